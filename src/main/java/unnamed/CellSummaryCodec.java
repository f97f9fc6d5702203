/*
 * Converts a CellSummary to and from the TableBuilder binary layout using three compound shapes
 * besides plain slots: a vector of picture tables, a string-to-string map stored as a vector of
 * key/value pair tables, and a BarrageEffectCodec buffer embedded as a byte vector. Writing emits
 * all of these children first and then fills twelve slots. Reading visits the same slots and
 * rebuilds the list, the map and the nested effect object from them. The ValueCodec methods cast
 * and delegate to the static writeStruct and readAt.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellSummary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CellSummaryCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellSummary) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellSummary) value);
    }

    public static final byte[] toBytes(CellSummary value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellSummary fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellSummary summary) {
        // Resolves to the static toBytes(CellSummary) overload, not the Object one, so no
        // recursion occurs.
        return toBytes(summary);
    }

    @Override
    public CellSummary read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellSummary value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellSummary value){
        if (value == null) {
            return 0;
        }
        int summaryOffset = builder.createString(value.summary);
        int moreInfoOffset = builder.createString(value.more_info);
        int summarypicOffset = 0;
        if (value.summarypic!=null) {
            // Pictures are written from last to first, but each offset is stored at its own index,
            // so the vector keeps the list's order and the forward loop in readInto restores it
            // unchanged.
            int[] offsets = new int[value.summarypic.size()];
            for (int i=offsets.length-1;i>=0;i--) {
                offsets[i] = PictureItemCodec.writeTable(builder, value.summarypic.get(i));
            }
             summarypicOffset = builder.createIntVector(offsets);
        }
         int sparkleWordOffset = SparkleWordCodec.writeFields(builder, value.sparkleWord);
        int mapExtOffset = 0;
        if (value.mapExt!=null) {
            int[] offsets = new int[value.mapExt.size()];
            int index =0;
            // Each entry becomes a key string, a value string and a pair table pointing at both;
            // the vector follows the map's own iteration order.
            for (Map.Entry<String, String> entry: value.mapExt.entrySet()) {
                String k = entry.getKey();
                int kOffset = builder.createString(k);
                String v = entry.getValue();
                int vOffset = builder.createString(v);
                offsets[index] = IntPairTable.addIntPair(builder, kOffset, vOffset);
                index++;
            }
            mapExtOffset = builder.createIntVector(offsets);
        }
        int customPraiseStrOffset = builder.createString(value.customPraiseStr);
        int actionUrlOffset = builder.createString(value.actionUrl);
        int fontInfoOffset = CommFontInfoCodec.writeStruct(builder, value.fontInfo);
        BarrageEffectCodec serialize = new BarrageEffectCodec();
        // barrageEffectInfo is serialized into a separate finished buffer by its own codec and
        // stored here as raw bytes, so readInto has to hand those bytes back to BarrageEffectCodec
        // rather than follow a table offset.
        int barrageEffectInfoOffset = builder.createByteVector(serialize.toBytes(value.barrageEffectInfo));
        // Twelve slots follow, numbered 0 to 11.
        builder.alignTo(12);
        builder.addOffsetField(0, summaryOffset, 0);
        builder.addIntSlotDefault(1, value.isMore, 0);
        builder.addIntSlotDefault(2, value.actionType, 0);
        builder.addOffsetField(3, moreInfoOffset, 0);
        builder.addOffsetField(4, summarypicOffset, 0);
        builder.addOffsetField(5, sparkleWordOffset, 0);
        builder.addOffsetField(6, mapExtOffset, 0);
        builder.addOffsetField(7, customPraiseStrOffset, 0);
        builder.addBooleanField(8, value.autoPlayPetPraise, false);
        builder.addOffsetField(9, actionUrlOffset, 0);
        builder.addOffsetField(10, fontInfoOffset, 0);
        builder.addOffsetField(11, barrageEffectInfoOffset, 0);
        return builder.endTable();
    }

    public static final CellSummary readInto(ByteBuffer buffer, int tableOffset, CellSummary value){
        if (tableOffset >= buffer.capacity()) {
            return value;
        }

        if (value == null) {
            value = new CellSummary();
        }
        // field n is looked up at vtable position 4 + 2 * n
        value.summary = TableBuilder.readString(buffer, tableOffset, 4);
        value.isMore = TableBuilder.readInt(buffer, tableOffset, 6);
        value.actionType = TableBuilder.readInt(buffer, tableOffset, 8);
        value.more_info = TableBuilder.readString(buffer, tableOffset, 10);
        // The block only scopes offsets, which lets the map block below declare its own variable
        // of that name.
        if (true) {
            int[] offsets = TableBuilder.readOffsetVector(buffer, tableOffset, 12);
            // A null result leaves summarypic as it was; a zero-length array yields an empty list.
            if (offsets!=null) {
                value.summarypic = new ArrayList<>(offsets.length);
                for (int i=0; i<offsets.length; i++) {
                    value.summarypic.add(PictureItemCodec.readTableAt(buffer, offsets[i]));
                }
            }
        }
        // Slot 5 is read at 4 + 2 * 5 = 14; when absent, sparkleWord keeps its previous value.
        int offset = TableBuilder.fieldOffset(buffer,tableOffset, 14);
        if (offset > 0) {
            value.sparkleWord = SparkleWordCodec.readAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        if (true) {
            int[] offsets = TableBuilder.readOffsetVector(buffer, tableOffset, 16);
            if (offsets!=null) {
                HashMap<String, String> map = new HashMap<>();
                value.mapExt = map;
                // One pair reader is reassigned for each entry instead of allocating one per
                // entry; a repeated key overwrites the earlier value, so the last occurrence wins.
                IntPairTable kvEntry = new IntPairTable();
                for (int i: offsets) {
                    kvEntry.assign(i, buffer);
                    String key = TableBuilder.readStringAt(buffer,kvEntry.getFirst());
                    String entryValue = TableBuilder.readStringAt(buffer, kvEntry.getSecond());
                    map.put(key, entryValue);
                }
            }
        }
        value.customPraiseStr = TableBuilder.readString(buffer, tableOffset, 18);
        value.autoPlayPetPraise = TableBuilder.readBoolean(buffer, tableOffset, 20);
        value.actionUrl = TableBuilder.readString(buffer, tableOffset, 22);
        offset = TableBuilder.fieldOffset(buffer,tableOffset, 24);// FontInfo
        if (offset > 0) {
            value.fontInfo = CommFontInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        // The bytes are parsed as their own root buffer by fromBytes, mirroring how writeStruct
        // embedded them with toBytes.
        byte[] barrageEffectInfo = TableBuilder.readByteVector(buffer, tableOffset, 26);
        BarrageEffectCodec deserialize = new BarrageEffectCodec();
        value.barrageEffectInfo = deserialize.fromBytes(barrageEffectInfo);
        return value;
    }

    public static final CellSummary readAt(ByteBuffer buffer, int tableOffset){
        // Returns null for an out-of-range offset; otherwise reads into a new object.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellSummary());
    }


}
