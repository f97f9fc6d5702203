/*
 * Serializes CellActiveAdv to and from a little-endian table format built with TableBuilder.
 * Writing first creates the picture sub-table and four strings, then adds six slots and closes the
 * table; toBytes finishes that table as the root and returns the bytes. Reading follows the root
 * offset stored at the buffer's start and fills one CellActiveAdv field per slot. The instance
 * methods only cast and delegate to the static ones, which lets the class serve as a ValueCodec.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellActiveAdv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellActiveAdvCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeAdv(tableBuilder, (CellActiveAdv) obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return encode((CellActiveAdv) obj);
    }

    public static final byte[] toBytes(CellActiveAdv cellActiveAdv) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeAdvTable(tableBuilder, cellActiveAdv));
        return tableBuilder.toByteArray();
    }

    public static final CellActiveAdv fromBytes(byte[] bArr) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root table's offset relative to that position, so
        // the table starts at position plus that value.
        return readAdvFrom(wrap, wrap.position() + wrap.getInt(wrap.position()));
    }

    public byte[] encode(CellActiveAdv cellActiveAdv) {
        return toBytes(cellActiveAdv);
    }

    @Override
    public CellActiveAdv read(ByteBuffer byteBuffer, int i) {
        return readAdvFrom(byteBuffer, i);
    }

    public int writeAdv(TableBuilder tableBuilder, CellActiveAdv cellActiveAdv) {
        return writeAdvTable(tableBuilder, cellActiveAdv);
    }

    public static final int writeAdvTable(TableBuilder tableBuilder, CellActiveAdv cellActiveAdv) {
        int writeTable;
        // A null object writes nothing and yields offset 0.
        if (cellActiveAdv == null) {
            return 0;
        }
        int writeTable2 = PictureItemCodec.writeTable(tableBuilder, cellActiveAdv.picData);
        int createString = tableBuilder.createString(cellActiveAdv.copy);
        int createString2 = tableBuilder.createString(cellActiveAdv.buttonText);
        int createString3 = tableBuilder.createString(cellActiveAdv.upCopy);
        int createString4 = tableBuilder.createString(cellActiveAdv.reportUrl);
        // The argument 6 matches the six slots, 0 to 5, added below; the strings and the picture
        // table are all created before this point, so only their offsets are needed here.
        tableBuilder.alignTo(6);
        tableBuilder.addOffsetField(0, writeTable2, 0);
        tableBuilder.addOffsetField(1, createString, 0);
        tableBuilder.addOffsetField(2, createString2, 0);
        tableBuilder.addOffsetField(3, createString3, 0);
        tableBuilder.addIntSlotDefault(4, cellActiveAdv.isReport, 0);
        tableBuilder.addOffsetField(5, createString4, 0);
        writeTable = tableBuilder.endTable();
        return writeTable;
    }

    public static final CellActiveAdv readAdv(ByteBuffer byteBuffer, int i, CellActiveAdv cellActiveAdv) {
        if (i >= byteBuffer.capacity()) {
            return cellActiveAdv;
        }
        if (cellActiveAdv == null) {
            cellActiveAdv = new CellActiveAdv();
        }
        // Slot n is read at 4 + 2n, so slot 0 (picData) is at 4 and slot 5 (reportUrl) is at 14; a
        // non-positive result leaves picData as it was.
        int fieldOffset = TableBuilder.fieldOffset(byteBuffer, i, 4);
        if (fieldOffset > 0) {
            cellActiveAdv.picData = PictureItemCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, i + fieldOffset));
        }
        cellActiveAdv.copy = TableBuilder.readString(byteBuffer, i, 6);
        cellActiveAdv.buttonText = TableBuilder.readString(byteBuffer, i, 8);
        cellActiveAdv.upCopy = TableBuilder.readString(byteBuffer, i, 10);
        cellActiveAdv.isReport = TableBuilder.readInt(byteBuffer, i, 12);
        cellActiveAdv.reportUrl = TableBuilder.readString(byteBuffer, i, 14);
        return cellActiveAdv;
    }

    public static final CellActiveAdv readAdvFrom(ByteBuffer byteBuffer, int i) {
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readAdv(byteBuffer, i, new CellActiveAdv());
    }
}
