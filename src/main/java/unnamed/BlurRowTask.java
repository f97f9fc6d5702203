package unnamed;

import java.util.concurrent.Callable;

/**
 * Hands one row range of a shared pixel array to BlurWorker.blurRange, so several tasks can split
 * one image.
 */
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

  public BlurRowTask(int[] paramArrayOfInt, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    this.pixels = paramArrayOfInt;
    this.width = paramInt1;
    this.height = paramInt2;
    this.radius = paramInt3;
    this.startRow = paramInt4;
    this.endRow = paramInt5;
    this.stride = paramInt6;
  }

  /**
   * Returns null because the Callable only signals completion.
   */
  public Void blurRows()
  {
    BlurWorker.blurRange(this.pixels, this.width, this.height, this.radius, this.startRow, this.endRow, this.stride);
    return null;
  }
}
