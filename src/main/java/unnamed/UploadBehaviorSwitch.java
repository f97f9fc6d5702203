package unnamed;

import common.config.service.QzoneConfig;

/**
 * Switch of UploadBehaviorMgr's banner tracking. It is on while the server's banner threshold
 * (the same config UploadBehaviorMgr loads, default 5) is not 0; a threshold of 0 turns the banner
 * off, so there is nothing to track. record counts each kind of event seen in this process.
 */
public class UploadBehaviorSwitch
{
  public static final int PHOTO_GROUP_EXPOSURE = 0;
  public static final int PHOTO_GROUP_CLICK = 1;
  public static final int GIF_EXPOSURE = 2;
  public static final int GIF_CLICK = 3;

  private static final int[] counts = new int[4];

  public static boolean isEnabled()
  {
    return QzoneConfig.getInstance().getConfig("PhotoUpload", "banner_phto_gif_valid_cnt", 5) != 0;
  }

  public static synchronized void record(int event)
  {
    counts[event] += 1;
  }
}
