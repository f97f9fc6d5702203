/*
 * Builds and drives the header at the top of a home-page ListView: it inflates one header layout,
 * adds it to the list, sizes the cover area from the content width and a cover ratio, creates a
 * cover container through the cover component proxy and attaches the sub-panels. setupHeader
 * builds the full header, while setupHeaderWithUrl builds a web-cover header and sets
 * headerAttached, which later makes updateUserInfo resize the famous-space cover instead of
 * checking for a redirect. Scroll callbacks feed the list position into cover visibility, breeze
 * pause and resume, red-pocket visibility and cover-rect reporting. updateUserInfo fans user data
 * out to every panel, the fans and follow bar and the birthday switcher, which is driven through
 * handler message 1.
 */
package com.syteria.homepage.ui.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.homepage.ui.component.newpanel.RedInfo;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.config.BaseConfig;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.cover.business.QZoneWidgetControllerDecorator;
import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentUI;
import com.syteria.proxy.covercomponent.adapter.CoverResAdapter;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonBtmLine;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.util.SharePreferenceUtils;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.CoverCacheData;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZoneLogTags;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.HeaderPanelMessageHandler;
import unnamed.QZoneJumpHelper;
import unnamed.HeaderPanelFollowClickListener;
import unnamed.HeaderPanelFansClickListener;
import unnamed.HeaderPanelFollowersClickListener;
import unnamed.HeaderPanelSchemeClickListener;
import unnamed.HeaderPanelJumpClickListener;
import unnamed.HeaderPanelCoverRunnable;
import unnamed.HeaderPanelMemoryClickListener;
import unnamed.HeaderPanelSettingClickListener;
import unnamed.HeaderPanelCoverChangeListener;
import unnamed.HeaderLinkClickListener;
import unnamed.NaviCacheLoadTask;
import unnamed.HeaderHeightAnimatorListener;
import unnamed.HeaderFollowGuideEndListener;
import unnamed.HeaderVisibilityAnimationListener;

/**
 * Implements ViewSwitcher.ViewFactory so the birthday switcher can ask this panel, through
 * makeView, for the child views it flips between.
 */
public class HeaderPanel extends UserInfoPanel implements ViewSwitcher.ViewFactory {
    private static final String LOG_TAG = "AlbumHeaderPanel";

    /**
     * Screen-y limit used by findVisibleFeed: a feed row only counts once its top lies below it.
     * The constructor sets it to 75 dp minus 44 dp in pixels, so at a density of 2 it is 150 - 88
     * = 62 px.
     */
    private final int feedTopThreshold;

    /**
     * 25 dp converted to pixels once, when the class loads.
     */
    private static final int defaultOffset = ViewUtils.dip2px((float)25);

    /**
     * Cover height in pixels, which is the content width times the cover ratio, or times 1 when no
     * positive ratio exists. For example, a width of 1080 and a ratio of 0.5 give 540.
     */
    private int coverHeight;

    /**
     * Extra pixels added below the cover height in the cover view. setupHeader and the URL-based
     * paths read two different dimension resources into it.
     */
    private int coverExtraHeight;

    /**
     * True while the follow-guide height animation runs. It is set in playFollowGuideAnimation and
     * exposed through setFollowGuideAnimating for the animation listeners, and while it is true
     * playFollowGuideAnimation returns true without starting a second animation.
     */
    private boolean followGuideAnimating = false;

    /**
     * Recomputed in updateFollowCounts from the bar_myfans_visible config and the follow gray-user
     * flags, then forced off for special famous spaces.
     */
    private boolean hasFans=false;       //是否展示“粉丝“模块

    /**
     * Recomputed in updateFollowCounts from bar_myfollow_visible. On another user's page
     * bar_myfollow_guest_visible must also be positive.
     */
    private boolean followVisible=false; //是否展示“关注”模块

    /**
     * Copied from isCertification in updateFollowCounts. A certified account never gets the
     * follow-guide animation.
     */
    private boolean isCertified=false; //是否是认证账号

    /**
     * Set to true by updateFollowCounts. Until then playFollowGuideAnimation returns true without
     * animating, which defers the guide.
     */
    public boolean hasUserInfo = false;  //是否已经获取到了userInfo

    /**
     * pausePanel sets it and startCover clears it. While it is true, reportCoverPosition reports
     * nothing.
     */
    private boolean isPaused; // 当前页面是否已暂停

    /**
     * 44 dp in pixels, computed once per instance.
     */
    private final int barHeight = ViewUtils.dpToPx((float) 44);


    // 包括逻辑数据的bean
    private BusinessUserInfoData userInfo;

    /**
     * Must be true before playFollowGuideAnimation starts the guide. This class only reads it; it
     * is assigned from outside.
     */
    public boolean followGuideEligible;

    boolean isDetached = false;

    /**
     * Read from CoverEnv in both setup methods. It is used in the cover-visibility test in
     * onListScrolled and to offset the friendship widget.
     */
    private int coverPaddingTop;

    /**
     * Set by setupHeaderWithUrl and by checkSpaceRedirect. In updateUserInfo it chooses
     * applyFamousSpaceCover over checkSpaceRedirect, and it makes onPageReady skip the birthday
     * banner.
     */
    public boolean headerAttached;

    /**
     * Assigned in attachToActivity. Sub-panels, the cover container and redirects all receive it,
     * so attachToActivity must run before either setup method.
     */
    private QzoneHomePageBaseActivity hostActivity;

    /**
     * Inflated at most once. The null check at the start of both setup methods makes repeated
     * setup calls return early.
     */
    private View headerView;

    /**
     * Stored by the setup methods. isListAtTop reads its first child, so every scroll, resume and
     * breeze path that reaches isListAtTop relies on a setup method having run.
     */
    private ListView listView;

    /**
     * Created in attachToActivity. resumePanel, pausePanel and the birthday code send or remove
     * messages on it, so it must exist before they run.
     */
    public Handler handler;

    /**
     * Created by initCoverContainer or initMallCoverContainer and set back to null by
     * destroyCover. That is why almost every method checks it for null first.
     */
    private IQZoneCoverContainer coverContainer;

    /**
     * The layout view that reserves space for the cover. The setup paths and applyFamousSpaceCover
     * set its height to cover height plus offset and extras.
     */
    private View coverView;

    /**
     * Looked up in initFansFollowViews and kept GONE until updateFollowCounts or the follow-guide
     * animation reveals it.
     */
    private View fansView;           //粉丝模块

    private View followView;         //关注模块

    /**
     * Created lazily on the first updateRedPocket call with visibility 0 and shown at once. Later
     * calls only change the pocket's visibility.
     */
    private QzoneCoverRedPocketController redPocketController;

    /**
     * Bound by bindFeedBanner, together with the two text views below. updateFeedBanner relies on
     * that binding having happened.
     */
    private View feedBannerView;

    private TextView feedTitleView;

    private TextView feedSubtitleView;

    int pendingRequest = -1;

    /**
     * Items are cast to RedInfo in showNextBirthday. The list is replaced on every
     * updateBirthdayList call.
     */
    public ArrayList birthdayList;

    /**
     * Position of the next entry to show. showNextBirthday wraps it to 0 once it reaches the list
     * size.
     */
    int birthdayIndex = 0;

    /**
     * True when birthday data arrived before the switcher existed. bindBirthdayBanner then replays
     * the list once the switcher is built.
     */
    boolean birthdayPending = false;

    /**
     * Dimension subtracted from the header bottom in the cover-visibility test in onListScrolled.
     */
    private int headerTopOffset;

    /**
     * The offset passed to setupHeaderWithUrl. When the cover ratio is positive, its absolute
     * value is added to the cover heights.
     */
    private int coverOffset;

    /**
     * Parsed from the cover_ratio query parameter of the cover URL. It is 0 when the parameter is
     * missing or cannot be parsed.
     */
    private float coverRatio;

    /**
     * Updated on each scroll event from the first-visible index. isListAtTop requires it to be 0.
     */
    private int scrollY;  // ListView第一个可见项的位置

    /**
     * Created only by bindBirthdayBanner, and only on the user's own page. Until then birthday
     * data stays pending.
     */
    private ViewSwitcher birthdaySwitcher;

    /**
     * setupHeaderWithUrl creates only the summary panel, so this panel and the other sub-panels
     * may stay null. Every use is therefore null-checked.
     */
    private BriefInfoPanel briefInfoPanel;

    private YellowDiamondPanel yellowDiamondPanel;

    private SummaryInfoPanel summaryInfoPanel;

    private MusicPlayerPanel musicPlayerPanel;

    private LoverZonePanel loverZonePanel;

    /**
     * Looked up in initPersonalizeBar, which runs only for the user's own page. adjustBtmLine
     * returns early for other users before it touches this field.
     */
    private CommonBtmLine btmLine;

