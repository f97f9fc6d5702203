package unnamed;

import android.view.View;

/**
 * Called by SwipeStack each time one of its views is positioned.
 */
public interface ItemPositionListener
{

	/**
	 * Invoked when a view added in SwipeStack is positioned.
	 * 
	 * @param itemView the positioned view.
	 * @param position view position in the stack.
	 */
	public void onItemPositioned(View itemView, int position);
}
