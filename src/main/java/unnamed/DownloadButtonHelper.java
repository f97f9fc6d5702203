package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.SystemTools;

/**
 * The download button of an app ad on the vertical video layer, given as its presenter: it is
 * bound and clicked the way the recommend list binds and clicks its action button.
 */
public class DownloadButtonHelper {

    /**
     * As VideoRecommendListAdapter.updateDownloadButton, on the presenter itself.
     */
    public static void updateButtonStatus(Activity activity, VideoRecommendInfo info, DownloadImmediatelyContract.Presenter presenter) {
        if (info != null && presenter != null) {
            presenter.reset();
            showStatus(activity, info, presenter);
        }
    }

    /**
     * Hides the progress, sets the button texts and the status: an installed app gets status 5, a
     * download ad feed starts or attaches its download, any other feed gets status 0.
     */
    public static void showStatus(Context context, VideoRecommendInfo info, DownloadImmediatelyContract.Presenter presenter) {
        presenter.hideProgress();
        presenter.setupText(info.mCellRecommAction.installed_buttontxt, info.mCellRecommAction.buttonText);
        if (SystemTools.isAppInstalled(context, info.mCellOperationInfo.appid)) {
            presenter.updateStatus(5, 0);
        } else if (info.mFeedCommInfo.isAppAdvFeed()) {
            FeedGlobalEnv2.getInstance().startDownload(info.mCellOperationInfo.actionUrl, presenter);
        } else {
            presenter.updateStatus(0, 0);
        }
    }

    /**
     * A click runs DownloadImmediatelyService.handleDownloadClick on a button that shows this
     * presenter.
     */
    public static void onDownloadActionClick(DownloadImmediatelyContract.Presenter presenter, VideoRecommendInfo info, Activity activity, int from) {
        if (presenter != null && info != null && activity != null) {
            RecommActionButton button = new RecommActionButton(activity);
            button.setPresenter(presenter);
            DownloadImmediatelyService.handleDownloadClick(button, BusinessFeedData.createBusinessFeedData(info), activity, from);
        }
    }
}
