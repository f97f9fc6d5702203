/*
 * Declares the operations for a clickable marker drawn over a view: its image, size, padding,
 * anchor position, scaling, visibility and click listener. In MarkerOverlay the POSITION values
 * anchor the marker at the center (1), top left (2), top right (3), bottom right (4), bottom left
 * (5) and right middle (6); the SCALE_TYPE values choose how the drawable is fitted.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public interface Markable {
    static final int POSITION_1 = 1;
    static final int POSITION_2 = 2;
    static final int POSITION_3 = 3;
    static final int POSITION_4 = 4;
    static final int POSITION_5 = 5;
    static final int POSITION_6 = 6;

    static final int SCALE_TYPE_2 = 2;
    static final int SCALE_TYPE_3 = 3;
    static final int SCALE_TYPE_4 = 4;
    static final int SCALE_TYPE_5 = 5;
    static final int SCALE_TYPE_6 = 6;
    static final int SCALE_TYPE_7 = 7;
    static final int SCALE_TYPE_8 = 8;
    static final int SCALE_TYPE_1 = 1;

    /**
     * In MarkerOverlay this yields the marker's draw position in the view, not on the screen.
     */
    void getLocation(int[] location);

    boolean isMarkerShown();

    void setMarker(int resId);

    void setMarker(Drawable drawable);

    void setMarkerMatrix(Matrix matrix);

    void setMarkerPaddingOffset(int dx, int dy);

    void setMarkerPosition(int position);

    void setMarkerScaleType(int scaleType);

    void setMarkerSize(int width, int height);

    void setMarkerVisible(boolean visible);

    void setMarkerVisibleWhenSelected(boolean selected);

    void setOnMarkerClickListener(OnMarkerClickListener listener);
}
