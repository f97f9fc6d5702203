/*
 * Callback that receives each interpolated ARGB color from TextColorAnimation.
 */
package com.syteria.widget;

public interface TextColorAnimation$OnUpdateColorListener {
    void onColorUpdated(int i);
}
