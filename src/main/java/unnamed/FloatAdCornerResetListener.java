/*
 * Animation-end listener that puts the floating ad panel back in the bottom-right corner, 124dp
 * wide at its current height, with a 48dp gap to the bottom.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.ViewUtils;

public class FloatAdCornerResetListener
    implements Animation.AnimationListener
{

    public FloatAdCornerResetListener(QZoneAdvertiseVideoFloatActivity floatActivity)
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
        // The width is fixed in dp, while the height is copied from the panel as it is now.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(124F), QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).getHeight());
        layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(48F));
        // 12 and 11 are RelativeLayout's ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT, which anchor
        // the panel to the corner.
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        // Clearing the animation first lets the new layout params alone decide where the panel
        // sits.
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).clearAnimation();
        QZoneAdvertiseVideoFloatActivity.getPanelLayout(activity).setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
