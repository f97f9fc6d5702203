/*
 * Callbacks that a header panel sends to its owner. HeaderToolbarItem's click listeners reach some
 * of the item-click methods and onSelectChanged through it.
 */
package unnamed;

import android.view.View;

public interface OverlayActionListener {
    void onCheckedChanged(View view, boolean z);

    void onDismiss(View view);

    void onFirstItemClick(View view);

    void onFourthItemClick(View view);

    void onSecondItemClick(View view);

    void onSelectChanged(View view, boolean z);

    void onShow(View view);

    void onThirdItemClick(View view);
}
