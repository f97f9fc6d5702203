/*
 * Converts a CellLuckyMoney to and from little-endian TableBuilder bytes. writeTable first emits
 * the luckyMoneyMen user vector, the strings and the extendInfo pair vector, then adds ten field
 * slots and closes the table; toBytes wraps that into a finished array. Reading enters through
 * fromBytes or read, goes through readAt and fills fields in readInto, where slot n is read at
 * offset 4 + 2n. The ValueCodec methods only cast and forward to the typed static ones.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Codec for CellLuckyMoney: luckyMoneyMen(User vector), actionUrl/luckyMoneyId/luckyMoneyPayId
 * (strings), extendInfo(string pair map), numbers, isGeted/isGrabEnd bools.
 */
public class CellLuckyMoneyCodec implements ValueCodec {

    @Override
    @SuppressWarnings("unchecked")
    public int write(TableBuilder builder, Object value) {
        return writeTyped(builder, (CellLuckyMoney) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] toBytes(Object value) {
        return serializeTyped((CellLuckyMoney) value);
    }

    public static final byte[] toBytes(CellLuckyMoney data) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, data);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellLuckyMoney fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int is the root table offset relative to the buffer start; adding
        // position(), 0 for a freshly wrapped array, makes it absolute, so a leading 12 means the
        // table is read at byte 12.
        int pos = buffer.getInt(buffer.position());
        return readAt(buffer, pos + buffer.position());
    }

    public byte[] serializeTyped(CellLuckyMoney data) {
        // The declared type CellLuckyMoney makes this call bind to the static overload, not
        // toBytes(Object); widening the parameter to Object would make the two methods call each
        // other until the stack overflows.
        return toBytes(data);
    }

    @Override
    public CellLuckyMoney read(ByteBuffer buffer, int pos) {
        return readAt(buffer, pos);
    }

    public int writeTyped(TableBuilder builder, CellLuckyMoney value) {
        return writeTable(builder, value);
    }

    public static final int writeTable(TableBuilder builder, CellLuckyMoney data) {
        if (data == null) return 0;
        // Children
        int menVec = 0;
        if (data.luckyMoneyMen != null) {
            int[] menOffsets = new int[data.luckyMoneyMen.size()];
            // Users are built from last to first, but each offset is stored at its own index, so
            // the vector keeps list order; a null list leaves menVec at 0, while an empty list
            // writes an empty vector.
            for (int i = menOffsets.length - 1; i >= 0; i--) {
                menOffsets[i] = UserSerializer.buildUserTable(builder, data.luckyMoneyMen.get(i));
            }
            menVec = builder.createIntVector(menOffsets);
        }
        int actionUrlOffset = builder.createString(data.actionUrl);
        int extendInfoVec = 0;
        if (data.extendInfo != null) {
            int[] pairs = new int[data.extendInfo.size()];
            int idx = 0;
            // Each entry becomes a pair table of key and value string offsets, in the map's
            // iteration order, so a HashMap gives no fixed byte order.
            for (Map.Entry<String, String> e : data.extendInfo.entrySet()) {
                int ko = builder.createString(e.getKey());
                int vo = builder.createString(e.getValue());
                pairs[idx] = IntPairTable.addIntPair(builder, ko, vo);
                idx++;
            }
            extendInfoVec = builder.createIntVector(pairs);
        }
        int luckyMoneyIdOffset = builder.createString(data.luckyMoneyId);
        int luckyMoneyPayIdOffset = builder.createString(data.luckyMoneyPayId);
        // Table
        builder.alignTo(10);
        // The alignTo argument above equals the ten slots added here, 0 to 9; readInto reads slot
        // n at offset 4 + 2n, e.g. slot 9, luckyMoneyAllocType, at 4 + 18 = 22.
        builder.addIntSlotDefault(0, data.num, 0);
        builder.addBooleanField(1, data.isGeted, false);
        builder.addOffsetField(2, menVec, 0);
        builder.addOffsetField(3, actionUrlOffset, 0);
        builder.addOffsetField(4, extendInfoVec, 0);
        builder.addOffsetField(5, luckyMoneyIdOffset, 0);
        builder.addOffsetField(6, luckyMoneyPayIdOffset, 0);
        builder.addBooleanField(7, data.isGrabEnd, false);
        builder.addIntSlotDefault(8, data.luckyMoneyType, 0);
        builder.addIntSlotDefault(9, data.luckyMoneyAllocType, 0);
        return builder.endTable();
    }

    public static final CellLuckyMoney readInto(ByteBuffer buffer, int pos, CellLuckyMoney existing) {
        // An out-of-range position returns the given object unchanged, possibly null, whereas
        // readAt returns null for the same case.
        if (pos >= buffer.capacity()) return existing;
        CellLuckyMoney obj = existing != null ? existing : new CellLuckyMoney();
        obj.num = TableBuilder.readInt(buffer, pos, 4);
        obj.isGeted = TableBuilder.readBoolean(buffer, pos, 6);
        int[] menVec = TableBuilder.readOffsetVector(buffer, pos, 8);
        // Lists and maps are replaced only when their vector exists, so a reused object keeps its
        // old luckyMoneyMen and extendInfo when the bytes lack them, while numbers, flags and
        // strings are always reassigned.
        if (menVec != null) {
            obj.luckyMoneyMen = new ArrayList<User>(menVec.length);
            for (int i = 0; i < menVec.length; i++) {
                obj.luckyMoneyMen.add(UserSerializer.readUserAt(buffer, menVec[i]));
            }
        }
        obj.actionUrl = TableBuilder.readString(buffer, pos, 10);
        int[] extendVec = TableBuilder.readOffsetVector(buffer, pos, 12);
        if (extendVec != null) {
            obj.extendInfo = new HashMap<String, String>();
            // One IntPairTable is reassigned per entry, so key and value are read before the next
            // assign moves it; a key that appears twice keeps the last value.
            IntPairTable entry = new IntPairTable();
            for (int i = 0, len = extendVec.length; i < len; i++) {
                entry.assign(extendVec[i], buffer);
                String key = TableBuilder.readStringAt(buffer, entry.getFirst());
                String val = TableBuilder.readStringAt(buffer, entry.getSecond());
                obj.extendInfo.put(key, val);
            }
        }
        obj.luckyMoneyId = TableBuilder.readString(buffer, pos, 14);
        obj.luckyMoneyPayId = TableBuilder.readString(buffer, pos, 16);
        obj.isGrabEnd = TableBuilder.readBoolean(buffer, pos, 18);
        obj.luckyMoneyType = TableBuilder.readInt(buffer, pos, 20);
        obj.luckyMoneyAllocType = TableBuilder.readInt(buffer, pos, 22);
        return obj;
    }

    public static final CellLuckyMoney readAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) return null;
        CellLuckyMoney obj = new CellLuckyMoney();
        return readInto(buffer, pos, obj);
    }
}
