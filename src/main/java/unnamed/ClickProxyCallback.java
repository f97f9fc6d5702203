/*
 * Receives each click that ClickProxyListener intercepts, before the wrapped listener runs.
 */
package unnamed;

import android.view.View;

public interface ClickProxyCallback {
    void onClick(View view);
}
