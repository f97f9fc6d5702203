/*
 * Shows a list of local photo and video event groups. On activity creation it builds the header,
 * the list with a loading footer and adapter, reads groups pinned by the launching intent, shows a
 * progress bar and asks the guide manager for the groups. Loaded groups are merged behind the
 * pinned ones and applied on the UI thread. A lazily inflated empty view replaces the list in one
 * of two variants chosen by the video-album flag, and upload events from the event center switch
 * between them or reload. Companion listener classes reach private state through the static
 * accessors at the end.
 */
package unnamed;

import com.syteria.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.albumlist.fragment.LocalPhotoVideoMemoryListFragment$6;
import com.syteria.album.business.albumlist.fragment.LocalPhotoVideoMemoryListFragment$9;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.widget.AsyncImageView;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.immersive.ImmersiveUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.syteria.util.ViewUtils;

public class LocalPhotoVideoMemoryFragment extends BaseFragment implements IObserver.main {
    private static final String TAG = "LocalPhotoVideoMemoryListFragment";

    private static final String EMPTY_IMG_URL =
            "https://images.example/album/local_photo_access.png";
    private static final String TAKE_MORE_IMG_URL =
            "https://images.example/album/local_photo_take_more_photo.png";

    private ViewGroup topContainer;
    private ViewGroup headerContainer;
    private ViewGroup bottomContainer;
    private ProgressBar progressBar;
    private View statusBarMask;
    private View emptyView;
    private AsyncImageView emptyImageView;
    private TextView actionButton;
    private View emptyRetryButton;

    private QZonePullToRefreshListView listView;
    private FeedDetailCommentTips commentTips;
    private LocalPhotoAdapter adapter;

    /**
     * Picks the empty-view variant; read from the local-photo switcher at creation and flipped by
     * upload events.
     */
    private boolean videoAlbumEnabled;
    /**
     * Both image URLs come from remote config and fall back to the constants above.
     */
    private String emptyImgUrl;
    private String takeMoreImgUrl;

    /**
     * Set by initLazyViews, so its one-shot stub inflation is never repeated for the same view.
     */
    private boolean viewsInitialized = false;
    /**
     * Read by the scroll listener to decide whether reaching the end should put the footer in its
     * loading state.
     */
    boolean isLoadingMore;
    boolean hasMore = true;
    /**
     * True while entranceReceiver is registered with the activity; guards both the single
     * registration on click and the unregister in onDestroyView.
     */
    boolean receiverRegistered;

    /**
     * Millisecond timestamp of the last recommend click that went through; it starts at 0, so the
     * first click always passes.
     */
    long lastClickTime;
    /**
     * Adapter index of the last tapped group, or -1 when none is waiting to be removed by the
     * entrance receiver.
     */
    int selectedIndex = -1;
    BroadcastReceiver entranceReceiver;
    private View rootView;
    private View savedVisibleView;
    /**
     * Groups read from the launching intent; mergeEventGroups treats them as the cache list whose
     * keys block duplicates.
     */
    private List stickTopGroups = new ArrayList();
    /**
     * Held here because the guide manager keeps only a weak reference to a waiting listener. The
     * groups passed at launch stay on top of the loaded ones.
     */
    private final GuideListCallback groupsListener = new GuideListCallback() {
        @Override
        public void onGuideListLoaded(ArrayList list) {
            updateGroups(mergeEventGroups(list, stickTopGroups));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadConfig();
    }

    /**
     * Each config value falls back to its default when there is no entry; the video flag comes
     * from the local-photo switcher instead of config.
     */
    private void loadConfig() {
        emptyImgUrl = QzoneConfig.getInstance().getConfig("QZoneSetting", "qzoneLocalPhotoVideoMemoryEmptyImgUrl",
                EMPTY_IMG_URL);

        takeMoreImgUrl = QzoneConfig.getInstance().getConfig("QZoneSetting",
                "qzoneLocalPhotoVideoMemoryTakeMorePhotoImgUrl", TAKE_MORE_IMG_URL);

        videoAlbumEnabled = LocalPhotoRecommendUtil.getLocalPhotoSwitcher();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; rootView is kept because every later lookup and stub
        // inflation goes through it.
        this.rootView = inflater.inflate(2130904172, null);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar();
        initListView();

        // Read before refreshProgress starts the load, because the load callback merges whatever
        // stickTopGroups holds when it fires.
        readStickTopGroups();
        refreshProgress();
        registerEventObserver();
    }

    private void initListView() {
        // Created here but registered with the activity only on the first item click.
        entranceReceiver = new EntranceReceiver(this);
        listView = (QZonePullToRefreshListView) rootView.findViewById(R.id.list);
        listView.setVisibility(View.GONE);
        listView.setDivider(null);
        listView.setOnItemClickListener(new ListItemClickListener(this));

        commentTips = new FeedDetailCommentTips(getActivity(), new Handler());
        commentTips.setLoadingMoreDataText("正在加载，请稍候..");
        commentTips.getContainer().setBackgroundColor(0);
        commentTips.setState(7);
        // The tips view serves as the list footer; the scroll listener moves it to state 1 when
        // the end is reached.
        listView.addFooterView(commentTips);

        adapter = new LocalPhotoAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new MemoryListScrollListener(this));
        // The delete callback switches to the empty view once the adapter runs out of groups.
        adapter.setDeleteCallback(new AdapterDeleteListener(this));
    }

