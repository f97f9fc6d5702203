package unnamed;

import NS_MOBILE_FEEDS.FaceRecommendInfo;

import cooperation.qzone.model.FaceData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Seven slots: groupid at vtable offset 4, isRecommend at 6, recommend_infos at 8, targetGroupid
 * at 10, targetnick at 12, targetuin at 14 and writeruin at 16. Each recommended name is a table of
 * its own (groupid at 4, nick at 6, uin at 8) in a vector of offsets.
 */
public class FaceDataCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTable(builder, (FaceData) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((FaceData) value);
    }

    public static final byte[] toBytes(FaceData value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, value));
        return builder.toByteArray();
    }

    public static final FaceData fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    @Override
    public FaceData read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public static final int writeTable(TableBuilder builder, FaceData value) {
        if (value == null) {
            return 0;
        }
        int groupid = builder.createString(value.groupid);
        int recommendInfos = 0;
        if (value.recommend_infos != null) {
            int[] offsets = new int[value.recommend_infos.size()];
            for (int i = 0; i < offsets.length; i++) {
                offsets[i] = writeRecommendInfo(builder, (FaceRecommendInfo) value.recommend_infos.get(i));
            }
            recommendInfos = builder.createIntVector(offsets);
        }
        int targetGroupid = builder.createString(value.targetGroupid);
        int targetnick = builder.createString(value.targetnick);
        builder.alignTo(7);
        builder.addOffsetField(0, groupid, 0);
        builder.addBooleanField(1, value.isRecommend, false);
        builder.addOffsetField(2, recommendInfos, 0);
        builder.addOffsetField(3, targetGroupid, 0);
        builder.addOffsetField(4, targetnick, 0);
        builder.addLongField(5, value.targetuin, 0L);
        builder.addLongField(6, value.writeruin, 0L);
        return builder.endTable();
    }

    private static int writeRecommendInfo(TableBuilder builder, FaceRecommendInfo info) {
        int groupid = builder.createString(info.groupid);
        int nick = builder.createString(info.nick);
        builder.alignTo(3);
        builder.addOffsetField(0, groupid, 0);
        builder.addOffsetField(1, nick, 0);
        builder.addLongField(2, info.uin, 0L);
        return builder.endTable();
    }

    public static final FaceData readTableAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        FaceData value = new FaceData();
        value.groupid = TableBuilder.readString(buffer, offset, 4);
        value.isRecommend = TableBuilder.readBoolean(buffer, offset, 6);
        int[] recommendInfos = TableBuilder.readOffsetVector(buffer, offset, 8);
        if (recommendInfos != null) {
            value.recommend_infos = new ArrayList(recommendInfos.length);
            for (int position : recommendInfos) {
                FaceRecommendInfo info = new FaceRecommendInfo();
                info.groupid = TableBuilder.readString(buffer, position, 4);
                info.nick = TableBuilder.readString(buffer, position, 6);
                info.uin = TableBuilder.readLong(buffer, position, 8);
                value.recommend_infos.add(info);
            }
        }
        value.targetGroupid = TableBuilder.readString(buffer, offset, 10);
        value.targetnick = TableBuilder.readString(buffer, offset, 12);
        value.targetuin = TableBuilder.readLong(buffer, offset, 14);
        value.writeruin = TableBuilder.readLong(buffer, offset, 16);
        return value;
    }
}
