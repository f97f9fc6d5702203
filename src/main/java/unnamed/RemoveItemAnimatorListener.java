/*
 * Handles an item-removal animation on a DynamicGridView. At start it sets the grid's
 * layout-animating flag. At end it clears the flag, removes the item at the stored position and
 * notifies the adapter, posts the optional end action to the grid's queue, and hands the view to a
 * PreDrawScheduler.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class RemoveItemAnimatorListener implements Animator.AnimatorListener
{
	public void onAnimationCancel(Animator animation){
	}
	
	public void onAnimationRepeat(Animator animation){
	}

    public RemoveItemAnimatorListener(DynamicGridView dynamicgridview, int i, Runnable runnable, View view1)
    {
    	gridView = dynamicgridview;        
        position = i;
        endAction = runnable;
        view = view1;
    }

    public void onAnimationEnd(Animator animation)
    {
    	DynamicGridView.setLayoutAnimating(gridView, false);
    	DynamicGridView.onAnimationStateChanged(gridView);        
        ((DynamicListAdapter)gridView.getDynamicAdapter()).removeItemAndNotify(position);
        if(endAction != null)
        {
        	gridView.post(endAction);
        }
        if((gridView.getDynamicAdapter() instanceof DynamicListAdapter) && ((DynamicListAdapter)gridView.getDynamicAdapter()).hasHeader())
        {
        	// With a header, adapter positions are one ahead of item indices, so the position is
        	// shifted by one.
        	new PreDrawScheduler(gridView).scheduleAfterPreDraw(view, position + 1);
        }
        else {
        	new PreDrawScheduler(gridView).scheduleAfterPreDraw(view, position);
        }
    }

    public void onAnimationStart(Animator animation)
    {
    	DynamicGridView.setLayoutAnimating(gridView, true);
    	DynamicGridView.onAnimationStateChanged(gridView);        
    }
    
    final DynamicGridView gridView;
    final int position;
    final Runnable endAction;
    final View view;

}
