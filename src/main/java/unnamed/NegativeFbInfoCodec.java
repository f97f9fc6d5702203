package unnamed;

import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;

import java.nio.ByteBuffer;

/**
 * Table codec for {@link CellNegativeFeedback.negativeFbInfo}, the child entries of
 * {@link CellNegativeFeedbackCodec}. Five slots in field order: fb_type at vtable offset 4, fb_name
 * at 6, tag_type at 8, tag_name at 10 and attach_info at 12.
 */
public class NegativeFbInfoCodec {

    public static final int writeTable(TableBuilder builder, CellNegativeFeedback.negativeFbInfo info) {
        if (info == null) {
            return 0;
        }
        // The strings are written before the table, which stores their offsets.
        int fbNameOffset = builder.createString(info.fb_name);
        int tagNameOffset = builder.createString(info.tag_name);
        int attachInfoOffset = builder.createString(info.attach_info);
        builder.alignTo(5);
        builder.addIntSlotDefault(0, info.fb_type, 0);
        builder.addOffsetField(1, fbNameOffset, 0);
        builder.addIntSlotDefault(2, info.tag_type, 0);
        builder.addOffsetField(3, tagNameOffset, 0);
        builder.addOffsetField(4, attachInfoOffset, 0);
        return builder.endTable();
    }

    public static final CellNegativeFeedback.negativeFbInfo readAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        CellNegativeFeedback.negativeFbInfo info = new CellNegativeFeedback.negativeFbInfo();
        info.fb_type = TableBuilder.readInt(buffer, pos, 4);
        info.fb_name = TableBuilder.readString(buffer, pos, 6);
        info.tag_type = TableBuilder.readInt(buffer, pos, 8);
        info.tag_name = TableBuilder.readString(buffer, pos, 10);
        info.attach_info = TableBuilder.readString(buffer, pos, 12);
        return info;
    }
}
