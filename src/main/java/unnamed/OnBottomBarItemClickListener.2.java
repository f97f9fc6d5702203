package unnamed;

import android.view.View;

/**
 * The int passed is the item's itemId, not its row position.
 */
public interface OnBottomBarItemClickListener {
    void onItemClick(View view, int i);
}
