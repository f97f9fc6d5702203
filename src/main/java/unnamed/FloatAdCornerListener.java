/*
 * When an animation ends, pins the floating ad panel to its parent's bottom-right corner at a
 * fixed 124dp width, keeping its current height and a 48dp bottom margin.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.ViewUtils;

public class FloatAdCornerListener
    implements Animation.AnimationListener
{

    public FloatAdCornerListener(QZoneAdvertiseVideoFloatActivity floatActivity)
    {
        activity = floatActivity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // The height is read from the panel before its params are replaced, so the panel keeps the
        // height it had.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(124F), QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getHeight());
        layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(48F));
        // Rule 12 is ALIGN_PARENT_BOTTOM and 11 is ALIGN_PARENT_RIGHT, so the 48dp margin is
        // measured up from the parent's bottom edge.
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        // The animation is cleared before the new params are set, so the finished animation is no
        // longer applied on top of the new position.
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