    /**
     * Assigned only when the personalize bar is switched on. Otherwise it stays null and
     * updatePersonalizeDot does nothing.
     */
    private ImageView personalizeDot;

    /**
     * The navi style applied most recently. applyCustomDressUp compares incoming data against it
     * to skip restyling when nothing changed.
     */
    private CustomNaviCacheData naviCacheData;

    private CampusZonePanel campusZonePanel;

    /**
     * Both friendship fields are filled only on another user's page, by bindFriendshipWidget.
     */
    private FrameLayout friendshipContainer;

    private FriendshipWidget friendshipWidget;

    /**
     * Found by bindWidgetController during setupHeader. onCoverResult and the widget-layout
     * message call it directly, so they assume the full setup has run.
     */
    private QZoneWidgetControllerDecorator widgetController;

    /**
     * Log tag for the feed memory-banner messages.
     */
    private final String logTag="MemoryStore";

    /**
     * Reused for every child that findVisibleFeed checks, so that scrolling does not allocate a
     * new array per row.
     */
    private int[] locationBuffer = new int[2];

    // Accessors used by the listener and runnable classes in the unnamed package.
    public static QzoneHomePageBaseActivity getHostActivity(HeaderPanel panel)
    {
        return panel.hostActivity;
    }

    public static View getHeaderView(HeaderPanel panel)
    {
        return panel.headerView;
    }

    public static View getFansView(HeaderPanel panel)
    {
        return panel.fansView;
    }

    public static View getFollowView(HeaderPanel panel)
    {
        return panel.followView;
    }

    public static ImageView getRedDotView(HeaderPanel panel)
    {
        return panel.personalizeDot;
    }

    public static BusinessUserInfoData getFollowInfo(HeaderPanel panel)
    {
        // Returns the data last passed to updateUserInfo, which is null before the first call.
        return panel.userInfo;
    }

    public static void setFollowGuideAnimating(HeaderPanel panel, boolean animating)
    {
        panel.followGuideAnimating = animating;
    }

    public static void slideInPanelView(HeaderPanel panel, View view, boolean fansGone)
    {
        panel.slideInView(view, fansGone);
    }

    /**
     * Advances the birthday switcher by one entry through showNextBirthday.
     */
    public static void onTimerTick(HeaderPanel panel)
    {
        panel.showNextBirthday();
    }

    public static void updateCover(HeaderPanel panel)
    {
        panel.updateCoverAlpha();
    }

    public HeaderPanel(Context paramContext, long paramLong)
    {
        super(paramContext, paramLong);
        // Only resolves a class name when the verify flag is set; the returned value is discarded.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // For example, at a density of 3 this gives 225 - 132 = 93 px.
        this.feedTopThreshold = ViewUtils.dpToPx(75.0F) - ViewUtils.dpToPx(44.0F);
    }

    private boolean isHeaderAttached()
    {
        return this.headerAttached;
    }

    /**
     * The cast means any activity that is not a QzoneHomePageBaseActivity throws
     * ClassCastException. The handler created here is the one that the lifecycle and birthday
     * methods post to.
     */
    public void attachToActivity(View paramView, Activity paramActivity)
    {
        this.hostActivity = ((QzoneHomePageBaseActivity)paramActivity);
        this.handler = new HeaderPanelMessageHandler(this);
    }

    public void resumePanel()
    {
        if (coverContainer != null)
        {
            coverContainer.onResume();
            // Breeze resumes only when the list sits fully at the top, which matches
            // updateBreezeState.
            if (isListAtTop())
            {
                coverContainer.breezeResume();
            }
            updateCoverAlpha();
        }
        if (briefInfoPanel != null){
            briefInfoPanel.onResume();
        }
        // Queues message 1, the same what-code that the birthday rotation uses, after 3 seconds.
        handler.sendEmptyMessageDelayed(1, 3000L);
        // isPaused is not cleared here, so this report is skipped if pausePanel ran and startCover
        // has not yet run.
        reportCoverPosition();
    }

    public void stopCover()
    {
        if (coverContainer != null)
        {
            coverContainer.onStop();
        }
    }

    public void startCover()
    {
        if (coverContainer != null)
        {
            coverContainer.onStart();
        }
        // Clearing the flag re-enables the cover-rect reports in reportCoverPosition.
        isPaused = false;
    }

    public void pausePanel(){

        if (coverContainer != null)
        {
            coverContainer.onPause();
            // Pauses the breeze as well as the container, whatever the scroll position is.
            coverContainer.breezePause();
        }
        if (briefInfoPanel != null){
            briefInfoPanel.onPause();
        }
        // Queues message 2 after 3 seconds, then marks the panel as paused so that cover-rect
        // reporting stops.
        handler.sendEmptyMessageDelayed(2, 3000L);
        isPaused = true;
    }

    public void destroyCover()
    {
        if (coverContainer != null)
        {
            // After the container is set to null, cover-related calls elsewhere in this class
            // become no-ops because of their null checks.
            coverContainer.onDestory();
            coverContainer = null;
        }
        if (briefInfoPanel != null){
            briefInfoPanel.onDestroyAvatars();
        }
    }

    /**
     * The integers follow the list scroll callback order: first visible index, visible count and
     * total count. Only the first index is used here.
     */
    public void onListScrolled(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        if (coverContainer != null)
        {
            this.scrollY = paramInt1;
            updateBreezeState();
            // The cover counts as visible while header bottom minus headerTopOffset plus
            // coverPaddingTop is at least 0. For example, a bottom of 100, an offset of 150 and a
            // padding of 60 give 10, which is visible; a bottom of 80 gives -10, which is hidden.
            if ((this.headerView != null) && (this.headerView.getBottom() - this.headerTopOffset + this.coverPaddingTop >= 0))
            {
                // onCoverVisible fires only on the change from hidden to shown. The hidden branch
                // below calls onCoverInvislble on every scroll event while the cover is out of
                // view.
                if (!coverContainer.isCoverVisible())
                {
                    coverContainer.onCoverVisible();
                }
            }
            else {
                coverContainer.onCoverInvislble();
            }
        }
        if (redPocketController != null)
        {
            // The red pocket shows only while the list is fully at the top.
            redPocketController.setVisible(isListAtTop());
        }
        reportCoverPosition();
    }

    /**
     * A null view binds nothing. In that case the banner fields stay unset for updateFeedBanner.
     */
    public void bindFeedBanner(View paramView)
    {
        if (paramView != null)
        {
            this.feedBannerView = ((RelativeLayout) paramView.findViewById(2131370997));
            this.feedTitleView = ((TextView)this.feedBannerView.findViewById(2131372517));
            this.feedSubtitleView = ((TextView)this.feedBannerView.findViewById(2131372516));
            // Empty memory texts leave whatever text the layout already had.
            if (!TextUtils.isEmpty(QZoneFeedService.memoryTitle)) {
                this.feedTitleView.setText(QZoneFeedService.memoryTitle);
            }
            if (!TextUtils.isEmpty(QZoneFeedService.memorySubtitle)) {
                this.feedSubtitleView.setText(QZoneFeedService.memorySubtitle);
            }
            bindBannerClicks();
        }
    }

    /**
     * The jump URL is read now and handed to the listener, so a later change to memoryJumpUrl is
     * not seen by this listener.
     */
    private void bindBannerClicks()
    {
        this.feedBannerView.setOnClickListener(new HeaderPanelMemoryClickListener(this));
        String str = QZoneFeedService.memoryJumpUrl;
        this.feedTitleView.setOnClickListener(new HeaderPanelSettingClickListener(this, str));
    }

    /**
     * Shows the memory banner only when the first qualifying feed below the threshold is older
     * than memoryStartTime. With a memory start of 200, a feed time of 100 shows the banner and
     * reports, a feed time of 300 hides it, and a missing time, which becomes 0, also hides it.
     */
    public void updateFeedBanner(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        if (!QZoneFeedService.hasMemoryInfo)
        {
            QZLog.w(logTag, "when listview scroll,find there is none memory info , do nothing and return");
            return;
        }
        AbsFeedView feedView = findVisibleFeed(paramAbsListView, paramInt2);

        long longStart = 0L;
        if (feedView != null)
        {
            Long feedStartTime = getFeedTime(feedView.feedData);
            longStart = feedStartTime != null ? feedStartTime.longValue() : 0L;
            QZLog.i(logTag, "feedStartTime" + longStart);
        }
        // A zero start time on either side means the times cannot be compared, so the banner is
        // hidden.
        if ((longStart == 0L) || (QZoneFeedService.memoryStartTime.longValue() == 0L))
        {
            this.feedBannerView.setVisibility(View.GONE);
            QZLog.w(logTag, "feedstart time is wrong");
            return;
        }
        if (longStart < QZoneFeedService.memoryStartTime.longValue())
        {
            this.feedBannerView.setVisibility(View.VISIBLE);
            // Reports on every scroll event where the banner is shown, not only when it first
            // appears.
            LpReportInfo_pf00064.allReport(651, 1, 3);
            return;
        }
        this.feedBannerView.setVisibility(View.GONE);
    }

