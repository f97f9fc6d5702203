/*
 * Back-button handler for the browser video activity: it steps back in the WebView's history when
 * it can, and otherwise finishes the activity with a fade.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;

import mqq.app.MobileQQ;

/**
 * 后退按钮的监听
 */
public class BrowserBackClickListener implements View.OnClickListener {
    final QZoneBrowserVideoActivity activity;

    public BrowserBackClickListener(QZoneBrowserVideoActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    public void onClick(View v) {
        // If the WebView is null or has no history, the else branch runs, so a missing WebView
        // still closes the activity.
        if ((QZoneBrowserVideoActivity.getWebView(activity) != null) && QZoneBrowserVideoActivity.getWebView(activity).canGoBack()) {
            QZoneBrowserVideoActivity.getWebView(activity).goBack();
        } else {
            activity.finish();
            // Called right after finish(), so the exit uses the platform fade in/out animations
            // instead of the default transition.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
