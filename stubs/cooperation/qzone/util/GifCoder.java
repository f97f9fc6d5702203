// Stand-in for the host app (cooperation.qzone.util.GifCoder): the host's native GIF coder. Decoding and telling the image type use BitmapFactory; encoding writes a GIF89a file itself (fixed 256-colour palette, LZW).
package cooperation.qzone.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GifCoder {

    public static final int IMAGE_TYPE_UNKNOWN = 0;
    public static final int IMAGE_TYPE_JPEG = 1;
    public static final int IMAGE_TYPE_PNG = 2;
    public static final int IMAGE_TYPE_GIF = 3;
    public static final int IMAGE_TYPE_WEBP = 4;

    private boolean loop;
    private boolean optimize;

    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The file's image format, from its header. */
    public static int getImageType(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        String mime = o.outMimeType;
        if ("image/jpeg".equals(mime)) {
            return IMAGE_TYPE_JPEG;
        }
        if ("image/png".equals(mime)) {
            return IMAGE_TYPE_PNG;
        }
        if ("image/gif".equals(mime)) {
            return IMAGE_TYPE_GIF;
        }
        if ("image/webp".equals(mime)) {
            return IMAGE_TYPE_WEBP;
        }
        return IMAGE_TYPE_UNKNOWN;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOptimize(boolean optimize) {
        this.optimize = optimize;
    }

    /** Writes the images, in order, as one animated GIF (frames of the first image's size, 256 fixed colours); false when nothing could be written. */
    public boolean encode(String outPath, ArrayList imagePaths, int delayMs) {
        if (outPath == null || imagePaths == null || imagePaths.isEmpty()) {
            return false;
        }
        OutputStream out = null;
        try {
            int width = 0;
            int height = 0;
            boolean started = false;
            for (Object o : imagePaths) {
                Bitmap b = decodeBitmap(String.valueOf(o), null);
                if (b == null) {
                    continue;
                }
                if (!started) {
                    width = Math.min(b.getWidth(), MAX_SIDE);
                    height = Math.max(1, b.getHeight() * width / b.getWidth());
                    out = new BufferedOutputStream(new FileOutputStream(outPath));
                    writeHeader(out, width, height);
                    started = true;
                }
                Bitmap frame = b.getWidth() == width && b.getHeight() == height ? b : Bitmap.createScaledBitmap(b, width, height, true);
                writeFrame(out, frame, width, height, delayMs);
            }
            if (!started) {
                return false;
            }
            out.write(0x3b);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            DataUtils.closeDataObject(out);
        }
    }

    private static final int MAX_SIDE = 480;

    private void writeHeader(OutputStream out, int width, int height) throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(out, width);
        writeShort(out, height);
        out.write(0xf7); // global table of 256 colours
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) { // 3-3-2 RGB palette
            out.write(((i >> 5) & 7) * 255 / 7);
            out.write(((i >> 2) & 7) * 255 / 7);
            out.write((i & 3) * 255 / 3);
        }
        if (loop) {
            out.write(new byte[] {0x21, (byte) 0xff, 0x0b});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[] {3, 1, 0, 0, 0});
        }
    }

    private void writeFrame(OutputStream out, Bitmap frame, int width, int height, int delayMs) throws IOException {
        out.write(new byte[] {0x21, (byte) 0xf9, 4, 0});
        writeShort(out, Math.max(0, delayMs / 10));
        out.write(0);
        out.write(0);
        out.write(0x2c);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, width);
        writeShort(out, height);
        out.write(0);
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] indexed = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            indexed[i] = (byte) ((((c >> 16) & 0xff) >> 5) << 5 | (((c >> 8) & 0xff) >> 5) << 2 | ((c & 0xff) >> 6));
        }
        out.write(8);
        writeLzw(out, indexed);
        out.write(0);
    }

    /** GIF LZW with 8-bit codes, written in data sub-blocks of at most 255 bytes. */
    private static void writeLzw(OutputStream out, byte[] data) throws IOException {
        final int clear = 256;
        final int end = 257;
        HashMap<Integer, Integer> table = new HashMap<Integer, Integer>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int[] bits = {0, 0}; // bit buffer, bit count
        int codeSize = 9;
        int next = 258;
        emit(bytes, bits, clear, codeSize);
        int prefix = data.length == 0 ? -1 : data[0] & 0xff;
        for (int i = 1; i < data.length; i++) {
            int k = data[i] & 0xff;
            Integer found = table.get((prefix << 8) | k);
            if (found != null) {
                prefix = found;
                continue;
            }
            emit(bytes, bits, prefix, codeSize);
            if (next < 4096) {
                table.put((prefix << 8) | k, next++);
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                emit(bytes, bits, clear, codeSize);
                table.clear();
                codeSize = 9;
                next = 258;
            }
            prefix = k;
        }
        if (prefix >= 0) {
            emit(bytes, bits, prefix, codeSize);
        }
        emit(bytes, bits, end, codeSize);
        if (bits[1] > 0) {
            bytes.write(bits[0] & 0xff);
        }
        byte[] all = bytes.toByteArray();
        for (int off = 0; off < all.length; off += 255) {
            int n = Math.min(255, all.length - off);
            out.write(n);
            out.write(all, off, n);
        }
    }

    private static void emit(ByteArrayOutputStream bytes, int[] bits, int code, int size) {
        bits[0] |= code << bits[1];
        bits[1] += size;
        while (bits[1] >= 8) {
            bytes.write(bits[0] & 0xff);
            bits[0] >>>= 8;
            bits[1] -= 8;
        }
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    public void release() {
    }
}
