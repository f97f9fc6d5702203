package unnamed;

import com.syteria.proxy.feedcomponent.model.VideoUrl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * <p><b>VideoUrl 二进制剥皮代码</b>
 * <pre>table VideoUrl
 * {
 *      0.url:string;
 *      1.decoderType:int;
 *      2.videoRate:int;
 * }</pre>
 */
public class VideoUrlCodec implements ValueCodec {

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoUrl</b> 对象内容的二进制数据。
     * @param model  <b>VideoUrl</b> 对象。
     * @return 地址偏移量。
     */
    @Override
    public int write(TableBuilder buffer, Object model) {
        return encode(buffer, (VideoUrl) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoUrl</b> 对象。
     * @return <b>VideoUrl</b> 对象内容的二进制数据。
     */
    @Override
    public byte[] toBytes(Object model) {
        return serialize((VideoUrl) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoUrl</b> 对象。
     * @return <b>VideoUrl</b> 对象内容的二进制数据。
     */
    public static final byte[] toBytes(VideoUrl model) {
        TableBuilder bw = new TableBuilder();
        bw.finish(write(bw, model));
        return bw.toByteArray();
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param bytes 包含 <b>VideoUrl</b> 对象内容的二进制数据。
     * @return <b>VideoUrl</b> 对象。
     */
    public static final VideoUrl fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readVideoUrl(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoUrl</b> 对象。
     * @return <b>VideoUrl</b> 对象内容的二进制数据。
     */
    public byte[] serialize(VideoUrl model) {
        return toBytes(model);
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoUrl</b> 对象内容的二进制数据。
     * @param osp    <b>VideoUrl</b> 对象在缓冲流中的地址偏移量。
     * @return <b>VideoUrl</b> 对象。
     */
    @Override
    public VideoUrl read(ByteBuffer buffer, int osp) {
        return readVideoUrl(buffer, osp);
    }

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoUrl</b> 对象内容的二进制数据。
     * @param model  <b>VideoUrl</b> 对象。
     * @return 地址偏移量。
     */
    public int encode(TableBuilder buffer, VideoUrl model) {
        return write(buffer, model);
    }

    /** <p><b>二进制序列化</b> */
    public static final int write(final TableBuilder bw, final VideoUrl mdl) {
        // A null model writes nothing and returns 0. A null element of videoRateList therefore
        // stores 0 in that vector.
        if (mdl == null) return 0;
        int urlField = bw.createString(mdl.url);
        // There are three slots, 0 to 2. url is created before this because slot 0 needs its
        // offset.
        bw.alignTo(3);
        bw.addOffsetField(0, urlField, 0);
        bw.addIntSlotDefault(1, mdl.decoderType, 0);
        bw.addIntSlotDefault(2, mdl.videoRate, 0);
        return bw.endTable();
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoUrl readInto(final ByteBuffer br, final int osp, VideoUrl mdl) {
        if (osp >= br.capacity()) return mdl;
        if (mdl == null) mdl = new VideoUrl();
        // Slot n is read at 4 + 2n: url at 4, decoderType at 6 and videoRate at 8.
        mdl.url = TableBuilder.readString(br, osp, 4);
        mdl.decoderType = TableBuilder.readInt(br, osp, 6);
        mdl.videoRate = TableBuilder.readInt(br, osp, 8);
        return mdl;
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoUrl readVideoUrl(final ByteBuffer br, final int osp) {
        // An osp at or past capacity gives null, so VideoInfo fields and videoRateList elements
        // read through here can be null.
        return osp >= br.capacity() ? null : VideoUrlCodec.readInto(br, osp, new VideoUrl());
    }
}
