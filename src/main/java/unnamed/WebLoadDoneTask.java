package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted once a web tab's page has loaded: the loading message goes away.
 */
class WebLoadDoneTask implements Runnable {
    final WebFragment fragment;

    WebLoadDoneTask(WebFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (WebFragment.getEmptyView(this.fragment) != null) {
            WebFragment.getEmptyView(this.fragment).setVisibility(View.GONE);
        }
    }
}
