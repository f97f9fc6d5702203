/*
 * Gives each thread its own UTF-8 CharsetDecoder, created on first get, because decoder instances
 * hold state and are not safe to share across threads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

final class Utf8Decoder extends ThreadLocal {
    Utf8Decoder() {
    }

    @Override // java.lang.ThreadLocal
    protected Object initialValue() {
        return createDecoder();
    }

    protected CharsetDecoder createDecoder() {
        return Charset.forName("UTF-8").newDecoder();
    }
}
