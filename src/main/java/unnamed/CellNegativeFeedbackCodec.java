/*
 * Converts a CellNegativeFeedback, a list of negativeFbInfo entries plus three strings, to and
 * from TableBuilder bytes. writeTable has NegativeFbInfoCodec write each entry, collects their
 * offsets into a vector, creates the strings and then fills four field slots; readInto reads the
 * same slots back at offsets 4, 6, 8 and 10. toBytes, fromBytes and the ValueCodec methods are
 * thin wrappers that cast, finish or locate the root and forward to these two.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Codec for {@link CellNegativeFeedback}.
 * <p>
 * Delegates to {@link NegativeFbInfoCodec} for child table serialization.
 */
public class CellNegativeFeedbackCodec implements ValueCodec {

    @Override
    @SuppressWarnings("unchecked")
    public int write(TableBuilder builder, Object value) {
        return writeTyped(builder, (CellNegativeFeedback) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] toBytes(Object value) {
        return serializeTyped((CellNegativeFeedback) value);
    }

    public static final byte[] toBytes(CellNegativeFeedback data) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, data);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellNegativeFeedback fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int pos = buffer.getInt(buffer.position());
        return readAt(buffer, pos + buffer.position());
    }

    public byte[] serializeTyped(CellNegativeFeedback data) {
        // The argument's declared type binds this call to the static toBytes(CellNegativeFeedback)
        // overload, not back to toBytes(Object).
        return toBytes(data);
    }

    @Override
    public CellNegativeFeedback read(ByteBuffer buffer, int pos) {
        return readAt(buffer, pos);
    }

    public int writeTyped(TableBuilder builder, CellNegativeFeedback value) {
        return CellNegativeFeedbackCodec.writeTable(builder, value);
    }

    public static final int writeTable(TableBuilder builder, CellNegativeFeedback data) {
        if (data == null) {
            return 0;
        }
        // === Children ===
        int nagativeFbInfosOffset = 0;
        if (data.nagativeFbInfos != null) {
            int[] nagativeFbInfosOffsets = new int[data.nagativeFbInfos.size()];
            // Entries are written last to first but stored at their own index, so the vector keeps
            // list order; a null list leaves the slot at 0, while an empty one writes an empty
            // vector.
            for (int i = nagativeFbInfosOffsets.length - 1; i >= 0; i--) {
                nagativeFbInfosOffsets[i] = NegativeFbInfoCodec.writeTable(builder, data.nagativeFbInfos.get(i));
            }
            nagativeFbInfosOffset = builder.createIntVector(nagativeFbInfosOffsets);
        }

        int leftTitleOffset = builder.createString(data.leftTitle);
        int buttonTxtOffset = builder.createString(data.buttonTxt);
        int toastTxtOffset = builder.createString(data.toastTxt);

        // === Table ===
        builder.alignTo(4);
        // The four slots match the alignTo argument above; slot n is read back at offset 4 + 2n,
        // e.g. toastTxt in slot 3 at 10.
        builder.addOffsetField(0, nagativeFbInfosOffset, 0);
        builder.addOffsetField(1, leftTitleOffset, 0);
        builder.addOffsetField(2, buttonTxtOffset, 0);
        builder.addOffsetField(3, toastTxtOffset, 0);
        return builder.endTable();
    }

    public static final CellNegativeFeedback readInto(ByteBuffer buffer, int pos, CellNegativeFeedback existing) {
        // An out-of-range position hands back the given object unchanged; readAt returns null
        // instead.
        if (pos >= buffer.capacity()) {
            return existing;
        }
        CellNegativeFeedback obj = existing != null ? existing : new CellNegativeFeedback();

        int[] nagativeFbInfosOffsets = TableBuilder.readOffsetVector(buffer, pos, 4);
        // The list is replaced only when its vector exists, so a reused object keeps its previous
        // nagativeFbInfos when the bytes have none, while the three strings are always
        // overwritten.
        if (nagativeFbInfosOffsets != null) {
            obj.nagativeFbInfos = new ArrayList<CellNegativeFeedback.negativeFbInfo>(nagativeFbInfosOffsets.length);
            for (int i = 0, len = nagativeFbInfosOffsets.length; i < len; i++) {
                obj.nagativeFbInfos.add(NegativeFbInfoCodec.readAt(buffer, nagativeFbInfosOffsets[i]));
            }
        }

        obj.leftTitle = TableBuilder.readString(buffer, pos, 6);
        obj.buttonTxt = TableBuilder.readString(buffer, pos, 8);
        obj.toastTxt = TableBuilder.readString(buffer, pos, 10);

        return obj;
    }

    public static final CellNegativeFeedback readAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        CellNegativeFeedback obj = new CellNegativeFeedback();
        return readInto(buffer, pos, obj);
    }

}
