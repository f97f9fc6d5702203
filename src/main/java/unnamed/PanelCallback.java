/*
 * Receives panel show, view-binding and open/closed toggle events.
 */
package unnamed;

import android.view.View;

public interface PanelCallback {
    void onPanelShow();

    void onPanelViewBind(View view);

    void onPanelToggled(boolean openState);
}
