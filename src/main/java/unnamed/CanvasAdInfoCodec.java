package unnamed;

import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasAdInfo;

import java.nio.ByteBuffer;

/**
 * Table codec for {@link CanvasAdInfo}, written and read by {@link CellCanvasCodec}. Its table has no slots: the
 * page list comes with the feed only in a parcel (the canvas ad page's extra), never from a cached row.
 */
public class CanvasAdInfoCodec {

    public static final int writeTable(TableBuilder builder, CanvasAdInfo value) {
        if (value == null) {
            return 0;
        }
        builder.alignTo(0);
        return builder.endTable();
    }

    public static final CanvasAdInfo readTableAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        return new CanvasAdInfo();
    }
}
