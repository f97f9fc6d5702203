package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted after a web tab scrolled back to the top when its tab was tapped again: the tab takes
 * taps again and the page loads anew, as the feed tabs refresh.
 */
class WebReloadTask implements Runnable {
    final WebFragment fragment;

    WebReloadTask(WebFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.fragment.pageUpStarted = false;
        WebFragment.getWebView(this.fragment).loadUrl(this.fragment.url);
    }
}
