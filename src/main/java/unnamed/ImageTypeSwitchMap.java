/*
 * Maps each FeedPictureInfo.ImageType constant, indexed by its ordinal, to a case number from 1 to
 * 6. The array is sized to the enum's constant count. Each assignment sits in its own try, so a
 * constant missing at run time raises NoSuchFieldError, which is skipped. That slot stays 0 and
 * the other assignments still run.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

public class ImageTypeSwitchMap
{
  public static final int[] caseNumbers = new int[FeedPictureInfo.ImageType.values().length];

  static
  {
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.NORMAL.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.IMAGE_GIF.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.IMAGE_GOLDEN_CUDGEL.ordinal()] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.MUSIC.ordinal()] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.VIDEO.ordinal()] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
    try
    {
      caseNumbers[FeedPictureInfo.ImageType.SPACE_REDPOCKET.ordinal()] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
    }
  }
}
