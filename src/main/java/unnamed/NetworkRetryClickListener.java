/*
 * Handles a click on the host's retry button. After logging the click, it reloads feeds from 0
 * only when the button shows the retry text and the network is up; otherwise it shows a toast
 * message.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;

import cooperation.qzone.RDMEtraMsgCollector;

class NetworkRetryClickListener implements View.OnClickListener{
    NetworkRetryClickListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(host.simpleClassname, v);
        String retryText = host.getResources().getString(2131494732);
        // Any other button text makes the click a no-op apart from the logging.
        if (host.retryButton.getText().toString().equals(retryText)) {
            if (this.host.checkNetworkConnect())
                host.loadFeeds(0L);
            else
                ToastUtil.show(host.getResources().getString(2131494839));
        }
    }
}
