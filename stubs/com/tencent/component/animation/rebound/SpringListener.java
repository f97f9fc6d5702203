// Stand-in for the spring animation library's listener (com.tencent.component.animation.rebound.SpringListener), under the library's shipped member names: a = update, b = activate, c = at rest, d = end state change.
package com.tencent.component.animation.rebound;

public interface SpringListener {
    void a(Spring spring);

    void b(Spring spring);

    void c(Spring spring);

    void d(Spring spring);
}
