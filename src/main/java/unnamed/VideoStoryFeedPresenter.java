/*
 * Connects the aggregate fragment, its grid adapter and a video data manager. The constructor
 * builds the adapter, picks a shared manager by id or creates a new one, and wires up the grid.
 * fetchData then shows shared data at once or requests the first page, and FeedScrollListener
 * calls loadMore for later pages. Results come back through MainDataCallback, or through
 * PrefetchDataCallback after resetData, and both read and write this object's package-visible
 * fields. isFirstLoad decides whether a result drives the whole page or only the footer.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;
import com.syteria.commoncode.module.videostory.VideoStoryVerticalLayerDataManager;
import com.syteria.commoncode.module.videostory.aggregate.VideoStoryAggregateFragment;
import com.syteria.commoncode.module.videostory.model.VideoStoryShareDataSourceManager;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;
import com.syteria.util.ViewUtils;

public class VideoStoryFeedPresenter implements VideoStoryItemClickListener {
    private Context context;
    VideoStoryAggregateFragment fragment;
    VideoStoryAggregateAdapter adapter;
    VideoStoryVerticalLayerDataManager dataManager;
    /**
     * Stays -1 unless a shared manager was found for the id; resetState returns it to -1.
     */
    private long shareDataSourceId = -1;
    private int preGetMoreCount = 2;
    /**
     * Cleared by the callbacks when the first non-empty page arrives and no shared source is used;
     * resetState sets it again.
     */
    boolean isFirstLoad = true;
    boolean useShareDataSource = false;
    /**
     * Detached from the manager and set to null by release.
     */
    VideoStoryVerticalLayerDataManager.IDataMethodInvokeCallback dataCallback = null;
    // Load states passed to the adapter's footer
    public static final int LOAD_STATE_COMPLETING = 1;
    public static final int LOAD_STATE_LOADING = 2;
    public static final int LOAD_STATE_COMPLETION = 3;
    public static final int LOAD_STATE_FAIL = 4;
    static String TAG = "VideoStoryAggregateFragmentPresenter";

    public VideoStoryFeedPresenter(Context context, VideoStoryAggregateFragment fragment, long dataSourceId) {
        // Created before initList so the manager is given a non-null callback.
        this.dataCallback = new MainDataCallback(this);
        this.context = context;
        this.fragment = fragment;
        initList(preGetMoreCount, dataSourceId);
    }


    private void initList(int preGetMoreCount, long dataSourceId) {
        // With no fragment nothing is built, leaving adapter and dataManager null; fetchData,
        // prefetchData, loadMore and hasMore then do nothing or return false.
        if (this.fragment != null) {
            adapter = new VideoStoryAggregateAdapter(this.context);
            adapter.setFragment(this.fragment);
            adapter.setItemClickListener(this);
            if (dataSourceId != -1) {
                dataManager = VideoStoryShareDataSourceManager.getInstance().getShareDataSource(dataSourceId);
                if (dataManager != null) {
                    dataManager.attachDataCallbackListener(dataCallback);
                    shareDataSourceId = dataSourceId;
                    useShareDataSource = true;
                } else {
                    QZLog.e(TAG, 1, new Object[]{"getShareDataSource failed!ShareDataSourceId:", dataSourceId});
                    dataManager = new VideoStoryVerticalLayerDataManager(this.context, dataCallback);
                }
            } else {
                dataManager = new VideoStoryVerticalLayerDataManager(this.context, dataCallback);
            }
            dataManager.setmPreGetMoreCount(preGetMoreCount);
            // The adapter is bound to the manager's data source; updateAdapterData repeats this
            // after resetData replaces the manager.
            adapter.setDataSource(dataManager.getDataSource());
            fragment.getRecyclerView().setAdapter(adapter);
            fragment.getRecyclerView().addItemDecoration(new VideoGridSpacingDecoration(context, ViewUtils.dpToPx(4.0F), ViewUtils.dpToPx(19.0F), 3));
            fragment.getRecyclerView().addOnScrollListener(new FeedScrollListener(this));
        }
    }


    public void fetchData() {
        if (dataManager != null) {
            // A shared manager already holds data, so the page is shown at once from it and no
            // request is sent.
            if (this.useShareDataSource) {
                this.fragment.showContent();
                this.fragment.updateHeader(this.dataManager.getNickName(), this.dataManager.getVideoNum());
                this.adapter.rebuildSections();
                this.adapter.notifyDataSetChanged();
                if (this.dataManager.hasMore()) {
                    this.adapter.setLoadState(LOAD_STATE_COMPLETING);
                } else {
                    this.adapter.setLoadState(LOAD_STATE_COMPLETION);
                }
                QLog.d(TAG, 2, "fetchData useShareDataSource");
            } else {
                int sourceType = this.fragment.getSourceType();
                int pageMode = this.fragment.getPageMode();
                // Page mode 3 sends no seed list from the fragment.
                ArrayList<QzoneVerticalVideoItemData> dataList = pageMode != 3 ? this.fragment.getDataList() : null;
                long feedClickAttachFeedKey = this.fragment.getFeedUin();
                int pageSize = this.fragment.getPageSize();
                String subTitle = this.fragment.getSubtitle();
                Map<String, String> extraParams = this.fragment.getExtraParams();
                String reportKey = this.fragment.getReportKey();
                QZLog.d(TAG, 2, "fetchData feedUin=" + feedClickAttachFeedKey);
                this.dataManager.getRecommendVideoList(feedClickAttachFeedKey, dataList, sourceType, pageMode, pageSize, subTitle, extraParams, reportKey);
            }
        }
    }


    /**
     * Sends the same request as the non-shared path of fetchData, but attaches the given callback
     * so the prefetch result reaches it.
     */
    public void prefetchData(VideoStoryVerticalLayerDataManager.IDataMethodInvokeCallback preFetchCallback) {
        if (dataManager != null) {
            int sourceType = this.fragment.getSourceType();
            int pageMode = this.fragment.getPageMode();
            ArrayList<QzoneVerticalVideoItemData> dataList = pageMode != 3 ? this.fragment.getDataList() : null;
            long feedClickAttachFeedKey = this.fragment.getFeedUin();
            int pageSize = this.fragment.getPageSize();
            String subTitle = this.fragment.getSubtitle();
            Map<String, String> extraParams = this.fragment.getExtraParams();
            String reportKey = this.fragment.getReportKey();
            QZLog.d(TAG, 2, "fetchData feedUin=" + feedClickAttachFeedKey);
            this.dataManager.attachPrefetchCallback(preFetchCallback);
            this.dataManager.getRecommendVideoList(feedClickAttachFeedKey, dataList, sourceType, pageMode, pageSize, subTitle, extraParams, reportKey);
        }
    }


    public void loadMore() {
        if (dataManager != null) {
            dataManager.doGetMore();
        }
    }


    public boolean hasMore() {
        if (dataManager != null) {
            return dataManager.hasMore();
        }
        return false;
    }


    @Override
    public void onItemClick(int position, QzoneVerticalVideoItemData data) {

    }

    private void reportPf00064() {
        LpReportInfo_pf00064 report = new LpReportInfo_pf00064();
        report.actionType = 1100;
        report.subactionType = 3;
        report.reserves = 2;
        LpReportManager.getInstance().reportToPF00064(report, false, false);
    }


    public static boolean isLastItemVisible(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // The layout manager is cast to GridLayoutManager, so the grid must use one. Example: with
        // 10 items and last visible position 9 this returns true. With no items the position is
        // RecyclerView.NO_POSITION (-1), which equals 0 - 1, so the child count check rules that
        // case out.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        return (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1);
    }


    public void release() {
        // Clearing fragment makes MainDataCallback.addData and the prefetch callback ignore later
        // results. Adapter and dataManager must exist, so this expects initList to have run with a
        // fragment.
        this.fragment = null;
        this.adapter.setFragment(null);
        this.dataManager.detachDataCallbackListener(dataCallback);
        this.dataCallback = null;
    }

    public void resetData() {
        if (this.dataManager != null) {
            // The order matters: state returns to first-load, the main callback is detached so the
            // old manager's results no longer arrive, and a new manager with no callback is
            // created. PrefetchDataCallback attaches the main callback again once the first page
            // or a failure arrives.
            resetState();
            this.dataManager.detachDataCallbackListener(dataCallback);
            this.dataManager = new VideoStoryVerticalLayerDataManager(this.context, null);
            this.dataManager.setmPreGetMoreCount(this.preGetMoreCount);
            prefetchData(new PrefetchDataCallback(this));
        }
    }

    final void updateAdapterData() {
        // Rebinds to the current manager's data source, which is needed after resetData replaced
        // the manager, then rebuilds the sections before notifying.
        this.adapter.setDataSource(this.dataManager.getDataSource());
        this.adapter.rebuildSections();
        this.adapter.notifyDataSetChanged();
    }

    private void resetState() {
        this.shareDataSourceId = -1;
        this.useShareDataSource = false;
        this.isFirstLoad = true;
    }


    public void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }

}
