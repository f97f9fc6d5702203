package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main colours of a picture: its pixels, sampled on a grid, are grouped by colour (four bits a
 * channel), and each group's average colour is a swatch; the most common comes first.
 */
public class PaletteExtractor {
    private static final int MAX_SAMPLES_PER_SIDE = 64;

    public static List<PaletteSwatch> extractSwatches(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        int stepX = Math.max(1, bitmap.getWidth() / MAX_SAMPLES_PER_SIDE);
        int stepY = Math.max(1, bitmap.getHeight() / MAX_SAMPLES_PER_SIDE);
        // per group: count, red, green and blue sums
        Map<Integer, long[]> groups = new HashMap<Integer, long[]>();
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
                int key = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
                long[] sums = groups.get(key);
                if (sums == null) {
                    sums = new long[4];
                    groups.put(key, sums);
                }
                sums[0]++;
                sums[1] += r;
                sums[2] += g;
                sums[3] += b;
            }
        }
        List<PaletteSwatch> swatches = new ArrayList<PaletteSwatch>();
        for (long[] sums : groups.values()) {
            int color = Color.rgb((int) (sums[1] / sums[0]), (int) (sums[2] / sums[0]), (int) (sums[3] / sums[0]));
            swatches.add(new PaletteSwatch(color, (int) sums[0]));
        }
        Collections.sort(swatches, (a, b) -> b.population - a.population);
        return swatches;
    }
}
