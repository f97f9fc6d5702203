/*
 * Reacts to a rebound spring on behalf of a guide bubble, with the helper, layout, offset flag,
 * offsets and delay all fixed at construction. Callback a feeds the spring's b() value to two
 * ViewHelper calls on the bubble layout. Callback b makes the layout visible and, when applyOffset
 * is set, passes offsetX and offsetY to two more ViewHelper calls. Callback d schedules the
 * helper's dismiss runnable on the helper's handler.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QzoneGuideBubbleHelper;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.businessCard.helpers.ViewHelper;

import mqq.app.MobileQQ;

public class GuideBubbleSpringListener
  extends SimpleSpringListener
{
  final QzoneGuideBubbleHelper helper;
  final RelativeLayout bubbleLayout;
  final boolean applyOffset;
  final int offsetX;
  final int offsetY;
  /**
   * Delay in milliseconds for the dismiss runnable; zero or a negative value means d posts nothing
   * and the bubble is left showing.
   */
  final long hideDelay;
  
  public GuideBubbleSpringListener(QzoneGuideBubbleHelper paramQzoneGuideBubbleHelper, RelativeLayout paramRelativeLayout, boolean paramBoolean, int paramInt1, int paramInt2, long paramLong)
  {
    this.helper = paramQzoneGuideBubbleHelper;
    this.bubbleLayout = paramRelativeLayout;
    this.applyOffset = paramBoolean;
    this.offsetX = paramInt1;
    this.offsetY = paramInt2;
    this.hideDelay = paramLong;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void a(Spring paramSpring)
  {
    // The same float goes to both ViewHelper calls, so the two properties they set always receive
    // identical values.
    float f = (float)paramSpring.b();
    ViewHelper.b(this.bubbleLayout, f);
    ViewHelper.c(this.bubbleLayout, f);
  }
  
  @Override
  public void b(Spring paramSpring)
  {
    // Makes the bubble visible; offsets are applied only when applyOffset is
    // set.
    this.bubbleLayout.setVisibility(View.VISIBLE);
    if (this.applyOffset)
    {
      ViewHelper.d(this.bubbleLayout, this.offsetX);
      ViewHelper.e(this.bubbleLayout, this.offsetY);
    }
  }
  
  @Override
  public void c(Spring paramSpring) {}
  
  @Override
  public void d(Spring paramSpring)
  {
    if (this.hideDelay > 0L) {
      QzoneGuideBubbleHelper.getHandler(this.helper).postDelayed(QzoneGuideBubbleHelper.getDismissRunnable(this.helper), this.hideDelay);
    }
  }
}
