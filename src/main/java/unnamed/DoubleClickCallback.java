/*
 * Receives double clicks on a view and can veto click handling.
 */
package unnamed;

import android.view.View;

public interface DoubleClickCallback {

    void onDoubleClick(View view);

    boolean shouldBlockClick(View view);
}
