/*
 * Runnable that widens the touch target of a SuperLikeView by 10 dp on every side and installs it
 * as a TouchDelegate on parentView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

public class TouchDelegateTask
  implements Runnable
{
  /**
   * Must be assigned before run, because neither constructor sets it.
   */
  public View parentView;
  final SuperLikeView likeView;

  private TouchDelegateTask(SuperLikeView view)
  {
    this.likeView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  // the second parameter only grants access to the private constructor
  public TouchDelegateTask(SuperLikeView view, LongPressStartTask access)
  {
    // The LongPressStartTask argument is ignored and may be null.
    this(view);
  }

  @Override
  public void run()
  {
    // enlarge the touch area of the like view on every side
    Rect rect = new Rect();
    // getHitRect fills the rect in the like view's parent coordinates, which the TouchDelegate
    // bounds then use.
    this.likeView.getHitRect(rect);
    // Converted from dp to pixels so the margin scales with screen density, for example 30 px at
    // density 3.
    int padding = FeedUIHelper.dipToPx(10.0F);
    rect.top -= padding;
    rect.bottom += padding;
    rect.left -= padding;
    rect.right = (padding + rect.right);
    this.parentView.setTouchDelegate(new TouchDelegate(rect, this.likeView));
  }
}
