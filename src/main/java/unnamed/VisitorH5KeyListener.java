/*
 * Sends the back key into the activity's web view history. On a back key-down (keyCode 4, action
 * 0) with history to return to, it goes back and consumes the event; anything else returns false
 * so normal handling goes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.feed.ui.activity.QzoneVisitorH5Activity;

public class VisitorH5KeyListener implements View.OnKeyListener {
    final QzoneVisitorH5Activity activity;

    public VisitorH5KeyListener(QzoneVisitorH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != 0 || keyCode != 4 || !QzoneVisitorH5Activity.getWebView(this.activity).canGoBack()) {
            return false;
        }
        QzoneVisitorH5Activity.getWebView(this.activity).goBack();
        return true;
    }
}
