/*
 * Callable wrapper that runs BlurWorker.blurRange over one band of rows, startRow to endRow, of
 * the given pixel array, so the band can be submitted wherever a Callable is taken.
 */
package unnamed;

import java.util.concurrent.Callable;

class BlurRowTask
  implements Callable
{
  private final int[] pixels;
  private final int width;
  private final int height;
  private final int radius;
  private final int startRow;
  private final int endRow;
  private final int stride;

  @Override
  public Object call()
  {
    return blurRows();
  }

  public BlurRowTask(int[] pixels, int width, int height, int radius, int startRow, int endRow, int stride)
  {
    this.pixels = pixels;
    this.width = width;
    this.height = height;
    this.radius = radius;
    this.startRow = startRow;
    this.endRow = endRow;
    this.stride = stride;
  }

  /**
   * Passes every field through unchanged and always returns null, so the Callable's value carries
   * no data.
   */
  public Void blurRows()
  {
    BlurWorker.blurRange(this.pixels, this.width, this.height, this.radius, this.startRow, this.endRow, this.stride);
    return null;
  }
}
