/*
 * Computes (t−1)^5+1: 0 gives 0, 0.5 gives 0.96875, 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return (float) (Math.pow(t - 1.0, 5.0f) + 1.0);
    }
}
