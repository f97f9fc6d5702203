/*
 * Click listener that logs each click, runs the optional callback, and then runs the optional
 * wrapped listener. This lets extra handling be added without replacing the existing listener.
 * Either part may be null and is then skipped.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public class ClickProxyListener implements View.OnClickListener {

    private ClickProxyCallback callback;

    private View.OnClickListener delegate;

    public ClickProxyListener(View.OnClickListener delegate, ClickProxyCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Log.e("OnClickListenerProxy", "---------------OnClickListenerProxy-------------");
        if (this.callback != null) {
            this.callback.onClick(view);
        }
        if (this.delegate != null) {
            this.delegate.onClick(view);
        }
    }
}
