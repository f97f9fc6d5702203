/*
 * Long-click listener that logs, runs the optional callback, and then returns the wrapped
 * listener's result. When no listener is wrapped it returns false, so the long press is not
 * consumed.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public class LongClickProxyListener implements View.OnLongClickListener {

    private ViewLongClickCallback callback;

    private View.OnLongClickListener delegate;

    public LongClickProxyListener(View.OnLongClickListener delegate, ViewLongClickCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        Log.e("OnLongClickProxy", "-------------OnLongClickListenerProxy-----------");
        if (this.callback != null) {
            // The callback's outcome has no effect on the return value.
            this.callback.onLongClick(view);
        }
        if (this.delegate != null) {
            return this.delegate.onLongClick(view);
        }
        return false;
    }
}
