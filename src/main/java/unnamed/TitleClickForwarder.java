/*
 * Forwards double-click events from the title layout to the callback stored by setStyle. The
 * callback is read when each event arrives, so later setStyle calls take effect, and with no
 * callback the events are dropped.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

class TitleClickForwarder
        implements DoubleClickCallback {
    final TitleBar titleBar;

    TitleClickForwarder(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    @TargetApi(8)
    public void onDoubleClick(View view) {
        if (titleBar.clickListener != null) {
            titleBar.clickListener.onDoubleClick(view);
        }
    }

    @Override
    public boolean shouldBlockClick(View view) {
        // The callback is told about the click, but this method returns false, so the title never
        // blocks clicks here.
        if (this.titleBar.clickListener != null)
            this.titleBar.clickListener.shouldBlockClick(view);
        return false;
    }
}
