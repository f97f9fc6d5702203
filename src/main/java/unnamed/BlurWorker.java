package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stack blur for BitmapBlurrer: a horizontal pass over row bands, then a vertical pass over column
 * bands, each band run as one BlurRowTask on BitmapBlurrer.CPU_COUNT threads.
 */
public class BlurWorker
  implements BitmapBlurEffect
{
  private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(BitmapBlurrer.CPU_COUNT);

  @Override
  public Bitmap blur(Bitmap paramBitmap, float paramFloat)
  {
    int radius = (int)paramFloat;
    int width = paramBitmap.getWidth();
    int height = paramBitmap.getHeight();
    int[] pixels = new int[width * height];
    paramBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    int cores = BitmapBlurrer.CPU_COUNT;
    ArrayList horizontal = new ArrayList(cores);
    ArrayList vertical = new ArrayList(cores);
    for (int i = 0; i < cores; i++)
    {
      horizontal.add(new BlurRowTask(pixels, width, height, radius, i * height / cores, (i + 1) * height / cores, 1));
      vertical.add(new BlurRowTask(pixels, width, height, radius, i * width / cores, (i + 1) * width / cores, 2));
    }
    try
    {
      EXECUTOR.invokeAll(horizontal);
      EXECUTOR.invokeAll(vertical);
    }
    catch (InterruptedException localInterruptedException)
    {
      return paramBitmap;
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  /**
   * Blurs lines start..end-1 of pixels in place: rows when step is 1, columns when step is 2.
   * Alpha is kept.
   */
  static void blurRange(int[] pixels, int width, int height, int radius, int start, int end, int step)
  {
    boolean horizontal = step == 1;
    int len = horizontal ? width : height;
    int inc = horizontal ? 1 : width;
    int last = len - 1;
    int div = radius * 2 + 1;
    long divSum = (long)(radius + 1) * (radius + 1);
    int[] stack = new int[div];
    int[] line = new int[len];
    for (int l = start; l < end; l++)
    {
      int base = horizontal ? l * width : l;
      for (int p = 0; p < len; p++)
        line[p] = pixels[base + p * inc];
      long sumR = 0, sumG = 0, sumB = 0, inR = 0, inG = 0, inB = 0, outR = 0, outG = 0, outB = 0;
      for (int i = -radius; i <= radius; i++)
      {
        int c = line[Math.min(last, Math.max(i, 0))];
        stack[i + radius] = c;
        int r = (c >>> 16) & 0xff, g = (c >>> 8) & 0xff, b = c & 0xff;
        int weight = radius + 1 - Math.abs(i);
        sumR += r * weight;
        sumG += g * weight;
        sumB += b * weight;
        if (i > 0) { inR += r; inG += g; inB += b; }
        else { outR += r; outG += g; outB += b; }
      }
      int sp = radius;
      for (int p = 0; p < len; p++)
      {
        pixels[base + p * inc] = (line[p] & 0xff000000) | ((int)(sumR / divSum) << 16) | ((int)(sumG / divSum) << 8) | (int)(sumB / divSum);
        sumR -= outR;
        sumG -= outG;
        sumB -= outB;
        int stackStart = sp + div - radius;
        if (stackStart >= div)
          stackStart -= div;
        int c = stack[stackStart];
        outR -= (c >>> 16) & 0xff;
        outG -= (c >>> 8) & 0xff;
        outB -= c & 0xff;
        c = line[Math.min(last, p + radius + 1)];
        stack[stackStart] = c;
        inR += (c >>> 16) & 0xff;
        inG += (c >>> 8) & 0xff;
        inB += c & 0xff;
        sumR += inR;
        sumG += inG;
        sumB += inB;
        if (++sp >= div)
          sp = 0;
        c = stack[sp];
        outR += (c >>> 16) & 0xff;
        outG += (c >>> 8) & 0xff;
        outB += c & 0xff;
        inR -= (c >>> 16) & 0xff;
        inG -= (c >>> 8) & 0xff;
        inB -= c & 0xff;
      }
    }
  }
}
