/*
 * An Android animation that steps through a list of Integer colors, blending each ARGB channel
 * linearly between neighbouring colors as the animation progresses. It changes no view transform;
 * it only stores the color and passes it to an optional listener. With fewer than two colors,
 * every frame does nothing.
 */
package com.syteria.widget;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;

public class TextColorAnimation extends Animation {
    private int currentColor;
    private TextColorAnimation$OnUpdateColorListener colorListener;
    private ArrayList colors;

    public TextColorAnimation(ArrayList colors2) {
        setColors(colors2);
    }

    public void setColors(ArrayList cs) {
        this.colors = cs;
    }

    public void setOnUpdateColorListener(TextColorAnimation$OnUpdateColorListener listener) {
        this.colorListener = listener;
    }

    public int getCurrentColor() {
        return this.currentColor;
    }

    @Override
    public void applyTransformation(float pos, Transformation t) {
        super.applyTransformation(pos, t);
        if (this.colors != null && this.colors.size() >= 2) {
            // Each pair of neighbouring colors gets an equal share of progress. With 3 colors, f2
            // is 0.5, so at pos 0.75 fromIndex is 1 and f3 is 0.5, which gives halfway between
            // colors 1 and 2.
            float f2 = 1.0f / ((float) (this.colors.size() - 1));
            int fromIndex = (int) (pos / f2);
            float f3 = (pos - (((float) fromIndex) * f2)) / f2;
            // At pos 1.0, fromIndex would be past the last pair, so it is moved back one step; the
            // pos < 1 check then yields the last color exactly.
            if (fromIndex == this.colors.size() - 1) {
                fromIndex = this.colors.size() - 2;
            }
            int fromColor = ((Integer) this.colors.get(fromIndex)).intValue();
            int toColor = ((Integer) this.colors.get(fromIndex + 1)).intValue();
            if (pos < 1.0f) {
                toColor = Color.argb((int) (((float) Color.alpha(fromColor)) + (f3 * ((float) (Color.alpha(toColor) - Color.alpha(fromColor))))), (int) (((float) Color.red(fromColor)) + (f3 * ((float) (Color.red(toColor) - Color.red(fromColor))))), (int) (((float) Color.green(fromColor)) + (f3 * ((float) (Color.green(toColor) - Color.green(fromColor))))), (int) (((float) Color.blue(fromColor)) + (f3 * ((float) (Color.blue(toColor) - Color.blue(fromColor))))));
            }
            this.currentColor = toColor;
            if (this.colorListener != null) {
                this.colorListener.onColorUpdated(this.currentColor);
            }
        }
    }
}