    /**
     * Scans the first paramInt children, which are the visible rows. It returns the first
     * AbsFeedView whose screen top is below feedTopThreshold. With a threshold of 62 and feed tops
     * of 20 and 300, the second feed is returned.
     */
    private AbsFeedView findVisibleFeed(AbsListView paramAbsListView, int paramInt)
    {
        for (int i = 0; i < paramInt; i++)
        {
            View view = paramAbsListView.getChildAt(i);
            if ((view instanceof AbsFeedView))
            {
                AbsFeedView feedView = (AbsFeedView)view;
                int[] arrayOfInt = this.locationBuffer;
                feedView.getLocationOnScreen(arrayOfInt);
                int j = arrayOfInt[1];
                // A top feed met during the scan ends the search with null. updateFeedBanner then
                // treats the time as 0 and hides the banner.
                if ((feedView.feedData != null) && (feedView.feedData.getFeedCommInfo() != null) && (feedView.feedData.getFeedCommInfo().isTopFeed()))
                {
                    return null;
                }
                if (j > this.feedTopThreshold)
                {
                    return feedView;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the feed data or its common info is missing. The caller maps that null to
     * 0.
     */
    private Long getFeedTime(BusinessFeedData paramLocalBusinessFeedData)
    {
        Long localLong;
        if ((paramLocalBusinessFeedData != null) && (paramLocalBusinessFeedData.getFeedCommInfo() != null))
        {
            localLong = paramLocalBusinessFeedData.getFeedCommInfo().time;
        }
        else
        {
            QZLog.w(logTag, "get feedtime fail, maybe feeddata is null");
            localLong = null;
        }
        return localLong;
    }

    /**
     * Breeze runs only while the list is fully at the top and is paused otherwise.
     */
    private void updateBreezeState()
    {
        if (coverContainer != null)
        {
            if (isListAtTop())
            {
                coverContainer.breezeResume();
            }
            else
            {
                coverContainer.breezePause();
            }
        }
    }

    public void refreshRedPocket()
    {
        if (redPocketController != null) {
            redPocketController.dismissWarn();
        }
    }

    public void refreshBreeze()
    {
        updateBreezeState();
    }

    /**
     * True only when the first visible index is 0 and the first child's top equals the list's top
     * padding, meaning the list is not scrolled even partly. With a padding of 0, a top of 0 gives
     * true and a top of -5 gives false. An empty list gives false.
     */
    private boolean isListAtTop()
    {
        boolean flag = false;
        if (scrollY == 0)
        {
            View localView = listView.getChildAt(0);
            if (localView != null)
            {
                int i = localView.getTop();
                int j = listView.getPaddingTop();
                if (i == j)
                {
                    flag = true;
                }
            }
        }
        return flag;
    }

    public IQZoneCoverContainer getCoverContainer()
    {
        return this.coverContainer;
    }

    public MusicPlayerPanel getMusicPlayerPanel()
    {
        return this.musicPlayerPanel;
    }

    public QZoneWidgetControllerDecorator getWidgetControllerDecorator()
    {
        return this.widgetController;
    }

    private void bindWidgetController(boolean paramBoolean, Handler paramHandler, int paramInt)
    {
        // init runs only on a controller that is not yet initialized, so repeated binding does not
        // re-initialize it.
        this.widgetController = ((QZoneWidgetControllerDecorator)this.headerView.findViewById(2131371007));
        if ((this.widgetController != null) && (!this.widgetController.isInitialized())) {
            this.widgetController.init(this.context, paramHandler, paramInt);
        }
    }

    private void bindFriendshipWidget()
    {
        // The friendship widget exists only on another user's page.
        if (QZoneUserHomeEntryLogic.isOtherUser(this.userId))
        {
            this.friendshipContainer = ((FrameLayout)this.headerView.findViewById(2131371006));
            FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams)this.friendshipContainer.getLayoutParams();
            // Places the widget below the title bar and offsets it up by the cover padding. For
            // example, a title bar of 132 and a padding of 60 give a margin of 72.
            localLayoutParams.topMargin = (-this.coverPaddingTop + QZoneTitleBarActivity.getTitleBarHeight(this.hostActivity));
            this.friendshipContainer.setLayoutParams(localLayoutParams);
            this.friendshipWidget = new FriendshipWidget(this.context);
            View localView = this.friendshipWidget.getView();
            // Clears earlier children so that a repeated call does not stack widgets.
            this.friendshipContainer.removeAllViews();
            this.friendshipContainer.addView(localView);
        }
    }

    /**
     * Creates the web-cover container with the application context. The attach view gets
     * coverHeight plus the absolute offset when the ratio is positive; for example, 540 plus an
     * offset of -90 gives 630. The visible padding is set only when the ratio is exactly 0.
     */
    private void initCoverContainer(Handler paramHandler, int paramInt1, int paramInt2, String paramString)
    {
        FrameLayout coverLayer = (FrameLayout)this.headerView.findViewById(2131370929);
        coverContainer = ((ICoverComponentUI)CoverComponentProxy.instance.getUiInterface()).getCoverContainerInstance(
                BaseApplicationImpl.getContext(), coverLayer, userId,
                CoverResAdapter.getInstance());
        coverContainer.setActivity(hostActivity);
        if (hostActivity != null)
            hostActivity.setCoverContainer(coverContainer);
        ViewGroup.LayoutParams layoutParams = coverContainer.getAttachView().getLayoutParams();
        layoutParams.height = (this.coverHeight + (this.coverRatio > 0.0F ? Math.abs(paramInt1) : 0));
        coverContainer.getAttachView().setLayoutParams(layoutParams);
        coverContainer.setHandler(paramHandler);
        if (this.coverRatio == 0.0F)
        {
            coverContainer.setVisiblePadding(paramInt1, 0);
        }
        // The same famous-space background URL is passed for both of the last two arguments. The
        // cover URL is passed as given, without the buildCoverUrl substitution.
        String str = CoverEnv.getContentTypeFamousSpaceBgUrl(userId);
        coverContainer.setCustomWebviewCover(this.userId, paramString, str, str);
    }

    /**
     * Builds the mall cover container with this panel's context. Its attach view is exactly
     * coverHeight, the visible padding is always paramInt1, and a change listener receives the
     * handler. It finishes by loading any cached cover for userId.
     */
    private void initMallCoverContainer(Handler paramHandler, int paramInt1, int paramInt2)
    {
        FrameLayout localFrameLayout = (FrameLayout)this.headerView.findViewById(2131370929);
        this.coverContainer = ((ICoverComponentUI)CoverComponentProxy.instance.getUiInterface()).getCoverContainerInstance(this.context, localFrameLayout, this.userId, CoverResAdapter.getInstance());
        this.coverContainer.setRefer(2);
        this.coverContainer.getAttachView().setContentDescription("背景商城");
        this.coverContainer.setActivity(this.hostActivity);
        if (hostActivity != null)
        {
            this.hostActivity.setCoverContainer(this.coverContainer);
            // On another user's page the host activity starts its load tasks as soon as the
            // container is registered.
            if (QZoneUserHomeEntryLogic.isOtherUser(this.userId)) {
                hostActivity.startLoadTasks();
            }
        }
        ViewGroup.LayoutParams layoutParams = this.coverContainer.getAttachView().getLayoutParams();
        layoutParams.height = coverHeight;
        this.coverContainer.getAttachView().setLayoutParams(layoutParams);
        this.coverContainer.setHandler(paramHandler);
        this.coverContainer.setVisiblePadding(paramInt1, 0);
        this.coverContainer.setOnCoverChangedListener(new HeaderPanelCoverChangeListener(this, paramHandler));
        this.coverContainer.setCacheCover(this.userId);
    }

    /**
     * Runs only for the user's own page. A switch value of "0" hides the entry and stops there.
     */
    private void bindBirthdayBanner()
    {
        if (QZoneUserHomeEntryLogic.isOtherUser(this.userId)) {
            return;
        }
        View localView = this.headerView.findViewById(2131371034);
        if (QZoneConfigHelper.getBirthdayEntrySwitch().equals("0"))
        {
            localView.setVisibility(View.GONE);
            return;
        }
        localView.setVisibility(View.VISIBLE);
        // An empty title hides the entry, but setup continues, so the switcher still gets built
        // and pending data is still replayed.
        if (!QZoneConfigHelper.getBirthdayEntryTitle().equals("")) {
            ((TextView)this.headerView.findViewById(2131371036)).setText(QZoneConfigHelper.getBirthdayEntryTitle());
        } else {
            localView.setVisibility(View.GONE);
        }
        ((AsyncImageView)this.headerView.findViewById(2131371035)).setAsyncImage(QZoneConfigHelper.getBirthdayEntryIconUrl());
        this.birthdaySwitcher = ((ViewSwitcher)this.headerView.findViewById(2131371038));
        // The factory must be set before any showNext, because the switcher obtains its children
        // from makeView.
        this.birthdaySwitcher.setFactory(this);
        this.birthdaySwitcher.setInAnimation(getContext(), 17432576);
        this.birthdaySwitcher.setOutAnimation(getContext(), 17432577);
        // Replays birthday data that updateUserInfo delivered before the switcher existed.
        if (this.birthdayPending) {
            showBirthdayList(this.birthdayList);
        }
        localView.setOnClickListener(new HeaderLinkClickListener(this));
    }

    /**
     * headerAttached is set before the early return, so even a repeated call marks the header as
     * attached.
     */
    public void setupHeaderWithUrl(ListView paramListView, Handler paramHandler, int paramInt, String paramString)
    {
        this.headerAttached = true;
        if (this.headerView != null) {
            return;
        }
        this.headerView = getLayoutInflater().inflate(2130970600, null);
        this.listView = paramListView;
        this.listView.addHeaderView(this.headerView, null, false);
        this.headerTopOffset = getResources().getDimensionPixelSize(2131560233);
        this.coverPaddingTop = CoverEnv.getCoverPaddingTop();
        this.coverOffset = paramInt;
        this.coverRatio = parseCoverRatio(paramString);
        float f1 = BaseConfig.getContentWidth();
        float f2 = coverRatio;
        // A missing or non-positive ratio is treated as 1, which gives a square cover.
        if (coverRatio <= 0.0F) {
            f2 = 1.0F;
        }
        // For example, a content width of 1080 and a ratio of 0.75 give a cover height of 810.
        coverHeight = (int)(f1 * f2);
        coverExtraHeight = getResources().getDimensionPixelSize(2131560232);
        coverView = this.headerView.findViewById(2131370929);
        ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
        int i = this.coverHeight;
        // paramInt is reused as the extra height: 0 without a positive ratio, otherwise the
        // absolute offset.
        if (coverRatio <= 0.0F) {
            paramInt = 0;
        } else {
            paramInt = Math.abs(this.coverOffset);
        }
        // With a height of 810, an offset of -90 and an extra of 40, the cover view becomes 940 px
        // tall.
        layoutParams.height = (paramInt + i + this.coverExtraHeight);
        this.coverView.setLayoutParams(layoutParams);
        initCoverContainer(paramHandler, this.coverOffset, 0, paramString);
        initFansFollowViews(this.headerView);
        attachSummaryInfo(this.headerView);
        // Hides two header sections that this web-cover layout does not use.
        View view = this.headerView.findViewById(2131370931);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        view = this.headerView.findViewById(2131371007);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Applies only to special famous spaces shown inside the famous-space activity. It recomputes
     * ratio and heights from the space's cover URL and reloads the web cover.
     */
    private void applyFamousSpaceCover(BusinessUserInfoData paramLocalBusinessUserInfoData)
    {
        if ((paramLocalBusinessUserInfoData != null) && (QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(this.userId))) {
            String coverUrl = QzoneJumpSpecialFamousSpaceHelper.getInstance().getSpecialSpaceUrl(this.userId);
            // Stops when there is no host or the context is not the famous-space activity, because
            // the web-view URL is needed below.
            if ((this.hostActivity == null) || (!(this.context instanceof QZoneFamousSpaceHomePageActivity))) {
                return;
            }
            String str = ((QZoneFamousSpaceHomePageActivity)this.context).getWebViewUrl();
            // Proceeds when both URLs are present and either they differ or the summary section is
            // not shown.
            if ((!TextUtils.isEmpty(coverUrl)) && (!TextUtils.isEmpty(str)) && ((!str.equals(coverUrl)) || (!paramLocalBusinessUserInfoData.needShowSummaryInfo)))
            {
                this.coverRatio = parseCoverRatio(coverUrl);
                float f1 = BaseConfig.getContentWidth();
                float f2 = coverRatio;
                if (coverRatio <= 0.0F) {
                    f2 = 1.0F;
                }
                this.coverHeight = (int)(f1 * f2);

                this.coverExtraHeight = getResources().getDimensionPixelSize(2131560232);

                this.coverView = this.headerView.findViewById(2131370929);
                ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
                int i = this.coverHeight;
                int j;
                if (coverRatio <= 0.0F) {
                    j = 0;
                } else {
                    j = Math.abs(this.coverOffset);
                }
                int k = i + j;
                // The extra height below the cover is kept only when the summary section is shown.
                if (paramLocalBusinessUserInfoData.needShowSummaryInfo) {
                    j = this.coverExtraHeight;
                } else {
                    j = 0;
                }
                layoutParams.height = (k + j);
                this.coverView.setLayoutParams(layoutParams);

                layoutParams = this.coverContainer.getAttachView().getLayoutParams();
                j = this.coverHeight;
                if (coverRatio <= 0.0F) {
                    k = 0;
                } else {
                    k = Math.abs(this.coverOffset);
                }
                layoutParams.height = (j + k);
                this.coverContainer.getAttachView().setLayoutParams(layoutParams);

                // A zero ratio keeps the offset as visible padding, while a positive ratio already
                // included the offset in the height, so the padding is cleared.
                if (coverRatio == 0.0F)
                {
                    coverContainer.setVisiblePadding(coverOffset, 0);
                }
                else
                {
                    coverContainer.setVisiblePadding(0, 0);
                }
                int m = Math.abs(this.coverOffset);
                // The bottom placeholder becomes 0 and, when the ratio is positive, the hidden
                // height becomes the absolute offset.
                coverUrl = buildCoverUrl(coverUrl, 0, m);
                String str2 = CoverEnv.getContentTypeFamousSpaceBgUrl(this.userId);
                this.coverContainer.setCustomWebviewCover(this.userId, coverUrl, str2, str2);
            }
        }
    }

    /**
     * For special, school, star or certified users, this reopens the user home through the jump
     * helper and finishes the current host activity.
     */
    private void checkSpaceRedirect(BusinessUserInfoData paramLocalBusinessUserInfoData)
    {
        if ((paramLocalBusinessUserInfoData != null) && ((QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(this.userId)) || (paramLocalBusinessUserInfoData.isSchoolSpaceUser()) || (paramLocalBusinessUserInfoData.isStarSpaceUser()) || (paramLocalBusinessUserInfoData.isCertification)))
        {
            // Setting the flag first means that later updateUserInfo calls take the
            // applyFamousSpaceCover branch.
            this.headerAttached = true;
            QZoneJumpHelper.jumpToUserHome(this.hostActivity, this.userId, -1);
            this.hostActivity.finish();
        }
    }

    /**
     * Full header setup. coverHeight is set to the content width, so the cover is square.
     * Sub-panels are attached before the cover container, paramInt1 goes to the widget controller,
     * and paramInt2 becomes the mall cover's visible padding.
     */
    public void setupHeader(ListView paramListView, Handler paramHandler, int paramInt1, int paramInt2){
        if (headerView != null)
            return;

        headerView = this.getLayoutInflater().inflate(2130970600, null);
        this.listView = paramListView;
        listView.addHeaderView(headerView, null, false);

        headerTopOffset = getResources().getDimensionPixelSize(2131560233);
        this.coverPaddingTop = CoverEnv.getCoverPaddingTop();
        this.coverHeight = BaseConfig.getContentWidth();
        this.coverExtraHeight = getResources().getDimensionPixelSize(2131560231);
        this.coverView = this.headerView.findViewById(2131370929);
        ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
        layoutParams.height = (this.coverHeight + this.coverExtraHeight);
        this.coverView.setLayoutParams(layoutParams);
        initFansFollowViews(this.headerView);
        attachYellowDiamond(this.headerView);
        initPersonalizeBar(this.headerView);
        attachBriefInfo(this.headerView);
        attachSummaryInfo(this.headerView);
        attachMusicPlayer(this.headerView);
        attachLoverZone(this.headerView);
        initBottomEntry(this.headerView);
        attachCampusZone(this.headerView);
        bindFriendshipWidget();
        bindWidgetController(false, paramHandler, paramInt1);
        initMallCoverContainer(paramHandler, paramInt2, 0);
        // The navi cache is loaded on a background handler thread, and only for the user's own
        // page.
        if (!isOtherUser())
        {
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new NaviCacheLoadTask(this));
        }
    }

    /**
     * A value of 0, which is View.VISIBLE, creates and shows the controller on first use. Other
     * values before that point are ignored because there is no controller yet.
     */
    public void updateRedPocket(int visible){
        if (visible == 0) {
            if (redPocketController == null) {
                redPocketController = new QzoneCoverRedPocketController(hostActivity, headerView, userId);
                redPocketController.show();
            }
            redPocketController.setPocketVisibility(visible);
        } else if (redPocketController != null) {
            redPocketController.setPocketVisibility(visible);
        }
    }

    public void removeHeader(ListView paramListView){
        if (headerView != null) {
            paramListView.removeHeaderView(headerView);
        }
    }

    public void addHeader(ListView paramListView) {
        if (headerView != null) {
            // This overload adds the header as selectable, unlike the non-selectable add in the
            // setup methods.
            paramListView.addHeaderView(headerView);
        }
    }

    /**
     * Each attach method builds a new panel and replaces the previous reference, so hostActivity
     * must already be set.
     */
    public void attachYellowDiamond(View paramView){
        yellowDiamondPanel = new YellowDiamondPanel(hostActivity, this.userId);
        yellowDiamondPanel.initView(paramView, this.hostActivity);
    }

    public void attachBriefInfo(View paramView)
    {
        briefInfoPanel = new BriefInfoPanel(this.hostActivity, this.userId, true);
        briefInfoPanel.setHostActivity(this.hostActivity);
        briefInfoPanel.initViews(paramView, this.hostActivity);
    }

    public void attachSummaryInfo(View paramView)
    {
        summaryInfoPanel = new SummaryInfoPanel(this.hostActivity, this.userId);
        summaryInfoPanel.bindView(paramView, this.hostActivity);
        summaryInfoPanel.setListener(this.hostActivity);
    }

    public void attachMusicPlayer(View paramView)
    {
        musicPlayerPanel = new MusicPlayerPanel(this.hostActivity, this.userId);
        musicPlayerPanel.bindView(paramView, this.hostActivity);
    }

    public void attachLoverZone(View paramView)
    {
        loverZonePanel = new LoverZonePanel(this.hostActivity, this.userId);
        loverZonePanel.bindView(paramView, this.hostActivity);
    }

    public void attachCampusZone(View paramView) {
        campusZonePanel = new CampusZonePanel(this.hostActivity, this.userId);
        campusZonePanel.initViews(paramView, this.hostActivity);
    }

    /**
     * The dot shows when the unread count for the configured personalize id is positive, and is
     * hidden otherwise.
     */
    public void updatePersonalizeDot()
    {
        if (this.personalizeDot != null)
        {
            int personalizeCount = QZoneFeedAlertService.getInstance().getUnreadCount(QZoneConfigHelper.getPersonalizeCountId());
            if (personalizeCount <= 0)
            {
                if (QZLog.isColorLevel())
                    QZLog.d(QZoneLogTags.LOG_TAG_PERSONALIZE, 2, "updatePersonalizeDot GONE");
                this.personalizeDot.setVisibility(View.GONE);
            }
            else
            {
                if (QZLog.isColorLevel())
                    QZLog.d(QZoneLogTags.LOG_TAG_PERSONALIZE, 2, "updatePersonalizeDot VISIBLE");
                this.personalizeDot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns false when the caller should show the fans and follow views directly. Returns true
     * when the guide is running, waiting for data, or has just started, in which case the caller
     * leaves the views alone.
     */
    public boolean playFollowGuideAnimation() {
        // 开启关注之后, 才有可能需要follow guide动画.
        if (!hasFans || !followVisible)
            return false;

        if (isCertified || QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(userId))
            return false;

        // 动画只针对自己
        if (QZoneUserHomeEntryLogic.isOtherUser(userId))
            return false;

        // 如果正在播放动画
        if (followGuideAnimating)
            return true;
        
        // 读取标志位, 如果已经播放过了动画, 就直接放回
        String key = "key_follow_guide_animation_" + LoginData.getInstance().getUin();
        // The flag is stored per logged-in account, so each account sees the guide at most once.
        if ("1".equals(SharePreferenceUtils.getValue(context, key))){
            return false;
        }

        if (!followGuideEligible)
            return true;

        // 如果没有获取到userinfo, 暂不播放.
        if (!hasUserInfo || !followGuideEligible || headerView == null
                || fansView == null || followView == null) {
            return true;
        }

        // the following should start animation
        followGuideAnimating = true;
        
        // 动画是粉丝关注都要有才会播放.
        final LinearLayout followContainer = (LinearLayout)headerView.findViewById(2131371010);
        // The bar grows to 96 dp, and one specific device manufacturer and model get 88 dp
        // instead.
        int targetHeight = ViewUtils.dpToPx(96F);
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && "mi note pro".equalsIgnoreCase(Build.MODEL)) {
            targetHeight = ViewUtils.dpToPx(88F);
        }
        final ViewGroup.MarginLayoutParams followContainerParams = (ViewGroup.MarginLayoutParams)followContainer.getLayoutParams();
        // Collapses the bar to zero height and hides both modules, so the animation grows an empty
        // bar. It also hides one separator and shows another.
        followContainerParams.height = 0;
        followContainer.setLayoutParams(followContainerParams);
        fansView.setVisibility(View.GONE);
        followView.setVisibility(View.GONE);
        headerView.findViewById(2131371012).setVisibility(View.GONE);
        headerView.findViewById(2131371009).setVisibility(View.VISIBLE);

        // Height goes from 0 to the target linearly over 700 ms. The listeners receive the
        // container and its params so that they can apply each frame and handle the end.
        ValueAnimator heightAnim = ValueAnimator.ofInt(0, targetHeight);
        heightAnim.setInterpolator(new LinearInterpolator());
        heightAnim.setDuration(700L);
        heightAnim.addUpdateListener(new HeaderHeightAnimatorListener(this, followContainer, followContainerParams));
        heightAnim.addListener(new HeaderFollowGuideEndListener(this, followContainer));
        heightAnim.start();
        // The played flag is saved when the animation starts, so an interrupted guide is not shown
        // again.
        SharePreferenceUtils.setValue(context,key,"1");
        return true;
    }

    /**
     * Slides the view in from one screen width to the left. fansGone picks 400 ms with
     * deceleration, or 600 ms with acceleration.
     */
    private void slideInView(View paramView, boolean fansGone)
    {
        if (paramView == null){
            return;
        }
        // INVISIBLE, rather than GONE, keeps the fans module's space while the other view slides
        // in.
        if (!fansGone && fansView != null){
            fansView.setVisibility(View.INVISIBLE);
        }
        paramView.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(-ViewUtils.getScreenWidth(), 0.0F, 0.0F, 0.0F);
        // fillAfter keeps the view at its final position once the animation ends.
        translateAnimation.setFillAfter(true);
        if (fansGone) {
            translateAnimation.setDuration(400L);
            translateAnimation.setInterpolator(new DecelerateInterpolator());
        } else {
            translateAnimation.setDuration(600L);
            translateAnimation.setInterpolator(new AccelerateInterpolator());
        }
        translateAnimation.setAnimationListener(new HeaderVisibilityAnimationListener(this, paramView, fansGone));
        paramView.startAnimation(translateAnimation);
    }

    /**
     * Wires the fans and follow modules and hides both. The follow button appears only on another
     * user's page and the fans image only on the user's own page.
     */
    public void initFansFollowViews(View paramView)
    {
        fansView = paramView.findViewById(2131371011);
        followView = paramView.findViewById(2131371019);
        ((AsyncImageView)fansView.findViewById(2131371013)).setAsyncImage(QZoneConfigHelper.getFansIconUrl());
        ImageView fansImageView = (ImageView)fansView.findViewById(2131371017);
        TextView followButtonView = (TextView)fansView.findViewById(2131371018);
        followButtonView.setText("关注");
        followButtonView.setOnClickListener(new HeaderPanelFollowClickListener(this));
        fansView.setVisibility(View.GONE);
        followView.setVisibility(View.GONE);
        ((TextView)fansView.findViewById(2131371014)).setText(!QZoneUserHomeEntryLogic.isOtherUser(userId) ? "我的粉丝" : "TA的粉丝");
        fansView.setOnClickListener(new HeaderPanelFansClickListener(this));
        followButtonView.setVisibility(QZoneUserHomeEntryLogic.isOtherUser(userId) ? View.VISIBLE : View.GONE);
        fansImageView.setVisibility(!QZoneUserHomeEntryLogic.isOtherUser(userId) ? View.VISIBLE : View.GONE);
        followView.setOnClickListener(new HeaderPanelFollowersClickListener(this));
        ((TextView)followView.findViewById(2131371022)).setText(!QZoneUserHomeEntryLogic.isOtherUser(userId) ? "我的关注" : "TA的关注");
    }

    private void updateFollowCounts(final BusinessUserInfoData paramLocalBusinessUserInfoData)
    {
        // Nothing happens without data or a header. In that case hasUserInfo stays false and the
        // guide keeps waiting.
        if ((paramLocalBusinessUserInfoData == null) || (headerView == null))
        {
            return;
        }

        // Fans and follow default to visible when the config key is absent, and the guest follow
        // setting defaults to hidden.
        followVisible = QzoneConfig.getInstance().getConfig("HomepageBar", "bar_myfollow_visible", 1) > 0;//是否展示“关注”模块

        hasFans=QzoneConfig.getInstance().getConfig("HomepageBar", "bar_myfans_visible", 1) > 0;

        boolean guestFollowVisible=QzoneConfig.getInstance().getConfig("HomepageBar", "bar_myfollow_guest_visible",0) > 0;//客态是否展示“关注”模块

        if(QZoneUserHomeEntryLogic.isOtherUser(userId))
            followVisible=followVisible&&guestFollowVisible;

        // On the user's own page this needs the host gray flag and open follow; on another user's
        // page the visitor gray flag is needed as well. For example, a visitor who lacks the
        // visitor gray flag sees no fans module.
        final boolean isGrayUser=(!QZoneUserHomeEntryLogic.isOtherUser(userId)) ? paramLocalBusinessUserInfoData.isHostFollowGrayUsr&& paramLocalBusinessUserInfoData.isOpenFollow : ((paramLocalBusinessUserInfoData.isVisitorFollowGrayUsr) && (paramLocalBusinessUserInfoData.isHostFollowGrayUsr) && (paramLocalBusinessUserInfoData.isOpenFollow));

        hasFans=isGrayUser&&hasFans;//判断是否为灰度用户

        QZLog.i(LOG_TAG,"fans_visible is "+hasFans+", data.isHostFollowGrayUsr is "+paramLocalBusinessUserInfoData.isHostFollowGrayUsr+", data.isOpenFollow is "+paramLocalBusinessUserInfoData.isOpenFollow);

        isCertified=paramLocalBusinessUserInfoData.isCertification;

        hasUserInfo = true;

        if(QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(userId)){
            this.followVisible=false;          //特空页关注模块隐藏
            this.hasFans=false;
        }

        // When the guide returns true, it owns the module visibility, so it is not set here.
        if(!playFollowGuideAnimation())  //没有动画，直接展示
        {
            QZLog.i(LOG_TAG,"followGuideAnimation() is false.");
            followView.setVisibility(followVisible ? View.VISIBLE : View.GONE);
            fansView.setVisibility(hasFans ? View.VISIBLE : View.GONE);
        }

        LinearLayout followContainer = (LinearLayout)headerView.findViewById(2131371010);
        ViewGroup.MarginLayoutParams followContainerParams = (ViewGroup.MarginLayoutParams)followContainer.getLayoutParams();
        // Resets the bar container to wrap its content.
        followContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        followContainer.setLayoutParams(followContainerParams);
        TextView fansCountView = (TextView)fansView.findViewById(2131371015);
        // Counts of 0 or less show empty text rather than "0".
        if (paramLocalBusinessUserInfoData.fansCount > 0L) {
            fansCountView.setText("" + paramLocalBusinessUserInfoData.fansCount);
        } else {
            fansCountView.setText("");
        }

        if (!QZoneUserHomeEntryLogic.isOtherUser(this.userId))
        {
            ((TextView)fansView.findViewById(2131371014)).setText("我的粉丝");
            ((TextView)followView.findViewById(2131371022)).setText("我的关注");
        }
        else
        {
            ((TextView)fansView.findViewById(2131371014)).setText(paramLocalBusinessUserInfoData.gender == 1 ? "他的粉丝" : "她的粉丝");
            ((TextView)followView.findViewById(2131371022)).setText(paramLocalBusinessUserInfoData.gender == 1 ? "他的关注" : "她的关注");
        }
        TextView followCountView = (TextView)followView.findViewById(2131371023);
        if (paramLocalBusinessUserInfoData.followCount > 0L) {
            followCountView.setText("" + paramLocalBusinessUserInfoData.followCount);
        } else {
            followCountView.setText("");
        }
        TextView followButton = (TextView)fansView.findViewById(2131371018);
        // The follow button text changes only while the button is visible, which is on another
        // user's page.
        if (followButton.getVisibility() == View.VISIBLE)
        {
            if (paramLocalBusinessUserInfoData.isFollowed)
            {
                followButton.setText("已关注");
                followButton.setTextColor(-9408400);
            }
            else
            {
                followButton.setText("+ 关注");
                followButton.setTextColor(-16735233);
            }
        }
        // This separator inside the follow module shows only when the fans module is hidden.
        View alphaView = followView.findViewById(2131371020);
        alphaView.setVisibility(this.hasFans ? View.GONE : View.VISIBLE);

        alphaView = headerView.findViewById(2131371028);
        // The bottom line appears only when both modules are hidden.
        alphaView.setVisibility((hasFans || followVisible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs only for the user's own page. Unread counts are loaded first so that the dot state read
     * below can reflect them.
     */
    public void initPersonalizeBar(View paramView)
    {
        if (QZoneUserHomeEntryLogic.isOtherUser(this.userId)) {
            return;
        }
        QZoneFeedAlertService.getInstance().loadUnreadCounts();
        View personalizeBar = paramView.findViewById(2131371027);
        btmLine = ((CommonBtmLine)paramView.findViewById(2131371028));
        // A switch of "0" hides the bar and returns before personalizeDot is assigned, so
        // updatePersonalizeDot stays a no-op.
        if (QZoneConfigHelper.getPersonalizeEntrySwitch().equals("0"))
        {
            personalizeBar.setVisibility(View.GONE);
            return;
        }
        personalizeBar.setVisibility(View.VISIBLE);
        QZoneConfigHelper.getPersonalizeEntryScheme();
        int personalizeId = QZoneConfigHelper.getPersonalizeCountId();
        this.personalizeDot = ((ImageView)paramView.findViewById(2131371033));
        if (QZLog.isColorLevel())
        {
            QZLog.d(QZoneLogTags.LOG_TAG_PERSONALIZE, 2, "QZoneUserHomeActivity personize count id: " + personalizeId);
            QZLog.d(QZoneLogTags.LOG_TAG_PERSONALIZE, 2, "QZoneUserHomeActivity personize get unread from QZoneFeedAlertService: " + QZoneFeedAlertService.getInstance().getUnreadCount(personalizeId));
        }
        if (QZoneFeedAlertService.getInstance().getUnreadCount(personalizeId) <= 0)
        {
            this.personalizeDot.setVisibility(View.GONE);
        }
        else
        {
            this.personalizeDot.setVisibility(View.VISIBLE);
        }
        // An empty title hides the bar, yet the icon and the click listener below are still set.
        if (!QZoneConfigHelper.getPersonalizeEntryTitle().equals(""))
        {
            ((TextView)headerView.findViewById(2131371030)).setText(QZoneConfigHelper.getPersonalizeEntryTitle());
        }
        else
        {
            personalizeBar.setVisibility(View.GONE);
        }
        ((AsyncImageView)headerView.findViewById(2131371029)).setAsyncImage(QZoneConfigHelper.getPersonalizeEntryIconUrl());
        personalizeBar.setOnClickListener(new HeaderPanelSchemeClickListener(this));
    }

    /**
     * The bottom entry is wired only for the user's own page. Any non-zero switch value shows it.
     */
    public void initBottomEntry(View paramView)
    {
        if (QZoneUserHomeEntryLogic.isOtherUser(userId))
        {
            return;
        }
        View bottomEntryView = paramView.findViewById(2131371043);
        if (QZoneConfigHelper.getBottomEntrySwitch() != 0)
        {
            bottomEntryView.setVisibility(View.VISIBLE);
            bottomEntryView.setOnClickListener(new HeaderPanelJumpClickListener(this));
        }
        else
        {
            bottomEntryView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the container the host activity again if it has none, before forwarding the message.
     */
    private void dispatchToCover(Message paramMessage)
    {
        if (this.coverContainer != null)
        {
            if (this.coverContainer.getActivity() == null)
                this.coverContainer.setActivity(this.hostActivity);
            this.coverContainer.onHandleMessage(paramMessage);
        }
    }

    /**
     * Routes cover-related messages. Unknown codes are ignored.
     */
    public void handlePanelMessage(Message paramMessage)
    {
        switch (paramMessage.what) {
            case 1192:
                dispatchToCover(paramMessage);
                break;
            case 1193:
                // The full-screen cover appears only while the header is visible and the message
                // carries a CoverCacheData. It is laid over the list's parent.
                if ((coverContainer != null) && (headerView != null) && (headerView.getVisibility() == View.VISIBLE) && ((paramMessage.obj instanceof CoverCacheData))) {
                    coverContainer.showFullscreenCover((ViewGroup)listView.getParent());
                }
                break;
            case 1194:
                if (coverContainer != null)
                    coverContainer.hideFullscreenCover();
                break;
            case 1000024:
            {
                // On another user's page, the host's pending task is cancelled before the message
                // reaches the cover.
                if ((hostActivity != null) && (QZoneUserHomeEntryLogic.isOtherUser(this.userId))) {
                    hostActivity.cancelPendingTask();
                }
                dispatchToCover(paramMessage);
                break;
            }
            case 1000055:
                // Triggers the same background reload with status 1000 that onPageReady uses.
                loadInBackground(1000);
                break;
            case 20140716:
                widgetController.requestLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the cover and navi caches from the result bundle. A missing navi cache leaves the
     * styling unchanged. It ends by refreshing the avatars and the widget controller, so it
     * requires the full setup path.
     */
    public void onCoverResult(QZoneResult paramQZoneResult)
    {
        if (coverContainer != null){
            this.coverContainer.setCacheCover(userId, (CoverCacheData)paramQZoneResult.getBundle().getParcelable("CoverCacheData"));
        }
        CustomNaviCacheData cacheData = (CustomNaviCacheData)paramQZoneResult.getBundle().getParcelable("CustomNaviCacheData");
        if (cacheData != null)
        {
            applyNaviCache(cacheData);
        }
        refreshBriefInfo();
        widgetController.getController().refresh();
    }

    private void updateCoverAlpha()
    {
        if ((coverContainer != null) && (headerView != null)){
            // The whole header's alpha follows the cover container's transparency.
            com.syteria.util.ViewUtils.setViewAlpha(headerView, coverContainer.getTransparency());
        }
    }

    /**
     * Any exception during restyling is logged with the data and swallowed, so styling may be left
     * partly applied.
     */
    public void applyNaviCache(CustomNaviCacheData paramCustomNaviCacheData)
    {
        try
        {
            applyCustomDressUp(paramCustomNaviCacheData);
            return;
        }
        catch (Exception localException)
        {
            QZLog.w("AlbumHeaderPanel", "updateCustomDressUp with error data " + paramCustomNaviCacheData);
        }
    }

    /**
     * Identical navi data only refreshes the alpha. New data is stored, pushed to each existing
     * sub-panel, and then either its colors or the default resources are applied to the header's
     * bars, separators and labels.
     */
    private void applyCustomDressUp(CustomNaviCacheData paramCustomNaviCacheData)
    {
        if (QzoneCustomService.isSameNaviData(this.naviCacheData, paramCustomNaviCacheData))
        {
            updateCoverAlpha();
        }
        else
        {
            this.naviCacheData = paramCustomNaviCacheData;
            if (summaryInfoPanel != null)
            {
                summaryInfoPanel.applyNaviStyle(this.naviCacheData);
            }
            if (musicPlayerPanel != null)
            {
                musicPlayerPanel.applyNaviStyle(this.naviCacheData);
            }
            if (loverZonePanel != null)
            {
                loverZonePanel.applyNaviStyle(this.naviCacheData);
            }
            if (yellowDiamondPanel != null)
            {
                yellowDiamondPanel.applyNaviCache(this.naviCacheData);
            }
            if (campusZonePanel != null)
            {
                campusZonePanel.applyNaviStyle(this.naviCacheData);
            }
            // Stored colors are cast from long to int before use, so only their low 32 bits reach
            // the views.
            if (QzoneCustomService.isCustomNaviValid(this.naviCacheData))
            {
                ((ImageView)this.headerView.findViewById(2131371039)).setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)this.naviCacheData.profileDescTextColor));
                this.headerView.findViewById(2131371037).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371034).setBackgroundColor((int)this.naviCacheData.profileCrossBarBgColor);
                ((TextView)this.headerView.findViewById(2131371036)).setTextColor((int)this.naviCacheData.btnTextColor);
                ((ImageView)this.headerView.findViewById(2131371032)).setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)this.naviCacheData.profileDescTextColor));
                this.headerView.findViewById(2131371028).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371031).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371027).setBackgroundColor((int)this.naviCacheData.profileCrossBarBgColor);
                ((TextView)this.headerView.findViewById(2131371030)).setTextColor((int)this.naviCacheData.btnTextColor);
                this.headerView.findViewById(2131371040).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                // The drawable background is cleared before the color is applied.
                this.headerView.findViewById(2131371010).setBackgroundResource(0);
                this.headerView.findViewById(2131371010).setBackgroundColor((int)this.naviCacheData.profileCrossBarBgColor);
                this.headerView.findViewById(2131371019).setBackgroundResource(2130844606);
                this.headerView.findViewById(2131371020).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371024).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                ((TextView)this.headerView.findViewById(2131371022)).setTextColor((int)this.naviCacheData.btnTextColor);
                ((TextView)this.headerView.findViewById(2131371023)).setTextColor((int)this.naviCacheData.btnTextColor);
                ((ImageView)this.headerView.findViewById(2131371025)).setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)this.naviCacheData.profileDescTextColor));
                this.headerView.findViewById(2131371011).setBackgroundResource(2130844606);
                this.headerView.findViewById(2131371009).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371012).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371016).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                ((TextView)this.headerView.findViewById(2131371014)).setTextColor((int)this.naviCacheData.btnTextColor);
                ((TextView)this.headerView.findViewById(2131371015)).setTextColor((int)this.naviCacheData.btnTextColor);
                ((ImageView)this.headerView.findViewById(2131371017)).setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)this.naviCacheData.profileDescTextColor));
                ((ImageView)this.headerView.findViewById(2131371047)).setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)this.naviCacheData.profileDescTextColor));
                this.headerView.findViewById(2131371046).setBackgroundColor((int)this.naviCacheData.profileCrossBarSeparatorColor);
                this.headerView.findViewById(2131371043).setBackgroundColor((int)this.naviCacheData.profileCrossBarBgColor);
                ((TextView)this.headerView.findViewById(2131371045)).setTextColor((int)this.naviCacheData.btnTextColor);
            }
            else
            {
                ((ImageView)this.headerView.findViewById(2131371039)).setImageResource(2130842826);
                this.headerView.findViewById(2131371037).setBackgroundColor(getResources().getColor(2131493770));
                this.headerView.findViewById(2131371034).setBackgroundResource(2130843555);
                ((TextView)this.headerView.findViewById(2131371036)).setTextColor(-16777216);
                ((ImageView)this.headerView.findViewById(2131371032)).setImageResource(2130842826);
                this.headerView.findViewById(2131371028).setBackgroundColor(getResources().getColor(2131493770));
                this.headerView.findViewById(2131371031).setBackgroundColor(getResources().getColor(2131493770));
                this.headerView.findViewById(2131371027).setBackgroundResource(2130843555);
                ((TextView)this.headerView.findViewById(2131371030)).setTextColor(-16777216);
                this.headerView.findViewById(2131371040).setBackgroundColor(getResources().getColor(2131493770));
                ((ImageView)this.headerView.findViewById(2131371047)).setImageResource(2130842826);
                this.headerView.findViewById(2131371046).setBackgroundColor(getResources().getColor(2131493770));
                this.headerView.findViewById(2131371043).setBackgroundResource(2130843555);
                ((TextView)this.headerView.findViewById(2131371045)).setTextColor(-16777216);
                this.headerView.findViewById(2131371010).setBackgroundResource(2130843555);
                this.headerView.findViewById(2131371019).setBackgroundResource(2130844606);
                this.headerView.findViewById(2131371011).setBackgroundResource(2130844606);
            }
            updateCoverAlpha();
        }
    }

    public void refreshBriefInfo()
    {
        if (briefInfoPanel != null){
            // Refreshes the avatars and then stops them, in that order.
            briefInfoPanel.refreshAvatars();
            briefInfoPanel.onStopAvatars();
        }
    }

    public void setHeaderVisibility(int paramInt)
    {
        if (headerView != null) {
            headerView.setVisibility(paramInt);
        }
    }

    public View getHeaderContainer()
    {
        return this.headerView;
    }

    /**
     * Stores the data, then handles either the cover or the redirect before updating every panel.
     * updateFollowCounts runs before the later steps because they read the followVisible and
     * hasFans flags that it sets. checkSpaceRedirect may finish the host activity, and the
     * remaining updates still run.
     */
    public void updateUserInfo(long paramLong, BusinessUserInfoData paramLocalBusinessUserInfoData)
    {
        this.userInfo = paramLocalBusinessUserInfoData;
        if (this.headerAttached)
        {
            applyFamousSpaceCover(paramLocalBusinessUserInfoData);
        }
        else
        {
            checkSpaceRedirect(paramLocalBusinessUserInfoData);
        }
        updateFollowCounts(paramLocalBusinessUserInfoData);
        if (briefInfoPanel != null)
        {
            briefInfoPanel.updateSummary(paramLocalBusinessUserInfoData);
        }
        if (summaryInfoPanel != null)
        {
            summaryInfoPanel.updateSummary(paramLocalBusinessUserInfoData);
        }
        if (friendshipWidget != null)
        {
            friendshipWidget.bindData(paramLocalBusinessUserInfoData, paramLong);
        }
        if (musicPlayerPanel != null)
        {
            musicPlayerPanel.setMusicData(paramLocalBusinessUserInfoData, 2);
            if (headerView != null)
            {
                View localView = headerView.findViewById(2131371027);
                if ((localView != null) && (localView.getVisibility() == View.GONE))
                {
                    // With the personalize bar gone, the extra separator shows only on another
                    // user's page when both fans and follow are hidden.
                    if ((!followVisible) && (QZoneUserHomeEntryLogic.isOtherUser(userId)) && (!hasFans)){
                        headerView.findViewById(2131371040).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (loverZonePanel != null)
        {
            loverZonePanel.updateLoverZone(paramLocalBusinessUserInfoData);
            View localView = loverZonePanel.bottomLine;
            if (localView != null) {
                // The lover-zone line is hidden only when follow is visible, the page belongs to
                // another user and the music panel has no height. For example, on another user's
                // page with follow shown and an empty music panel, it is hidden.
                if ((!followVisible) || (!QZoneUserHomeEntryLogic.isOtherUser(userId)) || ((musicPlayerPanel != null) && (this.musicPlayerPanel.getContainerHeight() > 0))) {
                    localView.setVisibility(View.VISIBLE);
                } else {
                    localView.setVisibility(View.GONE);
                }
            }
        }
        if (yellowDiamondPanel != null)
        {
            yellowDiamondPanel.updateVisibility(paramLocalBusinessUserInfoData);
            // Adjusts the bottom line after the yellow-diamond visibility has been updated, since
            // the adjustment depends on it.
            adjustBtmLine();
        }
        if (campusZonePanel != null)
        {
            campusZonePanel.setUserInfo(paramLocalBusinessUserInfoData);
        }
        updateBirthdayList(paramLocalBusinessUserInfoData);
    }

    private void updateBirthdayList(BusinessUserInfoData paramLocalBusinessUserInfoData)
    {
        this.birthdayPending = false;
        // Removes any queued message 1 so that rotation of the previous list stops before the new
        // list is applied.
        this.handler.removeMessages(1);
        if (paramLocalBusinessUserInfoData != null)
        {
            this.birthdayIndex = 0;
            this.birthdayList = paramLocalBusinessUserInfoData.birthdayList;
        }
        else
        {
            this.birthdayIndex = 0;
            this.birthdayList = null;
        }
        if (this.birthdaySwitcher != null)
        {
            showBirthdayList(this.birthdayList);
            this.birthdayPending = false;
        }
        else
        {
            // Without a switcher yet, the list waits for bindBirthdayBanner.
            this.birthdayPending = true;
        }
    }

    /**
     * Hides the switcher for a null or empty list. A single entry is shown once directly, while
     * longer lists hand rotation to the handler through message 1.
     */
    private void showBirthdayList(ArrayList paramArrayList)
    {
        if (this.birthdaySwitcher == null){
            return;
        }
        this.birthdaySwitcher.setVisibility(View.VISIBLE);
        if ((paramArrayList != null) && (paramArrayList.size() > 0))
        {
            if (paramArrayList.size() == 1) {
                showNextBirthday();
            } else {
                this.handler.sendEmptyMessage(1);
            }
        }
        else {
            this.birthdaySwitcher.setVisibility(View.GONE);
        }
    }

    /**
     * On the user's own page, when the yellow diamond is visible, this adds an alignment rule that
     * anchors the bottom line to the view holding the personalize title.
     */
    private void adjustBtmLine()
    {
        if (QZoneUserHomeEntryLogic.isOtherUser(this.userId)) {
            return;
        }
        if (yellowDiamondPanel.visible)
        {
            RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)btmLine.getLayoutParams();
            localLayoutParams.addRule(5, 2131371030);
            btmLine.setLayoutParams(localLayoutParams);
        }
    }

    private void showNextBirthday()
    {
        if (birthdaySwitcher == null){
            return;
        }
        // An emptied list also cancels the rotation message.
        if ((birthdayList == null) || (birthdayList.size() <= 0))
        {
            handler.removeMessages(1);
            return;
        }
        // Wraps around, so for a list of 3 the entries go 0, 1, 2 and then back to 0.
        if (birthdayIndex >= birthdayList.size()) {
            birthdayIndex = 0;
        }
        RedInfo localRedInfo = (RedInfo)birthdayList.get(birthdayIndex);
        if (localRedInfo != null)
        {
            // Fills the switcher's hidden next view before showing it, using the custom navi color
            // when the navi data is valid.
            ViewGroup localViewGroup = (ViewGroup)birthdaySwitcher.getNextView();
            TextView localTextView = (TextView)localViewGroup.findViewById(2131370971);
            if (QzoneCustomService.isCustomNaviValid(naviCacheData)) {
                localTextView.setTextColor((int)naviCacheData.profileDescTextColor);
            } else {
                localTextView.setTextColor(-10066330);
            }
            AvatarImageView localAvatarImageView = (AvatarImageView)localViewGroup.findViewById(2131366210);
            localTextView.setText(localRedInfo.summary);
            localAvatarImageView.setAvatarUin(localRedInfo.uin);
            birthdaySwitcher.showNext();
        }
        // The index advances even when the entry is null, which skips that entry.
        birthdayIndex += 1;
    }

    public void onPageReady()
    {
        if (coverContainer != null){
            coverContainer.delayShow();
        }

        // Starts the background reload with status 1000 on every page-ready call.
        loadInBackground(1000);

        // The birthday banner is built only in the full-setup path, where headerAttached is false.
        if (!isHeaderAttached()){
            bindBirthdayBanner();
        }

    }

    public void updateBriefText(String text){
        if (headerView != null && briefInfoPanel != null) {
            briefInfoPanel.setAvatarDescription(text);
        }
    }

    public void loadInBackground(int status){
        // Posts the runnable to the shared normal handler thread, so the work runs off the calling
        // thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new HeaderPanelCoverRunnable(this, status));
    }



    public void setCoverCache(long paramLong, CoverCacheData paramCoverCacheData)
    {
        if (this.coverContainer != null)
        {
            this.coverContainer.setCacheCover(paramLong, paramCoverCacheData);
        }
    }

    public void setBriefInfoVisible(boolean paramBoolean)
    {
        // Passes the most recent user data, which is null before the first updateUserInfo call.
        if (this.briefInfoPanel != null)
            this.briefInfoPanel.updateFansView(paramBoolean, this.userInfo);
    }

    /**
     * Sends the cover's screen position and size to the widget AI manager, unless there is no
     * cover or the panel is paused.
     */
    public void reportCoverPosition()
    {
        if ((coverContainer != null) && (coverContainer.getAttachView() != null) && (!isPaused))
        {
            int[] arrayOfInt = new int[2];
            coverContainer.getAttachView().getLocationOnScreen(arrayOfInt);
            int i = coverContainer.getAttachView().getWidth();
            int j = coverContainer.getAttachView().getHeight();
            WidgetAIManagerProxy.getInstance().setCoverRect(arrayOfInt[0], arrayOfInt[1], i, j);
        }
    }

    @Override
    public View makeView()
    {
        // Inflates a fresh view on every call; the switcher requests one for each child it holds.
        return getLayoutInflater().inflate(2130970597, null);
    }

    /**
     * Reads cover_ratio from the URL query, so "...?cover_ratio=0.75" gives 0.75. A missing
     * parameter or empty URL gives 0, and a non-numeric value prints the exception and gives 0.
     * Negative values pass through unchanged.
     */
    private float parseCoverRatio(String paramString)
    {
        float f = 0.0F;
        if (!TextUtils.isEmpty(paramString)) {
            try {
                String ratio = Uri.parse(paramString).getQueryParameter("cover_ratio");
                if (ratio != null) {
                    f = Float.valueOf(ratio);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return f;
    }

    /**
     * Fills in the user id and screen width, formats the URL and sets the bottom placeholder to
     * paramInt1. With a positive ratio it also sets the screenwidth parameter and sets hideheight
     * to paramInt2. A null URL returns null.
     */
    private String buildCoverUrl(String paramString, int paramInt1, int paramInt2)
    {
        if (paramString == null) {
            paramString = null;
        } else
        {
            String str1 = QZoneUrlCommUtils.replaceUin(paramString, this.userId);
            str1 = QZoneUrlCommUtils.replaceIntPlaceholder(str1, "{screenWidth}", BaseConfig.getContentWidth());
            str1 = QZoneUrlCommUtils.formatUrl(str1);
            str1 = QZoneUrlCommUtils.replacePlaceholder(str1, "{bottom}", String.valueOf(paramInt1));
            String str2 = str1;
            if (coverRatio > 0.0F) {
                str2 = QZoneUrlCommUtils.replaceParam(str1, "screenwidth", Integer.toString(BaseConfig.getContentWidth()));
                str2 = QZoneUrlCommUtils.replaceParam(str2, "hideheight", Integer.toString(paramInt2));
            }
            paramString = str2;
        }
        return paramString;
    }
}
