/*
 * Key listener that makes the back key step back through the visitor page's web view history.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneVisitorH5Activity;

import mqq.app.MobileQQ;

/**
 * Handle back key for {@link QzoneVisitorH5Activity}
 */
public class VisitorH5BackKeyListener implements View.OnKeyListener {
    public VisitorH5BackKeyListener(QzoneVisitorH5Activity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a back key down (action 0) while the web view can go back is consumed. Any other
        // key, the key up, or an empty history returns false, so normal back handling proceeds.
        if (event.getAction() != 0 || keyCode != KeyEvent.KEYCODE_BACK || !QzoneVisitorH5Activity.getWebView(activity).canGoBack())
            return false;
        QzoneVisitorH5Activity.getWebView(activity).goBack();
        return true;
    }

    final QzoneVisitorH5Activity activity;
}
