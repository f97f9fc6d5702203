/*
 * Forwards a tap on a frame that wraps a check box to the check box itself, so tapping the larger
 * frame toggles the box and runs the box's own click listener, just as a direct tap would.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CheckBoxFrameClickListener
  implements View.OnClickListener
{
  final QzonePhotoGroupDetailGridAdapter gridAdapter;
  
  public CheckBoxFrameClickListener(QzonePhotoGroupDetailGridAdapter gridAdapter)
  {
    this.gridAdapter = gridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Nothing happens unless the view is a FrameLayout whose first child is a CheckBox; an empty
    // frame or any other child type is ignored.
    if (((paramView instanceof FrameLayout)) && (((FrameLayout)paramView).getChildCount() > 0) && ((((FrameLayout)paramView).getChildAt(0) instanceof CheckBox)))
      ((FrameLayout)paramView).getChildAt(0).performClick();
  }
}
