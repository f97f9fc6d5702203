/*
 * Sets the padding of the label view's parent once, after the first layout pass. It adds room at
 * the top so the content sits at least at a dimension-resource threshold below the top of the
 * screen.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class PaddingAdjustLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final FaceRelativeLayout layout;

  public PaddingAdjustLayoutListener(FaceRelativeLayout layout)
  {
    this.layout = layout;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onGlobalLayout()
  {
    // The listener removes itself first, so the padding is set only on the first global layout and
    // later layouts do not stack more padding.
    this.layout.labelView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    ViewGroup parent = (ViewGroup)this.layout.labelView.getParent();
    int[] location = new int[2];
    parent.getLocationOnScreen(location);
    // The threshold is read in pixels from a dimension resource.
    int minTop = this.layout.getContext().getResources().getDimensionPixelSize(2131558446);
    // Push the content below minTop when the parent starts above it
    if (location[1] < minTop)
    {
      // For example, with the parent at screen y=20 and minTop=50, the top padding is 30 plus
      // 15dp, which puts the content 15dp below the threshold. Right padding is 10dp.
      parent.setPadding(0, minTop - location[1] + ViewUtils.dpToPx(15.0F), ViewUtils.dpToPx(10.0F), 0);
      return;
    }
    // If the parent is already at or below minTop, it gets only the fixed 15dp top and 10dp right
    // padding.
    parent.setPadding(0, ViewUtils.dpToPx(15.0F), ViewUtils.dpToPx(10.0F), 0);
  }
}
