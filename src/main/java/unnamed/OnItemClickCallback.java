/*
 * Callback through which album item holders report a clicked view.
 */
package unnamed;

import android.view.View;

public interface OnItemClickCallback {
    void onItemClicked(View view);
}
