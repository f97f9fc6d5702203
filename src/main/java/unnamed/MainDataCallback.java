/*
 * Receives the main data manager's results and turns them into fragment and footer state. While
 * isFirstLoad is set, an empty result or a failure is shown as a full-page empty or error state.
 * Once content has shown, results go to the adapter and the footer load state instead.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.commoncode.module.videostory.VideoStoryVerticalLayerDataManager;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class MainDataCallback implements VideoStoryVerticalLayerDataManager.IDataMethodInvokeCallback {
    final VideoStoryFeedPresenter presenter;

    MainDataCallback(VideoStoryFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addData(ArrayList dataList, int requestType, Bundle extratData) {
        if (this.presenter.fragment != null) {
            if (this.presenter.isFirstLoad && (dataList == null || dataList.size() == 0)) {
                QZLog.e(VideoStoryFeedPresenter.TAG, 1, new Object[]{"addData fail!return data is null or empty!"});
                this.presenter.fragment.showEmptyState();
            } else {
                this.presenter.adapter.appendData(dataList);
                // With a shared data source isFirstLoad is left set here, because fetchData
                // already showed the content and header in that case.
                if (this.presenter.isFirstLoad && !this.presenter.useShareDataSource) {
                    this.presenter.isFirstLoad = false;
                    this.presenter.fragment.showContent();
                    this.presenter.fragment.updateHeader(this.presenter.dataManager.getNickName(), this.presenter.dataManager.getVideoNum());
                }
                // The footer becomes 1 when the manager reports more pages, which lets
                // FeedScrollListener page again, or 3 when the feed is finished.
                if (this.presenter.dataManager.hasMore()) {
                    this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_COMPLETING);
                } else {
                    this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_COMPLETION);
                }
            }
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String msg) {
        if (!this.presenter.isFirstLoad) {
            this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_FAIL);
        } else if (this.presenter.fragment != null) {
            this.presenter.fragment.showErrorState();
        }
        QZLog.e(VideoStoryFeedPresenter.TAG, 1, new Object[]{"onLoadFailed returnCode:", Integer.valueOf(errorCode), ",msg:", msg});
    }

    @Override
    public void onLoading() {
        // During the first load no footer progress is set; the page-level state covers it.
        if (!this.presenter.isFirstLoad) {
            this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_LOADING);
        }
    }
}
