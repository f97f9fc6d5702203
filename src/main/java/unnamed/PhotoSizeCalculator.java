/*
 * Computes display sizes for photos inside a container, each result an int pair with height at
 * index 0 and width at index 1. Images narrower than the configured width limit are scaled to at
 * most half the container height. Others fit the container by aspect ratio.
 */
package unnamed;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.PhotoInfo;

public class PhotoSizeCalculator
{
  private static final int MAX_DIMENSION = 1024;
  private static final int THUMB_SIZE = 250;
  public static final String SIMPLE_CLASS_NAME = PhotoSizeCalculator.class.getSimpleName();

  private int widthLimit = 0;

  public PhotoSizeCalculator()
  {
    // Read once per instance, with a default of 500; a value of 0 or less turns off the
    // narrow-image branch.
    this.widthLimit = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzonePictureLimitWidth", 500);
  }

  public static boolean isVideo(PhotoInfo photoInfo)
  {
    return (photoInfo != null) && (photoInfo.videoflag == 1) && (photoInfo.videodata != null);
  }

  /**
   * Example: w=200, h=400, container 600x800 gives scale min(800/2/400, 600/200) = 1.0 and returns
   * {400, 200}.
   */
  public int[] calcScaledSizeWithLimit(int w, int h, int containerW, int containerH)
  {
    int[] size = null;
    if ((this.widthLimit > 0) && (w < this.widthLimit))
    {
      float scale = Math.min(containerH / 2.0F / h, (float) containerW / w);
      size = new int[] { (int)(h * scale), (int)(scale * w) };
    }
    else
    {
      size = calcFitSize(w, h, containerW, containerH);
    }
    return size;
  }

  /**
   * Example: w=1000, h=500, container 600x800: h/w = 0.5 is not above 800/600, so the width fills
   * to 600 and the height becomes 300, returning {300, 600}.
   */
  public int[] calcFitSize(int w, int h, int containerW, int containerH)
  {
    int[] size = new int[2];
    double xScale = (double) h / w;
    double yScale = (double) containerH / containerW;
    if (xScale > yScale)
    {
      size[0] = containerH;
      size[1] = (int)(containerH * ((double) w / h));
    }
    else
    {
      size[1] = containerW;
      size[0] = (int)(containerW * ((double) h / w));
    }
    return size;
  }
}
