/*
 * Decodes bitmaps from files or assets and converts the black markers in their 1-pixel border into
 * a binary chunk. When that chunk passes NinePatch.isNinePatchChunk, the border is cropped off and
 * the chunk is attached to the cropped bitmap by reflection. buildNinePatchChunk scans the top and
 * left lines for divs, and computePadding scans the bottom and right lines for padding.
 * readPadding and scaleNinePatch later read or rescale those same offsets, and toDrawable picks a
 * drawable type by whether a bitmap carries a chunk.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class NinePatchUtils {
    /**
     * Stored in byte 0 of each chunk that buildNinePatchChunk builds.
     */
    private static final int CHUNK_VERSION = 1;

    private NinePatchUtils() {
    }

    /**
     * 将BitmapReference中的Bitmap转化成Drawable，如果带NinePatch chunk，返回NinePatchDrawableImpl，否则返回BitmapDrawableWrapper
     * 
     * @param bitmapReference
     *            Bitmap引用，为空或不含Bitmap时返回null
     */
    public static Drawable toDrawable(BitmapReference bitmapReference) {
        Drawable drawable = null;
        if (bitmapReference != null) {
            Bitmap bitmap = bitmapReference.getBitmap();
            if (bitmap != null) {
                if (bitmap.getNinePatchChunk() == null) {
                    drawable = new BitmapDrawableWrapper(bitmapReference);
                } else {
                    Rect rect = new Rect();
                    // The chunk's four padding ints are read into rect, which is passed along with
                    // the chunk itself.
                    NinePatchUtils.readPadding(bitmap.getNinePatchChunk(), rect);
                    drawable = new NinePatchDrawableImpl(AlbumManager2.getAppRuntime().getApplication(), bitmapReference,
                            bitmap.getNinePatchChunk(), rect, null);
                }
            }
        }
        return drawable;
    }

    private static Bitmap decodeNinePatch(InputStream inputStream) {
        try {
            // An undecodable stream gives null, which fixNinePatch passes straight through; an
            // OutOfMemoryError also turns into null.
            return fixNinePatch(BitmapFactory.decodeStream(inputStream));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    // 若Bitmap带九宫格黑线标记，去掉四周1像素边框并附加生成的NinePatch chunk
    public static Bitmap fixNinePatch(Bitmap originalBitmap) {
        if (null != originalBitmap) {
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            byte[] ninePatchBuffer = null;
            try {
                // Any exception here leaves the buffer null, and the original is returned
                // unchanged. One case is a bitmap under 3 pixels wide or tall, whose inner pixel
                // arrays are empty or negative-sized.
                ninePatchBuffer = buildNinePatchChunk(originalBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ninePatchBuffer != null && NinePatch.isNinePatchChunk(ninePatchBuffer)) {
                // Cropping 1 pixel from every side turns a 12x12 source into 10x10.
                Bitmap croppedBitmap = Bitmap.createBitmap(originalBitmap, 1, 1, width - 2, height - 2);
                try {
                    Field m;
                    // The chunk is set on Bitmap's non-public mNinePatchChunk field; if that
                    // fails, the original bitmap is returned instead of the cropped one.
                    m = croppedBitmap.getClass().getDeclaredField("mNinePatchChunk");
                    m.setAccessible(true);
                    m.set(croppedBitmap, ninePatchBuffer);

                } catch (Exception e) {
                    e.printStackTrace();
                    return originalBitmap;
                }
                // The caller's bitmap is recycled here, so after a successful fix only the
                // returned bitmap may be used.
                originalBitmap.recycle();
                originalBitmap = croppedBitmap;
            }
        }
        return originalBitmap;
    }

    public static Bitmap decodeFile(String path) throws IOException {
        // A path that cannot be opened throws IOException; an undecodable file returns null.
        InputStream is = new FileInputStream(path);
        Bitmap bitmap = decodeNinePatch(is);
        is.close();

        return bitmap;
    }

    public static Bitmap decodeAsset(Context context, String filename) throws IOException {
        AssetManager asset = context.getAssets();
        // asset.open throws IOException for a name missing from the assets.
        InputStream is = asset.open(filename);
        Bitmap bitmap = decodeNinePatch(is);
        is.close();
        return bitmap;

    }

    /**
     * Read the padding out of the 9-patch chunk.
     * 
     * @param chunk
     *            source nine patch chunk
     * @param outPadding
     *            out field to apply padding.
     */
    public static void readPadding(byte[] chunk, Rect outPadding) {
        // Offsets 12, 16, 20 and 24 are the slots computePadding fills, so chunk must hold at
        // least 28 bytes.
        outPadding.left = NinePatchUtils.readIntLE(chunk, 12);
        outPadding.right = NinePatchUtils.readIntLE(chunk, 16);
        outPadding.top = NinePatchUtils.readIntLE(chunk, 20);
        outPadding.bottom = NinePatchUtils.readIntLE(chunk, 24);
    }

    /**
     * After the 32-byte header come the x divs, the y divs and one int per region, all as 4-byte
     * little-endian values. Header bytes 12-27 hold padding, and bytes 4-11 and 28-31 stay zero.
     */
    public static byte[] buildNinePatchChunk(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        ByteArrayOutputStream ninePatchBuffer = new ByteArrayOutputStream();
        // 32字节头部，最后回填
        for (int i = 0; i < 32; i++) {
            ninePatchBuffer.write(0);
        }

        int xDivCount, yDivCount, h_div, v_div;
        {
            int divIndex = 0;
            int pixel = 0;
            int[] pixels = new int[width - 2];
            // Reads the top marker row, row 0 from x = 1 to width-2, skipping both corners.
            bitmap.getPixels(pixels, 0, width, 1, 0, width - 2, 1);

            boolean hasColor = (pixels[0] == Color.BLACK);
            boolean newColor = (pixels[pixels.length - 1] == Color.BLACK);

            // Pixels are reduced to black or 0, and a div is written wherever the run switches,
            // starting from non-black. For example, 10 inner pixels black at 3..6 write divs 3 and
            // 7.
            for (int i = 0; i < pixels.length; i++) {
                int pixel1 = pixels[i];
                if (pixel1 != Color.BLACK)
                    pixel1 = 0;

                if (pixel != pixel1) {
                    pixel = pixel1;
                    divIndex++;
                    NinePatchUtils.writeChunkInt(ninePatchBuffer, i);
                }
            }

            // A black run reaching the last pixel is closed with a div at pixels.length, so an
            // all-black row of 10 gives divs 0 and 10.
            if (newColor) {
                divIndex++;
                NinePatchUtils.writeChunkInt(ninePatchBuffer, pixels.length);

            }
            xDivCount = divIndex;
            // Regions along the axis are divs + 1, less one for each end that is black: divs 3 and
            // 7 give 3 regions, and divs 0 and 10 give 1.
            divIndex++;
            if (hasColor)
                divIndex--;
            if (newColor)
                divIndex--;
            h_div = divIndex;

            divIndex = 0;
            pixel = 0;
            pixels = new int[height - 2];

            // Reads the left marker column, x = 0 from row 1 to height-2; stride 1 with width 1
            // puts one row in each array slot. The y divs follow the x divs in the stream.
            bitmap.getPixels(pixels, 0, 1, 0, 1, 1, height - 2);

            hasColor = (pixels[0] == Color.BLACK);
            newColor = (pixels[pixels.length - 1] == Color.BLACK);

            for (int i = 0; i < pixels.length; i++) {
                int pixel1 = pixels[i];
                if (pixel1 != Color.BLACK)
                    pixel1 = 0;

                if (pixel != pixel1) {
                    pixel = pixel1;
                    divIndex++;
                    NinePatchUtils.writeChunkInt(ninePatchBuffer, i);
                }
            }
            if (newColor) {
                divIndex++;
                NinePatchUtils.writeChunkInt(ninePatchBuffer, pixels.length);

            }

            yDivCount = divIndex;
            divIndex++;
            if (hasColor)
                divIndex--;
            if (newColor)
                divIndex--;
            v_div = divIndex;

            // Writes one int of 1 per cell of the h_div by v_div grid, e.g. 9 for a 3 by 3 grid.
            for (int i = 0; i < h_div * v_div; i++) {
                NinePatchUtils.writeChunkInt(ninePatchBuffer, 1);
            }

        }
        byte[] data = ninePatchBuffer.toByteArray();
        // 头部：版本、x分割数、y分割数、区域数
        data[0] = CHUNK_VERSION;
        data[1] = (byte) xDivCount;
        data[2] = (byte) yDivCount;
        data[3] = (byte) (v_div * h_div);

        // Padding goes straight into header bytes 12-27 of the array, so this call must follow
        // toByteArray.
        computePadding(bitmap, data);
        return data;
    }

    /**
     * Rewrites the chunk in place and returns the same array; null gives null. Divs and padding
     * are truncated by the int cast, e.g. padding 5 at 0.5 becomes 2, and region ints stay
     * unchanged.
     */
    public static byte[] scaleNinePatch(byte[] chunk, float scaleX, float scaleY) {
        if (chunk == null) {
            return null;
        }
        int scaleHeight = 0, scaleWidth = 0;
        byte div_num = chunk[1];
        int div;
        for (int i = 0; i < div_num; i++) {
            div = NinePatchUtils.readIntLE(chunk, 32 + i * 4);
            div = (int) (div * scaleX);
            // Each truncated div is compared with the already scaled div before it and bumped by
            // one if equal, keeping divs distinct. Divs 4 and 5 at 0.5 become 2 and 3. The first
            // div has no div before it and is not compared.
            if (i > 0 && div == NinePatchUtils.readIntLE(chunk, 32 + (i - 1) * 4))
                div++;

            NinePatchUtils.writeIntLE(chunk, 32 + i * 4, div);
        }
        byte y_div_num = chunk[2];
        for (int i = 0; i < y_div_num; i++) {
            // Y divs follow the x divs. The first y div is not compared with the last x div.
            div = NinePatchUtils.readIntLE(chunk, 32 + (div_num + i) * 4);

            div = (int) (div * scaleY);
            if (i > 0 && div == NinePatchUtils.readIntLE(chunk, 32 + (div_num + i - 1) * 4))
                div++;
            NinePatchUtils.writeIntLE(chunk, 32 + (div_num + i) * 4, div);
        }

        scaleWidth = (int) (NinePatchUtils.readIntLE(chunk, 12) * scaleX);
        NinePatchUtils.writeIntLE(chunk, 12, scaleWidth);
        scaleWidth = (int) (NinePatchUtils.readIntLE(chunk, 16) * scaleX);
        NinePatchUtils.writeIntLE(chunk, 16, scaleWidth);

        scaleHeight = (int) (NinePatchUtils.readIntLE(chunk, 20) * scaleY);
        NinePatchUtils.writeIntLE(chunk, 20, scaleHeight);
        scaleHeight = (int) (NinePatchUtils.readIntLE(chunk, 24) * scaleY);
        NinePatchUtils.writeIntLE(chunk, 24, scaleHeight);

        return chunk;

    }

    /**
     * The bottom row y = height-1 gives left and right padding, and the right column x = width-1
     * gives top and bottom. Each value is the distance from its end to the nearest black pixel:
     * for 10 inner pixels black at 2..7, left is 2 and right is 10-7-1 = 2. With no black pixel,
     * the slot keeps its zero from the header.
     */
    private static void computePadding(Bitmap bitmap, byte[] chunk) {
        int[] pixels;
        pixels = new int[bitmap.getWidth() - 2];
        bitmap.getPixels(pixels, 0, pixels.length, 1, bitmap.getHeight() - 1, pixels.length, 1);
        int colors[] = pixels;
        for (int i = 0; i < colors.length; i++) {
            if (Color.BLACK == colors[i]) {
                NinePatchUtils.writeIntLE(chunk, 12, i);
                break;
            }
        }

        for (int i = colors.length - 1; i >= 0; i--) {
            if (Color.BLACK == colors[i]) {
                NinePatchUtils.writeIntLE(chunk, 16, colors.length - i - 1);
                break;
            }
        }

        pixels = new int[bitmap.getHeight() - 2];
        bitmap.getPixels(pixels, 0, 1, bitmap.getWidth() - 1, 1, 1, pixels.length);

        colors = pixels;
        for (int i = 0; i < colors.length; i++) {
            if (Color.BLACK == colors[i]) {
                NinePatchUtils.writeIntLE(chunk, 20, i);
                break;
            }
        }

        for (int i = colors.length - 1; i >= 0; i--) {
            if (Color.BLACK == colors[i]) {
                NinePatchUtils.writeIntLE(chunk, 24, colors.length - i - 1);
                break;
            }
        }

    }

    /**
     * Appends the value low byte first, so 7 becomes 07 00 00 00.
     */
    private static void writeChunkInt(ByteArrayOutputStream ninePatchBuffer, int data) {
        byte[] buf = new byte[4];

        buf[0] = (byte) ((byte) (data >> 0) & 0xff);
        buf[1] = (byte) ((byte) (data >> 8) & 0xff);
        buf[2] = (byte) ((byte) (data >> 16) & 0xff);
        buf[3] = (byte) ((byte) (data >> 24) & 0xff);
        try {
            ninePatchBuffer.write(buf[0]);
            ninePatchBuffer.write(buf[1]);
            ninePatchBuffer.write(buf[2]);
            ninePatchBuffer.write(buf[3]);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void writeIntLE(byte[] chunk, int offset, int value) {
        chunk[offset + 0] = (byte) (value >> 0);
        chunk[offset + 1] = (byte) (value >> 8);
        chunk[offset + 2] = (byte) (value >> 16);
        chunk[offset + 3] = (byte) (value >> 24);
    }

    /**
     * Each byte is masked so sign extension cannot spill into higher bits; bytes FF 00 00 00 read
     * as 255, not -1.
     */
    private static int readIntLE(byte[] chunk, int offset) {
        return (chunk[offset + 0] & 0xFF) | ((chunk[offset + 1] << 8) & 0xFF00) | ((chunk[offset + 2] << 16) & 0xFF0000)
                | ((chunk[offset + 3] << 24) & 0xFF000000);
    }

}
