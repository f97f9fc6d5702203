/*
 * Converts CellAdvContainerAttach to and from a little-endian table encoded with TableBuilder: one
 * picture sub-table, three strings and two ints spread over six slots. Writing builds the
 * sub-table and the strings, then adds the slots and closes the table; toBytes then finishes it as
 * the root. Reading locates the root through the leading relative offset and fills the fields slot
 * by slot. The instance methods cast to CellAdvContainerAttach and delegate to the statics.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellAdvContainerAttach;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellAdvContainerAttachCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeAttach(tableBuilder, (CellAdvContainerAttach) obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return encode((CellAdvContainerAttach) obj);
    }

    public static final byte[] toBytes(CellAdvContainerAttach cellAdvContainerAttach) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeAttachTable(tableBuilder, cellAdvContainerAttach));
        return tableBuilder.toByteArray();
    }

    public static final CellAdvContainerAttach fromBytes(byte[] bArr) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return readAttachFrom(wrap, wrap.position() + wrap.getInt(wrap.position()));
    }

    public byte[] encode(CellAdvContainerAttach cellAdvContainerAttach) {
        return toBytes(cellAdvContainerAttach);
    }

    @Override
    public CellAdvContainerAttach read(ByteBuffer byteBuffer, int i) {
        return readAttachFrom(byteBuffer, i);
    }

    public int writeAttach(TableBuilder tableBuilder, CellAdvContainerAttach cellAdvContainerAttach) {
        return writeAttachTable(tableBuilder, cellAdvContainerAttach);
    }

    public static final int writeAttachTable(TableBuilder tableBuilder, CellAdvContainerAttach cellAdvContainerAttach) {
        int writeTable;
        if (cellAdvContainerAttach == null) {
            // A null object writes nothing and returns offset 0.
            return 0;
        }
        int writeTable2 = PictureItemCodec.writeTable(tableBuilder, cellAdvContainerAttach.picinfo);
        int createString = tableBuilder.createString(cellAdvContainerAttach.remark);
        int createString2 = tableBuilder.createString(cellAdvContainerAttach.actionurl);
        int createString3 = tableBuilder.createString(cellAdvContainerAttach.reportUrl);
        tableBuilder.alignTo(6);
        tableBuilder.addOffsetField(0, writeTable2, 0);
        tableBuilder.addOffsetField(1, createString, 0);
        // Ints and strings are interleaved in slot order: actiontype is slot 2, between remark and
        // actionurl, and reads must use the same slots.
        tableBuilder.addIntSlotDefault(2, cellAdvContainerAttach.actiontype, 0);
        tableBuilder.addOffsetField(3, createString2, 0);
        tableBuilder.addIntSlotDefault(4, cellAdvContainerAttach.isReport, 0);
        tableBuilder.addOffsetField(5, createString3, 0);
        writeTable = tableBuilder.endTable();
        return writeTable;
    }

    public static final CellAdvContainerAttach readAttach(ByteBuffer byteBuffer, int i, CellAdvContainerAttach cellAdvContainerAttach) {
        // An offset at or past capacity returns the given object untouched, possibly null, instead
        // of reading out of range.
        if (i >= byteBuffer.capacity()) {
            return cellAdvContainerAttach;
        }
        if (cellAdvContainerAttach == null) {
            cellAdvContainerAttach = new CellAdvContainerAttach();
        }
        // Slot 0 is read at position 4 and each later slot 2 further on, so actiontype in slot 2
        // is read at 8 and reportUrl in slot 5 at 14.
        int fieldOffset = TableBuilder.fieldOffset(byteBuffer, i, 4);
        if (fieldOffset > 0) {
            cellAdvContainerAttach.picinfo = PictureItemCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, i + fieldOffset));
        }
        cellAdvContainerAttach.remark = TableBuilder.readString(byteBuffer, i, 6);
        cellAdvContainerAttach.actiontype = TableBuilder.readInt(byteBuffer, i, 8);
        cellAdvContainerAttach.actionurl = TableBuilder.readString(byteBuffer, i, 10);
        cellAdvContainerAttach.isReport = TableBuilder.readInt(byteBuffer, i, 12);
        cellAdvContainerAttach.reportUrl = TableBuilder.readString(byteBuffer, i, 14);
        return cellAdvContainerAttach;
    }

    public static final CellAdvContainerAttach readAttachFrom(ByteBuffer byteBuffer, int i) {
        // Unlike readAttach, an out-of-range offset here gives null rather than the passed object.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readAttach(byteBuffer, i, new CellAdvContainerAttach());
    }
}
