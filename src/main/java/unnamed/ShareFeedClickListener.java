/*
 * Dialog button handler that shares one feed. It checks the device network through NetworkState
 * rather than through the presenter, then shows a toast when offline or calls
 * QZoneFeedUtil.shareFeed otherwise.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.logic.presenter.MyFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ToastUtil;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class ShareFeedClickListener implements DialogInterface.OnClickListener {
    final BusinessFeedData feedData;
    final MyFeedPresenter presenter;

    public ShareFeedClickListener(MyFeedPresenter presenter, BusinessFeedData feedData) {
        this.presenter = presenter;
        this.feedData = feedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (!NetworkState.isNetworkAvailable()) {
            ToastUtil.showToast(2131432548);
        } else {
            // shareFeed is given the feed and the presenter's main handler; the other two
            // arguments are fixed values.
            QZoneFeedUtil.shareFeed(this.feedData, this.presenter.getMainHandler(), null, 29);
        }
    }
}
