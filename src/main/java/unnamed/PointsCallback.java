/*
 * Receives an array of points plus a flag telling whether there are enough of them.
 */
package unnamed;

import android.graphics.PointF;

public interface PointsCallback {
    void onPointsUpdated(boolean isEnough, PointF[] points);
}
