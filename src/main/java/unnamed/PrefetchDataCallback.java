/*
 * Handles the first page requested by resetData through prefetchData, then hands the data manager
 * back to the presenter's main callback. On success it stores the page in the new manager's data
 * source, sets the footer state, swaps callbacks and rebinds the adapter to that data source. On
 * failure it swaps callbacks and rebinds too, then shows the error state. Both the success and
 * failure paths detach this object, so after either one it receives nothing further.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.commoncode.module.videostory.VideoStoryVerticalLayerDataManager;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class PrefetchDataCallback implements VideoStoryVerticalLayerDataManager.IDataMethodInvokeCallback {
    final VideoStoryFeedPresenter presenter;

    PrefetchDataCallback(VideoStoryFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addData(ArrayList data, int requestType, Bundle extratData) {
        if ((this.presenter.fragment != null) && (this.presenter.adapter != null) && (this.presenter.dataManager != null)) {
            if (this.presenter.isFirstLoad && (data == null || data.size() == 0)) {
                QZLog.e(VideoStoryFeedPresenter.TAG, 1, new Object[]{"prefetchData callback:addData fail!return data is null or empty!"});
                this.presenter.fragment.showEmptyState();
            } else {
                // resetState set isFirstLoad and cleared useShareDataSource, so after a reset this
                // shows the content and header once.
                if (this.presenter.isFirstLoad && !this.presenter.useShareDataSource) {
                    this.presenter.isFirstLoad = false;
                    this.presenter.fragment.showContent();
                    this.presenter.fragment.updateHeader(this.presenter.dataManager.getNickName(), this.presenter.dataManager.getVideoNum());
                }
                if (this.presenter.dataManager.hasMore()) {
                    this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_COMPLETING);
                } else {
                    this.presenter.adapter.setLoadState(VideoStoryFeedPresenter.LOAD_STATE_COMPLETION);
                }
                // Unlike MainDataCallback, the page goes into the manager's data source rather
                // than the adapter, since the adapter still points at the old source until
                // updateAdapterData rebinds it.
                this.presenter.dataManager.getDataSource().addData(data);
                // The main callback is attached before this one is detached, so later pages from
                // doGetMore reach MainDataCallback.
                this.presenter.dataManager.attachDataCallbackListener(this.presenter.dataCallback);
                this.presenter.dataManager.detachPrefetchCallback(this);
                this.presenter.updateAdapterData();
            }
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String msg) {
        if ((this.presenter.fragment != null) && (this.presenter.adapter != null) && (this.presenter.dataManager != null)) {
            this.presenter.dataManager.attachDataCallbackListener(this.presenter.dataCallback);
            this.presenter.dataManager.detachPrefetchCallback(this);
            this.presenter.updateAdapterData();
            this.presenter.fragment.showErrorState();
            QZLog.e(VideoStoryFeedPresenter.TAG, 1, new Object[]{"prefetchData callback:onLoadFailed returnCode:", Integer.valueOf(errorCode), ",msg:", msg});
        }
    }

    @Override
    public void onLoading() {
    }
}
