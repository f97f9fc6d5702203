/*
 * Sets an ImageView's image opacity using whichever API the running platform level provides.
 */
package unnamed;

import android.os.Build;
import android.widget.ImageView;

public class ViewAlphaUtil
{
  public static void setViewAlpha(ImageView imageView, int alpha)
  {
    // Above API 15 it uses setImageAlpha; older levels fall back to setAlpha(int).
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      imageView.setImageAlpha(alpha);
    } else {
      imageView.setAlpha(alpha);
    }
  }
}
