/*
 * Keys naming the photo-group and GIF banner exposure, click and last-GIF values;
 * UploadBehaviorMgr passes equal string literals to sendCount.
 */
package unnamed;

public class UploadBehaviorKeys
{
  public static final String KEY_PHOTO_GROUP_EXPOSURE = "key_banner_photo_group_expousre";
  public static final String KEY_PHOTO_GROUP_CLICK = "key_banner_photo_group_click";
  public static final String KEY_GIF_EXPOSURE = "key_banner_gif_exposure";
  public static final String KEY_GIF_CLICK = "key_banner_gif_click";
  public static final String KEY_GIF_LAST_EXPOSED = "key_banner_gif_last_expouse_already";
}
