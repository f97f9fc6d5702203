/*
 * Receives an item action with the view, item id and action type.
 */
package unnamed;

import android.view.View;

public interface OnItemActionListener {
    void onItemAction(View view, int itemId, int actionType);
}
