package unnamed;

import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <p><b>VideoInfo.VideoRemark 二进制剥皮代码</b>
 * <pre>table VideoInfo.VideoRemark
 * {
 *      0.iconurl:string;
 *      1.icondesc:string;
 *      2.remark:string;
 *      3.actiontype:int;
 *      4.actionurl:string;
 *      5.orgwebsite:int;
 * }</pre>
 */
public class VideoRemarkCodec implements ValueCodec {

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     * @param model  <b>VideoInfo.VideoRemark</b> 对象。
     * @return 地址偏移量。
     */
    @Override
    public int write(TableBuilder buffer, Object model) {
        return encode(buffer, (VideoInfo.VideoRemark) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo.VideoRemark</b> 对象。
     * @return <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     */
    @Override
    public byte[] toBytes(Object model) {
        return serialize((VideoInfo.VideoRemark) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo.VideoRemark</b> 对象。
     * @return <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     */
    public static final byte[] toBytes(VideoInfo.VideoRemark model) {
        TableBuilder bw = new TableBuilder();
        bw.finish(write(bw, model));
        return bw.toByteArray();
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param bytes 包含 <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     * @return <b>VideoInfo.VideoRemark</b> 对象。
     */
    public static final VideoInfo.VideoRemark fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is the first little-endian int. For example, a value of 8 puts the table
        // at byte 8.
        return readVideoRemark(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo.VideoRemark</b> 对象。
     * @return <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     */
    public byte[] serialize(VideoInfo.VideoRemark model) {
        // The argument type makes this resolve to the static toBytes(VideoInfo.VideoRemark), so it
        // does not recurse.
        return toBytes(model);
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     * @param osp    <b>VideoInfo.VideoRemark</b> 对象在缓冲流中的地址偏移量。
     * @return <b>VideoInfo.VideoRemark</b> 对象。
     */
    @Override
    public VideoInfo.VideoRemark read(ByteBuffer buffer, int osp) {
        return readVideoRemark(buffer, osp);
    }

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo.VideoRemark</b> 对象内容的二进制数据。
     * @param model  <b>VideoInfo.VideoRemark</b> 对象。
     * @return 地址偏移量。
     */
    public int encode(TableBuilder buffer, VideoInfo.VideoRemark model) {
        return write(buffer, model);
    }

    /** <p><b>二进制序列化</b> */
    public static final int write(final TableBuilder bw, final VideoInfo.VideoRemark mdl) {
        // A null model writes nothing and returns 0, which VideoInfoCodec passes to slot 34
        // against a default of 0.
        if (mdl == null) return 0;
        int iconurlField = bw.createString(mdl.iconurl);
        int icondescField = bw.createString(mdl.icondesc);
        int remarkField = bw.createString(mdl.remark);
        int actionurlField = bw.createString(mdl.actionurl);
        // There are six slots, 0 to 5. All four strings are created before this because their slot
        // adds need the offsets.
        bw.alignTo(6);
        bw.addOffsetField(0, iconurlField, 0);
        bw.addOffsetField(1, icondescField, 0);
        bw.addOffsetField(2, remarkField, 0);
        bw.addIntSlotDefault(3, mdl.actiontype, 0);
        bw.addOffsetField(4, actionurlField, 0);
        bw.addIntSlotDefault(5, mdl.orgwebsite, 0);
        return bw.endTable();
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoInfo.VideoRemark readInto(final ByteBuffer br, final int osp, VideoInfo.VideoRemark mdl) {
        // An osp at or past capacity returns mdl as given, which may be null.
        if (osp >= br.capacity()) return mdl;
        if (mdl == null) mdl = new VideoInfo.VideoRemark();
        // Slot n is read at 4 + 2n: slot 0 at 4 and slot 5, orgwebsite, at 14.
        mdl.iconurl = TableBuilder.readString(br, osp, 4);
        mdl.icondesc = TableBuilder.readString(br, osp, 6);
        mdl.remark = TableBuilder.readString(br, osp, 8);
        mdl.actiontype = TableBuilder.readInt(br, osp, 10);
        mdl.actionurl = TableBuilder.readString(br, osp, 12);
        mdl.orgwebsite = TableBuilder.readInt(br, osp, 14);
        return mdl;
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoInfo.VideoRemark readVideoRemark(final ByteBuffer br, final int osp) {
        return osp >= br.capacity() ? null : VideoRemarkCodec.readInto(br, osp, new VideoInfo.VideoRemark());
    }
}
