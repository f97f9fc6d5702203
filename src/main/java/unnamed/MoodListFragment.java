/*
 * Runs the mood list screen: it reads whose space to show, builds the title bar, follow guide,
 * header strip and feed list, then binds a data manager and posts a refresh. Loaded feeds pass
 * through onDataLoaded, which tags them, updates the empty and forbidden state, and hands them to
 * the adapter. Event-center events and a sign-in broadcast receiver trigger reloads, follow-state
 * edits and the timed-mood tip. Scrolling drives the follow guide card and tracks whether the
 * header strip is on screen. onDestroy tears down the adapter, receiver and feed views and resets
 * the shared guide time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.detail.ui.component.QzoneForbidenUserView;
import com.syteria.homepage.ui.activity.QzoneMoodListFragment$2;
import com.syteria.homepage.ui.activity.QzoneMoodListFragment$6;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.immersive.SystemBarCompact;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.syteria.util.ViewUtils;

public class MoodListFragment extends FeedListFragment {
    private static final int MAX_PREVIEW_COUNT = 4;
    public static final int REQUEST_CODE_SMART_BEAUTIFY = 1;
    private final String storeName = "MemoryStore";
    private boolean hasHeaderInfo;
    private RelativeLayout forbidenContainer;
    private QzoneForbidenUserView forbidenUserView;
    View followGuideView;
    private View followGuideCloseView;
    private TextView followGuideTitle;
    private TextView followGuideSubtitle;
    private TextView hintView;
    protected BroadcastReceiver receiver;
    private View headerView;
    private RecyclerView recyclerView;
    private boolean hasNoNewMood;
    private MoodListAdapter headerAdapter;
    private MoodConfig moodDataManager;
    private TextView emptyContentView;
    private boolean statusBarColored;
    /**
     * This is the pixel gap between 75 dp and the 44 dp header height; each side is converted to
     * pixels separately before subtracting.
     */
    private final int headerTopOffset = (ViewUtils.dip2px(75.0f) - ViewUtils.dip2px(44.0f));
    private final int headerHeight = ViewUtils.dip2px(44.0f);
    private int[] location = new int[2];
    boolean isFirstPageLoaded = false;
    protected String nickname;
    protected long uin;
    protected boolean isOwnerView = false;
    public String simpleClassname = getClass().getSimpleName();
    public View.OnClickListener hintClickListener = new PublishClickListener(this);
    /**
     * Starts true; onScroll flips it each time the header strip crosses the top edge of the
     * screen.
     */
    boolean headerHidden = true;

    /**
     * Static accessors that take the fragment as an argument and read its private data manager and
     * header adapter.
     */
    public static MoodConfig getMoodDataManager(MoodListFragment moodListFragment) {
        return moodListFragment.moodDataManager;
    }

    public static MoodListAdapter getHeaderAdapter(MoodListFragment moodListFragment) {
        return moodListFragment.headerAdapter;
    }

    public static void forwardHeaderInfo(MoodListFragment moodListFragment, MoodEntryConfig config) {
        moodListFragment.applyMoodInfo(config);
    }

    /**
     * Order matters here. Arguments set uin before the views decide whether to build the header,
     * and the views create the pull view the adapter needs. The data manager is bound before the
     * refresh is posted and the sign-in receiver registered. Each trace start is paired by name
     * with a matching end.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PerfTracer.traceStart("MoodList_onCreate");
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
        PerfTracer.traceStart("MoodList_initUI");
        initViews();
        PerfTracer.trace("MoodList_initUI", "MoodList_initData");
        initData();
        requestRefresh();
        registerSignInReceiver();
        PerfTracer.traceEnd("MoodList_initData");
        PerfTracer.traceEnd("MoodList_onCreate");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130903985, container, false);
    }

    /**
     * Saved state wins over the intent. uin falls back to the intent extra and then to the
     * logged-in user's uin, so with neither a saved value nor an extra the list shows the user's
     * own moods. nickname is read from the intent only when it is still null or empty.
     */
    private void readArguments(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (savedInstanceState != null && savedInstanceState.containsKey("key_uin")) {
            this.uin = savedInstanceState.getLong("key_uin");
            this.nickname = savedInstanceState.getString("key_nickname");
        }
        if (this.uin == 0) {
            this.uin = intent.getLongExtra("key_uin", LoginData.getInstance().getUin());
        }
        if (this.nickname == null || this.nickname.length() == 0) {
            this.nickname = intent.getStringExtra("key_nickname");
        }
    }

    /**
     * The follow guide views must be found before bindClickListeners, which sets listeners on all
     * three. The header strip and its loader are set up only when the shown uin is the logged-in
     * user's, so headerView, hintView and recyclerView stay null on other spaces. The adapter is
     * made last because its constructor hooks the pull view's list.
     */
    private void initViews() {
        initPresenter();
        bindPresenter();
        this.followGuideView = findViewById(2131431829);
        this.followGuideTitle = (TextView) this.followGuideView.findViewById(2131434054);
        this.followGuideSubtitle = (TextView) this.followGuideView.findViewById(2131434053);
        this.followGuideCloseView = this.followGuideView.findViewById(2131434055);
        bindClickListeners();
        initCommonViews();
        initHeaderContainer(findViewById(2131429979));
        setSwipeEnabled(true);
        this.pullView.setSupportPullUp(true);
        if (this.uin == LoginData.getInstance().getUin()) {
            initHeaderView();
            MoodListLoader.load(new MoodListCallback(this));
        }
        this.adapter = new MoodFeedListAdapter(this, this.pullView.getListView());
        this.pullView.getListView().setAdapter(this.adapter);
    }

    /**
     * Opens the mood publisher; refer names the entry in its reports, and with forResult its
     * result comes back to this list as requestCode.
     */
    public void startPublishMood(String refer, int requestCode, boolean forResult) {
        startPublish(new Intent(getActivity(), QZonePublishMoodActivity.class), refer, requestCode, forResult);
    }

    /**
     * The same with the publisher that also has the secret tab.
     */
    public void startPublishMoodTab(String refer, int requestCode, boolean forResult) {
        startPublish(new Intent(getActivity(), QZonePublishMoodTabActivity.class), refer, requestCode, forResult);
    }

    /**
     * refer goes into the intent either way; without forResult, requestCode is ignored.
     */
    private void startPublish(Intent intent, String refer, int requestCode, boolean forResult) {
        intent.putExtra("refer", refer);
        if (forResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Sets the title before resetting the title bar's state; with a null title bar, only the title
     * is set.
     */
    private void initPresenter() {
        updateTitle();
        if (this.titleBar != null) {
            ((TitleBarWithMode) this.titleBar).resetState();
        }
    }

    /**
     * hintView exists only when initHeaderView ran, that is, on the user's own space. Items are
     * copied only when the list holds at least four, and then only the first two non-null icons go
     * in; with fewer than four, the header gets an empty list. The list is handed to a UI-thread
     * runnable, and hasHeaderInfo is set without waiting for it.
     */
    private void applyMoodInfo(MoodEntryConfig info) {
        if (info != null) {
            if (!TextUtils.isEmpty(info.label)) {
                this.hintView.setHint(info.label);
            }
            List<MoodItemInfo> infos = new ArrayList(6);
            if (!(info.items == null || info.items.size() < 4)) {
                for (int i = 0; i < info.items.size() && i <= 1; i++) {
                    MoodItemInfo itemInfo = new MoodItemInfo();
                    MoodIconConfig iconConfig = (MoodIconConfig) info.items.get(i);
                    if (iconConfig != null) {
                        itemInfo.title = iconConfig.apngUrl;
                        itemInfo.subtitle = iconConfig.text;
                        itemInfo.url = iconConfig.tip;
                        itemInfo.reportPosition = iconConfig.count;
                        itemInfo.summary = iconConfig.iconUrl;
                        infos.add(itemInfo);
                    }
                }
            }
            runOnUiThread(new QzoneMoodListFragment$2(this, infos));
            this.hasHeaderInfo = true;
        }
    }

    /**
     * The header is inflated with no parent and added as a list header, so it scrolls with the
     * feeds. The strip uses a horizontal layout manager (orientation 0 is HORIZONTAL) and a
     * recycler listener of its own. A report is sent each time the header is created.
     */
    private void initHeaderView() {
        View view = LayoutInflater.from(getActivity()).inflate(2130904176, null);
        this.headerView = view;
        this.pullView.addHeaderView(view);
        this.hintView = (TextView) view.findViewById(2131432712);
        this.hintView.setOnClickListener(this.hintClickListener);
        this.recyclerView = (RecyclerView) view.findViewById(2131432913);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        this.headerAdapter = new MoodListAdapter(this);
        this.recyclerView.setAdapter(this.headerAdapter);
        this.recyclerView.setRecyclerListener(new ViewRecycledListener(this));
        LpReportInfo_pf00064.allReport(585, 4, 1);
    }

    /**
     * The title comes from remote config and falls back to a built-in text.
     */
    private void updateTitle() {
        setTitle(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleMoodListActivity", "说说"));
    }

    public void bindPresenter() {
        // Search is the title bar's first button; the second, for the timed moods, shows only
        // while some are waiting (updateNewMoodTip).
        ((TitleBarWithMode) this.titleBar).getActionPanel().setLeftClickListener(new SearchClickListener(this)).setRightClickListener(new UnpublishClickListener(this)).bind();
    }

    /**
     * True only when the last load brought no new mood and the list has no feed data.
     */
    private boolean shouldShowEmptyView() {
        if (!this.hasNoNewMood || this.hasFeedData) {
            return false;
        }
        return true;
    }

    /**
     * The forbidden card replaces the empty page when the guide is on with a summary, there is no
     * feed data, onFeedLoaded marked the owner view and the space is a guest's. Otherwise the one
     * given type gets the configured empty page, all other types get texts chosen by network
     * state, and the card is hidden. Once the header has been laid out, an empty view taller than
     * it is pushed 140 dp down.
     */
    @Override
    protected void showEmptyMessage(int type) {
        if (FollowGuideConfig.enabled && !TextUtils.isEmpty(FollowGuideConfig.summary) && !this.hasFeedData && this.isOwnerView && CoverSpaceChecker.isGuestSpace(this.uin)) {
            this.forbidenContainer.setVisibility(View.VISIBLE);
            this.forbidenUserView.setMessage(FollowGuideConfig.summary);
        } else {
            if (type == 2131494733) {
                showEmptyPage(2131494734);
            } else {
                updateEmptyTexts();
            }
            this.forbidenContainer.setVisibility(View.GONE);
        }
        if (this.headerView != null && this.headerView.getHeight() > 0) {
            int headerHeight = this.headerView.getHeight();
            if (this.emptyStateView != null && this.emptyStateView.getHeight() > headerHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.emptyStateView.getLayoutParams();
                layoutParams.topMargin = ViewUtils.dpToPx(140.0f);
                this.emptyStateView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * In a guest space the content sits a quarter of the screen height down, for example 480 px on
     * a 1920 px screen; otherwise rule 13, CENTER_IN_PARENT, centres it.
     */
    private void showEmptyPage(int type) {
        setEmptyImageUrl(QzoneConfig.getInstance().getConfig("ugcEmptyPage", "shuoshuoEmptyView", "https://cdn.example/images/empty_page.png"));
        super.showEmptyMessage(type);
        if (this.emptyContentView != null) {
            this.emptyContentView.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams;
        if (CoverSpaceChecker.isGuestSpace(this.uin)) {
            layoutParams = (RelativeLayout.LayoutParams) this.contentView.getLayoutParams();
            layoutParams.topMargin = ViewUtils.getScreenHeight() / 4;
            this.contentView.setLayoutParams(layoutParams);
            return;
        }
        layoutParams = (RelativeLayout.LayoutParams) this.contentView.getLayoutParams();
        layoutParams.addRule(13, 1);
        this.contentView.setLayoutParams(layoutParams);
    }

    /**
     * Guest spaces get the guest title and subtitle when the network works, or the no-network pair
     * when it does not, with the content a quarter screen down. The user's own space gets its own
     * title with the subtitle hidden, or the no-network pair, and is centred. Each text falls back
     * to a built-in default when config has none.
     */
    private void updateEmptyTexts() {
        String emptyNoNetWorkTitle = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumPhotoPageNoNetworkTitle", "无法连接到互联网");
        String noNetWorkContent = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumPhotoPageNoNetworkContent", "请关闭飞行模式或检查设备的网络设置");
        RelativeLayout.LayoutParams layoutParams;
        if (CoverSpaceChecker.isGuestSpace(this.uin)) {
            setEmptyImageUrl(QzoneConfig.getInstance().getConfig("ugcEmptyPage", "shuoshuoEmptyView", "https://cdn.example/images/empty_page.png"));
            String emptyTitle = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ShuoShuoListGuestTitle", "好友没有发表过说说哦");
            if (NetworkState.isNetSupport()) {
                super.setEmptyTitle(emptyTitle);
                if (this.emptyContentView != null) {
                    String guestEmptySubTitle = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ShuoShuoListGuestContentTitle", "真正的友情是理解彼此的欲言又止");
                    this.emptyContentView.setText(guestEmptySubTitle);
                    this.emptyContentView.setVisibility(View.VISIBLE);
                }
            } else {
                super.setEmptyTitle(emptyNoNetWorkTitle);
                if (this.emptyContentView != null) {
                    this.emptyContentView.setText(noNetWorkContent);
                    this.emptyContentView.setVisibility(View.VISIBLE);
                }
            }
            layoutParams = (RelativeLayout.LayoutParams) this.contentView.getLayoutParams();
            layoutParams.topMargin = ViewUtils.getScreenHeight() / 4;
            this.contentView.setLayoutParams(layoutParams);
            return;
        }
        setEmptyImageUrl(QzoneConfig.getInstance().getConfig("ugcEmptyPage", "shuoshuoEmptyView", "https://cdn.example/images/empty_page.png"));
        String emptyTitle2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ShuoShuoListTitle", "你还没有发表过说说哦");
        if (NetworkState.isNetSupport()) {
            super.setEmptyTitle(emptyTitle2);
            this.emptyContentView.setVisibility(View.GONE);
        } else {
            super.setEmptyTitle(emptyNoNetWorkTitle);
            this.emptyContentView.setText(noNetWorkContent);
            this.emptyContentView.setVisibility(View.VISIBLE);
        }
        layoutParams = (RelativeLayout.LayoutParams) this.contentView.getLayoutParams();
        layoutParams.addRule(13, 1);
        this.contentView.setLayoutParams(layoutParams);
    }

    /**
     * The manager is created for the uin set in readArguments, so readArguments must run first.
     */
    private void initData() {
        this.moodDataManager = MoodConfig.create(this.uin);
        // bindPresenter sets up the title bar here, so the loads are bound to this list directly.
        this.moodDataManager.bind(this);
        registerObservers();
    }

    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    /**
     * Drops the moods the data manager keeps, so the reload just asked for starts afresh.
     */
    private void clearCache() {
        if (this.moodDataManager != null) {
            this.moodDataManager.reset();
        }
    }

    /**
     * Posts the refresh work to a named handler thread instead of running it here.
     */
    private void requestRefresh() {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QzoneMoodListFragment$6(this));
    }

    /**
     * hasNoNewMood is true when the result is missing or succeeded with zero new items, and false
     * on failure or when any item is new. showEmptyMessage then runs with the same type in every
     * case.
     */
    @Override
    protected void onFeedsLoaded(QZoneResult result) {
        if (result != null) {
            if (!result.getSucceed() || result.getNewCnt() != 0) {
                this.hasNoNewMood = false;
                showEmptyMessage(2131494899);
            } else {
                this.hasNoNewMood = true;
                showEmptyMessage(2131494899);
            }
        } else {
            this.hasNoNewMood = true;
            showEmptyMessage(2131494899);
        }
    }

    @Override
    protected String getRefreshKey() {
        return "key_home_page_mood_refresh_last_timestamp";
    }

    /**
     * A pending refresh reloads from 0 and clears the cached moods. The flag is cleared on every
     * resume, so a refresh requested while paused runs only once. The status bar is coloured only
     * on the first resume that has a title bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.needRefreshOnResume) {
            loadFeed(0L);
            clearCache();
        }
        this.needRefreshOnResume = false;
        if (!this.statusBarColored && this.titleBar != null) {
            this.statusBarColored = true;
            SystemBarCompact bar = ((TitleBarWithMode) this.titleBar).getSystemBar();
            if (bar != null) {
                bar.setStatusBarColor(getResources().getColor(2131558949));
            }
        }
        PerfTracer.traceClick2Completed(this);
    }

    /**
     * Write operation 37 and timer events 1 and 2 are handled in onEventUIThread, as is feed event
     * 25.
     */
    @Override
    protected void registerObservers() {
        super.registerObservers();
        EventCenter.getInstance().addObserver(this, 0, "WriteOperation", new int[]{37});
        EventCenter.getInstance().addObserver(this, 0, "TimerShuoShuo", new int[]{1});
        EventCenter.getInstance().addObserver(this, 0, "TimerShuoShuo", new int[]{2});
        EventCenter.getInstance().addUIObserver(this, "Feed", 25);
    }

    /**
     * updateFollowGuide runs on every scroll callback, before the header check.
     */
    @Override
    protected void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        updateFollowGuide(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if (this.recyclerView != null) {
            // Tracks whether the header strip has scrolled off the top of the screen
            int[] screenLocation = new int[2];
            this.recyclerView.getLocationOnScreen(screenLocation);
            if (screenLocation[1] + this.recyclerView.getHeight() <= 0) {
                if (!this.headerHidden) {
                    this.headerHidden = true;
                }
            } else if (this.headerHidden) {
                this.headerHidden = false;
            }
        }
    }

    /**
     * Request code 1 is REQUEST_CODE_SMART_BEAUTIFY and is only logged; other codes are logged
     * only at colour level.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                QZLog.i(this.TAG, 2, " requestCode:REQUEST_CODE_SMART_BEAUTIFY_IMAGE");
                return;
            default:
                if (QZLog.isColorLevel()) {
                    QZLog.i(this.TAG, 2, "unknown requestCode:" + requestCode);
                    return;
                }
                return;
        }
    }

    /**
     * The adapter is released and detached before super.onDestroy. The receiver is nulled only if
     * unregistering succeeds. guideTime is static, so resetting it to 0 affects every instance.
     */
    @Override
    public void onDestroy() {
        if (this.adapter != null) {
            ((MoodFeedListAdapter) this.adapter).release();
        }
        if (this.pullView != null) {
            this.pullView.setAdapter(null);
        }
        super.onDestroy();
        if (this.receiver != null) {
            try {
                unregisterReceiver(this.receiver);
                this.receiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).recyleFeedView(false, this.feedCookie);
        FollowGuideConfig.guideTime = 0;
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return this.moodDataManager;
    }

    /**
     * Events that arrive while the fragment is finishing are logged and dropped. Timer event 1
     * carries the count of waiting moods as an Integer, and timer event 2 posts the refresh again.
     * Event 25 reloads and clears the cache. For event 37, params is an Object array whose index 1
     * is the follow flag and index 2 the target uin.
     */
    @Override
    public void onEventUIThread(Event event) {
        if (isFinishing()) {
            QZLog.i("QZLog", 2, new Object[]{"QzoneMoodListFragment 不可见，event不处理", String.valueOf(event)});
            return;
        }
        super.onEventUIThread(event);
        if ("TimerShuoShuo".equals(event.source.getName())) {
            switch (event.what) {
                case 1:
                    updateNewMoodTip(((Integer) event.params).intValue());
                    return;
                case 2:
                    requestRefresh();
                    return;
                default:
                    return;
            }
        } else if (event.what == 25) {
            loadFeed(0L);
            clearCache();
        } else {
            Object[] params = (Object[]) event.params;
            switch (event.what) {
                case 37:
                    ((MoodFeedListAdapter) this.adapter).updateFollowState(((Boolean) params[1]).booleanValue(), ((Long) params[2]).longValue());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Every item is tagged with the same feed type before use. onFeedLoaded runs first, so the
     * empty and forbidden state reflects the new list before the adapter shows it; a null list
     * reaches both calls unchanged.
     */
    @Override
    public void onDataLoaded(List items, boolean hasNext) {
        if (!(items == null || items.isEmpty())) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ((BusinessFeedData) iterator.next()).feedType = 4099;
            }
        }
        onFeedLoaded(items);
        if (this.adapter != null) {
            ((MoodFeedListAdapter) this.adapter).setFeeds(items);
        }
    }

    /**
     * Registers only while receiver is null; a registration error is printed and the receiver
     * stays set.
     */
    private void registerSignInReceiver() {
        if (this.receiver == null) {
            this.receiver = new MoodListSignInReceiver(this);
            IntentFilter infilter = new IntentFilter("SignInSbumited");
            try {
                registerReceiver(this.receiver, infilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DataFactory createAdapter() {
        return new AltFeedPresenter(this, this);
    }

    /**
     * The guide card, its title and its close view each get their own listener.
     */
    private void bindClickListeners() {
        this.followGuideView.setOnClickListener(new EmptyClickListener(this));
        this.followGuideTitle.setOnClickListener(new TipClickListener(this));
        this.followGuideCloseView.setOnClickListener(new MarkReadClickListener(this));
    }

    /**
     * Runs only with the guide enabled and reads the first feed row among the visible children.
     * The card shows when that feed is older than guideTime, the mode's card has not been closed,
     * the space is not a guest's, and the feed does not already carry a guide with the same
     * summary. The report fires only when the card changes from hidden to visible, with one code
     * per mode.
     */
    public void updateFollowGuide(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean same = false;
        if (FollowGuideConfig.enabled) {
            boolean isConditionMatch;
            AbsFeedView mfeedView = findFirstFeedView(view, visibleItemCount);
            if (mfeedView != null) {
                if (!(mfeedView instanceof AbsFeedView)) {
                    this.followGuideView.setVisibility(View.GONE);
                } else {
                    Long feedTime = getFeedTime(mfeedView.feedData);
                    if (feedTime == null || feedTime >= FollowGuideConfig.guideTime) {
                        // The guide can show only for feeds older than guideTime. Once onDestroy
                        // resets guideTime to 0, a non-negative feed time never qualifies.
                        isConditionMatch = false;
                    } else {
                        isConditionMatch = true;
                    }
                    // same is true when the feed's own guide matches the configured summary, so
                    // the card would only repeat it.
                    if (!(mfeedView.feedData == null || mfeedView.feedData.cellFollowGuide == null || TextUtils.isEmpty(FollowGuideConfig.summary) || !FollowGuideConfig.summary.equals(mfeedView.feedData.cellFollowGuide.summary))) {
                        same = true;
                    }
                    // The guide stays hidden once the user closed the card of its mode
                    boolean match = (FollowGuideConfig.mode == 0 && FollowGuideConfig.isFeedGuideClosed()) || (FollowGuideConfig.mode == 1 && FollowGuideConfig.isAlbumGuideClosed());
                    if (match) {
                        this.followGuideView.setVisibility(View.GONE);
                    } else if (!isConditionMatch || CoverSpaceChecker.isGuestSpace(this.uin) || same) {
                        this.followGuideView.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(FollowGuideConfig.title)) {
                            this.followGuideTitle.setText(FollowGuideConfig.title);
                        }
                        if (!TextUtils.isEmpty(FollowGuideConfig.summary)) {
                            this.followGuideSubtitle.setText(FollowGuideConfig.summary);
                        }
                        if (this.followGuideView.getVisibility() != View.VISIBLE) {
                            this.followGuideView.setVisibility(View.VISIBLE);
                            int i2 = FollowGuideConfig.mode == 0 ? 114 : 113;
                            LpReportInfo_pf00064.allReport(i2, 1, 2);
                        }
                    }
                }
            } else {
                this.followGuideView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first visibleItemCount children are checked; header rows are skipped because they
     * are not feed views.
     */
    private AbsFeedView findFirstFeedView(AbsListView view, int visibleItemCount) {
        for (int i = 0; i < visibleItemCount; i++) {
            View child = view.getChildAt(i);
            if (child instanceof AbsFeedView) {
                return (AbsFeedView) child;
            }
        }
        return null;
    }

    /**
     * A null time means there is no feed data or no common info, which keeps the guide hidden.
     */
    private Long getFeedTime(BusinessFeedData feedData) {
        if (feedData == null || feedData.getFeedCommInfo() == null) {
            return null;
        }
        return Long.valueOf(feedData.getFeedCommInfo().time);
    }

    /**
     * A positive count switches the title bar to mode 0 and sends a report; zero or less switches
     * it to mode 8. Nothing happens without a title bar.
     */
    private void updateNewMoodTip(int count) {
        if (this.titleBar != null) {
            if (count > 0) {
                ((TitleBarWithMode) this.titleBar).setMode(0);
                LpReportInfo_pf00064.allReport(630, 6, 1);
                return;
            }
            ((TitleBarWithMode) this.titleBar).setMode(8);
        }
    }

    /**
     * True while some instance of this fragment is the resumed one.
     */
    public static boolean hasResumedInstance() {
        return BaseFragment.getResumedFragment(MoodListFragment.class) != null;
    }

    /**
     * Four exact JSON strings map to fixed actions; anything else is parsed as a URI and its
     * subaction query value is used. A missing or non-numeric value, or any parse error, is logged
     * and gives 0, as does an empty string. For example, a URI ending in ?subaction=3 returns 3.
     */
    public int parseActionUri(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            if ("{\"moodList\":\"choosePicture\"}".equals(uri)) {
                return 5;
            }
            if ("{\"moodList\":\"takeVideo\"}".equals(uri)) {
                return 6;
            }
            if ("{\"moodList\":\"writeVoiceMood\"}".equals(uri)) {
                return 8;
            }
            if ("{\"moodList\":\"chooseGif\"}".equals(uri)) {
                return 7;
            }
            Uri actionUri = Uri.parse(uri);
            int subAction = 0;
            if (actionUri != null) {
                try {
                    subAction = Integer.parseInt(actionUri.getQueryParameter("subaction"));
                } catch (Throwable th) {
                    QZLog.e(TAG, 2, new Object[]{"非法的subaction参数"});
                }
            }
            return subAction;
        }
        return 0;
    }

    @Override
    public int getReportPageId() {
        return 10;
    }

    protected int getPageType() {
        return 1;
    }

    /**
     * Uses the same condition as showEmptyMessage; when it fails, the card is hidden and the base
     * forbidden view is shown.
     */
    @Override
    public void showForbiddenView() {
        if (FollowGuideConfig.enabled && !TextUtils.isEmpty(FollowGuideConfig.summary) && !this.hasFeedData && this.isOwnerView && CoverSpaceChecker.isGuestSpace(this.uin)) {
            this.forbidenContainer.setVisibility(View.VISIBLE);
            this.forbidenUserView.setMessage(FollowGuideConfig.summary);
            return;
        }
        this.forbidenContainer.setVisibility(View.GONE);
        super.showForbiddenView();
    }

    /**
     * The views are looked up only once, but the user view is added to the container on each call,
     * filling it with -1, MATCH_PARENT, for both width and height.
     */
    @Override
    protected void initHeaderContainer(View header) {
        super.initHeaderContainer(header);
        if (header != null) {
            if (this.forbidenContainer == null) {
                this.forbidenContainer = (RelativeLayout) header.findViewById(2131431897);
            }
            if (this.forbidenUserView == null) {
                this.forbidenUserView = new QzoneForbidenUserView(getActivity());
            }
            this.forbidenContainer.addView(this.forbidenUserView, -1, -1);
            if (this.emptyContentView == null) {
                this.emptyContentView = (TextView) header.findViewById(2131431896);
            }
        }
    }

    @Override
    protected void hideForbiddenView() {
        super.hideForbiddenView();
        this.forbidenContainer.setVisibility(View.GONE);
    }

    /**
     * With no feeds, the forbidden path runs and hasFeedData ends false. With exactly one feed,
     * the guide on and a guest space, hasFeedData is set false and isOwnerView true before
     * showForbiddenView, so its condition can pass and the card appears. Any other count, the
     * guide off, or one feed outside a guest space counts as having data and hides the card. The
     * first branch calls showForbiddenView before clearing hasFeedData, but isOwnerView is already
     * false.
     */
    @Override
    protected void onFeedLoaded(List feeds) {
        if (feeds == null || feeds.size() <= 0) {
            this.isOwnerView = false;
            showForbiddenView();
            this.hasFeedData = false;
        } else if (feeds.size() != 1 || !FollowGuideConfig.enabled) {
            this.hasFeedData = true;
            this.isOwnerView = false;
            hideForbiddenView();
        } else if (CoverSpaceChecker.isGuestSpace(this.uin)) {
            this.hasFeedData = false;
            this.isOwnerView = true;
            showForbiddenView();
        } else {
            this.hasFeedData = true;
            this.isOwnerView = false;
            hideForbiddenView();
        }
    }
}
