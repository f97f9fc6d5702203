/*
 * Shows the recent-photo bubble beside the bubble anchor and schedules its dismissal. The position
 * comes from the anchor's screen bounds and the display density. If that spot passes the checks
 * below, the bubble is filled with the stored photo, placed in its parent's coordinates, and given
 * a BubbleDismissTask on the activity handler.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class PhotoBubblePositioner
  implements Runnable
{
  final QZoneFeedsHeader header;

  public PhotoBubblePositioner(QZoneFeedsHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    final View contentView = this.header.hostActivity.getContentView();
    // A photo, an anchor and a content view are all required; if any is missing, nothing is shown
    // or scheduled.
    if ((QZoneFeedsHeader.getPhotoInfo(this.header) == null) || (QZoneFeedsHeader.getBubbleAnchor(this.header) == null) || (contentView == null))
      return;
    int[] anchorLocation = new int[2];
    int[] contentLocation = new int[2];
    QZoneFeedsHeader.getBubbleAnchor(this.header).getLocationOnScreen(anchorLocation);
    contentView.getLocationOnScreen(contentLocation);
    int size = BaseApplication.getContext().getResources().getDimensionPixelSize(2131560432);
    float density = BaseConfig.getDensity();
    // x puts the bubble's right edge 28dp inside the anchor's right edge, and y sits 10dp above
    // the anchor's bottom, each offset rounded to whole pixels. At density 2, an anchor at (0,
    // 400) that is 720 by 200 with size 120 gives x = 720 - 120 - 56 = 544 and y = 600 - 20 = 580.
    float x = anchorLocation[0] + QZoneFeedsHeader.getBubbleAnchor(this.header).getWidth() - size - (int)(28.0F * density + 0.5F);
    float y = anchorLocation[1] + QZoneFeedsHeader.getBubbleAnchor(this.header).getHeight() - (int)(density * 10.0F + 0.5F);
    // The bubble is placed only when x is positive, y lies below the content view's bottom edge on
    // screen, and the anchor is shown.
    if ((x > 0.0F) && (y > contentLocation[1] + contentView.getHeight()) && (QZoneFeedsHeader.getBubbleAnchor(this.header).isShown()))
    {
      // The stub is inflated only once; later runs reuse the stored bubble and image views.
      if (QZoneFeedsHeader.getBubbleView(this.header) == null)
      {
        QZoneFeedsHeader.setBubbleView(this.header, (LinearLayout)((ViewStub)QZoneFeedsHeader.findChildView(this.header, 2131371600)).inflate());
        QZoneFeedsHeader.setBubbleImage(this.header, (AsyncImageView)QZoneFeedsHeader.findChildView(this.header, 2131371855));
      }
      QZoneFeedsHeader.getBubbleImage(this.header).setNeedDownload(false);
      QZoneFeedsHeader.getBubbleImage(this.header).setScaleType(ImageView.ScaleType.CENTER_CROP);
      QZoneFeedsHeader.getBubbleImage(this.header).setAdjustViewBounds(false);
      QZoneFeedsHeader.getBubbleImage(this.header).setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(size, size));
      QZoneFeedsHeader.getBubbleImage(this.header).setAsyncClipSize(size, size);
      QZoneFeedsHeader.getBubbleImage(this.header).setDefaultImage(2130842969);
      QZoneFeedsHeader.getBubbleImage(this.header).setAsyncImage(QZoneFeedsHeader.getPhotoInfo(this.header).mPath);
      QZoneFeedsHeader.getBubbleImage(this.header).setOnClickListener(new PhotoBubbleClickListener(this));
      int[] parentLocation = new int[2];
      ((ViewGroup)QZoneFeedsHeader.getBubbleView(this.header).getParent()).getLocationOnScreen(parentLocation);
      // setX and setY, like the margins, are relative to the parent, so the screen coordinates are
      // shifted by the parent's screen location.
      float relativeX = x - parentLocation[0];
      float relativeY = y - parentLocation[1];
      // setX/setY are only available from API 11 on
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
      {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)QZoneFeedsHeader.getBubbleView(this.header).getLayoutParams();
        marginParams.setMargins((int)relativeX, (int)relativeY, 0, 0);
        QZoneFeedsHeader.getBubbleView(this.header).setLayoutParams(new RelativeLayout.LayoutParams(marginParams));
      }
      else
      {
        QZoneFeedsHeader.getBubbleView(this.header).setX(relativeX);
        QZoneFeedsHeader.getBubbleView(this.header).setY(relativeY);
      }
      QZoneFeedsHeader.getBubbleView(this.header).setVisibility(View.VISIBLE);
      // The show time comes from config in seconds with a default of 10, so the default delay is
      // 10000 ms.
      long delay = 1000L * QzoneConfig.getInstance().getConfig("PhotoUpload", "ExposePhotoBubbleShowTime", 10);
      // Removing the earlier dismiss task first leaves only one pending dismissal. The new task
      // captures the current path, so it hides only this photo.
      if (QZoneFeedsHeader.getDismissTask(this.header) != null)
        this.header.hostActivity.getHandler().removeCallbacks(QZoneFeedsHeader.getDismissTask(this.header));
      QZoneFeedsHeader.setDismissTask(this.header, new BubbleDismissTask(this.header, QZoneFeedsHeader.getPhotoInfo(this.header).mPath));
      this.header.hostActivity.getHandler().postDelayed(QZoneFeedsHeader.getDismissTask(this.header), delay);
    }
  }
}
