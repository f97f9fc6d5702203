/*
 * Maps animation progress from 0 to 1 onto a curve that rises past 1 before settling at exactly 1.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

public class PraiseOvershootInterpolator
    implements Interpolator
{

    public PraiseOvershootInterpolator(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    @Override
    public float getInterpolation(float f)
    {
        // Overshoot curve with a tension of 1.1
        float f1 = 1.1F;
        f /= 1.0F;
        f--;
        // After shifting f by -1, input 0 gives 0, input 0.8 gives about 1.027 and input 1 gives
        // exactly 1.
        return 1.0F + f * f * ((f1 + 1.0F) * f + f1);
    }

    final CustomPraiseView view;

}