    /**
     * Picks the row to mark as visible: the first child when its top edge is on screen, otherwise
     * the second. With the first child at top -40 and three children, child 1 is chosen; with one
     * partly hidden child only, the previous savedVisibleView is kept and marked again. Nothing
     * happens when the list has no children.
     */
    private void captureVisibleItem() {
        View currentVisibleView = this.listView.getChildAt(0);
        if (currentVisibleView != null) {
            // prefer the first child whose top edge is on screen
            if (currentVisibleView.getTop() >= 0) {
                this.savedVisibleView = currentVisibleView;
            } else {
                if (this.listView.getChildCount() > 1) {
                    this.savedVisibleView = this.listView.getChildAt(1);
                }
            }

            LocalPhotoAdapter.markVisibleView(this.savedVisibleView);
        }

    }

    /**
     * Counterpart to captureVisibleItem, run when scrolling starts or the list is hidden: it falls
     * back to the first child when nothing was captured, then has the adapter restore that row.
     */
    private void holdVisibleItem() {
        if (this.savedVisibleView == null) {
            this.savedVisibleView = this.listView.getChildAt(0);
        }

        LocalPhotoAdapter.restoreVisibleView(this.savedVisibleView);
    }

    /**
     * The second argument picks the variant and shadows the field of the same name; callers pass
     * either that field or true.
     */
    private void updateEmptyState(boolean showEmptyState, boolean videoAlbumEnabled) {
        // A ViewStub can be inflated only once, so it is inflated on the first call and the views
        // reused afterwards; onDestroyView clears emptyView so the next layout inflates its own
        // stub.
        if (this.emptyView == null) {
            ViewStub vs = (ViewStub) this.rootView.findViewById(R.id.empty_view);
            this.emptyView = vs.inflate();
            this.emptyRetryButton = this.emptyView.findViewById(R.id.tv_btn_retry);
            this.emptyRetryButton.setOnClickListener(new RecommendClickListener(this));
            this.emptyImageView = (AsyncImageView) this.emptyView.findViewById(R.id.empty_img);
        }

        if (showEmptyState) {
            // Video-album variant: no retry button, the take-more image and the taller height;
            // otherwise the retry button opens the recommend page under the access image.
            if (videoAlbumEnabled) {
                this.emptyRetryButton.setVisibility(View.GONE);
                this.emptyImageView.setAsyncImage(takeMoreImgUrl);
                this.emptyImageView.getLayoutParams().height = ViewUtils.dp(375.0F);
            } else {
                this.emptyRetryButton.setVisibility(View.VISIBLE);
                this.emptyImageView.setAsyncImage(emptyImgUrl);
                this.emptyImageView.getLayoutParams().height = ViewUtils.dp(256.0F);
            }

            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyView.requestLayout();
            // The visible row is held before the list is hidden, and captured again once the list
            // is shown.
            holdVisibleItem();
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            captureVisibleItem();
        }

    }

