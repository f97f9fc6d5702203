/*
 * Plain holder pairing a scale factor with its anchor point.
 */
package unnamed;

import android.graphics.PointF;

public class PointerInfo {
    public float scale;
    public PointF anchorPoint;
}
