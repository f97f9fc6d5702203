/*
 * Redraws the grid on every animator frame by invalidating it, so drawing that reads animated
 * values picks up each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class GridInvalidateListener implements ValueAnimator.AnimatorUpdateListener
{

    public GridInvalidateListener(DynamicGridView dynamicgridview)
    {
    	gridView = dynamicgridview;        
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
    	gridView.invalidate();
    }

    final DynamicGridView gridView;
}
