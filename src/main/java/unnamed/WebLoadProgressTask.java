package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneEmptyView;

import mqq.app.MobileQQ;

/**
 * Posted while a web tab's page loads: its empty view shows the loading message messageId.
 */
class WebLoadProgressTask implements Runnable {
    final WebFragment fragment;
    final int messageId;

    WebLoadProgressTask(WebFragment fragment, int messageId) {
        this.fragment = fragment;
        this.messageId = messageId;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneEmptyView emptyView = WebFragment.getEmptyView(this.fragment);
        emptyView.setMessage(this.fragment.getString(this.messageId));
        emptyView.setVisibility(View.VISIBLE);
    }
}
