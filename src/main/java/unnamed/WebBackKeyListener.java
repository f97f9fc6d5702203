/*
 * Makes the back key navigate back inside the activity's web view when it has history, consuming
 * only that key-down event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class WebBackKeyListener implements View.OnKeyListener {
    final QzoneDetailActivity activity;

    public WebBackKeyListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up events, other keys, and back with no web history all return false, so the view's
        // default handling applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK && QzoneDetailActivity.getWebView(activity).canGoBack()) {
            QzoneDetailActivity.getWebView(activity).goBack();
            return true;
        }
        return false;
    }
}
