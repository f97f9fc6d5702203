/*
 * Encodes CellAlbumEntrance into a TableBuilder table of ten slots and decodes it back from a
 * little-endian buffer. Seven strings and a string-to-string map are written first; the map
 * becomes a vector of pair tables, each holding the offsets of one key string and one value
 * string. The table then receives the string offsets, two ints and the vector offset, and toBytes
 * finishes it as the root. Reading maps each slot back to its field and rebuilds the map from the
 * pair vector.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellAlbumEntrance;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CellAlbumEntranceCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeEntrance(tableBuilder, (CellAlbumEntrance) obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return encode((CellAlbumEntrance) obj);
    }

    public static final byte[] toBytes(CellAlbumEntrance cellAlbumEntrance) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeEntranceTable(tableBuilder, cellAlbumEntrance));
        return tableBuilder.toByteArray();
    }

    public static final CellAlbumEntrance fromBytes(byte[] bArr) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return readEntranceFrom(wrap, wrap.position() + wrap.getInt(wrap.position()));
    }

    public byte[] encode(CellAlbumEntrance cellAlbumEntrance) {
        return toBytes(cellAlbumEntrance);
    }

    @Override
    public CellAlbumEntrance read(ByteBuffer byteBuffer, int i) {
        return readEntranceFrom(byteBuffer, i);
    }

    public int writeEntrance(TableBuilder tableBuilder, CellAlbumEntrance cellAlbumEntrance) {
        return writeEntranceTable(tableBuilder, cellAlbumEntrance);
    }

    public static final int writeEntranceTable(TableBuilder tableBuilder, CellAlbumEntrance cellAlbumEntrance) {
        int writeTable;
        if (cellAlbumEntrance == null) {
            return 0;
        }
        int createString = tableBuilder.createString(cellAlbumEntrance.guideIcon);
        int createString2 = tableBuilder.createString(cellAlbumEntrance.guideTitle);
        int createString3 = tableBuilder.createString(cellAlbumEntrance.guideButton);
        int createString4 = tableBuilder.createString(cellAlbumEntrance.guideUrl);
        int createString5 = tableBuilder.createString(cellAlbumEntrance.buttonColor);
        int createString6 = tableBuilder.createString(cellAlbumEntrance.guideButtonOri);
        int createString7 = tableBuilder.createString(cellAlbumEntrance.appId);
        // Stays 0 when busi_param is null, so slot 9 gets offset 0 and no vector is written.
        int i = 0;
        if (cellAlbumEntrance.busi_param != null) {
            int[] iArr = new int[cellAlbumEntrance.busi_param.size()];
            int i2 = 0;
            // Entries are written in the map's iteration order; keys and values must be Strings or
            // the casts throw, and each pair is built from two freshly created string offsets.
            for (Map.Entry entry : cellAlbumEntrance.busi_param.entrySet()) {
                iArr[i2] = IntPairTable.addIntPair(tableBuilder, tableBuilder.createString((String) entry.getKey()), tableBuilder.createString((String) entry.getValue()));
                i2++;
            }
            i = tableBuilder.createIntVector(iArr);
        }
        // The argument 10 matches slots 0 to 9 added below, which come after all strings and the
        // vector exist.
        tableBuilder.alignTo(10);
        tableBuilder.addOffsetField(0, createString, 0);
        tableBuilder.addOffsetField(1, createString2, 0);
        tableBuilder.addOffsetField(2, createString3, 0);
        tableBuilder.addOffsetField(3, createString4, 0);
        tableBuilder.addIntSlotDefault(4, cellAlbumEntrance.button_actiontype, 0);
        tableBuilder.addIntSlotDefault(5, cellAlbumEntrance.iAttr, 0);
        tableBuilder.addOffsetField(6, createString5, 0);
        tableBuilder.addOffsetField(7, createString6, 0);
        tableBuilder.addOffsetField(8, createString7, 0);
        tableBuilder.addOffsetField(9, i, 0);
        writeTable = tableBuilder.endTable();
        return writeTable;
    }

    public static final CellAlbumEntrance readEntrance(ByteBuffer byteBuffer, int i, CellAlbumEntrance cellAlbumEntrance) {
        if (i >= byteBuffer.capacity()) {
            return cellAlbumEntrance;
        }
        if (cellAlbumEntrance == null) {
            cellAlbumEntrance = new CellAlbumEntrance();
        }
        // Slot n is read at 4 + 2n: guideIcon in slot 0 is at 4, and busi_param in slot 9 is at
        // 22.
        cellAlbumEntrance.guideIcon = TableBuilder.readString(byteBuffer, i, 4);
        cellAlbumEntrance.guideTitle = TableBuilder.readString(byteBuffer, i, 6);
        cellAlbumEntrance.guideButton = TableBuilder.readString(byteBuffer, i, 8);
        cellAlbumEntrance.guideUrl = TableBuilder.readString(byteBuffer, i, 10);
        cellAlbumEntrance.button_actiontype = TableBuilder.readInt(byteBuffer, i, 12);
        cellAlbumEntrance.iAttr = TableBuilder.readInt(byteBuffer, i, 14);
        cellAlbumEntrance.buttonColor = TableBuilder.readString(byteBuffer, i, 16);
        cellAlbumEntrance.guideButtonOri = TableBuilder.readString(byteBuffer, i, 18);
        cellAlbumEntrance.appId = TableBuilder.readString(byteBuffer, i, 20);
        int[] readOffsetVector = TableBuilder.readOffsetVector(byteBuffer, i, 22);
        // When no vector is present, busi_param keeps whatever the object already held; otherwise
        // it is replaced by a new HashMap rather than merged into.
        if (readOffsetVector != null) {
            HashMap hashMap = new HashMap();
            cellAlbumEntrance.busi_param = hashMap;
            // A single IntPairTable is reused and repointed with assign for each vector entry, so
            // its first and second offsets are valid only within one iteration.
            IntPairTable intPairTable = new IntPairTable();
            for (int i2 : readOffsetVector) {
                intPairTable.assign(i2, byteBuffer);
                // A repeated key in the vector overwrites the earlier value; maps written by this
                // codec have unique keys.
                hashMap.put(TableBuilder.readStringAt(byteBuffer, intPairTable.getFirst()), TableBuilder.readStringAt(byteBuffer, intPairTable.getSecond()));
            }
        }
        return cellAlbumEntrance;
    }

    public static final CellAlbumEntrance readEntranceFrom(ByteBuffer byteBuffer, int i) {
        // An offset at or past capacity yields null.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readEntrance(byteBuffer, i, new CellAlbumEntrance());
    }
}
