package unnamed;

import com.syteria.proxy.feedcomponent.model.YYTag;

import java.nio.ByteBuffer;

/**
 * Encodes YYTag as a six-slot table: content, logo, actiontype, actionurl, scene, displaytype.
 * Slot k is read at vtable offset 4 + 2k.
 */
public class YYTagSerializer {

    /**
     * A null YYTag returns 0. The strings are created before the table starts, so only their
     * offsets enter it.
     */
    public static final int buildYYTagTable(TableBuilder tb, YYTag value) {
        if (value == null) {
            return 0;
        }
        int contentOffset = tb.createString(value.content);
        int logoOffset = tb.createString(value.logo);
        int actionurlOffset = tb.createString(value.actionurl);
        tb.alignTo(6);
        tb.addOffsetField(0, contentOffset, 0);
        tb.addOffsetField(1, logoOffset, 0);
        tb.addIntSlotDefault(2, value.actiontype, 0);
        tb.addOffsetField(3, actionurlOffset, 0);
        tb.addIntSlotDefault(4, value.scene, 0);
        tb.addIntSlotDefault(5, value.displaytype, 0);
        return tb.endTable();
    }

    /**
     * An offset at or past capacity gives null.
     */
    public static final YYTag readYYTagAt(ByteBuffer bb, int p) {
        if (p >= bb.capacity()) {
            return null;
        }
        YYTag tag = new YYTag();
        tag.content = TableBuilder.readString(bb, p, 4);
        tag.logo = TableBuilder.readString(bb, p, 6);
        tag.actiontype = TableBuilder.readInt(bb, p, 8);
        tag.actionurl = TableBuilder.readString(bb, p, 10);
        tag.scene = TableBuilder.readInt(bb, p, 12);
        tag.displaytype = TableBuilder.readInt(bb, p, 14);
        return tag;
    }
}
