/*
 * Base for the home-page fragments that show one host's feed list under a cover and a header, with
 * a month timeline and a date picker in the title bar. It reads the host uin and entry flags from
 * the saved state or from the launching intent. Feeds load either through the inherited list
 * loading or, when useFeedLoader is set, through a per-host loader; the loader's answers arrive as
 * events, become handler messages 999902 and 1000152, and drive the list state (3 or 5) and the
 * list's top padding. Scrolling keeps the title picker's date, dim and padding in step with the
 * feed under the header line. Whether the list shows the feed adapter or the cover adapter follows
 * the follow relation. Subclasses supply the empty text and icon, the loader, and the load start
 * and end hooks.
 */
package com.syteria.homepage.ui.activity;

import android.app.Activity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;
import com.syteria.widget.QZoneEmptyView;
import unnamed.FeedActionUtil;
import unnamed.FeedCacheManager;
import com.tencent.component.hdasync.HdAsync;
import com.tencent.widget.ActionSheet;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.util.ViewUtils;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.Facade.QzoneFacadeService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;

import unnamed.ActionListener;
import unnamed.AlbumHeaderPanel;
import unnamed.TimelineBackgroundClickListener;
import unnamed.CoverCacheCheckTask;
import unnamed.HomePageDatePickerClickListener;
import unnamed.DataFactory;
import unnamed.DelaySetDefaultCoverTask;
import unnamed.FeedGiftManager;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import unnamed.FeedStateInfo;
import unnamed.HomePageBannerManager;
import unnamed.HomePageActionSheetClickListener;
import unnamed.ProfileCardJumpUtil;
import unnamed.ResultCallback;
import unnamed.SimpleClickListener;
import unnamed.TimelineClickListener;
import unnamed.TitleBar2;
import unnamed.WebLauncher;
import unnamed.DateTimePickerView;
import unnamed.FeedListFragment;
import unnamed.GuestInfoFooterPanel;
import unnamed.HeaderPanelHost;
import unnamed.PendingFeedPresenter;
import unnamed.HomePageSignInReceiver;
import unnamed.TimelineActionListener;
import unnamed.TttReportManager;
import unnamed.UserHomeFeedAdapter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$10;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$11;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$12;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$14;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$15;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$17;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$18;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$6;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$7;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$8;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment$9;
import com.syteria.homepage.ui.activity.QzoneSearchH5Activity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ProfileTimeLine;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView$HomePageTimeLineClickListener;
import com.syteria.proxy.feedcomponent.text.TextCellParser;
import com.tencent.mobileqq.util.BaseCoder;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$CommService;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.ProfileActivity;
import com.tencent.mobileqq.activity.SplashActivity;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;
import cooperation.qzone.webviewplugin.QZoneJsConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class QzoneHomePageBaseFragment extends FeedListFragment implements TimelineActionListener, ActionListener {
    public BusinessUserInfoData hostInfo;
    /**
     * The uin whose space is shown. parseIntent falls back to the logged-in uin when it reads 0.
     */
    public long hostUin;
    protected String guestSummary;
    public String extInfo;
    protected BusinessSimpleUserData ownerInfo;
    protected String recommendReportUuid;
    protected CoverAdapter coverAdapter;
    protected IQZoneCoverContainer coverContainer;
    /**
     * Set by a successful result for request 12. onPause then posts a Permission event carrying
     * hostUin.
     */
    protected boolean needRefreshOnResume = false;
    public HeaderPanelHost headerController;
    protected GuestInfoFooterPanel coverController;
    /**
     * Set by the first back press and not cleared afterwards, so each later onPause also reports
     * the stay time.
     */
    private boolean backPressed;
    public ActionSheet actionSheet;
    protected BroadcastReceiver signInReceiver;
    public boolean needReload;
    public boolean needRelayout;

    protected boolean hasTalk = true;
    /**
     * Entry type restored by parseIntent. onTimelineHidden checks it to choose between going back
     * and opening the profile card.
     */
    protected int qzoneEntry = 0;
    /**
     * Restored from the saved state or the intent, and written again in onSaveInstanceState.
     */
    public ProfileActivity.AllInOne nearbyProfileInfo = null;
    /**
     * Read only from the intent, so a page recreated from saved state keeps 0.
     */
    public int redPocketType;
    public String simpleClassname = getClass().getSimpleName();
    /**
     * Set by the dynamic setting task once it opened the setting page from the launching intent.
     */
    public boolean dynamicSettingOpened;
    public boolean jumpToDynamicSetting;
    /**
     * Set once the page has done its one-time setup (the famous page on its first resume, the
     * user home page once its feed loader is built).
     */
    protected boolean initialized = false;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The uuid keys the stay-time reporting: onResume starts it, onPause pauses it and onStop
        // removes it.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null && bundle.containsKey("recommend_report_uuid")) {
            this.recommendReportUuid = bundle.getString("recommend_report_uuid");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // recommendReportUuid is null here when the launching intent had no such extra.
        TttReportManager.getInstance().startStay(this.recommendReportUuid);
    }

    @Override
    public void onPause() {
        if(this.needRefreshOnResume) {
            EventCenter.getInstance().post("Permission", 1, new Object[]{Long.valueOf(this.hostUin)});
        }

        if(this.coverController != null) {
            this.coverController.tryCollapse();
        }

        if(this.headerController != null) {
            this.headerController.onEnter();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.unregisterGrayObserver();
        }

        // pauseStay runs on every pause, while reportStay runs only after a back press has been
        // seen.
        TttReportManager.getInstance().pauseStay(this.recommendReportUuid);
        if(this.backPressed) {
            TttReportManager.getInstance().reportStay(this.recommendReportUuid);
        }

        super.onPause();
    }

    public long getHostUin() {
        return this.hostUin;
    }

    public GuestInfoFooterPanel getCoverController() {
        return this.coverController;
    }

    protected void reportEnter() {
        (new LpReportInfo_pf00064(308, 71, this.hostUin)).reportImediately();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130903981, container, false);
    }

    @Override
    public DataFactory createAdapter() {
        // hasPendingBack and clearPendingBack cast dataFactory to PendingFeedPresenter, so both
        // depend on this return type.
        return new PendingFeedPresenter(this, this);
    }

    boolean hasPendingBack() {
        return ((PendingFeedPresenter)this.dataFactory).isPending();
    }

    void clearPendingBack() {
        ((PendingFeedPresenter)this.dataFactory).clearPending();
    }

    @Override
    public void onStop() {
        TttReportManager.getInstance().removeReporter(this.recommendReportUuid);
        super.onStop();
    }

    public void setCoverContainer(IQZoneCoverContainer coverContainer) {
        this.coverContainer = coverContainer;
    }

    public int getPresenterCount() {
        // Returns the title bar's height in pixels, or 0 before a title bar exists.
        return this.titleBar != null?this.titleBar.getTitleBarHeight():0;
    }

    @Override
    public boolean onBackPress() {
        boolean ret = false;
        this.backPressed = true;
        if(this.coverController != null && this.coverController.tryCollapse()) {
            // An expanded cover is collapsed and consumes the press; super is not called.
            ret = true;
        } else {
            // A pending state on the presenter is announced as Feed event 19 before it is cleared,
            // and then the press goes to the base class.
            if(this.hasPendingBack()) {
                EventCenter.getInstance().post("Feed", 19);
                this.clearPendingBack();
            }

            ret = super.onBackPress();
        }

        return ret;
    }

    @Override
    public boolean handleBackPressed() {
        // Unlike onBackPress, the collapse result is ignored here and super always runs.
        if(this.coverController != null) {
            this.coverController.tryCollapse();
        }

        if(this.hasPendingBack()) {
            EventCenter.getInstance().post("Feed", 19);
            this.clearPendingBack();
        }

        return super.handleBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These four keys are the ones parseIntent reads back. redPocketType, extInfo and
        // autoShowTimeline are not saved, so after recreation they keep their field defaults (0,
        // null, false).
        outState.putLong("qqid", this.hostUin);
        outState.putInt("qzone_entry", this.qzoneEntry);
        outState.putBoolean("key_has_talk", this.hasTalk);
        outState.putParcelable("key_nearby_profile", this.nearbyProfileInfo);
    }

    protected void parseIntent(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent. When the key is absent, hasTalk defaults
        // to false from a bundle and to true from an intent.
        if(savedInstanceState != null) {
            this.hostUin = savedInstanceState.getLong("qqid", 0L);
            this.qzoneEntry = savedInstanceState.getInt("qzone_entry", 0);
            this.hasTalk = savedInstanceState.getBoolean("key_has_talk");
            this.nearbyProfileInfo = (ProfileActivity.AllInOne)savedInstanceState.getParcelable("key_nearby_profile");
        } else {
            Intent intent = this.getIntent();
            this.hostUin = intent.getLongExtra("qqid", 0L);
            this.qzoneEntry = intent.getIntExtra("qzone_entry", 0);
            this.hasTalk = intent.getBooleanExtra("key_has_talk", true);
            this.nearbyProfileInfo = (ProfileActivity.AllInOne)intent.getParcelableExtra("key_nearby_profile");
            this.redPocketType = intent.getIntExtra("redpocket", 0);
            this.extInfo = intent.getStringExtra("extinfo");
            // After an intent parse extInfo is never null; an absent extra becomes an empty
            // string.
            if (extInfo == null) {
                extInfo = "";
            }

            this.autoShowTimeline = intent.getBooleanExtra("autoShowTimeLine", false);
        }

        // 0 means no uin was passed, so the page shows the logged-in user's own space.
        if(this.hostUin == 0L) {
            this.hostUin = LoginData.getInstance().getUin();
        }

    }

    /**
     * Gives the title picker the chosen year and month as its range. Nothing happens before the
     * title bar exists.
     */
    private void refreshFeedList() {
        if(this.titleBar != null) {
            ((DateTimePickerView)this.titleBar).setRange(this.year, this.month);
        }

    }

    /**
     * Acts only once the header content has a measured height; until then contentHeight keeps -1
     * and topOffset keeps 0. Example: a 600 px header with a footerHeight of 150 gives a topOffset
     * of -450, which showMoreFeeds uses as the list's top padding.
     */
    public void updateHeaderOffset() {
        if(this.headerController != null && this.headerController.getContentView() != null && this.headerController.getContentView().getHeight() != 0) {
            this.contentHeight = this.headerController.getContentView().getHeight();
            this.topOffset = -this.contentHeight + this.footerHeight;
        }

    }

    /**
     * Acts only on a change: a hide while the container is visible, or a show while it is not.
     * Asking for the current state does nothing. The container becomes INVISIBLE, so it keeps its
     * place in the layout, while the date header becomes GONE. A show also refreshes the timeline
     * view.
     */
    public void setTimeLineVisible(boolean visible) {
        if(this.timeLineContainer != null) {
            if(this.timeLineContainer.getVisibility() == View.VISIBLE && !visible) {
                if(this.hideAnimation != null) {
                    this.hideAnimation.setDuration(ANIMATION_DURATION);
                    this.timeLineContainer.startAnimation(this.hideAnimation);
                }

                this.timeLineContainer.setVisibility(View.INVISIBLE);
                if(this.dateHeaderView != null) {
                    this.dateHeaderView.setVisibility(View.GONE);
                }
            } else if(this.timeLineContainer.getVisibility() != View.VISIBLE && visible) {
                if(this.showAnimation != null) {
                    this.showAnimation.setDuration(ANIMATION_DURATION);
                    this.timeLineContainer.startAnimation(this.showAnimation);
                }

                this.timeLineContainer.setVisibility(View.VISIBLE);
                if(this.dateHeaderView != null) {
                    this.dateHeaderView.setVisibility(View.VISIBLE);
                }

                if(this.timeLineView != null) {
                    this.timeLineView.refresh();
                }
            }
        }

    }

    /**
     * The common views and the empty layout must exist before the pull view's padding is read as
     * basePaddingTop. footerHeight must be computed before updateHeaderOffset derives topOffset
     * from it.
     */
    public void initViews() {
        this.initCommonViews();
        this.applyEmptyLayout();
        this.basePaddingTop = this.pullView.getPaddingTop();
        this.headerHeight = ViewUtils.dipToPx(50.0F);
        int notchHeight = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), this.getActivity());
        // Without a notch, a dimension resource gives the height used instead. footerHeight is
        // that height plus a second dimension.
        if(notchHeight == 0) {
            notchHeight = this.getResources().getDimensionPixelSize(2131296288);
        }

        this.footerHeight = notchHeight + this.getResources().getDimensionPixelSize(2131296286);
        this.initTimeLineView();
        // The picker's option and footer builders get the date picker listener and the timeline
        // background listener. Like every cast of titleBar in this class, this needs the title bar
        // to be a DateTimePickerView.
        if(this.titleBar != null) {
            ((DateTimePickerView)this.titleBar).getOptionBuilder().setOnClickListener(new HomePageDatePickerClickListener(this)).show();
            ((DateTimePickerView)this.titleBar).getFooterBuilder().setOnClickListener(new TimelineBackgroundClickListener(this)).show();
        }

    }

    /**
     * Scrolls the timeline to the picker's timestamp only when it is greater than 0, but shows the
     * timeline in either case.
     */
    private void showTimeLineAt() {
        if(this.titleBar != null) {
            long timestamp = ((DateTimePickerView)this.titleBar).getTimestamp();
            if(timestamp > 0L) {
                this.scrollToTimeLine(timestamp);
            }
        }

        this.setTimeLineVisible(true);
    }

    /**
     * The timeline starts INVISIBLE and the date header GONE; setTimeLineVisible later switches
     * them together. setTimeLineVisible skips the animation while either animation loaded here is
     * null.
     */
    private void initTimeLineView() {
        this.dateHeaderView = this.findViewById(2131431833);
        this.timeLineContainer = this.findViewById(2131432832);
        if(this.timeLineContainer != null) {
            this.timeLineView = (HomePageTimeLineView)this.timeLineContainer.findViewById(2131432833);
            this.dateHeaderView.setOnClickListener(this.dateHeaderClickListener);
            this.timeLineView.setTimeLineListener(this.timeLineListener);
            this.timeLineView.setPaddingForTimeLineHeader(this.getActivity());
            this.timeLineContainer.setVisibility(View.INVISIBLE);
        }

        this.dateHeaderView.setVisibility(View.GONE);
        this.showAnimation = AnimationUtils.loadAnimation(this.getActivity(), 2130968687);
        this.hideAnimation = AnimationUtils.loadAnimation(this.getActivity(), 2130968688);
    }

    /**
     * Needs the container, the adapter and the timeline view; if any is missing the call does
     * nothing.
     */
    public void scrollToTimeLine(long date) {
        if(this.timeLineContainer != null && this.adapter != null && this.timeLineView != null) {
            this.timeLineView.setSelection(date);
        }

    }

    public void setSearchFeedHint(String hint) {
    }

    /**
     * The result URL is built for the host's uin and passed to the search page with the hint text.
     * The click is reported against the host uin.
     */
    public void openSearch() {
        Intent jumpIntent = new Intent(this.getActivity(), QzoneSearchH5Activity.class);
        String resultUrl = QzoneSearchH5Activity.buildResultUrl(2, String.valueOf(this.hostUin));
        QZLog.i(TAG, 2, "resultUrl:" + resultUrl);
        String hint = this.getResources().getString(2131495289);
        jumpIntent.putExtra("search_result_url", resultUrl);
        jumpIntent.putExtra("search_box_hint", hint);
        this.startActivity(jumpIntent);
        ClickReport.reportForUinValues(this.getHostUin(), "", "", "", true, new String[]{"308", "68"});
    }

    /**
     * Puts back the list's original top padding, sets list state 3 and sets feedLoadingMore.
     * onScroll and onHandleMessage read feedLoadingMore.
     */
    public void showNoMoreFeeds() {
        this.pullView.setPadding(this.pullView.getPaddingLeft(), this.basePaddingTop, this.pullView.getPaddingRight(), this.pullView.getPaddingBottom());
        this.setListState(3);
        this.feedLoadingMore = true;
    }

    /**
     * The reverse of showNoMoreFeeds. The top padding becomes topOffset, which is negative once
     * updateHeaderOffset has run and shifts the rows up. The list state becomes 5 and
     * feedLoadingMore is cleared. Message 69906 checks for state 5 before it starts a load at the
     * top.
     */
    public void showMoreFeeds() {
        this.pullView.setPadding(this.pullView.getPaddingLeft(), this.topOffset, this.pullView.getPaddingRight(), this.pullView.getPaddingBottom());
        this.setListState(5);
        this.feedLoadingMore = false;
    }

    @Override
    protected void onInitLayout() {
        super.onInitLayout();

    }

    /**
     * Leaves loader mode. Later loads go through the base class, pull-down is allowed again and
     * the pull view's cover mode is off.
     */
    protected void resetPullDown() {
        this.useFeedLoader = false;
        this.pullView.setSupportPullDown(true);
        this.pullView.setCoverMode(false);
    }

    /**
     * Index of the list child that message 69906 measures; the child at index 0 is skipped.
     */
    public int getFirstChildIndex() {
        return 1;
    }

    @Override
    public void onHandleMessage(Message msg) {
        boolean hasMore = false;
        View v = null;
        switch(msg.what) {
            // In loader mode and state 5, with the list scrolled to its top, 69906 checks how far
            // the first feed row is pulled: its bottom on screen must reach 75 dp + 30 dp. Example
            // at density 2 (210 px): a row with top 120 and height 100 reaches 220, so a load at
            // the top starts. Otherwise the pull state is reset.
            case 69906:
                if(this.useFeedLoader && this.getListState() == 5) {
                    ListView listView = this.pullView.getListView();
                    if(listView.getFirstVisibleItem() == 0) {
                        v = listView.getChildAt(this.getFirstChildIndex());
                        if(v != null) {
                            int[] texp = new int[2];
                            v.getLocationOnScreen(texp);
                            int top = texp[1];
                            if(top + v.getHeight() >= ViewUtils.dipToPx(75.0F) + ViewUtils.dipToPx(30.0F)) {
                                // Returning here skips both resetPullState and
                                // super.onHandleMessage, so the pull state is left as it is while
                                // the load runs. The load at the top asks for the feeds newer
                                // than the first one shown, in list state 3 until its answer
                                // (1000152) came.
                                this.setListState(3);
                                this.prepareLoadMoreUp();
                                this.loadMoreFeeds();
                                return;
                            }
                        }
                    }

                    this.resetPullState();
                }
                break;
            // 999902 answers the month's load. While the list is in the no-more state, it drops
            // loader mode.
            case 999902:
                if(this.useFeedLoader && this.feedLoadingMore) {
                    this.resetPullDown();
                }
                break;
            case 1000152:
                QZoneResult data = QZoneResult.unpack(msg);
                // A result that arrives while listState is not 3 is dropped, and
                // super.onHandleMessage is not called for it either.
                if(this.listState != 3) {
                    return;
                }

                // Success with more to come returns to state 5. Success without more stays in
                // state 3 and ends loader mode. Failure restores previousListState. finishLoading
                // runs after success and after failure, but not for a null result.
                if(data != null) {
                    if(data.getSucceed()) {
                        QZLog.d("Feeds", 1, "feed loadMoreUpFeed end success");
                        hasMore = data.getHasMore();
                        if(hasMore) {
                            this.showMoreFeeds();
                        } else {
                            this.showNoMoreFeeds();
                            this.resetPullDown();
                        }
                    } else {
                        this.setListState(this.previousListState);
                        QZLog.i("Feeds", 1, "feed loadMoreUpFeed end fail");
                    }

                    this.finishLoading();
                } else {
                    QZLog.i("Feeds", 1, "feed loadMoreUpFeed end, result is null");
                }
        }

        // Reached by every other message and by the handled cases that break; the early returns
        // above skip it.
        super.onHandleMessage(msg);
    }

    @Override
    public void reloadFeeds() {
        // In loader mode the reload restarts from currentTimestamp, which is in seconds, hence the
        // * 1000 for the Calendar. Direction 1 is the one prepareLoadMore also sets.
        // Calendar.get(2) is the zero-based month, so 1 is added for the log.
        if(this.useFeedLoader) {
            this.feedLoader.cursorTime = this.currentTimestamp;
            this.feedLoader.loadDirection = 1;
            Calendar sendTimeDate = Calendar.getInstance();
            sendTimeDate.setTimeInMillis(this.currentTimestamp * 1000L);
            int sendMonth = sendTimeDate.get(2) + 1;
            QZLog.d("ttt", 0, "doRefresh  " + sendTimeDate.get(1) + "年" + sendMonth + "月 ");
        }

        super.reloadFeeds();
        this.refreshIfNeeded(0L);
        // The cover is refreshed only while the config value is 1, which is its default.
        if(QzoneConfig.getInstance().getConfig("QzoneFacade", "QZFacade_visible", "1").equals("1")) {
            QzoneFacadeService.getInstance().refreshCover(this.getHandler(), this.hostUin);
        }

        if(this.headerController != null) {
            this.headerController.onRefreshing();
        }

    }

    protected void refreshIfNeeded(long currentTimestamp) {
        // A call within 500 ms of the previous call skips the user-info refresh, yet
        // lastRefreshTime is updated either way. So calls arriving 300 ms apart refresh only on
        // the first one of the run.
        if(System.currentTimeMillis() - this.lastRefreshTime > 500L) {
            this.refreshUserInfo();
            if(QZLog.isColorLevel()) {
                QZLog.i(TAG, "refreshUserInfo");
            }
        } else if(QZLog.isColorLevel()) {
            QZLog.i(TAG, "not refreshUserInfo");
        }

        this.lastRefreshTime = System.currentTimeMillis();
    }

    public void refreshUserInfo() {
        FeedCacheManager fcm = FeedCacheManager.getInstance();
        if(fcm != null) {
            // The refresh with the page's refresh key is used only when the key is non-empty.
            if(!TextUtils.isEmpty(this.getRefreshKey())) {
                fcm.refreshFeed(this.hostUin, this.getHandler(), this.getRefreshKey());
            } else {
                fcm.refreshFeed(this.hostUin, this.getHandler());
            }
        }

    }

    @Override
    protected void prepareLoadMore() {
        // In loader mode the cursor is the last feed's time in seconds; for example
        // 1,600,000,000,500 ms becomes 1,600,000,000. Direction 1 is set even when the last feed
        // has no time, and then the cursor keeps its old value.
        if(this.useFeedLoader) {
            if(this.adapter instanceof UserHomeFeedAdapter) {
                UserHomeFeedAdapter e = (UserHomeFeedAdapter)this.adapter;
                BusinessFeedData data = e.getFeedData(e.getCount() - 1);
                if(data != null && data.getFeedCommInfoV2() != null) {
                    long id = data.getFeedCommInfoV2().getTime() / 1000L;
                    if(this.feedLoader != null) {
                        this.feedLoader.cursorTime = id;
                    }
                }
            }

            if(this.feedLoader != null) {
                this.feedLoader.loadDirection = 1;
            }
        }

        // The base preparation runs only if the viewer may see this host's feeds. The loader
        // cursor above is set in either case.
        if(QZoneUserHomeEntryLogic.hasFollowRelation(this.hostUin, this.hostInfo)) {
            // The guard sits on the base preparation only, so the loader's cursor and direction
            // change even for a host without a follow relation.
            super.prepareLoadMore();
        }

    }

    @Override
    protected void prepareLoadMoreUp() {
        // The load at the top takes its cursor from the newest feed at index 0. A leading
        // follow-guide entry (feed_type 1) is skipped when another feed follows it. With an empty
        // list the cursor is unchanged. Direction 2 marks this load, and super runs in either
        // mode.
        if(this.useFeedLoader) {
            if(this.adapter instanceof UserHomeFeedAdapter) {
                UserHomeFeedAdapter data = (UserHomeFeedAdapter)this.adapter;
                if(data.getCount() > 0) {
                    BusinessFeedData id = data.getFeedData(0);
                    if(id != null) {
                        if(id.cellFollowGuide != null && id.cellFollowGuide.feed_type == 1 && data.getCount() > 1) {
                            id = data.getFeedData(1);
                        }

                        if(id.getFeedCommInfoV2() != null) {
                            long id1 = id.getFeedCommInfoV2().getTime() / 1000L;
                            if(this.feedLoader != null) {
                                this.feedLoader.cursorTime = id1;
                                Calendar sendTimeDate = Calendar.getInstance();
                                sendTimeDate.setTimeInMillis(id.getFeedCommInfoV2().getTime());
                                int sendMonth = sendTimeDate.get(2) + 1;
                                QZLog.d("ttt", 0, "doLoadMoreUp  " + sendTimeDate.get(1) + "年" + sendMonth + "月 ");
                            }
                        }
                    } else {
                        QZLog.w(TAG, "doLoadMoreUp(): feeddata is null when calculate the lasted time of local feed!");
                    }
                }
            }

            if(this.feedLoader != null) {
                this.feedLoader.loadDirection = 2;
            }
        }

        super.prepareLoadMoreUp();
    }

    @Override
    protected void tryRefresh() {
        // While the refresh helper is busy, the request is dropped. With no helper, the refresh
        // always goes through.
        if(this.pullRefreshHelper != null) {
            if(!this.pullRefreshHelper.isBusy()) {
                super.tryRefresh();
            }
        } else {
            super.tryRefresh();
        }

    }

    @Override
    protected void loadMoreFeeds() {
        // The same busy check as tryRefresh, using the load helper.
        if(this.pullLoadHelper != null) {
            if(!this.pullLoadHelper.isBusy()) {
                super.loadMoreFeeds();
            }
        } else {
            super.loadMoreFeeds();
        }

    }

    @Override
    protected String getRefreshKey() {
        // Key that refreshUserInfo passes along with the host uin; a subclass can override it.
        return "key_home_page_refresh_last_timestamp";
    }

    @Override
    public void updateFeedData(List data, boolean isRefresh) {
        // The old count is read before setFeeds replaces the rows, so the delayed task on the
        // load-more path gets both the new size and the old count. Example: 20 rows before and 35
        // after in state 3 posts the task with 35 and 20; getting 20 rows again posts nothing.
        if(this.adapter != null) {
            int count = this.adapter.getCount();
            ((UserHomeFeedAdapter)this.adapter).setFeeds(data);
            int animAnchor;
            if(this.useFeedLoader) {
                if(isRefresh) {
                    if(this.pullView != null) {
                        this.getHandler().postDelayed(new QzoneHomePageBaseFragment$6(this, data), 50L);
                    }
                } else {
                    animAnchor = data.size();
                    // The delayed task is posted only while listState is 3 and the size has
                    // actually changed.
                    if(this.listState == 3 && animAnchor != count && this.pullView != null) {
                        this.getHandler().postDelayed(new QzoneHomePageBaseFragment$7(this, animAnchor, count), 30L);
                    }
                }
            } else {
                // Outside loader mode the list is only redrawn, and a refresh keeps a copy of the
                // rows that onEmptyClick later puts back.
                this.adapter.notifyDataSetChanged();
                if(isRefresh) {
                    this.cachedFeedList = new ArrayList(data);
                }
            }
        }

    }

    @Override
    public void updateFeedDataPartial(List data, boolean isRefresh) {
        // Adds the rows after the current ones instead of replacing them; does nothing without an
        // adapter.
        if(this.adapter != null) {
            ((UserHomeFeedAdapter)this.adapter).appendFeeds(data);
        }

    }

    @Override
    public void onLoadMoreTriggered() {
        // In loader mode the base load-more trigger is ignored.
        if(!this.useFeedLoader) {
            super.onLoadMoreTriggered();
        }

    }

    @Override
    protected boolean onEmptyClick(View view) {
        // In loader mode, a click on the empty view returns to plain mode in state 3. It puts back
        // the list cached by the last plain refresh, which is null if none was cached, and posts a
        // delayed task after 100 ms. The click counts as handled.
        boolean ret = false;
        if(this.useFeedLoader) {
            this.resetPullDown();
            this.showNoMoreFeeds();
            this.getHandler().postDelayed(new QzoneHomePageBaseFragment$8(this), 100L);
            if(this.adapter != null) {
                ((UserHomeFeedAdapter)this.adapter).setFeeds(this.cachedFeedList);
            }

            ret = true;
        } else {
            ret = super.onEmptyClick(view);
        }

        return ret;
    }

    @Override
    public void onServiceResult(QZoneResult result) {
        if(result != null && result.getSucceed()) {
            switch(result.what) {
                case 999924:
                    if(this.hostInfo != null) {
                        // Relationship values 3 to 9 reload the feeds. Any other value ignores
                        // the result.
                        switch(this.hostInfo.relationShip) {
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                if(this.feedLoader != null) {
                                    this.feedLoader.refresh(0L);
                                }
                        }
                    }
                    break;
            }
        }

    }

    @Override
    protected boolean supportsLoadMore() {
        return true;
    }

    /**
     * While the page is finishing, events are only logged. Otherwise the calendar handling runs
     * before super, and handleFeedEvent runs last.
     */
    @Override
    public void onEventUIThread(Event event) {
        if(!this.isFinishing()) {
            this.handleCalendarEvent(event);
            super.onEventUIThread(event);
            // Comm-service event 11 updates the header's status only on the user's own space.
            if(AdapterConst$CommService.EVENT_SOURCE_NAME.equals(event.source.getName())) {
                switch(event.what) {
                    case 11:
                        if(!QZoneUserHomeEntryLogic.isOtherUser(this.hostUin) && this.headerController != null) {
                            this.headerController.setStatus(1000);
                        }
                }
            } else if("Feed".equals(event.source.getName())) {
                switch(event.what) {
                    case 29:
                        if(this.headerController != null) {
                            this.headerController.notifyChanged();
                        }
                }
            }

            this.handleFeedEvent(event);
        } else {
            QZLog.i("QZLog", 2, new Object[]{"QZoneHomepageBaseFragment不可见，event不处理", String.valueOf(event)});
        }

    }

    /**
     * Acts only on event 1 from the current data presenter, and only in loader mode. Its params
     * hold the loaded list at index 0 and the direction at index 1, where 1 is the month's load.
     */
    private void handleCalendarEvent(Event event) {
        if(event.source.getSender() == this.getDataPresenter()) {
            switch(event.what) {
                case 1:
                    if(this.useFeedLoader) {
                        Object[] params = (Object[])event.params;
                        // For the month's load, the list goes to state 3 when the chosen month is
                        // the current calendar month, and to state 5 otherwise. Both sides of the
                        // comparison use 1-based months.
                        if(params != null && params.length >= 2 && ((Integer)params[1]).intValue() == 1) {
                            Calendar list = Calendar.getInstance();
                            list.setTimeInMillis(System.currentTimeMillis());
                            int currentMonth = list.get(2) + 1;
                            int currentYear = list.get(1);
                            if(this.month == currentMonth && this.year == currentYear) {
                                this.showNoMoreFeeds();
                            } else {
                                this.showMoreFeeds();
                            }

                            List data1 = (List)params[0];
                            // If the first real feed, after a leading follow guide, lies in
                            // another month than the chosen one, it is marked to show the
                            // no-result tip with both the clicked and the real calendar. Example:
                            // choosing March while the first feed is from February flags that
                            // feed.
                            if(data1 != null && data1.size() > 0) {
                                BusinessFeedData timestamp1 = (BusinessFeedData)data1.get(0);
                                if(timestamp1 != null && timestamp1.cellFollowGuide != null && timestamp1.cellFollowGuide.feed_type == 1 && data1.size() > 1) {
                                    timestamp1 = (BusinessFeedData)data1.get(1);
                                }

                                if(timestamp1 != null && timestamp1.getFeedCommInfoV2() != null) {
                                    long timestamp = timestamp1.getFeedCommInfoV2().getTime();
                                    Calendar sendTimeDate = Calendar.getInstance();
                                    sendTimeDate.setTimeInMillis(timestamp);
                                    int sendMonth = sendTimeDate.get(2) + 1;
                                    int sendYear = sendTimeDate.get(1);
                                    QZLog.d("ttt", 0, "onEventUIThread  " + sendYear + "年" + sendMonth + "月 ");
                                    if(sendYear != this.year || sendMonth != this.month) {
                                        timestamp1.isBlankSearchNoResultTip = false;
                                        timestamp1.needShowSearchNoResultTip = true;
                                        timestamp1.searchClickCalendar = this.searchClickCalendar;
                                        timestamp1.searchRealCalendar = sendTimeDate;
                                    }
                                }
                            } else if(data1 != null && data1.size() == 0) {
                                // An empty result gets one blank tip row that carries the clicked
                                // calendar in both places. The row is added to the event's own
                                // list object, so every holder of that list sees it.
                                BusinessFeedData feedData = new BusinessFeedData();
                                feedData.isBlankSearchNoResultTip = true;
                                feedData.needShowSearchNoResultTip = true;
                                feedData.searchClickCalendar = this.searchClickCalendar;
                                feedData.searchRealCalendar = this.searchClickCalendar;
                                data1.add(feedData);
                            }
                        }

                        // The loader's answer then reaches the handler as the page's result: 999902
                        // for the month's load (1), 1000152 for the load at the top (2).
                        if(params != null && params.length >= 2) {
                            QZoneResult result = new QZoneResult(((Integer)params[1]).intValue() == 1 ? 999902 : 1000152);
                            // Success means the loader reached STATE_LOADED, and the loader's
                            // hasMore travels in the result's bundle.
                            result.setSucceed(this.feedLoader.currentState == FeedGiftManager.STATE_LOADED);
                            result.getBundle().putBoolean("hasMore", this.feedLoader.hasMore());
                            result.sendToHandler(this.getHandler());
                        }
                    }
            }
        }

    }

    /**
     * Returns true for any Feed event, whether or not it acted. Only event 23 acts: a non-empty
     * timeline replaces the kept one and goes to the view, while an empty or null one leaves the
     * old data in place.
     */
    private boolean handleFeedEvent(Event event) {
        boolean handled = false;
        if("Feed".equals(event.source.getName())) {
            handled = true;
            switch(event.what) {
                case 23:
                    ProfileTimeLine yearMonthMap = (ProfileTimeLine)event.params;
                    if(yearMonthMap != null && yearMonthMap.monthsByYear != null && !yearMonthMap.monthsByYear.isEmpty()) {
                        this.timelineData = yearMonthMap;
                        if(this.timeLineView != null) {
                            this.timeLineView.setData(this.timelineData);
                        }
                    }

                    return handled;
            }
        }

        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            // 5: a successful result reloads the feeds.
            case 5:
                if(resultCode == Activity.RESULT_OK) {
                    this.reloadFeeds();
                }
                break;
            // 14 has no break. After sending the apply result it also runs the 10 branch, so a
            // successful result also posts the delayed task after 2 s.
            case 14:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    Long applyUin = Long.valueOf(data.getLongExtra("access_apply_uin", 0L));
                    String applyContent = data.getStringExtra("apply_content");
                    FeedCacheManager.getInstance().sendApplyResult(applyUin.longValue(), applyContent, this.getHandler());
                }
            case 10:
                if(resultCode == Activity.RESULT_OK) {
                    this.getHandler().postDelayed(new QzoneHomePageBaseFragment$9(this), 2000L);
                }
                break;
            case 12:
                if(resultCode == Activity.RESULT_OK) {
                    this.needRefreshOnResume = true;
                }
                break;
            case 15:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    this.hasTalk = data.getBooleanExtra("key_has_talk", this.hasTalk);
                    if(QZLog.isColorLevel()) {
                        QZLog.d(TAG, 2, "hasTalk:" + this.hasTalk);
                    }
                }
                break;
            // 101 marks a refresh as pending whatever the result. Only success calls onFeedPosted,
            // which is empty in this class.
            case 101:
                this.isRefreshPending = true;
                if(resultCode == Activity.RESULT_OK) {
                    this.onFeedPosted();
                }
                break;
            // 161616 goes to the presenter for every result code, and data may be null.
            case 161616:
                this.dataFactory.onActivityResult(data);
                break;
            case 20121206:
                // the forward panel opened from a row's forward button forwards that row's feed
                if(resultCode == Activity.RESULT_OK && data != null && this.dataFactory.getSelectedFeed(true) != null) {
                    FeedActionUtil.forward(this.dataFactory.getSelectedFeed(true), data.getStringExtra("contentIntentKey"), 1, null, data.getStringExtra("extraCacheKey"), this.getHandler(), data.getBooleanExtra("extraForwardAndComment", false), this.dataFactory.getFeedSource());
                }
                break;
            // 20121209 sends the typed content from the logged-in uin to the host, whatever the
            // result code.
            case 20121209:
                if(data != null) {
                    String content = data.getStringExtra("content");
                    int msgtype = data.getIntExtra("msgtype", 0);
                    QZoneWriteOperationService er = QZoneWriteOperationService.getInstance();
                    er.sendMessage(LoginData.getInstance().getUin(), this.hostUin, content, msgtype, this.getHandler());
                }
                break;
            default:
                break;
        }

        // super sees every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public abstract void setEmptyText(String text);

    public abstract void setEmptyIcon(int iconRes);

    public void onFeedPosted() {
    }

    /**
     * A result for the header panels arrived.
     */
    protected void onHeaderResult(QZoneResult result) {
    }

    /**
     * The host's space info was loaded or read from the cache.
     */
    protected void onSpaceInfoLoaded(BusinessUserInfoData hostInfo) {
    }

    /**
     * A resume that asked for a refresh.
     */
    protected void onResumeRefresh() {
    }

    /**
     * Adds the memory bar under the list; returns whether it is there.
     */
    protected boolean addMemoryBar(boolean isRecycle) {
        return false;
    }

    public void hideMemoryBar() {
    }

    /**
     * Alpha of the title bar over the cover, 255 for opaque.
     */
    public int getTitleBarTransparency() {
        return 255;
    }

    @Override
    protected void onScrollChanged(int scrollX,int scrollY,int oldX,int oldY){
        // The cover's visible padding follows the scroll: a hold height of 300 px scrolled by 120
        // leaves 180. In empty mode the cover controller's container gets it. Otherwise only an
        // album header that is not yet inflated gets it, together with the pull event.
        if(scrollY!=0||oldY!=0){
            if(this.emptyMode){
                if(this.coverController != null && this.coverController.getCoverContainer() != null) {
                    this.coverController.getCoverContainer().setVisiblePadding(this.pullView.getHoldHeight() - scrollY, 0);
                }
            }else{
                if(this.headerController != null && this.headerController.getCoverContainer() != null && this.headerController instanceof AlbumHeaderPanel && !((AlbumHeaderPanel)this.headerController).isInflated) {
                    this.headerController.getCoverContainer().setVisiblePadding(this.pullView.getHoldHeight() - scrollY, 0);
                    this.headerController.getCoverContainer().dispatchPullEvent(-scrollY, -this.pullView.getHoldHeight());
                }
            }
            if(this.headerController != null) {
            }
        }

    }

    protected void resetEmptyView() {
        // The empty text and the summary text are cleared only on the own space. The picker's
        // padding is set to 8 in both cases.
        if(!QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) {
            this.setEmptyText((String)null);
            this.setSummaryText((String)null);
        }

        if(this.titleBar != null) {
            ((DateTimePickerView)this.titleBar).setPadding(8);
        }

    }

    public void onListViewReady() {
    }

    protected void setSummaryText(String text) {
        if(this.headerController != null) {
            this.headerController.setTitle(text);
        }

    }

    @Override
    protected void adjustDateHeader() {
        // The header panel is hidden before the base adjustment runs.
        boolean needAdjust = false;
        if(this.headerController != null) {
            this.headerController.hidePanel();
        }

        super.adjustDateHeader();
        AbsFeedView selectedFeed;
        if(this.pullView != null) {
            selectedFeed = null;
            int[] btnPos = new int[2];

            // Finds the first feed that crosses the line at timelineTopOffset +
            // timelineHeaderHeight, which is 75 dp.
            for(int i = 0; i < this.pullView.getChildCount(); ++i) {
                View adjust = this.pullView.getChildAt(i);
                if(adjust instanceof AbsFeedView) {
                    selectedFeed = (AbsFeedView)adjust;
                    selectedFeed.getLocationOnScreen(btnPos);
                    int top = btnPos[1];
                    if(top < this.timelineTopOffset + this.timelineHeaderHeight && top + selectedFeed.getHeight() > this.timelineTopOffset + this.timelineHeaderHeight) {
                        needAdjust = true;
                        break;
                    }
                }
            }

            if(selectedFeed == null || !needAdjust || !selectedFeed.isDateHeaderShow()) {
                return;
            }

            if(selectedFeed.getFeedDateHeader() != null) {
                selectedFeed.getFeedDateHeader().getLocationOnScreen(this.locationBuffer);
            }

            // Scrolls by the date header's distance from timelineTopOffset, but only when that
            // distance is above 0 and below one header height. Example: a header 30 px below the
            // offset with an 88 px header height scrolls 30 px over 1 s.
            int offset = this.locationBuffer[1] - this.timelineTopOffset;
            if(Math.abs(offset) < this.timelineHeaderHeight && Math.abs(offset) > 0) {
                this.pullView.getListView().smoothScrollBy(offset, 1000);
            }
        }

    }

    /**
     * Skips the call when the view already has the requested visibility.
     */
    private void setViewVisibility(View view, int visibility) {
        if(view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }

    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
    }

    public abstract FeedGiftManager getFeedLoader();

    private void unregisterGrayObserver() {
    }

    @Override
    public void onPullEnd() {
        if(this.headerController != null && this.headerController.getCoverContainer() != null) {
            this.headerController.getCoverContainer().onPullEnd();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header sees every scroll first. The picker's alpha follows the list only while the
        // first row is at the top.
        if(this.headerController != null) {
            this.headerController.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        AbsFeedView selectedFeed = null;
        DateTimePickerView picker = (DateTimePickerView)this.titleBar;
        if(picker != null) {
            if(firstVisibleItem <= 0) {
                picker.computeAlphaFromList(firstVisibleItem, view, CoverEnv.getCoverPaddingTop());
            }

            boolean needAdjust = false;

            // Keeps the first visible feed that crosses the header line, as judged by
            // isInHeaderZone. The position left in locationBuffer is reused below.
            for(int i = 0; i < visibleItemCount; ++i) {
                View child = view.getChildAt(i);
                if(child instanceof AbsFeedView) {
                    selectedFeed = (AbsFeedView)child;
                    selectedFeed.getLocationOnScreen(this.locationBuffer);
                    needAdjust = this.isInHeaderZone(this.locationBuffer[1], selectedFeed);
                    if(needAdjust) {
                        break;
                    }
                }
            }

            if(needAdjust) {
                if(selectedFeed != null && selectedFeed.feedData != null) {
                    // lastFeedData stops the picker's date from being set again while the same
                    // feed stays under the line, and blank tip rows never set the date. In
                    // autoShowTimeline mode, the first date set clears the flag and posts a
                    // delayed task after 300 ms.
                    if(this.lastFeedData != selectedFeed.feedData) {
                        this.lastFeedData = selectedFeed.feedData;
                        if(selectedFeed.feedData != null && !selectedFeed.feedData.isBlankSearchNoResultTip && selectedFeed.feedData.getFeedCommInfo() != null) {
                            Calendar btnPos = Calendar.getInstance();
                            btnPos.setTime(new Date(selectedFeed.feedData.getFeedCommInfo().getTime()));
                            picker.setDate(btnPos);
                            if(this.autoShowTimeline) {
                                this.autoShowTimeline = false;
                                this.getHandler().postDelayed(new QzoneHomePageBaseFragment$10(this), 300L);
                            }
                        }
                    }

                    // In the no-more state, the feed at the presenter's selected position dims the
                    // picker by how far its date header sits below timelineTopOffset, measured in
                    // header heights. Example: 22 px below with a 44 px header gives ratio 0.5, so
                    // dim 0.5 and padding 0. Beyond one header height the dim stays at 1 with
                    // padding 4.
                    if(this.feedLoadingMore) {
                        int headerTop = this.locationBuffer[1];
                        if(selectedFeed.getFeedDateHeader() != null) {
                            selectedFeed.getFeedDateHeader().getLocationOnScreen(this.locationBuffer);
                            headerTop = this.locationBuffer[1];
                        }

                        if(headerTop >= this.timelineTopOffset && this.dataFactory != null && selectedFeed != null && selectedFeed.getFeedPosition() == this.dataFactory.getSelectedPosition()) {
                            float ratio = (float)(headerTop - this.timelineTopOffset) * 1.0F / (float)this.timelineHeaderHeight;
                            if(ratio <= 1.0F) {
                                picker.setAlphaValue(1.0F);
                                picker.setDimAmount(ratio);
                                picker.setPadding(0);
                                picker.setVisibleCount(0);
                            } else {
                                picker.setAlphaValue(1.0F);
                                picker.setDimAmount(1.0F);
                                picker.setPadding(4);
                                picker.setVisibleCount(0);
                            }

                            return;
                        }
                    }

                    // Any other feed under the line gives the full picker: dim 1, no padding, 4
                    // visible.
                    picker.setAlphaValue(1.0F);
                    picker.setDimAmount(1.0F);
                    picker.setPadding(0);
                    picker.setVisibleCount(4);
                }
            } else if(this.feedLoadingMore) {
                // With no feed under the line in the no-more state, the picker gets dim 1, padding
                // 4 and none visible.
                picker.setAlphaValue(1.0F);
                picker.setDimAmount(1.0F);
                picker.setPadding(4);
                picker.setVisibleCount(0);
            }

        } else {
            QZLog.w(TAG, "Modlule:Homepage timeline   method:onListViewScroll   message: qzoneTitle is null when change the behavior of titlebar!");
        }
    }

    /**
     * True when the feed spans the line at timelineTopOffset + timelineHeaderHeight: its top is at
     * or above the line and its bottom at or below it. Example with the line at 150 px: top 100
     * with height 80 passes, while top 160 fails.
     */
    protected boolean isInHeaderZone(int headerTop, AbsFeedView selectedFeed) {
        return headerTop <= this.timelineTopOffset + this.timelineHeaderHeight && selectedFeed.getHeight() + headerTop >= this.timelineTopOffset + this.timelineHeaderHeight;
    }

    public void onPanelStateChanged(int state) {
    }

    /**
     * The task is posted to the named background thread, not to the main thread.
     */
    protected void postRealTimeTask() {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QzoneHomePageBaseFragment$11(this));
    }

    public void onHostInfoChanged(BusinessUserInfoData info) {
    }

    /**
     * Posted rather than run, so the task runs after the current main-thread work.
     */
    public void postDelayedHeaderTask() {
        this.getHandler().post(new QzoneHomePageBaseFragment$12(this));
    }

    private void registerBroadcastReceiver() {
        // Registers once per page, and only while the page is resumed with an activity. One
        // receiver takes both the sign-in action and the red-pocket action.
        if(this.isResumed(512) && this.signInReceiver == null) {
            this.signInReceiver = new HomePageSignInReceiver(this);
            IntentFilter filter = new IntentFilter("SignInSbumited");
            this.registerReceiver(this.signInReceiver, filter);
            IntentFilter filter2 = new IntentFilter("qzoneGrapRedPocket");
            this.registerReceiver(this.signInReceiver, filter2);
            if(QZLog.isColorLevel()) {
                QZLog.i(this.getActivity().getClass().getSimpleName(), "qqBrocastReceiver registerReceiver");
            }
        }

    }

    public void createFeedLoader() {
        // The manager is looked up by host uin and bound to this page, and onDestroy releases it.
        // reloadFeeds and handleCalendarEvent use feedLoader without a null check in loader mode.
        this.feedLoader = FeedGiftManager.getManager(this.hostUin);
        this.feedLoader.bind(this);
    }

    @Override
    public void registerObservers() {
        // Feed events 29, 23 and 1 reach onEventUIThread. Comm event 11 is added separately,
        // through registerCommObserver.
        super.registerObservers();
        EventCenter.getInstance().addUIObserver(this, "Feed", 29);
        EventCenter.getInstance().addUIObserver(this, "Feed", 23);
        // the loader's loads, for handleCalendarEvent
        EventCenter.getInstance().addUIObserver(this, "Feed", 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first gain of focus posts the start task; every change still reaches
        // onWindowFocusSwitched.
        if(hasFocus && !this.hasFocusedOnce) {
            this.hasFocusedOnce = true;
            this.getHandler().post(new QzoneHomePageBaseFragment$14(this));
        }

        this.onWindowFocusSwitched(hasFocus);
    }

    protected void onWindowFocusSwitched(boolean hasFocus) {
    }

    private void registerCommObserver() {
        EventCenter.getInstance().addUIObserver(this, AdapterConst$CommService.EVENT_SOURCE_NAME, 11);
    }

    /**
     * Without a follow relation the page switches to empty mode: empty cover, header item 8, no
     * feed rows and no pull-up. The list then shows the cover adapter, created once, with the
     * header attached.
     */
    protected void updateEmptyState() {
        if(!QZoneUserHomeEntryLogic.hasFollowRelation(this.hostUin, this.hostInfo)) {
            if(!this.emptyMode) {
                this.emptyMode = true;
            }

            if(this.coverController != null && this.coverController.getCoverContainer() != null) {
                this.coverController.getCoverContainer().setEmptyCover();
            }

            if(this.headerController != null) {
                this.headerController.selectItem(8);
            }

            if(this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
            }

            if(this.adapter != null) {
                ((UserHomeFeedAdapter)this.adapter).setFeeds((List)null);
            }

            if(this.pullView != null) {
                this.pullView.setListViewBGFeedNormal();
                this.attachHeaderAdapter();
                this.hideEmptyView();
                this.pullView.setSupportPullUp(false);
                if(this.coverController != null && this.coverController.getRootView() != null) {
                    if(this.coverAdapter == null) {
                        this.coverAdapter = new CoverAdapter(this);
                    }

                    this.pullView.getListView().setAdapter(this.coverAdapter);
                }
            }
        } else if(this.pullView != null) {
            // Leaving empty mode clears the list's adapter, detaches the header, and then sets the
            // feed adapter again.
            if(this.emptyMode) {
                this.emptyMode = false;
                this.pullView.getListView().setAdapter(null);
                this.detachHeaderAdapter();
                this.pullView.getListView().setAdapter(this.adapter);
            }

            if(this.headerController != null) {
                this.headerController.selectItem(0);
            }

            if(this.emptyView != null) {
                this.emptyView.setVisibility(View.VISIBLE);
            }

            this.pullView.setSupportPullUp(true);
            if(this.pullView.getListView().getAdapter() == null) {
                this.pullView.getListView().setAdapter(this.adapter);
            } else {
                this.notifyDataChanged();
            }
        }

    }

    protected void attachHeaderAdapter() {
        if(this.headerController != null) {
            this.headerController.setListView(this.pullView.getListView());
        }

    }

    protected void detachHeaderAdapter() {
        if(this.headerController != null) {
            this.headerController.removeListView(this.pullView.getListView());
        }

    }

    protected void loadHostInfo(BusinessUserInfoData entranceInfo) {
        // Posted to the Normal_HandlerThread with the entrance info.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QzoneHomePageBaseFragment$15(this, entranceInfo));
    }

    /**
     * Opens the chat through the main activity with the host as the peer. The nickname is added
     * only when hostInfo is loaded. CLEAR_TOP drops the activities above an existing instance of
     * that activity.
     */
    public void openChatActivity() {
        String uinStr = String.valueOf(this.hostUin);
        Intent intent = new Intent(BaseApplicationImpl.getContext(), SplashActivity.class);
        intent.putExtra("open_chatfragment", true);
        intent.putExtra("PREVIOUS_WINDOW", this.getClass().getName());
        intent.putExtra("PREVIOUS_UIN", uinStr);
        intent.putExtra("uin", uinStr);
        intent.putExtra("uintype", 0);
        if(this.hostInfo != null) {
            intent.putExtra("uinname", this.hostInfo.nickName);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    public void reportPageView() {
        LpReportInfo_pf00064.allReport(308, 9, 8);
    }

    /**
     * Builds the share dialog's data from hostInfo, which must already be loaded. The background
     * image is requested in advance with no listener.
     */
    private void shareToFriends() {
        String shareUin = "" + this.hostInfo.uin;
        String title = this.hostInfo.qzoneName;
        String nickName = this.hostInfo.nickName;
        String desc = this.hostInfo.spaceDesc;
        String bgUrl = this.hostInfo.share_bg_url;
        if(TextUtils.isEmpty(bgUrl)) {
            bgUrl = QzoneConfig.getInstance().getConfig("QZoneSetting", "more_menu_share_background_url", "https://assets.example/aoi/sola/20170808105528_mupoTSBZ1C.png");
        }

        ImageLoader.getInstance().load(bgUrl, (ImageLoader.ImageLoadListener)null, (ImageLoader.Options)null);
        String whoseQzone = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "WhoseQzone", "的空间");
        String fans = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "Fans", "粉丝");
        String visitor = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "Visitor", "访客");
        String comeToFollow = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ComeToFollowMe", "大家快来关注我吧");
        long fansCount = this.hostInfo.fansCount;
        int visitorCount = this.hostInfo.visitorCount;
        // Without a space name, the title is the nickname followed by the configured suffix.
        if(TextUtils.isEmpty(title)) {
            title = nickName + whoseQzone;
        }

        // The summary depends on which counts are positive. Both positive gives the labels and
        // counts for fans and visitors; only one positive gives that label and count; neither
        // gives the follow invitation. Example: 0 fans and 12 visitors gives the visitor label
        // followed by 12.
        String shareTitle = fans + fansCount + visitor + visitorCount;
        if(fansCount <= 0L && visitorCount > 0.0D) {
            shareTitle = visitor + visitorCount;
        } else if(fansCount > 0L && visitorCount <= 0.0D) {
            shareTitle = fans + fansCount;
        } else if(fansCount <= 0L && visitorCount <= 0.0D) {
            shareTitle = comeToFollow;
        }

        String qrcodeUrl = QzoneConfig.getInstance().getConfig("JumpQzone", "FamousHomeShareQRCODE", "https://pages.example/u/{uin}?uin={uin}&is_famous_space=1&brand_flag={brand_flag}");
        qrcodeUrl = this.replaceShareUrlPlaceholders(qrcodeUrl);
        String thumbPhotoUrl = QzoneConfig.getInstance().getConfig("JumpQzone", "FamousHomeShareFaceUrl", "https://avatars.example/openurl/{uin}/{uin}/100?rf=qz_hybrid&c={base62}&_offline=1&max_age=19830212");
        // {uin} takes the host uin, and {base62} takes the encoder's output for the prefixed uin.
        thumbPhotoUrl = thumbPhotoUrl.replace("{uin}", String.valueOf(this.hostInfo.uin)).replace("{base62}", BaseCoder.getInstance().encode("qz_hybrid@" + this.hostInfo.uin));
        String detailUrl = QzoneConfig.getInstance().getConfig("H5Url", "FamousHomeShareH5", "https://pages.example/u/{uin}?uin={uin}&is_famous_space=1&brand_flag={brand_flag}");
        detailUrl = this.replaceShareUrlPlaceholders(detailUrl);
        String schemaUrl = QzoneConfig.getInstance().getConfig("Schema", "FamousHomeShareSchema", "exampleapp://arouse.example/homepage?uin={uin}&from_uin={from_uin}");
        schemaUrl = this.replaceShareUrlPlaceholders(schemaUrl);
        if(QZLog.isColorLevel()) {
            QZLog.d("QzoneHomePage", 2, "shareToFriends, shareUin=" + shareUin + ", title=" + title + ", detailUrl=" + detailUrl);
        }

        Intent i = new Intent();
        i.putExtra("famous_uin", shareUin);
        i.putExtra("title", title);
        i.putExtra("summary", shareTitle);
        i.putExtra("nick_name", nickName);
        i.putExtra("descption", desc);
        i.putExtra("fans_count", fansCount);
        i.putExtra("visitor_count", visitorCount);
        i.putExtra("thumb_photo_url", thumbPhotoUrl);
        i.putExtra("detail_url", detailUrl);
        i.putExtra("h5_detail_url", detailUrl);
        i.putExtra("background_url", bgUrl);
        i.putExtra("qrcode_url", qrcodeUrl);
        i.putExtra("brand_flag", this.hostInfo.brandFlag);
        i.setClassName(this.getActivity(), "com.syteria.misc.web.QZoneTranslucentActivity");
        i.putExtra("cmd", QZoneJsConstants.METHOD_FAMOUST_SHOW_DIALOG);
        this.startActivity(i);
        LpReportInfo_pf00064.allReport(308, 9, 10);
    }

    /**
     * {from_uin} takes the page's hostUin, while {uin} and {brand_flag} come from the loaded
     * hostInfo. An empty URL or a missing hostInfo returns the input as it was.
     */
    protected String replaceShareUrlPlaceholders(String detailUrl) {
        return !TextUtils.isEmpty(detailUrl) && this.hostInfo != null?detailUrl.replace("{from_uin}", String.valueOf(this.hostUin)).replace("{uin}", String.valueOf(this.hostInfo.uin)).replace("{brand_flag}", String.valueOf(this.hostInfo.brandFlag)):detailUrl;
    }

    /**
     * The report is sent even when hostInfo is missing and nothing is copied.
     */
    public void copyUinText() {
        if(this.hostInfo != null) {
            FeedGlobalEnv.getInstance().copyText(TextCellParser.toPlainText("" + this.hostInfo.uin));
        }

        LpReportInfo_pf00064.allReport(308, 9, 11);
    }

    public void openPrivacySettings() {
        QZoneUserHomeEntryLogic.openPermissionSetting(this.getActivity(), this.hostUin);
        LpReportInfo_pf00064.allReport(308, 9, 12);
    }

    public void openFriendSettings() {
        // On another user's space, the friend settings page gets the host in {UIN} and the viewer
        // in {HOST_UIN}. On the own space, the setting page opens for the logged-in uin.
        if(QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) {
            String settingUrl = QzoneConfig.getInstance().getConfig("H5Url", "FriendSetting", "https://web.example/friend/setting/{UIN}/friendsetting?_wv=3&hostuin={HOST_UIN}&qua={qua}&_proxy=1");
            settingUrl = settingUrl.replace("{UIN}", String.valueOf(this.hostUin)).replace("{HOST_UIN}", LoginData.getInstance().getUinString());
            WebLauncher.launch(settingUrl, this.getActivity(), null);
        } else {
            String AD = "QzoneSettingMainPage";
            String SETTING_PAGE_H5_URL = "https://web.example/space/setting?_wv=3&_proxy=1&uin={uin}";
            String URL = QzoneConfig.getInstance().getConfig("H5Url", AD, SETTING_PAGE_H5_URL);
            URL = QZoneUrlCommUtils.replaceUin(URL, LoginData.getInstance().getUin());
            if(QZLog.isColorLevel()) {
                QZLog.d(TAG, 2, "JumpQzoneSettingPage URL:" + URL);
            }

            WebLauncher.launch(URL, this.getActivity(), null);
        }

        LpReportInfo_pf00064.allReport(308, 9, 15);
    }

    public void followOrUnfollow(int followSource) {
        // Requests the opposite of the current follow state and reports which way it went;
        // hostInfo.isFollowed itself is left unchanged. On the own space, or without hostInfo,
        // nothing happens.
        if(QZoneUserHomeEntryLogic.isOtherUser(this.hostUin) && this.hostInfo != null) {
            QZoneWriteOperationService notifier = QZoneWriteOperationService.getInstance();
            if(notifier != null) {
                boolean isFollowed = this.hostInfo.isFollowed;
                notifier.followUser(this.hostUin, !isFollowed, followSource, this.getHandler(), null, 0, false, null, false, null, false, 0);
                if(isFollowed) {
                    LpReportInfo_pf00064.allReport(308, 9, 13);
                } else {
                    LpReportInfo_pf00064.allReport(308, 9, 14);
                }
            }
        }

    }

    public void reportFollowClick() {
        if(QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) {
            LpReportInfo_pf00064.allReport(308, 9, 2);
        } else {
            LpReportInfo_pf00064.allReport(308, 9, 23);
        }

    }

    @Override
    public void onTimelineHidden() {
        // Entries of the visit type go back. Any other entry opens the host's profile card, with
        // the owner's nickname when ownerInfo is set.
        if(QZoneUserHomeEntryLogic.isVisitType(this.qzoneEntry)) {
            this.onBackPressed();
        } else {
            ProfileCardJumpUtil.jumpToProfileCard(BaseApplication.getContext(), this.hostUin, this.ownerInfo != null?this.ownerInfo.nickname:null, QZoneUserHomeEntryLogic.getVisitStatus(this.hostInfo, this.hostUin), this.qzoneEntry);
        }

    }

    @Override
    public void onTimelineShown() {
        this.notifyDataChanged();
    }

    /**
     * Loader for the month-based mode; null until createFeedLoader runs.
     */
    public FeedGiftManager feedLoader;
    /**
     * Sends loads and list states along the loader path; resetPullDown clears it.
     */
    public boolean useFeedLoader = false;
    /**
     * Chosen month, compared against Calendar months plus 1; -1 until set.
     */
    public int month = -1;
    public int year = -1;
    /**
     * Calendar the user picked, copied into the no-result tip rows.
     */
    public Calendar searchClickCalendar = null;
    /**
     * Start point of a loader-mode reload, in seconds.
     */
    public long currentTimestamp = 0L;

    public abstract void onLoadStart();

    public abstract void onLoadEnd();

    /**
     * Static accessors for code outside the class; several return the same field under different
     * names.
     */
    public static int getYear(QzoneHomePageBaseFragment instance) {
        return instance.year;
    }

    public static BaseAdapter getFeedAdapter(QzoneHomePageBaseFragment instance) {
        return instance.adapter;
    }

    public static TitleBar2 getPresenter(QzoneHomePageBaseFragment instance) {
        return instance.titleBar;
    }

    /**
     * runDelayedTask and refreshTimeLineIndicator both run showTimeLineAt.
     */
    static void runDelayedTask(QzoneHomePageBaseFragment instance) {
        instance.showTimeLineAt();
    }

    public static void loadSelectedMonth(QzoneHomePageBaseFragment instance) {
        instance.refreshFeedList();
    }

    public static boolean isFeedLoadingMore(QzoneHomePageBaseFragment instance) {
        return instance.feedLoadingMore;
    }

    public static int getMonth(QzoneHomePageBaseFragment instance) {
        return instance.month;
    }

    public static BaseAdapter getFeedAdapterOf(QzoneHomePageBaseFragment instance) {
        return instance.adapter;
    }

    public static QZonePullToRefreshListView getListView(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static TitleBar2 getPresenterOf(QzoneHomePageBaseFragment instance) {
        return instance.titleBar;
    }

    public static void refreshTimeLineIndicator(QzoneHomePageBaseFragment instance) {
        instance.showTimeLineAt();
    }

    public static int getFooterHeight(QzoneHomePageBaseFragment instance) {
        return instance.footerHeight;
    }

    public static QZonePullToRefreshListView getListViewOf(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static void registerSignInReceiver(QzoneHomePageBaseFragment instance) {
        instance.registerBroadcastReceiver();
    }

    public static int getHeaderHeight(QzoneHomePageBaseFragment instance) {
        return instance.headerHeight;
    }

    public static QZonePullToRefreshListView getListViewFor(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static void registerGrayObserver(QzoneHomePageBaseFragment instance) {
        instance.registerCommObserver();
    }

    public static int getTopOffset(QzoneHomePageBaseFragment instance) {
        return instance.topOffset;
    }

    public static QZonePullToRefreshListView getListViewForScroll(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    /**
     * Opens the share dialog for the host.
     */
    public static void handleMoreAction(QzoneHomePageBaseFragment instance) {
        instance.shareToFriends();
    }

    public static QZonePullToRefreshListView getListViewForPull(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForLoad(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForRefresh(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForFooter(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForHeader(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForCover(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    public static QZonePullToRefreshListView getListViewForTop(QzoneHomePageBaseFragment instance) {
        return instance.pullView;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    protected View emptyView;
    private HomePageBannerManager nearbyProfile = null;
    /**
     * True from construction, and set again by request 101.
     */
    protected boolean isRefreshPending = true;
    /**
     * True while the list shows the cover adapter because the host has no follow relation;
     * isHeaderShowing returns it.
     */
    protected boolean emptyMode = false;
    private static final int DEFAULT_DELAY = 300;
    /**
     * 75 dp minus 44 dp, so this offset plus timelineHeaderHeight lands on the 75 dp line that the
     * scroll checks use.
     */
    protected final int timelineTopOffset = ViewUtils.dipToPx(75.0F) - ViewUtils.dipToPx(44.0F);
    protected final int timelineHeaderHeight;
    private View timeLineContainer;
    private View dateHeaderView;
    public boolean autoShowTimeline = false;
    private HomePageTimeLineView timeLineView;
    private ProfileTimeLine timelineData;
    private static final long ANIMATION_DURATION = 300L;
    /**
     * Top padding of the list before showMoreFeeds changes it; showNoMoreFeeds puts it back.
     */
    public int basePaddingTop;
    protected int extraOffset;
    private int headerHeight;
    private int footerHeight;
    /**
     * Top padding for the state with more to load, derived in updateHeaderOffset.
     */
    private int topOffset;
    private int contentHeight;
    /**
     * Copy of the rows from the last plain-mode refresh, put back by onEmptyClick.
     */
    private List cachedFeedList;
    /**
     * True in the no-more state (3) and false in the state with more (5); starts as true.
     */
    private boolean feedLoadingMore;
    /**
     * Scratch buffer for on-screen positions, shared by onScroll and adjustDateHeader.
     */
    protected int[] locationBuffer;
    /**
     * Feed that last set the picker's date.
     */
    private BusinessFeedData lastFeedData;
    private Animation showAnimation;
    private Animation hideAnimation;
    protected boolean followGuideVisible;
    protected ActionSheet.OnDismissListener dismissListener;
    private View.OnClickListener dateHeaderClickListener;
    private HomePageTimeLineView$HomePageTimeLineClickListener timeLineListener;
    /**
     * Time of the last refreshIfNeeded call in milliseconds, used for its 500 ms spacing.
     */
    private long lastRefreshTime;
    public volatile boolean resumeCompleted;
    /**
     * When set, the delayed start scrolls the list to its first feed, under the header.
     */
    public boolean scrollToFirstFeed;
    protected int selectedDay;
    /**
     * While one of them is busy, a refresh (pullRefreshHelper) or a load of more (pullLoadHelper)
     * asked for is dropped.
     */
    protected BusyState pullRefreshHelper;
    protected BusyState pullLoadHelper;

    public interface BusyState {
        boolean isBusy();
    }
    /**
     * Guards the one-time post in onWindowFocusChanged.
     */
    protected volatile boolean hasFocusedOnce;
    protected ActionSheet.OnButtonClickListener itemClickCallback;
    protected Runnable refreshRunnable;
    public Runnable timeoutRunnable;
    public long timeoutDelay;

    /**
     * timelineHeaderHeight is final and set only here. timeoutRunnable starts as null and is
     * created on first use by showLoadingDialog.
     */
    public QzoneHomePageBaseFragment() {
        this.timelineHeaderHeight = ViewUtils.dipToPx(44.0F);
        this.basePaddingTop = 0;
        this.extraOffset = 0;
        this.headerHeight = 0;
        this.footerHeight = 0;
        this.topOffset = 0;
        this.contentHeight = -1;
        this.cachedFeedList = null;
        this.feedLoadingMore = true;
        this.locationBuffer = new int[2];
        this.lastFeedData = null;
        this.showAnimation = null;
        this.hideAnimation = null;
        this.followGuideVisible = false;
        this.dismissListener = new ResultCallback(this);
        this.dateHeaderClickListener = new SimpleClickListener(this);
        this.timeLineListener = new TimelineClickListener(this);
        this.lastRefreshTime = 0L;
        this.resumeCompleted = false;
        this.hasFocusedOnce = false;
        this.itemClickCallback = new HomePageActionSheetClickListener(this);
        this.refreshRunnable = new QzoneHomePageBaseFragment$17(this);
        this.timeoutRunnable = null;
        this.timeoutDelay = 3000L;
    }

    /**
     * Creates the timeout task once, then starts a chain whose cover-cache check is on the
     * Normal_HandlerThread looper and whose default-cover task is on the main looper. Exceptions
     * from building or starting the chain are printed and not rethrown.
     */
    public void showLoadingDialog() {
        try {
            if(this.timeoutRunnable == null) {
                this.timeoutRunnable = new QzoneHomePageBaseFragment$18(this);
            }

            HdAsync.create(this).addAction(new CoverCacheCheckTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"))).addAction(new DelaySetDefaultCoverTask(this, Looper.getMainLooper())).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void cancelTimeout() {
        Handler handler = this.getHandler();
        if(this.timeoutRunnable != null && handler != null) {
            handler.removeCallbacks(this.timeoutRunnable);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each runnable is removed from the handler before its reference is dropped, because after
        // nulling it a posted copy could no longer be found to remove.
        this.cancelTimeout();
        this.timeoutRunnable = null;
        this.getHandler().removeCallbacks(this.refreshRunnable);
        this.refreshRunnable = null;
        this.dataFactory = null;
        this.feedActions = null;
        if(this.feedLoader != null) {
            this.feedLoader.release();
        }
        // In timeline mode super.onDestroy let go of feedLoader instead of the page's own loader.
        if(this.getFeedLoader() != null) {
            this.getFeedLoader().unbind(this);
        }

    }

    /**
     * Whether the page is still resumed when one of its delayed start steps runs; step names the
     * step (256 the header task, 512 the receivers, 1024 the dynamic setting jump).
     */
    public boolean isResumed(int step) {
        return isResumed() && getActivity() != null;
    }

    /**
     * Keeps the day the title's date picker showed when the header task ran; 0 without a picker.
     */
    public void setSelectedDay(int day) {
        this.selectedDay = day;
    }

    /**
     * Gives the title bar the page's transparency once the header is laid out.
     */
    public void refreshTitleState() {
        if(this.titleBar != null) {
            ((DateTimePickerView)this.titleBar).setTitleAlpha(this.getTitleBarTransparency());
        }
    }

    /**
     * The delayed part of the first resume ran.
     */
    public void onDelayedResume() {
        this.resumeCompleted = true;
    }

    public boolean isHeaderShowing() {
        return this.emptyMode;
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        // In loader mode the page's own loader answers; otherwise the subclass's loader does.
        // handleCalendarEvent compares event senders against this result.
        return this.useFeedLoader?this.feedLoader:this.getFeedLoader();
    }

    public String getRecommendReportUuid() {
        return this.recommendReportUuid;
    }

    /**
     * The page name handed to the pages opened from here: the activity's title, or the fixed
     * name when it has none.
     */
    public String setLastActivityName() {
        if (getActivity() != null && getActivity().getTitle() != null && getActivity().getTitle().length() != 0) {
            return getActivity().getTitle().toString();
        }
        return getString(2131495722);
    }

    /**
     * The start of the month the title bar's timeline shows, 0 when it shows none.
     */
    @Override
    public long getCurrentMonthMillis() {
        if(this.titleBar != null) {
            return ((DateTimePickerView)this.titleBar).getTimestamp();
        }
        return 0L;
    }

    /**
     * Keeps the title bar's alpha in the arguments, as the friend feed page does.
     */
    public void setCurrentPage(int titleAlpha) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt("key_title_alpha", titleAlpha);
        }
    }

    @Override
    protected void applyEmptyLayout() {
        super.applyEmptyLayout();
        // The empty view sits below the list's rows and shows only while the list is empty.
        if(super.emptyView == null) {
            super.emptyView = new QZoneEmptyView(this.getActivity());
            super.emptyView.setVisibility(View.GONE);
            this.pullView.addFooter(super.emptyView, null, false);
        }
        super.emptyView.setShowTopLine(true);
        super.emptyView.setTopIconTopMargin(AreaConst.dp48);
    }

    @Override
    protected void showEmptyView() {
        // While the cover's follow-guide view is visible, showPermissionPage hides the empty view
        // and the normal empty view is not shown.
        if(!this.showPermissionPage()) {
            super.showEmptyView();
            if(super.emptyView != null) {
                super.emptyView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void hideEmptyView() {
        super.hideEmptyView();
        if(super.emptyView != null) {
            super.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showForbiddenView() {
        super.showForbiddenView();
        String m = null;
        String info = null;
        // Three cases. A guest on a space with posts gets the no-permission icon plus either the
        // follow-guide summary or the configured no-permission text. A guest on a space without
        // posts, and the owner, each get the empty-feed icon with their own text. The message line
        // is cleared, so only the time-limit line carries text.
        if(QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) {
            if(this.hostInfo != null && this.hostInfo.shuoshuoCount > 0) {
                m = QzoneConfig.getInstance().getConfig("feedForbiddenPage", "forbiddenViewVeedNoPermissionSmallImageUrl", "https://assets.example/aoi/sola/20190329164201_sCmC8qifS3.png");
                if(this.followGuideVisible) {
                    info = this.guestSummary;
                } else {
                    info = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionForGuest", "你没有查看权限哦");
                }
            } else {
                m = QzoneConfig.getInstance().getConfig("feedForbiddenPage", "forbiddenViewFeedEmptySmallImageUrl", "https://assets.example/aoi/sola/20190329164209_FqiPjwLnct.png");
                info = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "homePageGuestForbiddenViewFeedEmptySummary", "好友没有发布过动态哦");
            }
        } else {
            m = QzoneConfig.getInstance().getConfig("feedForbiddenPage", "forbiddenViewFeedEmptySmallImageUrl", "https://assets.example/aoi/sola/20190329164209_FqiPjwLnct.png");
            info = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "homePageHostForbiddenViewFeedEmptySummary", "你还没有发表过任何动态哦");
        }

        super.emptyView.setMessageTopMargin(AreaConst.dp6);
        super.emptyView.setTimelimitTopMargin(AreaConst.dp12);
        super.emptyView.setMessageTextSize(18.0F);
        super.emptyView.setTimelimitTextSize(14.0F);
        super.emptyView.setTopIcon(m);
        super.emptyView.setMessage(null);
        super.emptyView.setmTimelimitMessage(info);
    }

    @Override
    protected void showNormalEmptyView() {
        super.showNormalEmptyView();
        super.emptyView.setMessageTopMargin(AreaConst.dp6);
        super.emptyView.setTimelimitTopMargin(AreaConst.dp8);
        super.emptyView.setMessageTextSize(18.0F);
        super.emptyView.setTimelimitTextSize(14.0F);
    }

    /**
     * Returns true, after hiding the empty view, when the cover's root view is visible. Otherwise
     * it returns false, including when there is no cover controller.
     */
    protected boolean showPermissionPage() {
        boolean ret = false;
        if(this.coverController != null) {
            View followGuideView = this.coverController.getRootView();
            if(followGuideView != null && followGuideView.getVisibility() == View.VISIBLE) {
                this.hideEmptyView();
                ret = true;
            }
        }

        return ret;
    }

    @Override
    protected void onFeedLoaded(List data) {
        // A result made of a single follow-guide entry with a summary counts as empty: the summary
        // becomes guestSummary, the list is emptied in place and the empty state is prepared. Any
        // other non-empty result clears the empty state.
        if(data != null && data.size() > 0) {
            if(data.size() == 1 && ((BusinessFeedData)data.get(0)).feedType == 1 && ((BusinessFeedData)data.get(0)).cellFollowGuide != null && !TextUtils.isEmpty(((BusinessFeedData)data.get(0)).cellFollowGuide.summary)) {
                // read the follow-guide summary before the list is emptied
                this.guestSummary = ((BusinessFeedData)data.get(0)).cellFollowGuide.summary;
                data.clear();
                this.hasFeedData = false;
                this.followGuideVisible = true;
                this.prepareEmptyState();
                if(this.coverController != null && this.coverController.getRootView() != null && this.coverController.getRootView().getVisibility() == View.VISIBLE) {
                    this.hideEmptyView();
                } else {
                    this.showEmptyView();
                }
            } else {
                this.hasFeedData = true;
                this.followGuideVisible = false;
                this.clearEmptyState();
                this.hideEmptyView();
            }
        } else {
            // With nothing loaded, a gift summary on the loader class makes the follow guide
            // visible and becomes guestSummary. The empty view shows unless the cover's root view
            // is visible, and hasFeedData ends up false.
            if(this instanceof QzoneHomePageBaseFragment && FeedGiftManager.hasGift && !TextUtils.isEmpty(FeedGiftManager.giftSummary)) {
                this.followGuideVisible = true;
                this.guestSummary = FeedGiftManager.giftSummary;
            } else {
                this.followGuideVisible = false;
            }

            this.prepareEmptyState();
            if(this.coverController != null && this.coverController.getRootView() != null && this.coverController.getRootView().getVisibility() == View.VISIBLE) {
                this.hideEmptyView();
            } else {
                this.showEmptyView();
            }

            this.hasFeedData = false;
        }

    }
}
