/*
 * Callback that MenuAdapter invokes with the clicked row view and its position.
 */
package unnamed;

import android.view.View;

public interface OnMenuItemClickListener {
	
	public void onMenuItemClick(View v,int position);

}