    private void initStatusBar() {
        this.topContainer = (ViewGroup) this.rootView.findViewById(R.id.top_container);
        this.headerContainer = (ViewGroup) this.rootView.findViewById(R.id.top_header_container);
        this.bottomContainer = (ViewGroup) this.rootView.findViewById(R.id.main_container);
        try {
            // Only when immersive mode is reported as supported: the header gets a top margin, and
            // a mask sized to the screen width and status-bar height is added to the top
            // container.
            if (ImmersiveUtils.isSupporImmersive() == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.headerContainer.getLayoutParams();
                layoutParams.setMargins(0, ViewUtils.dp(25.0F), 0, 0);
                this.statusBarMask = new View(BaseApplication.getContext());
                int screenWidth = ViewUtils.getScreenWidth();
                int statusBarHeight = ImmersiveUtils.getStatusBarHeight(BaseApplication.getContext());
                RelativeLayout.LayoutParams statusBarParams = new RelativeLayout.LayoutParams(screenWidth, statusBarHeight);
                statusBarParams.addRule(10);
                this.statusBarMask.setLayoutParams(statusBarParams);
                this.statusBarMask.setBackgroundColor(getResources().getColor(2131558412));
                this.topContainer.addView(this.statusBarMask);
                getActivity().getWindow().addFlags(67108864);
            }
        } catch (Exception e) {
            QZLog.e(TAG, "set statusBar mask exception.", e);
        }

        getActivity().getWindow().setBackgroundDrawable(null);
        this.headerContainer.setBackgroundColor(-1);
        this.topContainer.setBackgroundColor(-1);
        this.bottomContainer.setBackgroundColor(-1);
        this.initLazyViews();
    }

    /**
     * Runs once per fragment view, because the action_layout stub below would fail on a second
     * inflate.
     */
    private void initLazyViews() {
        if (!this.viewsInitialized) {
            this.viewsInitialized = true;
            this.actionButton = (TextView) this.rootView.findViewById(R.id.action);
            this.headerContainer = (ViewGroup) this.rootView.findViewById(R.id.top_header_container);
            if (this.headerContainer != null) {
                this.headerContainer.post(new LocalPhotoVideoMemoryListFragment$6(this));
            }

            resetLayerType(this.headerContainer);
            this.actionButton.setTextColor(this.getResources().getColor(2131558435));
            this.actionButton.setBackgroundResource(2130840519);
            this.actionButton.setText(this.getString(2131495722));
            this.actionButton.setOnClickListener(new BackClickListener(this));
            resetLayerType(this.actionButton);

            // The recommend view opens the recommend page on every click, with no time check,
            // unlike the empty view's retry button.
            View recommendView = rootView.findViewById(R.id.recommend);
            recommendView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams recommendParam = (RelativeLayout.LayoutParams) recommendView.getLayoutParams();
            recommendParam.rightMargin = ViewUtils.dp(14.0f);
            recommendView.setOnClickListener(new RecommendLinkClickListener(this));

            resetLayerType(recommendView);

            ImageView iconView = (ImageView) rootView.findViewById(R.id.icon);
            iconView.getLayoutParams().width = ViewUtils.dp(20.0f);
            iconView.setMaxHeight((int) getResources().getDimension(2131296975));
            iconView.setVisibility(View.VISIBLE);

            iconView.setFocusable(true);
            iconView.setContentDescription(getResources().getString(2131495041));

            ViewStub vs = (ViewStub) rootView.findViewById(R.id.action_layout);
            vs.inflate();

            TextView titleView = (TextView) rootView.findViewById(R.id.title);
            titleView.setText(2131495354);

            TextView actionText = (TextView) rootView.findViewById(R.id.action_text);
            actionText.setText(2131495356);
            AlbumLoader.getInstance().applyTitleStyle(actionText);
            actionText.setVisibility(View.VISIBLE);

            // Night mode swaps the icon and the action and title colors; the day branch repeats
            // the action-button values already set above.
            if (AlbumLoader.getInstance().isNightMode()) {
                iconView.setImageResource(2130840685);
                actionButton.setTextColor(getResources().getColor(2131558434));
                actionButton.setBackgroundResource(2130842270);

                titleView.setTextColor(getResources().getColor(2131558434));
            } else {
                iconView.setImageResource(2130840684);
                actionButton.setTextColor(getResources().getColor(2131558435));
                actionButton.setBackgroundResource(2130840519);

                titleView.setTextColor(getResources().getColor(2131558435));
            }

        }
    }

