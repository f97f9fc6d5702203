package unnamed;

import com.tencent.mobileqq.activity.PayBridgeActivity;
import com.syteria.album.business.downloader.DownloadQueue;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.jump.QZoneJumpInternalManager;
import com.syteria.widget.QZoneEmptyView;

import android.app.Activity;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.syteria.R;
import com.syteria.common.activities.QzoneAdaptVideoActivity;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.util.ToastUtil;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.widget.AbsListView;

import cooperation.qzone.util.TimeCostTrace;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Base of the feed list fragments. A subclass inflates its layout, calls initList (and
 * setupPullView for pull gestures), creates its feed service and calls bindPresenter, then sets
 * its adapter on the pull view's list. The service's loads come back through onDataLoaded. The
 * presenter from createAdapter handles the feed rows' actions, with this fragment as its
 * FeedCallback.
 */
public abstract class FeedListFragment extends BaseFragment implements FeedCallback, IObserver.main {
    public QZonePullToRefreshListView pullView;
    public BaseAdapter adapter;
    public DataFactory dataFactory;
    /**
     * Read by a subclass's first load: when set, cached feeds are shown before the refresh.
     */
    public boolean useCache = true;
    /**
     * First and last visible positions seen by listScrollListener; -1 until the first scroll.
     */
    public int topPosition = -1;
    public int bottomPosition = -1;
    public int scrollState = 0;
    /**
     * Last reported position per exposure type, kept by listScrollListener.
     */
    public SparseIntArray exposureIndexMap = new SparseIntArray();
    /**
     * Gets the list's scroll callbacks after listScrollListener has handled them.
     */
    public AbsListView.OnScrollListener externalScrollListener;
    public FeedListScrollListener listScrollListener = new FeedListScrollListener(this);
    protected View titleBarView;
    protected TitleBar titleBar;
    private FeedLoadCallback loadCallback;
    /**
     * Set while the host activity shows this list as its current page.
     */
    private boolean active;
    /**
     * The list's load state, in the values the subclass uses (for example 0 for an empty result).
     */
    protected int listState;
    /**
     * Share, inform and hide operations of the feed menus; made by getFeedOperateLogic.
     */
    public QZoneFeedOperateLogic feedActions;
    /**
     * The user's video autoplay setting, 1 on and 0 off, as the video setting page last broadcast
     * it; -1 before any.
     */
    public static int videoPlaySetting = -1;
    private VideoSettingReceiver videoSettingReceiver;
    /**
     * The comments sent from the rows and not answered yet, oldest first: the feed, the text and
     * the comment or reply answered (null for a comment); the write service answers in that order.
     */
    private final LinkedList<Object[]> sentComments = new LinkedList<Object[]>();

    /**
     * The operate logic is created once. The fragment argument is used only on that first call.
     */
    public QZoneFeedOperateLogic getFeedOperateLogic(FeedListFragment fragment) {
        if (feedActions == null) {
            feedActions = new QZoneFeedOperateLogic(getHandler(), fragment.getActivity(), "feed");
        }
        return feedActions;
    }

    public FeedListFragment() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The presenter for the feed rows, made once the activity exists.
     */
    public abstract DataFactory createAdapter();

    /**
     * The feed service whose loads this list shows.
     */
    public abstract FeedStateInfo getDataPresenter();

    /**
     * Key under which the time of the last refresh is kept.
     */
    protected abstract String getRefreshKey();

    /**
     * A load finished: dataList is the whole list to show; append is set for a load of more. By
     * default the list shows it through updateFeedData.
     */
    public void onDataLoaded(List dataList, boolean append) {
        onFeedLoaded(dataList);
        updateFeedData(dataList, !append);
    }

    /**
     * Shows a finished load; isRefresh is set when it replaced the list from the newest feed.
     */
    public void updateFeedData(List updateList, boolean isRefresh) {
    }

    /**
     * Shows a load that changed only some rows of the list.
     */
    public void updateFeedDataPartial(List updateList, boolean isRefresh) {
        updateFeedData(updateList, isRefresh);
    }

