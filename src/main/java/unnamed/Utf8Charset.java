/*
 * Per-thread holder that creates a UTF-8 Charset on each thread's first get; callers must cast the
 * raw value.
 */
package unnamed;

import java.nio.charset.Charset;

final class Utf8Charset extends ThreadLocal {
    Utf8Charset() {
    }

    @Override // java.lang.ThreadLocal
    protected Object initialValue() {
        return createCharset();
    }

    protected Charset createCharset() {
        return Charset.forName("UTF-8");
    }
}
