package unnamed;

import android.view.View;

/**
 * Gets add, remove and empty events from SwipeStack; positions are places in the stack.
 */
public interface StackListener
{
	/**
	 * Called when a view is removed from stack.
	 * 
	 * @param position removed view position in stack.
	 * @param v removed view.
	 */
	public void onViewRemoved(int position, View v);

	/**
	 * Called when a view is added into stack.
	 * 
	 * @param position added view position in stack.
	 * @param v added view.
	 */
	public void onViewAdded(int position, View v);

	/**
	 * Called when SwipeStack is empty now.
	 */
	public void onStackEmpty();
}
