/*
 * Serialises MusicInfo into a nine-field table and back, using TableBuilder for the five strings
 * and three ints and PictureUrlCodec for the nested cover image. On write, every string and the
 * cover table are emitted first and their offsets captured. The table is then opened, filled in
 * field order and closed, and its offset is what a parent such as PictureItemCodec stores. On
 * read, each field is fetched by its slot, and only the cover slot is tested before it is
 * followed.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.MusicInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MusicInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tableBuilder, Object object) {
        // Lets a caller holding only a ValueCodec write a MusicInfo; any other type fails with
        // ClassCastException.
        return writeTo(tableBuilder, (MusicInfo) object);
    }

    @Override
    public byte[] toBytes(Object object) {
        return encode((MusicInfo) object);
    }

    public static final byte[] toBytes(MusicInfo musicInfo) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeTable(tableBuilder, musicInfo));
        return tableBuilder.toByteArray();
    }

    public static final MusicInfo fromBytes(byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset comes from the first four bytes as a little-endian int and is added to
        // the start position, which is 0 for a fresh wrap.
        return readTableAt(wrap, (wrap.position() + wrap.getInt(wrap.position())));
    }

    public byte[] encode(MusicInfo musicInfo) {
        return toBytes(musicInfo);
    }

    @Override
    public MusicInfo read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public int writeTo(TableBuilder builder, MusicInfo musicInfo) {
        return writeTable(builder, musicInfo);
    }

    public static final int writeTable(TableBuilder tableBuilder, MusicInfo musicInfo) {
        // A null MusicInfo writes nothing and yields offset 0.
        int tableOffset = 0;
        if (musicInfo != null) {
            int musicIdOffset = tableBuilder.createString(musicInfo.musicId);
            int musicMidOffset = tableBuilder.createString(musicInfo.musicMid);
            int musicUrlOffset = tableBuilder.createString(musicInfo.musicUrl);
            int musicNUrlOffset = tableBuilder.createString(musicInfo.musicNUrl);
            int coverUrlOffset = PictureUrlCodec.writeTable(tableBuilder, musicInfo.coverUrl);
            int titleOffset = tableBuilder.createString(musicInfo.title);
            // Nine matches fields 0 to 8 added next, and every offset they need has been produced
            // above.
            tableBuilder.alignTo(9);
            tableBuilder.addOffsetField(0, musicIdOffset, 0);
            tableBuilder.addOffsetField(1, musicMidOffset, 0);
            tableBuilder.addOffsetField(2, musicUrlOffset, 0);
            tableBuilder.addOffsetField(3, musicNUrlOffset, 0);
            tableBuilder.addOffsetField(4, coverUrlOffset, 0);
            tableBuilder.addIntSlotDefault(5, musicInfo.width, 0);
            tableBuilder.addIntSlotDefault(6, musicInfo.height, 0);
            tableBuilder.addOffsetField(7, titleOffset, 0);
            tableBuilder.addIntSlotDefault(8, musicInfo.musictime, 0);
            tableOffset = tableBuilder.endTable();
        }
        return tableOffset;
    }

    public static final MusicInfo readTable(ByteBuffer byteBuffer, int offset, MusicInfo musicInfo) {
        if (offset < byteBuffer.capacity()) {
            if (musicInfo == null) {
                musicInfo = new MusicInfo();
            }
            // Strings are assigned straight from their slots with no presence test, so each string
            // member is replaced by whatever readString returns.
            musicInfo.musicId = TableBuilder.readString(byteBuffer, offset, 4);
            musicInfo.musicMid = TableBuilder.readString(byteBuffer, offset, 6);
            musicInfo.musicUrl = TableBuilder.readString(byteBuffer, offset, 8);
            musicInfo.musicNUrl = TableBuilder.readString(byteBuffer, offset, 10);
            // The cover is field 4, read at slot 4 + 2 × 4 = 12; a non-positive result leaves
            // coverUrl as it was.
            int coverUrlField = TableBuilder.fieldOffset(byteBuffer, offset, 12);
            if (coverUrlField > 0) {
                musicInfo.coverUrl = PictureUrlCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + coverUrlField));
            }
            musicInfo.width = TableBuilder.readInt(byteBuffer, offset, 14);
            musicInfo.height = TableBuilder.readInt(byteBuffer, offset, 16);
            musicInfo.title = TableBuilder.readString(byteBuffer, offset, 18);
            // musictime is field 8, the last slot, at 4 + 2 × 8 = 20.
            musicInfo.musictime = TableBuilder.readInt(byteBuffer, offset, 20);
        }
        return musicInfo;
    }

    public static final MusicInfo readTableAt(ByteBuffer byteBuffer, int i) {
        // Without this check the caller would get an empty MusicInfo, because readTable returns
        // its argument untouched when the offset is out of range.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readTable(byteBuffer, i, new MusicInfo());
    }
}
