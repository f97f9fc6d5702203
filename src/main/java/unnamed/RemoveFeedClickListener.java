/*
 * Dialog button handler that removes one feed through BaseFeedPresenter.deleteFeed when the
 * presenter reports an available network, and otherwise shows a toast.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.util.ToastUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class RemoveFeedClickListener implements DialogInterface.OnClickListener {
    final BusinessFeedData feedData;
    final BaseFeedPresenter presenter;

    public RemoveFeedClickListener(BaseFeedPresenter presenter, BusinessFeedData feedData) {
        this.presenter = presenter;
        this.feedData = feedData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is not read, so any button wired to this listener takes the same
        // path.
        if (!this.presenter.isNetworkAvailable()) {
            ToastUtil.showToast(2131432548);
        } else {
            BaseFeedPresenter.deleteFeed(this.presenter, this.feedData);
        }
    }
}
