package unnamed;

import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Four slots: itemId at vtable offset 4, polyPraiseType at 6, polyPraiseEmotionData at 8 and
 * emotionDatas (a vector of offsets) at 10. Each emotion is a table of its own: iItemId at 4,
 * strName at 6, strItemSummary at 8, strPraisePic at 10 and strPraiseZip at 12.
 */
public class PolymorphicPraiseCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTable(builder, (PolymorphicPraiseData) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((PolymorphicPraiseData) value);
    }

    public static final byte[] toBytes(PolymorphicPraiseData value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, value));
        return builder.toByteArray();
    }

    public static final PolymorphicPraiseData fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    @Override
    public PolymorphicPraiseData read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public static final int writeTable(TableBuilder builder, PolymorphicPraiseData value) {
        if (value == null) {
            return 0;
        }
        int emotion = writeEmotion(builder, value.polyPraiseEmotionData);
        int emotions = 0;
        if (value.emotionDatas != null) {
            int[] offsets = new int[value.emotionDatas.size()];
            for (int i = 0; i < offsets.length; i++) {
                offsets[i] = writeEmotion(builder, value.emotionDatas.get(i));
            }
            emotions = builder.createIntVector(offsets);
        }
        builder.alignTo(4);
        builder.addIntSlotDefault(0, value.itemId, 0);
        builder.addIntSlotDefault(1, value.polyPraiseType, 0);
        builder.addOffsetField(2, emotion, 0);
        builder.addOffsetField(3, emotions, 0);
        return builder.endTable();
    }

    private static int writeEmotion(TableBuilder builder, PolymorphicPraiseEmotionData emotion) {
        if (emotion == null) {
            return 0;
        }
        int name = builder.createString(emotion.strName);
        int summary = builder.createString(emotion.strItemSummary);
        int pic = builder.createString(emotion.strPraisePic);
        int zip = builder.createString(emotion.strPraiseZip);
        builder.alignTo(5);
        builder.addIntSlotDefault(0, emotion.iItemId, 0);
        builder.addOffsetField(1, name, 0);
        builder.addOffsetField(2, summary, 0);
        builder.addOffsetField(3, pic, 0);
        builder.addOffsetField(4, zip, 0);
        return builder.endTable();
    }

    private static PolymorphicPraiseEmotionData readEmotion(ByteBuffer buffer, int offset) {
        PolymorphicPraiseEmotionData emotion = new PolymorphicPraiseEmotionData();
        emotion.iItemId = TableBuilder.readInt(buffer, offset, 4);
        emotion.strName = TableBuilder.readString(buffer, offset, 6);
        emotion.strItemSummary = TableBuilder.readString(buffer, offset, 8);
        emotion.strPraisePic = TableBuilder.readString(buffer, offset, 10);
        emotion.strPraiseZip = TableBuilder.readString(buffer, offset, 12);
        return emotion;
    }

    public static final PolymorphicPraiseData readTableAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        PolymorphicPraiseData value = new PolymorphicPraiseData();
        value.itemId = TableBuilder.readInt(buffer, offset, 4);
        value.polyPraiseType = TableBuilder.readInt(buffer, offset, 6);
        int emotionField = TableBuilder.fieldOffset(buffer, offset, 8);
        if (emotionField > 0) {
            value.polyPraiseEmotionData = readEmotion(buffer, TableBuilder.indirect(buffer, offset + emotionField));
        }
        int[] emotions = TableBuilder.readOffsetVector(buffer, offset, 10);
        if (emotions != null) {
            value.emotionDatas = new ArrayList<PolymorphicPraiseEmotionData>(emotions.length);
            for (int position : emotions) {
                value.emotionDatas.add(readEmotion(buffer, position));
            }
        }
        return value;
    }
}
