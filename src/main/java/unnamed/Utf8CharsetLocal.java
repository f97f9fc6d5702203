package unnamed;

import java.nio.charset.Charset;

final class Utf8CharsetLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createCharset();
    }

    protected Charset createCharset() {
        return Charset.forName("UTF-8");
    }
}
