package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

// Utf8Decoder local instance
final class Utf8DecoderLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createDecoder();
    }

    protected CharsetDecoder createDecoder() {
        return Charset.forName("UTF-8").newDecoder();
    }
}
