/*
 * Connects tag events to the picture view. A loaded tag rectangle triggers a redraw of just that
 * area. A tapped tag opens its jump URL in a browser and reports the action.
 */
package unnamed;

import android.graphics.Rect;

import com.syteria.preview.chaowutag.ChaowuTagInfoData;
import com.syteria.preview.view.PictureImageView;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.util.QZLog;

public class TagViewListener
  implements ChaowuTagListener
{
  final PictureImageView view;

  public TagViewListener(PictureImageView pictureImageView)
  {
    this.view = pictureImageView;
  }

  @Override
  public void onLoad(Rect rect)
  {
    QZLog.i("@chaowutag", "on load rect" + (rect == null));
    // Only the loaded rectangle is invalidated; a null rect causes no redraw.
    if (rect != null)
      this.view.postInvalidate(rect.left, rect.top, rect.right, rect.bottom);
  }

  @Override
  public void onTouchJump(ChaowuTagInfoData tagInfo)
  {
    if (tagInfo != null)
    {
      QZoneHelper.forwardToBrowser(this.view.context, tagInfo.jumpUrl, 0, null, "");
      // Reports the tag's type with action value 1 after navigation starts.
      if (tagInfo != null)
        PictureImageView.reportTagAction(this.view, tagInfo.iTagType, 1);
    }
  }
}
