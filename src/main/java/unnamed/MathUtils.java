package unnamed;

import android.os.Build;

/**
 * Small numeric helpers.
 */
public class MathUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * numerator / denominator rounded up; both must be positive.
     */
    public static int ceilDiv(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /**
     * Maps value from the range [fromLow, fromHigh] linearly onto [toLow, toHigh].
     */
    public static double rangeMap(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        return toLow + (value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow);
    }
}
