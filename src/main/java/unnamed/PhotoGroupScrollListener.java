/*
 * Fades in the detail screen's title bar as the list scrolls, setting the title alpha from where
 * the first row sits relative to the title bar height.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class PhotoGroupScrollListener
  implements AbsListView.OnScrollListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupScrollListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
  {
    this.activity = paramQzonePhotoGroupDetailActivity;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
  
  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if (paramAbsListView == null)
      return;
    // paramInt1 is the first visible position; once the first row has scrolled out of view the
    // title is fully opaque at 255.
    if (paramInt1 == 0)
    {
      View localView1 = paramAbsListView.getChildAt(0);
      // If there is no child view yet, the alpha is left as it was.
      if (localView1 != null)
      {
        // f is the first row's top plus the list's top offset. Alpha rises linearly as f moves
        // above the bar height: with a bar height of 100 and f of 25, alpha is 255 × 75 / 100,
        // which truncates to 191.
        int i = QzonePhotoGroupDetailActivity.getListTopOffset(this.activity);
        float f = i + localView1.getTop();
        if (f <= QzonePhotoGroupDetailActivity.getTitleBarHeight(this.activity))
          QzonePhotoGroupDetailActivity.setTitleAlpha(this.activity, (int)(255.0F * ((QzonePhotoGroupDetailActivity.getTitleBarHeight(this.activity) - f) / QzonePhotoGroupDetailActivity.getTitleBarHeight(this.activity))));
        else
          QzonePhotoGroupDetailActivity.setTitleAlpha(this.activity, 0);
      }
      return;
    }
    QzonePhotoGroupDetailActivity.setTitleAlpha(this.activity, 255);
  }
}
