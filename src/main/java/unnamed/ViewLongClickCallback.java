/*
 * Receives each long click that LongClickProxyListener intercepts, and cannot consume the event.
 */
package unnamed;

import android.view.View;

public interface ViewLongClickCallback {
    void onLongClick(View view);
}
