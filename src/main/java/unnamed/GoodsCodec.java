/*
 * Converts a CellGoods to and from the TableBuilder table layout. The table has twenty-three
 * slots: sixteen strings and seven ints. writeTable creates each string slot's offset before the
 * table is opened, then records slots 0 to 22 in ascending order, with the int values passed
 * directly. readTable reads every slot at vtable offset 4 + 2 × slot, into a new object or into
 * one supplied by the caller. serialize and deserialize add or read the root offset, and the
 * ValueCodec overrides cast the value and delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellGoods;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
	Codec: cellGoods
*/
public class GoodsCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellGoods) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // The cast selects toBytes(CellGoods), so this override does not call itself.
        return toBytes((CellGoods) value);
    }

    /** Serialize a CellGoods instance into a byte array. */
    public static final byte[] serialize(CellGoods data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellGoods instance. */
    public static final CellGoods deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Adds the buffer position (0 after wrap) to the leading little-endian int to locate the
        // root table.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellGoods data) {
        return serialize(data);
    }

    @Override
    public CellGoods read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellGoods data) {
        return writeTable(builder, data);
    }

    /**  写入CellGoods结构. */
    public static final int writeTable(
        TableBuilder builder, CellGoods data) {
        if (data == null) {
            return 0;
        }
        // 0 goodsType: int
        // 1 goodsDesc: string
        // 2 price: string
        // 3 disPrice: string
        // 4 btnTitle: string
        // 5 btnColor: int
        // 6 btnActionType: int
        // 7 btnUrl: string
        // 8 upperPriceDesc: string
        // 9 underPriceDesc: string
        // 10 leftPriceDesc: string
        // 11 rightPriceDesc: string
        // 12 payRemark: string
        // 13 payOfferId: string
        // 14 openMonth: int
        // 15 canChange: int
        // 16 pf: string
        // 17 zoneid: string
        // 18 goodId: string
        // 19 buyCount: int
        // 20 pfkey: string
        // 21 goodsName: string
        // 22 layoutType: int
        int offset1 = builder.createString(data.goodsDesc);
        // Only string slots need objects created first, and each variable's suffix equals its slot
        // number. The int slots 0, 5, 6, 14, 15, 19 and 22 have no offset variable because their
        // values go into the table directly.
        int offset2 = builder.createString(data.price);
        int offset3 = builder.createString(data.disPrice);
        int offset4 = builder.createString(data.btnTitle);
        int offset7 = builder.createString(data.btnUrl);
        int offset8 = builder.createString(data.upperPriceDesc);
        int offset9 = builder.createString(data.underPriceDesc);
        int offset10 = builder.createString(data.leftPriceDesc);
        int offset11 = builder.createString(data.rightPriceDesc);
        int offset12 = builder.createString(data.payRemark);
        int offset13 = builder.createString(data.payOfferId);
        int offset16 = builder.createString(data.pf);
        int offset17 = builder.createString(data.zoneid);
        int offset18 = builder.createString(data.goodId);
        int offset20 = builder.createString(data.pfkey);
        int offset21 = builder.createString(data.goodsName);

        // The value 23 is the slot count, covering slots 0 to 22. Appending a slot 23 would
        // require raising this to 24.
        builder.alignTo(23);
        // Slots are added in ascending slot order, alternating between int and string slots as the
        // field list above dictates.
        builder.addIntSlotDefault(0, data.goodsType, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addOffsetField(2, offset2, 0);
        builder.addOffsetField(3, offset3, 0);
        builder.addOffsetField(4, offset4, 0);
        builder.addIntSlotDefault(5, data.btnColor, 0);
        builder.addIntSlotDefault(6, data.btnActionType, 0);
        builder.addOffsetField(7, offset7, 0);
        builder.addOffsetField(8, offset8, 0);
        builder.addOffsetField(9, offset9, 0);
        builder.addOffsetField(10, offset10, 0);
        builder.addOffsetField(11, offset11, 0);
        builder.addOffsetField(12, offset12, 0);
        builder.addOffsetField(13, offset13, 0);
        builder.addIntSlotDefault(14, data.openMonth, 0);
        builder.addIntSlotDefault(15, data.canChange, 0);
        builder.addOffsetField(16, offset16, 0);
        builder.addOffsetField(17, offset17, 0);
        builder.addOffsetField(18, offset18, 0);
        builder.addIntSlotDefault(19, data.buyCount, 0);
        builder.addOffsetField(20, offset20, 0);
        builder.addOffsetField(21, offset21, 0);
        // layoutType occupies the last slot, 22, which readTable reads at 4 + 2 × 22 = 48.
        builder.addIntSlotDefault(22, data.layoutType, 0);
        return builder.endTable();
    }

    /** 就地更新CellGoods结构. */
    public static final CellGoods readTable(ByteBuffer bb, int slotEntryOff, CellGoods existingObject) {
        // An out-of-range position skips all reads and returns existingObject as given, possibly
        // null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellGoods data = existingObject != null ? existingObject : new CellGoods();
        // Each offset equals 4 + 2 × slot. For example, goodsType (slot 0) is read at 4, btnColor
        // (slot 5) at 14, openMonth (slot 14) at 32 and buyCount (slot 19) at 42.
        data.goodsType = TableBuilder.readInt(bb, slotEntryOff, 4);
        data.goodsDesc = TableBuilder.readString(bb, slotEntryOff, 6);
        data.price = TableBuilder.readString(bb, slotEntryOff, 8);
        data.disPrice = TableBuilder.readString(bb, slotEntryOff, 10);
        data.btnTitle = TableBuilder.readString(bb, slotEntryOff, 12);
        data.btnColor = TableBuilder.readInt(bb, slotEntryOff, 14);
        data.btnActionType = TableBuilder.readInt(bb, slotEntryOff, 16);
        data.btnUrl = TableBuilder.readString(bb, slotEntryOff, 18);
        data.upperPriceDesc = TableBuilder.readString(bb, slotEntryOff, 20);
        data.underPriceDesc = TableBuilder.readString(bb, slotEntryOff, 22);
        data.leftPriceDesc = TableBuilder.readString(bb, slotEntryOff, 24);
        data.rightPriceDesc = TableBuilder.readString(bb, slotEntryOff, 26);
        data.payRemark = TableBuilder.readString(bb, slotEntryOff, 28);
        data.payOfferId = TableBuilder.readString(bb, slotEntryOff, 30);
        // openMonth and canChange occupy slots 14 and 15, and they are the only consecutive pair
        // of int slots in the table.
        data.openMonth = TableBuilder.readInt(bb, slotEntryOff, 32);
        data.canChange = TableBuilder.readInt(bb, slotEntryOff, 34);
        data.pf = TableBuilder.readString(bb, slotEntryOff, 36);
        data.zoneid = TableBuilder.readString(bb, slotEntryOff, 38);
        data.goodId = TableBuilder.readString(bb, slotEntryOff, 40);
        data.buyCount = TableBuilder.readInt(bb, slotEntryOff, 42);
        data.pfkey = TableBuilder.readString(bb, slotEntryOff, 44);
        data.goodsName = TableBuilder.readString(bb, slotEntryOff, 46);
        // The final read matches slot 22. A new slot 23 would be read at offset 50.
        data.layoutType = TableBuilder.readInt(bb, slotEntryOff, 48);
        return data;
    }

    public static final CellGoods readAt(ByteBuffer bb, int slotEntryOff) {
        // Returns null for a position at or past capacity. Otherwise it fills a new CellGoods
        // through readTable.
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellGoods());
    }
}
