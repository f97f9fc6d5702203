/*
 * Receives a bottom bar click with the clicked view and item id.
 */
package unnamed;

import android.view.View;

public interface OnBottomBarItemClickListener {
    void onItemClick(View view, int itemId);
}
