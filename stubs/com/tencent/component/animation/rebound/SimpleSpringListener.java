// Stand-in for the spring animation library's empty listener (com.tencent.component.animation.rebound.SimpleSpringListener): each shipped callback hands on to its named form, so subclasses may override either.
package com.tencent.component.animation.rebound;

public class SimpleSpringListener implements SpringListener {

    public void a(Spring spring) {
        onSpringUpdate(spring);
    }

    public void b(Spring spring) {
        onSpringActivate(spring);
    }

    public void c(Spring spring) {
        onSpringAtRest(spring);
    }

    public void d(Spring spring) {
        onSpringEndStateChange(spring);
    }

    public void onSpringUpdate(Spring spring) {
    }

    public void onSpringActivate(Spring spring) {
    }

    public void onSpringAtRest(Spring spring) {
    }

    public void onSpringEndStateChange(Spring spring) {
    }
}
