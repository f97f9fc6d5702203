/*
 * When an animation ends, slides the floating ad panel mostly past its parent's right edge,
 * leaving about 30% of its width on screen, with size and 48dp bottom margin kept.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.ViewUtils;

public class FloatAdSlideOutListener
    implements Animation.AnimationListener
{

    public FloatAdSlideOutListener(QZoneAdvertiseVideoFloatActivity floatActivity)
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
        // The width is multiplied by 0.7, truncated to int and negated: a 200px panel gets a right
        // margin of -140, so 140px lie past the edge and 60px stay visible.
        layoutParams.setMargins(0, 0, 0 - (int)((double)QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getWidth() * 0.69999999999999996D), ViewUtils.dpToPx(48F));
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        // Clearing the animation before applying the params lets the margin alone decide where the
        // panel rests.
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
