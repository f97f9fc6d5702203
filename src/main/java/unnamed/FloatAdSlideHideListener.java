/*
 * When an animation ends, moves the floating ad panel fully past its parent's right edge, keeping
 * its size and its 48dp bottom margin.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.ViewUtils;

public class FloatAdSlideHideListener
    implements Animation.AnimationListener
{

    public FloatAdSlideHideListener(QZoneAdvertiseVideoFloatActivity floatActivity)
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
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getWidth(), QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getHeight());
        // A right margin equal to minus the panel width pushes the whole panel off screen: a
        // 200px-wide panel gets -200, so none of it is visible.
        layoutParams.setMargins(0, 0, 0 - QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getWidth(), ViewUtils.dpToPx(48F));
        // This uses the same bottom-right alignment (12 bottom, 11 right) as the other panel
        // listeners, so only the right margin decides how far the panel hides.
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        // The animation is cleared before the params change so it no longer moves the panel.
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
