package unnamed;

import com.syteria.proxy.feedcomponent.model.PresentMan;

import java.nio.ByteBuffer;

/**
 * Table codec for {@link PresentMan}, written and read by {@link CellPresentInfoCodec}. PresentMan has no fields, so its
 * table has no slots.
 */
public class PresentManCodec {

    public static final int writeTable(TableBuilder builder, PresentMan value) {
        if (value == null) {
            return 0;
        }
        builder.alignTo(0);
        return builder.endTable();
    }

    public static final PresentMan readTableAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        return new PresentMan();
    }
}
