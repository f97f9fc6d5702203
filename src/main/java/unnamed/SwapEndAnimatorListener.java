/*
 * Sets the grid's hover-animating flag while a swap animation runs, reporting the state change at
 * start and at end, and at the end passes the view to the grid's swap-finished handler. Android
 * also calls onAnimationEnd after a cancel, so the flag is cleared then as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class SwapEndAnimatorListener extends AnimatorListenerAdapter  
{  
    final DynamicGridView gridView;  
    final View view;  
  
    public SwapEndAnimatorListener(DynamicGridView dynamicgridview, View view1)  
    {  
        gridView = dynamicgridview;  
        view = view1;  
    }  
  
    public void onAnimationStart(Animator animation)  
    {  
        DynamicGridView.setHoverAnimating(gridView, true);  
        DynamicGridView.onAnimationStateChanged(gridView);  
    }  
  
    public void onAnimationEnd(Animator animation)  
    {  
        DynamicGridView.setHoverAnimating(gridView, false);  
        DynamicGridView.onAnimationStateChanged(gridView);  
        DynamicGridView.onSwapAnimationFinished(gridView, view);  
    }  
}
