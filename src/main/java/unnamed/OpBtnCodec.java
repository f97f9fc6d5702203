/*
 * Encodes OpBtn as a four-field table holding the title and url strings and the color and
 * actiontype ints, and decodes it back. Both strings are written before the table is opened, since
 * their offsets are the values of fields 0 and 3, while the ints go straight into the table.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.OpBtn;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OpBtnCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tableBuilder, Object object) {
        return writeTo(tableBuilder, (OpBtn) object);
    }

    @Override
    public byte[] toBytes(Object object) {
        return encode((OpBtn) object);
    }

    public static final byte[] toBytes(OpBtn opBtn) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeTable(tableBuilder, opBtn));
        return tableBuilder.toByteArray();
    }

    public static final OpBtn fromBytes(byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // Starts at the root offset stored little-endian in the first four bytes.
        return readTableAt(wrap, (wrap.position() + wrap.getInt(wrap.position())));
    }

    public byte[] encode(OpBtn opBtn) {
        return toBytes(opBtn);
    }

    @Override
    public OpBtn read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public int writeTo(TableBuilder builder, OpBtn opBtn) {
        return writeTable(builder, opBtn);
    }

    public static final int writeTable(TableBuilder tableBuilder, OpBtn opBtn) {
        int tableOffset = 0;
        // Null yields 0, the same value as the default a parent passes to addOffsetField.
        if (opBtn != null) {
            int titleOffset = tableBuilder.createString(opBtn.title);
            int urlOffset = tableBuilder.createString(opBtn.url);
            tableBuilder.alignTo(4);
            tableBuilder.addOffsetField(0, titleOffset, 0);
            tableBuilder.addIntSlotDefault(1, opBtn.color, 0);
            tableBuilder.addIntSlotDefault(2, opBtn.actiontype, 0);
            tableBuilder.addOffsetField(3, urlOffset, 0);
            tableOffset = tableBuilder.endTable();
        }
        return tableOffset;
    }

    public static final OpBtn readTable(ByteBuffer byteBuffer, int offset, OpBtn opBtn) {
        if (offset < byteBuffer.capacity()) {
            if (opBtn == null) {
                opBtn = new OpBtn();
            }
            // Slots follow write order: title 4, color 6, actiontype 8, url 10; there is no nested
            // table, so every member is overwritten without a presence test.
            opBtn.title = TableBuilder.readString(byteBuffer, offset, 4);
            opBtn.color = TableBuilder.readInt(byteBuffer, offset, 6);
            opBtn.actiontype = TableBuilder.readInt(byteBuffer, offset, 8);
            opBtn.url = TableBuilder.readString(byteBuffer, offset, 10);
        }
        return opBtn;
    }

    public static final OpBtn readTableAt(ByteBuffer byteBuffer, int i) {
        // Out-of-range offsets return null rather than a blank OpBtn.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readTable(byteBuffer, i, new OpBtn());
    }
}
