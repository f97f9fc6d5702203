/*
 * Animates through a list of ARGB colors by splitting progress into equal segments, one for each
 * pair of neighbouring colors, and blending channel by channel within a segment. Each frame stores
 * the result for getCurrentColor and passes it to the listener, if one is set. The animation
 * changes nothing on the view itself; callers apply the color through the listener or by polling.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;

public class ColorAnimation extends Animation {

    private int currentColor;

    private ColorListener listener;

    private ArrayList colors;

    public ColorAnimation(int i, int i2) {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(Integer.valueOf(i));
        arrayList.add(Integer.valueOf(i2));
        setColors(arrayList);
    }

    public ColorAnimation(ArrayList arrayList) {
        setColors(arrayList);
    }

    public void setColors(ArrayList arrayList) {
        this.colors = arrayList;
    }

    public void setListener(ColorListener colorListener) {
        this.listener = colorListener;
    }

    public int getCurrentColor() {
        return this.currentColor;
    }

    public void applyTransformation(float f, Transformation transformation) {
        int argb;
        super.applyTransformation(f, transformation);
        // With fewer than two colors nothing is computed, and the current color keeps its last
        // value, 0 at first.
        if (this.colors != null && this.colors.size() >= 2) {
            // Example: three colors give segments of 0.5, and progress 0.75 gives segment 1 and
            // local fraction 0.5, so the blend is halfway from color 1 to color 2.
            float f2 = 1.0f / ((float) (this.colors.size() - 1));
            int i = (int) (f / f2);
            float f3 = (f - (((float) i) * f2)) / f2;
            // At progress 1.0 the index equals the last color, so it is pulled back to the final
            // segment to keep i + 1 within the list.
            if (i == this.colors.size() - 1) {
                i = this.colors.size() - 2;
            }
            int intValue = ((Integer) this.colors.get(i)).intValue();
            int intValue2 = ((Integer) this.colors.get(i + 1)).intValue();
            if (f < 1.0f) {
                // Each channel is cast back to int, so values round toward zero rather than to the
                // nearest step.
                argb = Color.argb((int) (((float) Color.alpha(intValue)) + (((float) (Color.alpha(intValue2) - Color.alpha(intValue))) * f3)), (int) (((float) Color.red(intValue)) + (((float) (Color.red(intValue2) - Color.red(intValue))) * f3)), (int) (((float) Color.green(intValue)) + (((float) (Color.green(intValue2) - Color.green(intValue))) * f3)), (int) (((float) Color.blue(intValue)) + (((float) (Color.blue(intValue2) - Color.blue(intValue))) * f3)));
            } else {
                // Progress of 1.0 or more returns the last color exactly, with no rounding.
                argb = intValue2;
            }
            this.currentColor = argb;
            if (this.listener != null) {
                this.listener.onColorChanged(argb);
            }
        }
    }
}
