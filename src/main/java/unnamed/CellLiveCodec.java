/*
 * Converts a CellLive to and from a little-endian table buffer with 12 slots. Live users are not
 * stored as tables in this buffer. LiveUserCodec serializes each one to its own byte array, and
 * the arrays go into a vector of byte vectors that is decoded one by one on read. mapExtendInfo
 * becomes a vector of pairs, each with an IntTable key and a string value. readFields reads slot n
 * at vtable position 4 + 2n and rebuilds the map as a HashMap.
 */
package unnamed;

import NS_MOBILE_FEEDS.liveUser;

import com.syteria.proxy.feedcomponent.model.CellLive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CellLiveCodec implements ValueCodec {
    /**
     * Casts and forwards to the typed write, so any other type throws ClassCastException.
     */
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellLive) value);
    }

    @Override
    public byte[] toBytes(Object struct) {
        return encode((CellLive) struct);
    }

    public static final byte[] toBytes(CellLive value) {
        TableBuilder builder = new TableBuilder();
        int root = writeFields(builder, value);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellLive fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // After the buffer is set to little-endian, the first int plus position 0 gives the root
        // table, and readAt returns null past capacity.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] encode(CellLive value) {
        return toBytes(value);
    }

    @Override
    public CellLive read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellLive value) {
        return writeFields(builder, value);
    }

    /**
     * Returns 0 for null, which equals the default used for an absent child offset.
     */
    public static final int writeFields(TableBuilder builder, CellLive value) {
        if (value == null) {
            return 0;
        }
        int roomid = builder.createString(value.roomid);
        int tipsMessage = builder.createString(value.tipsMessage);
        int exception_tips = builder.createString(value.exception_tips);
        // Each live user is serialized in the source list's order. A null source list leaves list
        // null, and from there v too.
        ArrayList<byte[]> list = null;
        if (value.vctLiveUserList != null) {
            LiveUserCodec codec = new LiveUserCodec();
            list = new ArrayList<byte[]>();
            Iterator<liveUser> iterator = value.vctLiveUserList.iterator();
            while (iterator.hasNext()) {
                list.add(codec.toBytes(iterator.next()));
            }
        }
        byte[][] v = null;
        if (list != null) {
            v = new byte[list.size()][];
            Iterator<byte[]> iterator = list.iterator();
            // The index advances together with the iterator, so v[i] keeps the list order.
            // createByteArrayVector is called even when v is null.
            for (int i = 0; iterator.hasNext(); i++) {
                v[i] = iterator.next();
            }
        }
        int vctLiveUserList = builder.createByteArrayVector(v);
        int extend = 0;
        if (value.mapExtendInfo != null) {
            int[] offsets = new int[value.mapExtendInfo.size()];
            int index = 0;
            Iterator<Entry<Integer, String>> iterator = value.mapExtendInfo.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<Integer, String> entry = iterator.next();
                Integer k = entry.getKey();
                String v_ = entry.getValue();
                // Keys are stored as their own IntTable rather than inline, so each pair holds two
                // offsets, as the string-keyed maps do.
                int k_ = IntTable.addInt(builder, k);
                int v__ = builder.createString(v_);
                offsets[index] = IntPairTable.addIntPair(builder, k_, v__);
                index++;
            }
            extend = builder.createIntVector(offsets);
        }
        // The 12 matches slots 0 to 11, filled below.
        builder.alignTo(12);
        builder.addOffsetField(0, roomid, 0);
        builder.addIntSlotDefault(1, value.roomstat, 0);
        builder.addIntSlotDefault(2, value.usercount, 0);
        builder.addIntSlotDefault(3, value.livetime, 0);
        builder.addIntSlotDefault(4, value.giftNum, 0);
        builder.addIntSlotDefault(5, value.likeNum, 0);
        builder.addOffsetField(6, tipsMessage, 0);
        builder.addOffsetField(7, exception_tips, 0);
        builder.addIntSlotDefault(8, value.enterRoom, 0);
        builder.addOffsetField(9, vctLiveUserList, 0);
        builder.addIntSlotDefault(10, value.liveType, 0);
        builder.addOffsetField(11, extend, 0);
        return builder.endTable();
    }

    public static final CellLive readFields(ByteBuffer buffer, int offset, CellLive ret) {
        // An offset at or past capacity returns ret unchanged, possibly null.
        if (offset < buffer.capacity()) {
            if (ret == null) {
                ret = new CellLive();
            }
            ret.roomid = TableBuilder.readString(buffer, offset, 4);
            ret.roomstat = TableBuilder.readInt(buffer, offset, 6);
            ret.usercount = TableBuilder.readInt(buffer, offset, 8);
            ret.livetime = TableBuilder.readInt(buffer, offset, 10);
            ret.giftNum = TableBuilder.readInt(buffer, offset, 12);
            ret.likeNum = TableBuilder.readInt(buffer, offset, 14);
            ret.tipsMessage = TableBuilder.readString(buffer, offset, 16);
            ret.exception_tips = TableBuilder.readString(buffer, offset, 18);
            ret.enterRoom = TableBuilder.readInt(buffer, offset, 20);
            // Slot 9 sits at 4 + 2 × 9 = 22 and yields one byte array per user, or null.
            byte[][] value = TableBuilder.readByteArrayVector(buffer, offset, 22);
            ArrayList<byte[]> list = null;
            if (value != null) {
                list = new ArrayList<byte[]>(value.length);
                for (byte[] bs : value) {
                    list.add(bs);
                }
            }
            // The codec is created whether or not a list is present. Each byte array is a
            // standalone LiveUserCodec buffer, decoded in vector order.
            LiveUserCodec codec = new LiveUserCodec();
            if (list != null) {
                ret.vctLiveUserList = new ArrayList<liveUser>();
                Iterator<byte[]> iterator = list.iterator();
                while (iterator.hasNext()) {
                    byte[] next = iterator.next();
                    ret.vctLiveUserList.add(codec.fromBytes(next));
                }
            }
            // liveType in slot 10 is read at 24, and the map in slot 11 at 26.
            ret.liveType = TableBuilder.readInt(buffer, offset, 24);
            int[] intVector = TableBuilder.readOffsetVector(buffer, offset, 26);
            if (intVector != null) {
                Map<Integer, String> hashMap = new HashMap<Integer, String>();
                ret.mapExtendInfo = hashMap;
                // Both helper tables are re-pointed for every entry. assign returns the IntTable
                // so the key is read in one chain, and a repeated key keeps the later value.
                IntPairTable intPairTable = new IntPairTable();
                IntTable intTable = new IntTable();
                for (int i = 0; i < intVector.length; i++) {
                    intPairTable.assign(intVector[i], buffer);
                    hashMap.put(intTable.assign(intPairTable.getFirst(), buffer).getInt(), TableBuilder.readStringAt(buffer, intPairTable.getSecond()));
                }
            }
        }
        return ret;
    }

    /**
     * Returns null for an out-of-range offset, and otherwise fills a fresh instance.
     */
    public static final CellLive readAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        return CellLiveCodec.readFields(buffer, offset, new CellLive());
    }
}
