/*
 * Looks up a drawable by key. getResourceId maps the key to a resource id, and a non-zero id is
 * loaded from the application context.
 */
package unnamed;

import com.tencent.qphone.base.util.BaseApplication;
import android.graphics.drawable.Drawable;

import cooperation.qzone.util.QZLog;

public class AlbumResourceUtil
{
  private static final String LOG_TAG = "AlbumResourcesUtil";

  public static Drawable getResourceDrawable(int paramInt)
  {
    // The result is null when the id is 0, or when loading throws, in which case the error is
    // logged.
    int i = getResourceId(paramInt);
    Drawable localDrawable = null;
    if (i != 0)
    {
      try
      {
        localDrawable = BaseApplication.getContext().getResources().getDrawable(i);
      }
      catch (Throwable localThrowable)
      {
        QZLog.e("AlbumResourcesUtil", "AlbumResourcesUtil getDrawableId Exception");
      }
    }
    return localDrawable;
  }

  private static int getResourceId(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return 0;
    }
  }
}
