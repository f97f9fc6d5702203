package unnamed;

import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.nio.ByteBuffer;

/**
 * Encodes PictureUrl as a seven-slot table: url, width, height, imageUrl (bytes from
 * ImageUrlCodec), pictureType, pivotXRate, pivotYRate. Slot k is read at vtable offset 4 + 2k.
 */
public class PictureUrlCodec {

    /**
     * A null PictureUrl returns 0. The string and the byte vector are created before the table
     * starts, so only their offsets enter it.
     */
    public static final int writeTable(TableBuilder tableBuilder, PictureUrl pictureUrl) {
        if (pictureUrl == null) {
            return 0;
        }
        int urlOffset = tableBuilder.createString(pictureUrl.url);
        int imageUrlOffset = tableBuilder.createByteVector(new ImageUrlCodec().toBytes(pictureUrl.imageUrl));
        tableBuilder.alignTo(7);
        tableBuilder.addOffsetField(0, urlOffset, 0);
        tableBuilder.addIntSlotDefault(1, pictureUrl.width, 0);
        tableBuilder.addIntSlotDefault(2, pictureUrl.height, 0);
        tableBuilder.addOffsetField(3, imageUrlOffset, 0);
        tableBuilder.addIntSlotDefault(4, pictureUrl.pictureType, 0);
        tableBuilder.addFloatField(5, pictureUrl.pivotXRate, 0.0D);
        tableBuilder.addFloatField(6, pictureUrl.pivotYRate, 0.0D);
        return tableBuilder.endTable();
    }

    /**
     * An offset at or past capacity gives null.
     */
    public static final PictureUrl readTableAt(ByteBuffer byteBuffer, int offset) {
        if (offset >= byteBuffer.capacity()) {
            return null;
        }
        PictureUrl pictureUrl = new PictureUrl();
        pictureUrl.url = TableBuilder.readString(byteBuffer, offset, 4);
        pictureUrl.width = TableBuilder.readInt(byteBuffer, offset, 6);
        pictureUrl.height = TableBuilder.readInt(byteBuffer, offset, 8);
        pictureUrl.imageUrl = new ImageUrlCodec().fromBytes(TableBuilder.readByteVector(byteBuffer, offset, 10));
        pictureUrl.pictureType = TableBuilder.readInt(byteBuffer, offset, 12);
        pictureUrl.pivotXRate = TableBuilder.readFloat(byteBuffer, offset, 14);
        pictureUrl.pivotYRate = TableBuilder.readFloat(byteBuffer, offset, 16);
        return pictureUrl;
    }

    public static final int writeUrl(TableBuilder tableBuilder, PictureUrl pictureUrl) {
        return writeTable(tableBuilder, pictureUrl);
    }

    public static final int writeStruct(TableBuilder tableBuilder, PictureUrl pictureUrl) {
        return writeTable(tableBuilder, pictureUrl);
    }

    public static final PictureUrl readUrl(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public static final PictureUrl readAt(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }
}
