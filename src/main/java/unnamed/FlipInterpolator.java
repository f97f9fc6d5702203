/*
 * Maps time with -4/3 f² + 7/3 f: 0.5 gives about 0.83, it peaks near 1.02 at 0.875, and 1 gives
 * 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FlipInterpolator
    implements Interpolator
{

    public FlipInterpolator()
    {
    }

    @Override
    public float getInterpolation(float f)
    {
        return (float)(-1.3333299999999999D * (double)f * (double)f + 2.33333D * (double)f);
    }
}
