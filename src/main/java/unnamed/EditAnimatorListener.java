/*
 * Sets the grid's layout-animating flag for as long as an animation runs, reporting the state
 * change at start and at end. Android also calls onAnimationEnd after a cancel, so the flag is
 * cleared then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class EditAnimatorListener  extends AnimatorListenerAdapter  
{  
    final DynamicGridView gridView;  
  
    public EditAnimatorListener(DynamicGridView dynamicgridview)  
    {  
        gridView = dynamicgridview;  
    }  
  
    public void onAnimationStart(Animator animation)  
    {  
        DynamicGridView.setLayoutAnimating(gridView, true);  
        DynamicGridView.onAnimationStateChanged(gridView);  
    }  
  
    public void onAnimationEnd(Animator animation)  
    {  
        DynamicGridView.setLayoutAnimating(gridView, false);  
        DynamicGridView.onAnimationStateChanged(gridView);  
    }  
}