    /**
     * The list's paged feed source, where the subclass keeps one.
     */
    public FeedDataManager getFeedDataManager() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A subclass that enables pull gestures gets its list and gestures here; the others set
        // their list up themselves, after the views their scroll callbacks read.
        if (pullView == null && isSwipeEnabled() && findViewById(R.id.pull_refresh_list) != null) {
            initList();
            setupPullView();
        }
        dataFactory = createAdapter();
        if (videoSettingReceiver != null) {
            unregisterReceiver(videoSettingReceiver);
        }
        videoSettingReceiver = new VideoSettingReceiver(this);
        registerReceiver(videoSettingReceiver, new IntentFilter("com.tencent.qq.VideoPlaySetting"));
        registerReceiver(videoSettingReceiver, new IntentFilter("com.tencent.qq.syncNoPhotoSetting"));
    }

    /**
     * The comment panel's text goes out on the row it was opened for: 20121207 a comment on the
     * feed, 20121208 a reply to the comment picked before the panel opened (its key is the feed's
     * ugckey, "_" and the comment's id).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add-friend page a feed's button opened (FeedClickProcessor.addFriend) ends the tracked
        // add; on success the row at the tracked position shows the friend as added.
        if (requestCode == 767676 || requestCode == 767678) {
            RecomAddFriendManager friends = RecomAddFriendManager.getInstance();
            View row = pullView == null ? null : pullView.getListView().getChildAt(friends.getSourceType());
            friends.finishAddFriend(resultCode == Activity.RESULT_OK, row instanceof AbsFeedView ? (AbsFeedView) row : null,
                    friends.getFeedTime() > 0 ? String.valueOf(friends.getFeedTime()) : null, requestCode);
        }
        // The detail page a row opened hands back its feed, with the likes and comments made there.
        if (requestCode == DataFactory.REQUEST_FEED_DETAIL && resultCode == Activity.RESULT_OK) {
            BusinessFeedData back = ParcelableWrapper.getDataFromIntent(data, BusinessFeedData.STORE_KEY);
            if (back != null) {
                onFeedDetailResult(back);
            }
        }
        if ((requestCode == 20121207 || requestCode == 20121208) && resultCode == Activity.RESULT_OK && data != null) {
            BusinessFeedData feed = dataFactory.getSelectedFeed(true);
            if (feed == null) {
                return;
            }
            CopyableText selected = requestCode == 20121208 ? dataFactory.getSelected() : null;
            String key = feed.getFeedCommInfo().ugckey;
            if (selected != null) {
                key = key + "_" + selected.getComment().commentid;
            }
            String content = data.getStringExtra("contentIntentKey");
            // a comment on a feed not yet published goes out unanswered
            if (!feed.isFakeFeed()) {
                sentComments.add(new Object[]{feed, content, selected});
            }
            dataFactory.publishComment(content, dataFactory.getSelectedPosition(), selected, "", key, false, false, null, null, feed.getFeedCommInfo().feedskey, feed.isFakeFeed());
        }
    }

    @Override
    public void onDestroy() {
        if (getDataPresenter() != null) {
            getDataPresenter().unbind(this);
        }
        if (videoSettingReceiver != null) {
            unregisterReceiver(videoSettingReceiver);
        }
        EventCenter.getInstance().removeObserver(this);
        if (dataFactory != null) {
            EventCenter.getInstance().removeObserver(dataFactory.observer);
        }
        if (titleBar != null && titleBar.buttonEffect != null) {
            DownloadQueue.getInstance().removeListener(titleBar.buttonEffect.getQueueListener());
        }
        super.onDestroy();
    }

    /**
     * Service results that reach this fragment's handler.
     */
    @Override
    public void onHandleMessage(Message msg) {
        // The share url the feed menus asked their operate logic for comes back to it.
        if (msg.what == QZoneFeedOperateLogic.MSG_GET_SHARE_URL && feedActions != null) {
            feedActions.handleResult(QZoneResult.unpack(msg));
            return;
        }
        // Only a refresh's answer (999902, or 999914 with the foot banners) is a load of the list;
        // other messages, such as the alert service's notice 11, are not.
        if (msg.what == 999902 || msg.what == 999914) {
            onResultReceived(QZoneResult.unpack(msg));
        }
    }

    protected void onResultReceived(QZoneResult result) {
        onFeedsLoaded(result);
    }

    /**
     * Whether the activity shows a fragment of the given class.
     */
    public static boolean hasFragment(Activity activity, Class fragmentClass) {
        if (activity == null || activity.getFragmentManager() == null) {
            return false;
        }
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the context is an activity that shows a fragment of the given class.
     */
    public static boolean hasFragment(Context context, Class fragmentClass) {
        return context instanceof Activity && hasFragment((Activity) context, fragmentClass);
    }

    /**
     * The feed list fragment that the context's activity shows, or null.
     */
    public static FeedListFragment getFragment(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).getFragmentManager() == null) {
            return null;
        }
        for (android.app.Fragment fragment : ((Activity) context).getFragmentManager().getFragments()) {
            if (fragment instanceof FeedListFragment) {
                return (FeedListFragment) fragment;
            }
        }
        return null;
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /**
     * Makes the feed service deliver its loads to this fragment.
     */
    public void bindPresenter() {
        getDataPresenter().bind(this);
    }

    public QZonePullToRefreshListView getPullView() {
        return pullView;
    }

    /**
     * The click handler of the feed rows: the presenter's click processor.
     */
    public FeedElementClickListener getElementClickListener() {
        return dataFactory == null ? null : dataFactory.getElementClickListener();
    }

    /**
     * Finds the pull view in the fragment's layout and attaches the scroll listener.
     */
    public void initList() {
        pullView = (QZonePullToRefreshListView) findViewById(R.id.pull_refresh_list);
        pullView.setOnScrollListener(listScrollListener);
    }

    /**
     * Pull down refreshes from the start, pull up loads more.
     */
    public void setupPullView() {
        pullView.setOnRefreshListener(new FeedListRefreshListener(this));
        pullView.setSupportPullUp(supportsLoadMore());
    }

    /**
     * The views every feed list has: the pull list and its pull gestures.
     */
    public void initCommonViews() {
        initList();
        setupPullView();
    }

    /**
     * Whether pulling the list down refreshes it.
     */
    public void setSwipeEnabled(boolean enabled) {
        if (pullView != null) {
            pullView.setSupportPullDown(enabled);
        }
    }

    /**
     * A pull gesture began on the list.
     */
    protected void onPullStart() {
    }

    /**
     * Starts the pull view's refresh, which reaches refresh through setupPullView's listener.
     */
    public void startRefresh() {
        pullView.startRefresh();
    }

    /**
     * Loads the feeds from time on; 0 reloads from the newest.
     */
    public void refresh(long time) {
        if (loadCallback != null) {
            loadCallback.showProgress();
        }
        getDataPresenter().refresh(time);
    }

    /**
     * A load of the feed service finished; the list shows it through onDataLoaded.
     */
    public void onLoadFinished(List dataList, boolean append) {
        if (loadCallback != null) {
            loadCallback.hideProgress();
        }
        finishLoading();
        onDataLoaded(dataList, append);
        onVisibleItemsChanged();
    }

    /**
     * Shows a refresh's progress, for example in a title bar the host activity shares.
     */
    public void setLoadCallback(FeedLoadCallback callback) {
        loadCallback = callback;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void loadFeed(long time) {
        refresh(time);
    }

    public void loadMore() {
        getDataPresenter().loadMore();
    }

    /**
     * Loads the next page ahead of the user reaching the end of the list.
     */
    public void preloadMore() {
        loadMore();
    }

    public void scrollToTop() {
        if (pullView != null && pullView.getListView() != null) {
            pullView.getListView().setSelection(0);
        }
    }

    /**
     * Views drawn over the list that follow its scrolling (praise animations, bubbles).
     */
    private final java.util.ArrayList<ListScrollDistanceListener> animationHolders = new java.util.ArrayList<ListScrollDistanceListener>();

    /**
     * Starts an overlay following the list from where it is now.
     */
    public void addAnimationHolder(ListScrollDistanceListener holder) {
        if (holder == null) {
            return;
        }
        holder.reset();
        if (!animationHolders.contains(holder)) {
            animationHolders.add(holder);
        }
    }

    /**
     * The click processor of this list's rows, made by its presenter.
     */
    public FeedClickProcessor clickProcessor;

    public void registerProcessor(FeedClickProcessor processor) {
        clickProcessor = processor;
    }

    public void setAnimationHolder(ListScrollDistanceListener holder) {
        animationHolders.clear();
        addAnimationHolder(holder);
    }

    public void registerAnimation(ListScrollDistanceListener holder) {
        addAnimationHolder(holder);
    }

    void dispatchListScroll(android.view.ViewGroup list, int firstVisibleItem) {
        for (ListScrollDistanceListener holder : animationHolders) {
            holder.onScroll(list, firstVisibleItem);
        }
    }

    /**
     * The list scrolled; listScrollListener calls this after its own work.
     */
    protected void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * The list's scroll state changed; listScrollListener calls this after its own work.
     */
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The list came to rest with rows shown.
     */
    protected void onScrollIdle() {
    }

    /**
     * The list is being dragged.
     */
    protected void onScrollBusy() {
    }

    protected boolean isTitleEnabled() {
        return false;
    }

    protected boolean isBackTopEnabled() {
        return true;
    }

    /**
     * A tap on the title bar; returns whether it was handled.
     */
    protected boolean onTitleClicked(View view) {
        if (isBackTopEnabled()) {
            scrollToTop();
            return true;
        }
        return false;
    }

    /**
     * The title bar controller, when the host activity shares its own with this fragment.
     */
    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    /**
     * Gives the shared title bar's double tap to onTitleClicked.
     */
    public void setupTitleBar() {
        if (titleBar != null) {
            titleBar.setStyle(new FeedListTitleCallback(this));
        }
    }

    /**
     * The tips shown in the title ended; the title is the page's own again.
     */
    protected void onTitleTipsEnd() {
        titleTipState = 0;
    }

    public View getTitleBarView() {
        return titleBarView;
    }

    /**
     * The title bar view of the layout; a tap on it goes to onTitleClicked.
     */
    public void setTitleBar(View view) {
        titleBarView = view;
        if (view != null) {
            view.setOnClickListener(new FeedListTitleClickListener(this));
        }
    }

    public void setTitleBarEnabled(boolean enabled) {
        if (titleBarView != null) {
            titleBarView.setVisibility(enabled && isTitleEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    protected void showNoNetworkTips() {
        toast(R.string.feed_no_network);
    }

    public int getReportPageId() {
        return 0;
    }

    public int getListState() {
        return listState;
    }

    public void setListState(int state) {
        previousListState = listState;
        listState = state;
    }

    public int getFirstVisiblePosition() {
        return pullView == null ? -1 : pullView.getFirstVisiblePosition();
    }

    public int getLastVisiblePosition() {
        return pullView == null ? -1 : pullView.getLastVisiblePosition();
    }

    /**
     * Receivers of the list are registered on its host activity.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    public Window getWindow() {
        return getActivity() == null ? null : getActivity().getWindow();
    }

    public boolean isDestroyed() {
        Activity activity = getActivity();
        return activity == null || activity.isDestroyed();
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Blocks until the host has handed over its runtime.
     */
    public void waitAppRuntime() {
        MobileQQ.getMobileQQ().waitAppRuntime(null);
    }

    /**
     * A back press reached the list; returns whether it was consumed. The list consumes none.
     */
    protected boolean onBackPress() {
        return false;
    }

    /**
     * The back button of the page: the list's own handling first, else the page closes.
     */
    public boolean handleBackPressed() {
        if (!onBackPress()) {
            finish();
        }
        return true;
    }

    /**
     * Where a subclass adds its EventCenter observers; the list itself observes nothing.
     */
    protected void registerObservers() {
    }

    /**
     * Events of the sources the subclass observes, on the UI thread.
     */
    @Override
    public void onEventUIThread(Event event) {
    }

    /**
     * Set by the subclass once its onActivityCreated has run.
     */
    protected boolean activityCreated;
    /**
     * Set when the fragment was recreated from saved state rather than opened anew.
     */
    protected boolean recreated;
    /**
     * When set, the next onResume refreshes the list once.
     */
    protected boolean needRefreshOnResume;
    /**
     * Position of the feed whose menu or panel is open; -1 for none.
     */
    protected int selectedIndex = -1;
    /**
     * State of the title's tips: 0 once no tip is running.
     */
    protected int titleTipState;
    /**
     * When set, showEmptyMessage leaves the empty view as it is.
     */
    protected boolean emptyViewDisabled;
    /**
     * The key under which the feed views of this list are kept for reuse.
     */
    protected String feedCookie;
    /**
     * First visible position at the last scroll, kept by listScrollListener.
     */
    public int lastFirstVisible;
    /**
     * Whether the list's feed views show their videos.
     */
    public boolean enableVideo = true;

    /**
     * Takes the title bar the host activity made for this list.
     */
    public void setPresenter(FadingTitleBar presenter) {
        setTitleBar(presenter);
    }

    /**
     * Whether pulling the list down refreshes it.
     */
    protected boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Shows the string as the empty list's message.
     */
    protected void showEmptyMessage(int stringId) {
    }

    /**
     * A load finished: any loading indication of the list goes away.
     */
    protected void hideLoadingView() {
    }

    /**
     * The rows on screen changed, after a load or a scroll that came to rest.
     */
    protected void onVisibleItemsChanged() {
    }

    /**
     * A pull gesture ended without starting a refresh.
     */
    protected void onPullEnd() {
    }

    /**
     * The list's header rows scrolled.
     */
    protected void onHeaderScroll(int visibleItemCount, int firstVisibleItem, int scrollY, int headerHeight) {
    }

    /**
     * The cover above the list changed.
     */
    public void onCoverChanged() {
    }

    /**
     * Turns the window's fullscreen mode on or off.
     */
    protected void setFullscreenFlag(boolean enable) {
    }

    @Override
    protected void onNetStateChanged(boolean connected) {
        super.onNetStateChanged(connected);
        updateNetworkState(connected);
    }

    /**
     * The network came up (isShow) or went down.
     */
    protected void updateNetworkState(boolean isShow) {
    }

    /**
     * Gives the view that retries a failed load its click.
     */
    protected void setupRetryView(View retryView) {
    }

    /**
     * A refresh's answer reached the list; onResultReceived passes each one on here.
     */
    protected void onFeedsLoaded(QZoneResult result) {
    }

    /**
     * The second half of onFeedsLoaded, after the rows were shown.
     */
    protected void onFeedsLoaded2(QZoneResult result) {
    }

    /**
     * The back key reached the page; returns whether it was consumed.
     */
    protected boolean onBackEvent() {
        return onBackPress();
    }

    /**
     * Reloads the list from the newest feed.
     */
    public void reloadFeeds() {
        refresh(0L);
    }

    /**
     * Loads the page after the last one.
     */
    protected void loadMoreFeeds() {
        loadMore();
    }

    /**
     * A refresh the user asks for with a pull; a subclass may hold it back.
     */
    protected void tryRefresh() {
        reloadFeeds();
    }

    /**
     * A pull ended without a load: the pull header goes back to rest.
     */
    protected void resetPullState() {
        if (pullView != null) {
            pullView.onRefreshComplete();
        }
    }

    /**
     * A load the list started finished: the pull header and the loading indication go away.
     */
    protected void finishLoading() {
        resetPullState();
        hideLoadingView();
    }

    /**
     * Where a subclass adds its EventCenter observers once its data is set up.
     */
    protected void registerEventObservers() {
        registerObservers();
    }

    /**
     * The user left the page for another app.
     */
    public void onUserLeaveHint() {
    }

    /**
     * The command of the server request for this list's feeds.
     */
    protected String getFeedCmd() {
        return null;
    }

    /**
     * A feed row was shown at index of listTotalCount rows.
     */
    public void onFeedDisplayed(View view, int index, int listTotalCount, BusinessFeedData data) {
    }

    /**
     * Whether the foot banner may show for the given number of rows.
     */
    protected boolean canShowFootBanner(int num) {
        return false;
    }

    /**
     * The type of banner feeds this list shows.
     */
    public int getFeedBannerType() {
        return 0;
    }

    /**
     * The first rows of the list were drawn.
     */
    public void onFeedsDrawn() {
    }

    /**
     * The list was emptied before a reload.
     */
    protected void onFeedListReset() {
    }

    /**
     * The time the list took to show, measured by trace.
     */
    public void reportPerfTime(TimeCostTrace trace) {
    }

    /**
     * The kind of feeds this list shows.
     */
    protected int getFeedType() {
        return 0;
    }

    /**
     * The view a page shows in place of its empty list, when it has one.
     */
    protected QZoneEmptyView emptyView;

    /**
     * Lays out the empty list's view.
     */
    protected void applyEmptyLayout() {
    }

    /**
     * The row of the feed a detail page handed back takes it in place of the one it showed.
     */
    protected void onFeedDetailResult(BusinessFeedData back) {
        if (!(adapter instanceof FeedListAdapter) || back.getFeedCommInfo().feedskey == null) {
            return;
        }
        FeedListAdapter rows = (FeedListAdapter) adapter;
        for (int i = 0; i < rows.getCount(); i++) {
            if (back.getFeedCommInfo().feedskey.equals(rows.getItem(i).getFeedCommInfo().feedskey)) {
                rows.setItem(i, back);
                rows.notifyDataSetChanged();
            }
        }
    }

    /**
     * The empty view for a list the user may not see.
     */
    protected void showForbiddenView() {
        showEmptyView();
    }

    /**
     * The list may be seen again: the view for a forbidden list goes away.
     */
    protected void hideForbiddenView() {
        hideEmptyView();
    }

    /**
     * The empty page in the header container (see initHeaderContainer), as a view to size and as
     * the content to place; a subclass moves it.
     */
    protected View emptyStateView;
    protected View contentView;

    /**
     * Puts the empty page into the header container (a RelativeLayout); a subclass finds its own
     * views in header after this.
     */
    protected void initHeaderContainer(View header) {
        if (header instanceof ViewGroup && emptyView == null) {
            emptyView = new QZoneEmptyView(getActivity());
            ((ViewGroup) header).addView(emptyView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            emptyStateView = emptyView;
            contentView = emptyView;
        }
    }

    /**
     * The picture of the empty page, loaded from url.
     */
    protected void setEmptyImageUrl(String url) {
        if (emptyView != null) {
            emptyView.setTopIcon(url);
        }
    }

    /**
     * The title of the empty page.
     */
    protected void setEmptyTitle(String title) {
        if (emptyView != null) {
            emptyView.setMessage(title);
        }
    }

    /**
     * The empty view for a list with no feeds.
     */
    protected void showNormalEmptyView() {
    }

    /**
     * listState before the last setListState, so a failed load can go back to it.
     */
    protected int previousListState;
    /**
     * Set once a load brought feeds to show, cleared when it brought none.
     */
    protected boolean hasFeedData;
    /**
     * Set by the sign-in receiver when the user submitted a sign-in while the list was open.
     */
    public boolean signInSubmitted;

    /**
     * Runs before a load of the feeds older than the last one shown, for a subclass to set up its
     * request.
     */
    protected void prepareLoadMore() {
    }

    /**
     * Runs before a load of the feeds newer than the first one shown.
     */
    protected void prepareLoadMoreUp() {
    }

    /**
     * A pull up reached the end of the list: the next page loads.
     */
    public void onLoadMoreTriggered() {
        prepareLoadMore();
        loadMoreFeeds();
    }

    /**
     * A load finished with dataList, before the list shows it.
     */
    protected void onFeedLoaded(List dataList) {
    }

    /**
     * A tap on the empty view; returns whether it was handled.
     */
    protected boolean onEmptyClick(View view) {
        return false;
    }

    /**
     * Whether the list loads more feeds when pulled up at its end.
     */
    protected boolean supportsLoadMore() {
        return true;
    }

    /**
     * The list scrolled to scrollY from oldY.
     */
    protected void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
    }

    /**
     * The list came to rest: the date header of the top feed is lined up.
     */
    protected void adjustDateHeader() {
    }

    /**
     * The fragment's layout was inflated.
     */
    protected void onInitLayout() {
    }

    /**
     * The list was laid out for the first time.
     */
    protected void onLayoutReady() {
    }

    /**
     * Whether the page draws under the status bar.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Shows the empty list's view.
     */
    protected void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty list's view.
     */
    protected void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The list has no feeds to show: the empty view is made ready, with the page's texts for a
     * list without feeds or one the user may not see.
     */
    protected void prepareEmptyState() {
        showForbiddenView();
    }

    /**
     * The list has feeds again: the empty view's state is dropped.
     */
    protected void clearEmptyState() {
    }

    /**
     * The rows changed: the adapter redraws them.
     */
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the task on the UI thread after delay milliseconds.
     */
    public void runOnUiThread(Runnable runnable, long delay) {
        getHandler().postDelayed(runnable, delay);
    }

    /**
     * The feed UI gets the list's scroll actions only while the list is shown to the user.
     */
    public static boolean isScrollActionEnabled(FeedListFragment fragment) {
        return fragment.getUserVisibleHint();
    }

    /**
     * Number of header rows above the feeds.
     */
    public int getHeaderCount() {
        return pullView == null ? 0 : pullView.getHeaderViewsCount();
    }

    // FeedCallback: the presenter's notices. The list opens the links, videos, home pages and
    // downloads that clicks ask for and redraws when comments fold; a subclass overrides the
    // others it handles.

    @Override
    public void onApkUpdateResult(Bundle bundle, String name, ApkUpdateDetail apkUpdateDetail, int result) {
        DownloadApi.startDownload(getActivity(), bundle, 6, null, result);
    }

    @Override
    public void onFeedClosed() {
    }

    @Override
    public void onFeedDataEvent(FeedActionParams feedActionParams, Serializable data, Parcelable extra, ScrollPositionKeeper scrollPositionKeeper, Map extras) {
    }

    /**
     * A tap on an album feed's picture opens the album key of owner id, named value; type is its
     * anonymity, flag whether it is an individual album.
     */
    @Override
    public void onFeedFlagReport(String key, Long id, String value, int type, boolean flag) {
        QZoneJumpInternalManager.jumpToAlbum(getActivity(), key, id, value, type, flag);
    }

    @Override
    public void onFeedIdChanged(long id) {
    }

    /**
     * Opens the original of a forwarded feed in the detail page; from tells the page where the
     * tap came from.
     */
    @Override
    public void onFeedItemAction(BusinessFeedData feedData, int from) {
        JumpDetailUtil.openOriginalFeedDetail(getActivity(), feedData, from);
    }

    /**
     * Opens the feed's detail page (a tap on its comment count); position is where the page was
     * opened from, time the uin it opens for (0: the feed's owner).
     */
    @Override
    public void sendFeed(BusinessFeedData feedData, int position, long time, int type) {
        sendFeed(feedData, position, time);
    }

    @Override
    public void onFeedItemDialog(BusinessFeedData feedData, DialogInterface.OnClickListener onClickListener) {
    }

    @Override
    public void onFeedItemResult(BusinessFeedData feedData, int position) {
    }

    @Override
    public void sendFeed(BusinessFeedData feedData, int position, long time) {
        if (feedData != null && getActivity() != null) {
            JumpDetailUtil.startFeedDetailForResult(getActivity(), feedData, time, position);
        }
    }

    @Override
    public void onFeedItemTimedUpdate(BusinessFeedData feedData, int position, long time) {
    }

    @Override
    public void onFeedItemUpdate(BusinessFeedData feedData, int position) {
    }

    @Override
    public void onFeedMapEvent(String name, String value, Map params) {
        WebLauncher.openUrlWithExtras(name, getActivity(), value, params);
    }

    @Override
    public void onFeedMoreLoaded() {
        notifyDataChanged();
    }

    /**
     * A purchase from a feed: the host's pay bridge takes the order (name, as JSON) under request
     * code type, with value as its description.
     */
    @Override
    public void onFeedNamedEvent(String name, int type, String value) {
        PayBridgeActivity.tenpay(getActivity(), name, type, value);
    }

    @Override
    public void onFeedNamedItem(String name, BusinessFeedData feedData) {
        // A hot recommended feed opens the hot feeds list at its key.
        if (feedData != null) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), QZoneNewFriendFeedActivity.class);
            intent.putExtra("hot_feeds_mode", true);
            intent.putExtra("hot_feeds_feedskey", name);
            intent.putExtra("hot_feeds_refresh", !feedData.getFeedCommInfo().isHotFeedsFetched);
            startActivity(intent);
        }
    }

    @Override
    public void onFeedNamedItemAction(String name, BusinessFeedData feedData, int position) {
        // A video url. Type 3 first tries an outside player for video/mp4 and falls back on the
        // built-in player; any other type plays in the built-in player.
        if (position == 3) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(name), "video/mp4");
                startActivity(intent);
                return;
            } catch (Exception e) {
            }
        }
        Intent intent = new Intent(getActivity(), QzoneAdaptVideoActivity.class);
        intent.putExtra("videoUrl", name);
        startActivity(intent);
    }

    @Override
    public void onFeedRefreshed() {
    }

    @Override
    public void onFeedRequest(ActionRequest actionRequest) {
        if (actionRequest != null) {
            WebLauncher.launch(actionRequest.url, getActivity(), null, actionRequest.extras);
        }
    }

    /**
     * A follow the rows asked for: on success the rows of that user show the new state, else the
     * server's message (or a plain failure text) is shown. A comment the server took shows in its
     * row, and one it deleted leaves it; a refused comment or like is told in a toast (the row
     * shows the like already).
     */
    @Override
    public void onFeedResult(QZoneResult result) {
        if (result.what == QZoneWriteOperationService.MSG_ADD_COMMENT) {
            Object[] sent = sentComments.poll();
            if (sent != null && result.getSucceed()) {
                showSentComment((BusinessFeedData) sent[0], (String) sent[1], (CopyableText) sent[2]);
            } else if (sent != null) {
                ToastUtil.show("评论失败(" + result.getMessage() + ")");
            }
        }
        if (result.what == QZoneWriteOperationService.MSG_LIKE && !result.getSucceed()) {
            ToastUtil.show("点赞失败(" + result.getMessage() + ")");
        }
        if (result.what == QZoneWriteOperationService.MSG_DELETE_COMMENT && result.getSucceed() && adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof BusinessFeedData && TextUtils.equals(((BusinessFeedData) item).getFeedCommInfo().ugckey, result.getBundle().getString("ugckey"))) {
                    QzoneDetailActivity.removeDeletedComment((BusinessFeedData) item, result.getBundle().getString("commentId"), result.getBundle().getString("replyId"));
                }
            }
            notifyDataChanged();
        }
        if (result.what == QZoneWriteOperationService.MSG_FOLLOW && dataFactory != null) {
            if (result.getSucceed()) {
                dataFactory.onFollowChanged(result.getBundle().getLong("uin", 0L), result.getBundle().getBoolean("isFollow", false));
            } else {
                ToastUtil.show(TextUtils.isEmpty(result.getMessage()) ? "关注失败" : result.getMessage());
            }
        }
    }

    /**
     * A comment, or a reply to the comment or reply picked, joins the feed as the user's; the row
     * shows it.
     */
    protected void showSentComment(BusinessFeedData feed, String content, CopyableText selected) {
        QzoneDetailActivity.addSentComment(feed, content, selected == null ? null : selected.getComment(),
                selected == null ? null : selected.getReply() != null ? selected.getReply().user : selected.getComment().user);
        notifyDataChanged();
    }

    @Override
    public void onFeedTagged(String tag) {
        WebLauncher.openUrl(tag, getActivity(), null);
    }

    @Override
    public void onFeedTextShown(CharSequence text) {
    }

    /**
     * The same for a picture that names the range of photos it stands for.
     */
    @Override
    public void onFeedTimedReport(String key, Long id, String value, int type, long startTime, long endTime) {
        QZoneJumpInternalManager.jumpToAlbum(getActivity(), key, id, value, type, startTime, endTime);
    }

    @Override
    public void onFeedViewAction(View view, BusinessFeedData feedData, int position, Object extra) {
    }

    @Override
    public void onFeedViewUpdate(View view, BusinessFeedData feedData, int position, Object extra) {
    }

    @Override
    public void onLongStringAction(long id, String value) {
    }

    @Override
    public void onLongStringEvent(long id, String value) {
        QZoneJumpHelper.jumpToHomePage(getActivity(), id, null, value);
    }
}
