/*
 * Callback through which summary panels report which view was tapped.
 */
package unnamed;

import android.view.View;

public abstract interface ActionListener {
    public abstract void onItemClicked(int viewId, int extra, View view);
}
