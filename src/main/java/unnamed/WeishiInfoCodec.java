/*
 * Converts WeishiInfo models to and from the same table binary layout used by the other codecs,
 * with twelve slots: eleven strings and a string-to-string map. write creates every string and map
 * entry first, then fills slots 0 through 11 and closes the table. readInto reads the slots back
 * by vtable offset and rebuilds the map into a HashMap from a vector of key-value pair tables made
 * with IntPairTable. fromBytes and the instance methods route to these two static methods.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.WeishiInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * <p><b>WeishiInfo 二进制剥皮代码</b>
 * <pre>table WeishiInfo
 * {
 *      0.weishi_feedId:string;
 *      1.weishi_fileId:string;
 *      2.cover_url:string;
 *      3.nick_name:string;
 *      4.weishi_musicId:string;
 *      5.weishi_musicName:string;
 *      6.weishi_musicUrl:string;
 *      7.weishi_topicID:string;
 *      8.weishi_topicName:string;
 *      9.weishi_topicUrl:string;
 *      10.weishi_schema:string;
 *      11.dc_report:Map<string, string>;
 * }</pre>
 */
public class WeishiInfoCodec implements ValueCodec {

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>WeishiInfo</b> 对象内容的二进制数据。
     * @param model  <b>WeishiInfo</b> 对象。
     * @return 地址偏移量。
     */
    @Override
    public int write(TableBuilder buffer, Object model) {
        // Any non-WeishiInfo object makes the cast throw ClassCastException.
        return encode(buffer, (WeishiInfo) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>WeishiInfo</b> 对象。
     * @return <b>WeishiInfo</b> 对象内容的二进制数据。
     */
    @Override
    public byte[] toBytes(Object model) {
        return serialize((WeishiInfo) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>WeishiInfo</b> 对象。
     * @return <b>WeishiInfo</b> 对象内容的二进制数据。
     */
    public static final byte[] toBytes(WeishiInfo model) {
        TableBuilder bw = new TableBuilder();
        // The offset that write returns, 0 for a null model, is handed to finish before the bytes
        // are taken.
        bw.finish(write(bw, model));
        return bw.toByteArray();
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param bytes 包含 <b>WeishiInfo</b> 对象内容的二进制数据。
     * @return <b>WeishiInfo</b> 对象。
     */
    public static final WeishiInfo fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The order is set to little-endian before the leading int is read; that int plus the
        // position gives the table start, and a start at or past capacity makes readWeishiInfo
        // return null.
        return readWeishiInfo(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>WeishiInfo</b> 对象。
     * @return <b>WeishiInfo</b> 对象内容的二进制数据。
     */
    public byte[] serialize(WeishiInfo model) {
        return toBytes(model);
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>WeishiInfo</b> 对象内容的二进制数据。
     * @param osp    <b>WeishiInfo</b> 对象在缓冲流中的地址偏移量。
     * @return <b>WeishiInfo</b> 对象。
     */
    @Override
    public WeishiInfo read(ByteBuffer buffer, int osp) {
        return readWeishiInfo(buffer, osp);
    }

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>WeishiInfo</b> 对象内容的二进制数据。
     * @param model  <b>WeishiInfo</b> 对象。
     * @return 地址偏移量。
     */
    public int encode(TableBuilder buffer, WeishiInfo model) {
        return write(buffer, model);
    }

    /** <p><b>二进制序列化</b> */
    public static final int write(final TableBuilder bw, final WeishiInfo mdl) {
        // A null model writes nothing and returns 0, which VideoInfoCodec then stores in its
        // weishiInfo slot 61.
        if (mdl == null) return 0;
        int weishi_feedIdField = bw.createString(mdl.weishi_feedId);
        int weishi_fileIdField = bw.createString(mdl.weishi_fileId);
        int cover_urlField = bw.createString(mdl.cover_url);
        int nick_nameField = bw.createString(mdl.nick_name);
        int weishi_musicIdField = bw.createString(mdl.weishi_musicId);
        int weishi_musicNameField = bw.createString(mdl.weishi_musicName);
        int weishi_musicUrlField = bw.createString(mdl.weishi_musicUrl);
        int weishi_topicIDField = bw.createString(mdl.weishi_topicID);
        int weishi_topicNameField = bw.createString(mdl.weishi_topicName);
        int weishi_topicUrlField = bw.createString(mdl.weishi_topicUrl);
        int weishi_schemaField = bw.createString(mdl.weishi_schema);
        // This stays 0 for a null map, so slot 11 gets the same value as a null child.
        int dc_reportField = 0;
        if (mdl.dc_report != null) {
            // The vector is sized to the map, and kvIndex fills it in whatever order the map's
            // entrySet iterator gives, which readInto does not depend on because it rebuilds a
            // HashMap.
            int[] kvArray = new int[mdl.dc_report.size()];
            int kvIndex = 0;
            for (java.util.Map.Entry<String, String> entry : mdl.dc_report.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                int k = bw.createString(key);
                int v = bw.createString(value);
                // Each entry becomes a small table holding the key and value string offsets, and
                // that table's offset is what goes into the vector.
                int kvSlot = IntPairTable.addIntPair(bw, k, v);
                kvArray[kvIndex] = kvSlot;
                ++kvIndex;
            }
            dc_reportField = bw.createIntVector(kvArray);
        }
        // 12 is one more than the highest slot, which is 11 (dc_report); adding a slot 12 would
        // need 13 here.
        bw.alignTo(12);
        bw.addOffsetField(0, weishi_feedIdField, 0);
        bw.addOffsetField(1, weishi_fileIdField, 0);
        bw.addOffsetField(2, cover_urlField, 0);
        bw.addOffsetField(3, nick_nameField, 0);
        bw.addOffsetField(4, weishi_musicIdField, 0);
        bw.addOffsetField(5, weishi_musicNameField, 0);
        bw.addOffsetField(6, weishi_musicUrlField, 0);
        bw.addOffsetField(7, weishi_topicIDField, 0);
        bw.addOffsetField(8, weishi_topicNameField, 0);
        bw.addOffsetField(9, weishi_topicUrlField, 0);
        bw.addOffsetField(10, weishi_schemaField, 0);
        bw.addOffsetField(11, dc_reportField, 0);
        return bw.endTable();
    }

    /** <p><b>二进制反序列化</b> */
    public static final WeishiInfo readInto(final ByteBuffer br, final int osp, WeishiInfo mdl) {
        if (osp >= br.capacity()) return mdl;
        if (mdl == null) mdl = new WeishiInfo();
        // Slot n is read at vtable offset 4 + 2 × n, so slot 0 is read at 4 and slot 11
        // (dc_report) at 26.
        mdl.weishi_feedId = TableBuilder.readString(br, osp, 4);
        mdl.weishi_fileId = TableBuilder.readString(br, osp, 6);
        mdl.cover_url = TableBuilder.readString(br, osp, 8);
        mdl.nick_name = TableBuilder.readString(br, osp, 10);
        mdl.weishi_musicId = TableBuilder.readString(br, osp, 12);
        mdl.weishi_musicName = TableBuilder.readString(br, osp, 14);
        mdl.weishi_musicUrl = TableBuilder.readString(br, osp, 16);
        mdl.weishi_topicID = TableBuilder.readString(br, osp, 18);
        mdl.weishi_topicName = TableBuilder.readString(br, osp, 20);
        mdl.weishi_topicUrl = TableBuilder.readString(br, osp, 22);
        mdl.weishi_schema = TableBuilder.readString(br, osp, 24);
        // A null result leaves dc_report as it was; otherwise any existing map is replaced by a
        // new HashMap.
        int[] kvArray = TableBuilder.readOffsetVector(br, osp, 26);
        if (kvArray != null) {
            mdl.dc_report = new HashMap<String, String>();
            // One IntPairTable is reused, and assign repositions it for each entry. k and v must
            // be read before the next assign.
            IntPairTable kvSlot = new IntPairTable();
            for (int kvSlotOffset : kvArray) {
                kvSlot.assign(kvSlotOffset, br);
                // getFirst and getSecond give the absolute positions of the key and value strings,
                // which readStringAt reads directly without a vtable lookup.
                java.lang.String k = TableBuilder.readStringAt(br, kvSlot.getFirst());
                java.lang.String v = TableBuilder.readStringAt(br, kvSlot.getSecond());
                // Duplicate keys in the buffer collapse into one entry, and the last one for a key
                // wins because HashMap.put replaces the earlier value.
                mdl.dc_report.put(k, v);
            }
        }
        return mdl;
    }

    /** <p><b>二进制反序列化</b> */
    public static final WeishiInfo readWeishiInfo(final ByteBuffer br, final int osp) {
        // An out-of-range osp gives null; otherwise a new WeishiInfo is filled, so refilling an
        // existing model needs a direct call to readInto.
        return osp >= br.capacity() ? null : WeishiInfoCodec.readInto(br, osp, new WeishiInfo());
    }
}
