/*
 * Converts a CellTemplate, a template id string plus an integer type, to and from the TableBuilder
 * binary layout. The ValueCodec methods cast and delegate to the static writeStruct and readAt;
 * writing stores the string first and then fills two slots that readInto reads back at vtable
 * positions 4 and 6.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellTemplate;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellTemplateCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellTemplate) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellTemplate) value);
    }

    public static final byte[] toBytes(CellTemplate value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellTemplate fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellTemplate cellTemplate) {
        // Resolves to the static toBytes(CellTemplate) overload, so the interface toBytes is not
        // re-entered.
        return toBytes(cellTemplate);
    }

    @Override
    public CellTemplate read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellTemplate value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellTemplate value){
        if (value == null) {
            return 0;
        }
        // The string has to exist before the table is opened, because slot 0 only stores its
        // offset.
        int templateIdOffset = builder.createString(value.templateId);
        // The argument matches the two slots that follow.
        builder.alignTo(2);
        builder.addOffsetField(0, templateIdOffset, 0);
        builder.addIntSlotDefault(1, value.templateType, 0);
        return builder.endTable();
    }

    public static final CellTemplate readInto(ByteBuffer buffer, int tableOffset, CellTemplate value){
        // Out-of-range offsets return the given object unchanged, possibly null.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }
        if (value == null) {
            value = new CellTemplate();
        }
        // field n is looked up at vtable position 4 + 2 * n
        value.templateId = TableBuilder.readString(buffer, tableOffset, 4);
        // Slot 1 sits at vtable position 4 + 2 * 1 = 6.
        value.templateType = TableBuilder.readInt(buffer, tableOffset, 6);
        return value;
    }

    public static final CellTemplate readAt(ByteBuffer buffer, int tableOffset){
        // Returns null instead of an object when the offset is past the buffer.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellTemplate());
    }


}
