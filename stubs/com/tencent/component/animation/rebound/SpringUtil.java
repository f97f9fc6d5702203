// Stand-in for the spring animation library's helpers (com.tencent.component.animation.rebound.SpringUtil).
package com.tencent.component.animation.rebound;

public class SpringUtil {

    public static double mapValueFromRangeToRange(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        double fromRangeSize = fromHigh - fromLow;
        double toRangeSize = toHigh - toLow;
        double valueScale = (value - fromLow) / fromRangeSize;
        return toLow + (valueScale * toRangeSize);
    }

    /** The library's shipped name for mapValueFromRangeToRange. */
    public static double a(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        return mapValueFromRangeToRange(value, fromLow, fromHigh, toLow, toHigh);
    }
}