    /**
     * Null-safe; the version check is needed because View.setLayerType exists only from API level
     * 11.
     */
    public static void resetLayerType(View view) {
        if (view != null) {
            if (Build.VERSION.SDK_INT > 10) {
                view.setLayerType(0, null);
            }
        }
    }

    protected boolean handleBackPressed() {
        getActivity().onBackPressed();
        return false;
    }

    /**
     * Does nothing when no notch height is reported. Otherwise the header gets the notch height as
     * its top margin, and the bottom container is sized to end where the header ends: a notch of
     * 80 px and a header 120 px tall give a margin of 80 and a container height of 200. Without a
     * header, the container height is the content-offset dimension plus the notch height.
     */
    public void applyNotchOffset() {
        int notchOffset = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
        QZLog.d(TAG, 2, new Object[]{"notchHeight:", notchOffset});
        if (notchOffset != 0) {
            int barHeight = getResources().getDimensionPixelSize(2131296288);
            int notchHeight = notchOffset - barHeight;
            int headerBottom = 0;
            if (this.headerContainer != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) headerContainer.getLayoutParams();
                lp.topMargin = notchOffset;
                headerBottom = lp.height + notchOffset;
                headerContainer.setLayoutParams(lp);
            }

            if (bottomContainer != null) {
                int contentOffset = getResources().getDimensionPixelSize(2131296286);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
                lp.height = headerBottom == 0 ? contentOffset + notchOffset : headerBottom;
                bottomContainer.setLayoutParams(lp);
            }
        }

    }

    public final void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the progress stub on first use and starts it hidden; later calls reuse the same bar
     * until onDestroyView clears it.
     */
    public void ensureProgressBar() {
        if (this.progressBar == null) {
            ViewStub vs = (ViewStub) this.rootView.findViewById(R.id.progress_bar_view);
            this.progressBar = (ProgressBar) vs.inflate();
            this.hideProgress();
        }
    }

    public final void showProgress() {
        ensureProgressBar();
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void readStickTopGroups() {
        // A missing extra returns null and leaves the pinned list empty; found entries are
        // appended to what is already there.
        ArrayList data = ParcelableWrapper.getArrayListFromIntent(getIntent(), "KeyStickTopGroups");
        if (data != null) {
            this.stickTopGroups.addAll(data);
        }
    }

    /**
     * Returns cacheGroups followed by each new group whose mUniKey is not among the cache keys.
     * For example, cache [A, B] and new [B2, C, null], where B2 shares B's key, give [A, B, C].
     * Nulls in newGroups are skipped, nulls in cacheGroups are copied as they are, and two new
     * groups sharing a key are both kept, since only cache keys are checked.
     */
    private ArrayList mergeEventGroups(List newGroups, List cacheGroups) {
        ArrayList realRawGroupDatas = new ArrayList();
        realRawGroupDatas.addAll(cacheGroups);
        HashSet hashSet = new HashSet();
        Iterator iterator = cacheGroups.iterator();

        while (true) {
            LocalPhotoEventGroupCacheData eventGroupData;
            while (iterator.hasNext()) {
                eventGroupData = (LocalPhotoEventGroupCacheData) iterator.next();
                if (eventGroupData != null) {
                    hashSet.add(eventGroupData.mUniKey);
                }
            }

            iterator = newGroups.iterator();

            while (iterator.hasNext()) {
                eventGroupData = (LocalPhotoEventGroupCacheData) iterator.next();
                if (eventGroupData != null && !hashSet.contains(eventGroupData.mUniKey)) {
                    realRawGroupDatas.add(eventGroupData);
                }
            }

            return realRawGroupDatas;
        }
    }

    /**
     * The merged list goes to a task run through runOnUiThread, so views change on the UI thread
     * whatever thread delivered the load callback.
     */
    private void updateGroups(ArrayList groupDatas) {
        this.runOnUiThread(new LocalPhotoVideoMemoryListFragment$9(this, groupDatas));
    }

    /**
     * Shows the progress bar, then asks the guide manager to check photos; the result comes back
     * through groupsListener.
     */
    private void refreshProgress() {
        this.showProgress();
        LocalPhotoGuideManager.getInstance().checkPhotos(this.groupsListener);
    }

    /**
     * Called once a loaded list is shown: the progress bar goes away.
     */
    public void onDataLoaded() {
        hideProgress();
    }

    /**
     * Builds the recommend-page URL from remote config or its default, appends the current
     * video-album and push-notification states as 1 or 0 plus a fixed source, then opens it in the
     * web launcher.
     */
    final void openRecommendPage() {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "LocalPhotoSwitcherUrl",
                "https://h5.example/photo/recommemt?_wv=1027&_proxy=1");
        url = QZoneUrlCommUtils.appendParam(url, "videoAlbumState", LocalPhotoRecommendUtil.isVideoAlbumEnabled() ? "1" : "0");
        url = QZoneUrlCommUtils.appendParam(url, "source", "MoodListEventVideoRecommend");
        url = QZoneUrlCommUtils.appendParam(url, "recommondAioEventState", LocalPhotoRecommendUtil.getLocalPhotoPushNotification() ? "1" : "0");
        WebLauncher.open(url, this.getActivity(), null);
    }

    private void registerEventObserver() {
        // Subscribes only to codes 3, 4, 6, 7, 8 and 9 from the PHOTOUPLOADACTION source;
        // onEventUIThread checks the source name again before switching.
        EventCenter.getInstance().addUIObserver(this, "PHOTOUPLOADACTION", 3, 4, 6, 7, 8, 9);
    }

    private void unregisterEventObserver() {
        EventCenter.getInstance().removeObserver(this);
    }

    @Override
    public void onEventUIThread(Event event) {
        if ("PHOTOUPLOADACTION".equals(event.source.getName())) {
            switch (event.what) {
                case 3:
                case 9:
                    // Codes 3 and 9 turn the flag off and show the empty view with its retry
                    // button.
                    this.videoAlbumEnabled = false;
                    this.updateEmptyState(true, this.videoAlbumEnabled);
                    break;
                case 4:
                case 8:
                    // Codes 4 and 8 show the list only when the util also reports the video album
                    // enabled; otherwise they are ignored.
                    if (LocalPhotoRecommendUtil.isVideoAlbumEnabled()) {
                        this.videoAlbumEnabled = true;
                        this.updateEmptyState(false, this.videoAlbumEnabled);
                    }
                    break;
                case 6:
                case 7:
                    // Codes 6 and 7 reload the groups with the progress bar shown; any other code
                    // is ignored.
                    this.refreshProgress();
                default:
                    return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unregisterEventObserver();
        Activity activity = this.getActivity();
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check; resetting the flag lets a new view register again.
        if (this.receiverRegistered && activity != null && this.entranceReceiver != null) {
            activity.unregisterReceiver(this.entranceReceiver);
            this.receiverRegistered = false;
        }
        // Reset so the next view runs initLazyViews and inflates fresh stubs instead of reusing
        // views from the destroyed layout.
        this.viewsInitialized = false;
        this.emptyView = null;
        this.progressBar = null;

    }

    /**
     * These static accessors give the listener classes in this package access to the fragment's
     * private views, adapter and helpers.
     */
    public static boolean isVideoAlbumEnabledFor(LocalPhotoVideoMemoryFragment fragment) {
        return fragment.videoAlbumEnabled;
    }

    public static void updateEmptyStateFor(LocalPhotoVideoMemoryFragment fragment, boolean show, boolean enabled) {
        fragment.updateEmptyState(show, enabled);
    }

    public static LocalPhotoAdapter getAdapter(LocalPhotoVideoMemoryFragment fragment) {
        return fragment.adapter;
    }

    public static FeedDetailCommentTips getCommentTips(LocalPhotoVideoMemoryFragment fragment) {
        return fragment.commentTips;
    }

    public static QZonePullToRefreshListView getListView(LocalPhotoVideoMemoryFragment fragment) {
        return fragment.listView;
    }

    public static void holdVisibleItemFor(LocalPhotoVideoMemoryFragment fragment) {
        fragment.holdVisibleItem();
    }

    public static void captureVisibleItemFor(LocalPhotoVideoMemoryFragment fragment) {
        fragment.captureVisibleItem();
    }
}
