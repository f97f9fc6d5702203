/*
 * Full-screen dimmed popup that shows the action menu for one feed item. setFeedDataAndRefresh (or
 * mHackSetFeedDataAndRefresh) stores the feed, rebuilds the rows from the feed's operatemask bits
 * and custom drop list, and measures the menu height. updateMenuLayout must then run with the
 * anchor position before showUpward or showDownward. A spring drives onSpringUpdate, which scales
 * and fades the menu. dismiss only starts the closing motion, and the window actually closes once
 * the scale reaches zero. A tapped row lands in onMenuItemClick, which closes the menu, dispatches
 * by row type to the public listener fields and sets a UI mode code.
 */
package com.syteria.widget;

import NS_MOBILE_FEEDS.s_droplist_option;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.component.animation.rebound.SpringUtil;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.ResDownloadManger;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.PopupWindowMessageHandler;
import unnamed.PopupWindowSpringListener;
import unnamed.PopupWindowMoveTouchListener;
import unnamed.PopupWindowResLoadListener;
import unnamed.PopupWindowBackKeyListener;
import unnamed.PopupWindowTouchListener;
import unnamed.PopupWindowMenuClickListener;
import unnamed.PopupWindowButtonClickListener;

public class QZonePopupWindow extends PopupWindow
{
    /** 菜单项点击回调 */
    public interface OnClickListener
    {
        void onClick(int position, BusinessFeedData data);
    }

    /** 自定义下拉菜单项点击回调 */
    public interface OnCustomClickListener
    {
        void onCustomClick(int position, BusinessFeedData data, s_droplist_option option, int index, boolean collected);
    }

    /**
     * Icons shared by every instance; loadIcons assigns them on each refresh and the adapter's
     * bindIcon reads them. Each stays null until its first load.
     */
    static Drawable editIcon;
    static Drawable deleteIcon;
    static Drawable reportIcon;
    static Drawable shareIcon;
    static Drawable collectIcon;
    static Drawable collectCancelIcon;
    static Drawable repostIcon;
    static Drawable subscribeIcon;
    static Drawable unsubscribeIcon;
    static Drawable hideIcon;
    static Drawable dislikeIcon;
    static Drawable topIcon;
    static Drawable yellowDiamondIcon;
    static Drawable notInterestedIcon;
    static Drawable closeFeedIcon;
    static Drawable blockIcon;
    static Drawable addFriendIcon;
    static Drawable alreadyAddFriendIcon;
    static Drawable downloadIcon;
    /**
     * Dims the whole screen behind the menu; initContentView sets it as the root background.
     */
    private static final Drawable DIM_BACKGROUND = new ColorDrawable(2130706432);
    /**
     * Menu backgrounds for the two show directions, looked up once at class load; getDrawableRes
     * yields null if the lookup throws.
     */
    private static final Drawable UPWARD_MENU_BACKGROUND = getDrawableRes(2130843561);
    private static final Drawable DOWNWARD_MENU_BACKGROUND = getDrawableRes(2130843565);
    /**
     * One spring configuration shared by all instances and passed to each window's spring in init.
     */
    private static final SpringConfig SPRING_CONFIG = SpringConfig.a(60.0, 8.0);
    private static int sPopupCode = 123;
    private LayoutInflater inflater;
    private ListView menuListView;
    private RelativeLayout rootLayout;
    /**
     * Feed the menu acts on; null whenever no feed with comm info has been set.
     */
    private BusinessFeedData feedData;
    private QZonePopupWindow$DropDownMenuAdapter menuAdapter;
    public QZonePopupWindow.OnClickListener onAddFriendClickListener;
    public QZonePopupWindow.OnCustomClickListener onCustomClickListener;
    public QZonePopupWindow$OnDropMenuClickListener onDropMenuClickListener;
    private Spring spring;
    /**
     * Prevents a second share row within one rebuild; resetShareItem and mHackRefreshMenu clear it
     * before rows are added.
     */
    public boolean shareItemAdded;
    /**
     * Scale pivot computed by updateMenuLayout; pivotY is used only for upward menus.
     */
    private int pivotX;
    public QZonePopupWindow.OnClickListener onDislikeClickListener;
    /**
     * Values from the last rebuild; a refresh compares against them to decide whether the rows
     * must be rebuilt.
     */
    private boolean lastCanTop;
    private int pivotY;
    public QZonePopupWindow.OnClickListener onHideClickListener;
    /**
     * Latched once a spring update reads a value below 0; from then on alpha and scale follow the
     * spring's c() reading. Each show clears it.
     */
    private boolean springOvershot;
    private int lastOperateMask;
    public QZonePopupWindow.OnClickListener onEditClickListener;
    private int lastOperateMask2;
    public QZonePopupWindow.OnClickListener onDeleteFeedClickListener;
    public QZonePopupWindow.OnClickListener onBlockClickListener;
    /**
     * Width of the anchor view, used to place the horizontal scale pivot.
     */
    private int anchorWidth;
    public QZonePopupWindow.OnClickListener onReportClickListener;
    private int anchorHeight;
    public QZonePopupWindow.OnClickListener onCollectClickListener;
    /**
     * Sum of the measured row heights plus 9dp, recomputed on every rebuild and used as the list
     * height.
     */
    private int menuHeight;
    public QZonePopupWindow.OnClickListener onShareQQClickListener;
    public QZonePopupWindow.OnClickListener onRepostClickListener;
    public QZonePopupWindow.OnClickListener onSubscribeClickListener;
    public QZonePopupWindow.OnClickListener onTopClickListener;
    public QZonePopupWindow.OnClickListener onUnsubscribeClickListener;
    public QZonePopupWindow.OnClickListener onShareWeixinClickListener;
    public QZonePopupWindow.OnClickListener onShareMomentsClickListener;
    public QZonePopupWindow.OnClickListener onNotInterestedClickListener;
    public QZonePopupWindow.OnClickListener onCloseFeedClickListener;
    public QZonePopupWindow.OnClickListener onNoLongerShowClickListener;
    public QZonePopupWindow.OnClickListener onReduceRecommendClickListener;
    public QZonePopupWindow.OnClickListener onDownloadClickListener;
    /**
     * Position passed to listeners; -1 when no feed is set.
     */
    private int feedPosition;
    /**
     * 8, 9 or -1 as returned by getSubscribeType; the adapter rewrites subscribe rows with this
     * value at bind time.
     */
    int dropdownFriendType;
    /**
     * While appearing, root alpha rises by 0.1 per spring update, so it reaches full opacity after
     * about ten updates.
     */
    private float alphaStep;
    private float currentAlpha;
    /**
     * Starts true and is reloaded from the favorite service on each refresh; the collect row's
     * text and icon follow it.
     */
    boolean isCollected;
    /**
     * True from a show call until dismiss; it decides whether onSpringUpdate fades in or fades
     * with the scale.
     */
    private boolean isAppearing;
    /**
     * Selects the background in the show calls and the vertical pivot during animation.
     */
    private boolean dropDownward;
    private int defaultIndex;
    public int anchorIndex;
    /**
     * Adapter index of the share row, or -1 before one is added.
     */
    private int shareItemIndex;
    /**
     * Index in the custom drop list of the option being added; addCustomItem copies it into the
     * row's dropIndex.
     */
    private int customItemIndex;
    private Handler handler;
    // What of the message that redraws the menu once a downloaded menu icon arrives.
    private static final int MSG_REFRESH_MENU = 1;
    private View.OnKeyListener keyListener;
    private View.OnTouchListener touchListener;
    /**
     * Shared by every row and share button; package-private so the adapter can attach it.
     */
    View.OnClickListener itemClickListener;
    public Activity activity;

    /**
     * These static methods forward to private fields and methods so that code outside the class
     * can reach them.
     */
    public static Handler getHandler(QZonePopupWindow window)
    {
        return window.handler;
    }

    public static int getRefreshMsgWhat()
    {
        return MSG_REFRESH_MENU;
    }

    public static BusinessFeedData getFeedData(QZonePopupWindow window)
    {
        return window.feedData;
    }

    public static QZonePopupWindow$DropDownMenuAdapter getAdapter(QZonePopupWindow window)
    {
        return window.menuAdapter;
    }

    public static void callSpringUpdate(QZonePopupWindow window)
    {
        window.onSpringUpdate();
    }

    public static void callShareToQQ(QZonePopupWindow window, int position, BusinessFeedData data)
    {
        window.handleShareToQQ(position, data);
    }

    public static void callDropMenuAction(QZonePopupWindow window, int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData)
    {
        window.performDropMenuAction(position, data, menuData);
    }

    public static void callCustomClick(QZonePopupWindow window, int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData, int index,
            boolean collected)
    {
        window.notifyCustomClick(position, data, menuData, index, collected);
    }

    public static void callMenuItemClick(QZonePopupWindow window, View view)
    {
        window.onMenuItemClick(view);
    }

    /**
     * Forwards to setViewAlpha, so the adapter's share-button dimming also skips null views and
     * API levels below 11.
     */
    static void setAlphaCompat(QZonePopupWindow window, View view, float alpha)
    {
        window.setViewAlpha(view, alpha);
    }

    public static int getShareItemIndex(QZonePopupWindow window)
    {
        return window.shareItemIndex;
    }

    public static void requestDismiss(QZonePopupWindow window)
    {
        window.dismissAndReport();
    }

    public static void callShareToWeixin(QZonePopupWindow window, int position, BusinessFeedData data)
    {
        window.handleShareToWeixin(position, data);
    }

    public static int getPopupCode()
    {
        return sPopupCode;
    }

    public static int getFeedPosition(QZonePopupWindow window)
    {
        return window.feedPosition;
    }

    public static void callShareToMoments(QZonePopupWindow window, int position, BusinessFeedData data)
    {
        window.handleShareToMoments(position, data);
    }

    /**
     * Listeners are created before init, because initContentView attaches the key and touch
     * listeners to the root. activity is set before init, because initContentView and the adapter
     * read it through getActivity. A value of -1 in the index fields means unset.
     */
    public QZonePopupWindow(Activity activity)
    {
        super(activity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.feedPosition = -1;
        this.dropdownFriendType = -1;
        this.alphaStep = 0.1F;
        this.currentAlpha = 0.0F;
        this.isCollected = true;
        this.isAppearing = true;
        this.dropDownward = true;
        this.defaultIndex = -1;
        this.anchorIndex = -1;
        this.shareItemIndex = -1;
        this.customItemIndex = -1;
        this.handler = new PopupWindowMessageHandler(this, Looper.getMainLooper());
        this.keyListener = new PopupWindowBackKeyListener(this);
        this.touchListener = new PopupWindowTouchListener(this);
        this.itemClickListener = new PopupWindowButtonClickListener(this);
        this.activity = activity;
        init();
    }

    /**
     * True for video ads, app ads, famous-recommendation ads and video-ad share feeds; false when
     * no feed or comm info is set. mHackRefreshMenu uses it to leave out the share row.
     */
    public boolean isAdvFeed()
    {
        boolean result = false;
        if (this.feedData != null && this.feedData.getFeedCommInfo() != null)
        {
            CellFeedCommInfo feedCommInfo = this.feedData.getFeedCommInfo();
            if (feedCommInfo != null && (feedCommInfo.isVideoAdv() || feedCommInfo.isAppAdvFeed()
                    || feedCommInfo.isFamousRecommAdvFeed() || feedCommInfo.isVideoAdvShareFeed()))
                result = true;
        }
        return result;
    }

    /**
     * True only when the feed's comm info carries appid 7062; mHackRefreshMenu leaves out the
     * share row for these feeds.
     */
    public boolean isAppId7062Feed()
    {
        boolean result = false;
        if (this.feedData != null && this.feedData.getFeedCommInfo() != null)
        {
            CellFeedCommInfo feedCommInfo = this.feedData.getFeedCommInfo();
            if (feedCommInfo != null && feedCommInfo.appid == 7062)
                result = true;
        }
        return result;
    }

    /**
     * The content view is built first because the list view is found inside rootLayout. Width and
     * height of -1 (MATCH_PARENT) make the popup cover the window, so the dim background fills the
     * screen. loadIcons runs before the adapter exists, so here it skips the adapter notification.
     */
    private void init()
    {
        initContentView(2130970894);
        setFocusable(true);
        setBackgroundDrawable(null);
        setWidth(-1);
        setHeight(-1);
        loadIcons();
        // The spring's listener receives this window; callSpringUpdate is the static entry point
        // that runs onSpringUpdate.
        this.spring = SpringSystem.a_3().a_2().a(SPRING_CONFIG).a(new PopupWindowSpringListener(this));
        this.menuAdapter = new QZonePopupWindow$DropDownMenuAdapter(this, getActivity());
        this.menuListView = (ListView) this.rootLayout.findViewById(2131372419);
        this.menuListView.setFooterDividersEnabled(false);
        this.menuListView.setHeaderDividersEnabled(false);
        this.menuListView.setAdapter(this.menuAdapter);
        // The list gets its own touch listener in addition to the root's.
        this.menuListView.setOnTouchListener(new PopupWindowMoveTouchListener(this));
    }

    /**
     * Assigns every shared icon through the resource download manager, giving each request a
     * listener bound to this window. It then notifies the adapter so existing rows rebind with
     * whatever icons are now available. The dislike and block icons are requested under the same
     * resource name.
     */
    private void loadIcons()
    {
        if (QLog.isColorLevel())
            QLog.d("Q.lebanew", 4, "qzonepouwindow:开始初始化");
        repostIcon = loadDrawable(8, "qzone_skin_feed_icon_zhuanzai", 1);
        yellowDiamondIcon = loadDrawable(8, "qzone_skin_feed_icon_yellow_diamond", 2);
        editIcon = loadDrawable(8, "qzone_skin_feed_icon_edit", 3);
        deleteIcon = loadDrawable(8, "qzone_skin_feed_dropmenu_icon_delete", 4);
        reportIcon = loadDrawable(8, "qzone_skin_feed_icon_report", 5);
        shareIcon = loadDrawable(8, "qzone_skin_feed_icon_fenxiang", 6);
        collectIcon = loadDrawable(8, "qzone_skin_feed_icon_collect", 7);
        collectCancelIcon = loadDrawable(8, "qzone_skin_feed_icon_collect_cancel", 8);
        hideIcon = loadDrawable(8, "qzone_skin_feed_icon_hide", 9);
        dislikeIcon = loadDrawable(8, "qzone_skin_feed_icon_no", 10);
        topIcon = loadDrawable(8, "qzone_skin_feed_icon_top", 11);
        blockIcon = loadDrawable(8, "qzone_skin_feed_icon_no", 12);
        notInterestedIcon = loadDrawable(8, "qzone_not_interested_in_the_content", 13);
        closeFeedIcon = loadDrawable(8, "qzone_close_feed", 14);
        unsubscribeIcon = loadDrawable(8, "qzone_skin_feed_icon_unsubscribe", 15);
        subscribeIcon = loadDrawable(8, "qzone_skin_feed_icon_subscribe", 16);
        addFriendIcon = loadDrawable(8, "qzone_skin_feed_icon_dropdown_add_friend", 17);
        alreadyAddFriendIcon = loadDrawable(8, "qzone_skin_feed_icon_dropdown_already_add_friend", 18);
        downloadIcon = loadDrawable(8, "qzone_skin_dropdown_download", 19);
        if (this.menuAdapter != null)
            this.menuAdapter.notifyDataSetChanged();
    }

    /**
     * A new listener is created for each icon request; resType and resName are passed straight to
     * the manager.
     */
    private Drawable loadDrawable(int resType, String resName, int index)
    {
        ResDownloadManger downloadManager = ResDownloadManger.getInstance();
        PopupWindowResLoadListener loadListener = new PopupWindowResLoadListener(this);
        return downloadManager.loadDrawable(resType, resName, loadListener);
    }

    /**
     * Only type 10 stores the listener, as onTopClickListener; every other type returns without
     * changing anything.
     */
    public void mHackSetOnClickListener(QZonePopupWindow.OnClickListener listener, int type)
    {
        switch (type)
        {
        default:
            return;
        case 10:
        }
        this.onTopClickListener = listener;
    }

    /**
     * Starts the closing motion, then sets UI mode 11 on the feed component's UI interface.
     */
    private void dismissAndReport()
    {
        dismissPopup();
        IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
        FeedEnv.getInstance();
        uiInterface.setMode(11);
    }

    /**
     * Does nothing when no activity is available. The root is inflated once and reused on later
     * calls. It starts fully transparent so that the spring can fade it in. It is made focusable
     * so that key events can reach keyListener.
     */
    private void initContentView(int layoutId)
    {
        if (this.inflater == null)
        {
            Activity hostActivity = getActivity();
            if (hostActivity == null)
                return;
            this.inflater = LayoutInflater.from(hostActivity);
        }
        if (this.rootLayout == null)
        {
            this.rootLayout = (RelativeLayout) this.inflater.inflate(layoutId, null);
            if (this.rootLayout == null)
                return;
        }
        setViewAlpha(this.rootLayout, 0.0F);
        this.rootLayout.setFocusable(true);
        this.rootLayout.setFocusableInTouchMode(true);
        this.rootLayout.setOnKeyListener(this.keyListener);
        this.rootLayout.setOnTouchListener(this.touchListener);
        ViewUtils.setViewBackground(this.rootLayout, DIM_BACKGROUND);
        super.setContentView(this.rootLayout);
    }

    public Activity getActivity()
    {
        return this.activity;
    }

    public void setAnchorWidth(int anchorWidth)
    {
        this.anchorWidth = anchorWidth;
    }

    public void setAnchorHeight(int anchorHeight)
    {
        this.anchorHeight = anchorHeight;
    }

    /**
     * A feed without comm info is rejected, resetting position and feed to their unset values. A
     * valid feed reloads the icons and rebuilds the menu, but only when an activity is present;
     * otherwise it is just stored.
     */
    public void setFeedDataAndRefresh(int position, BusinessFeedData data)
    {
        this.feedPosition = position;
        this.feedData = data;
        if (this.feedData != null && this.feedData.getFeedCommInfo() != null)
        {
            if (getActivity() != null)
            {
                loadIcons();
                refreshMenu();
            }
        }
        else
        {
            this.feedPosition = -1;
            this.feedData = null;
        }
    }

    /**
     * Same storing rule as setFeedDataAndRefresh, but it rebuilds through mHackRefreshMenu and
     * does not reload icons.
     */
    public void mHackSetFeedDataAndRefresh(int position, BusinessFeedData data)
    {
        this.feedPosition = position;
        this.feedData = data;
        if (this.feedData != null && this.feedData.getFeedCommInfo() != null)
        {
            if (getActivity() != null)
                mHackRefreshMenu();
        }
        else
        {
            this.feedPosition = -1;
            this.feedData = null;
        }
    }

    /**
     * Any exception is swallowed and null returned. The static background fields call this during
     * class load, so a failed lookup leaves them null instead of failing class initialisation.
     */
    public static Drawable getDrawableRes(int resId)
    {
        Drawable drawable = null;
        try
        {
            FeedGlobalEnv.getInstance();
            drawable = FeedGlobalEnv.getContext().getResources().getDrawable(resId);
        }
        catch (Exception e)
        {
        }
        return drawable;
    }

    /**
     * Returns an empty string when the lookup throws.
     */
    public static String getStringRes(int resId)
    {
        String text = "";
        try
        {
            FeedGlobalEnv.getInstance();
            text = FeedGlobalEnv.getContext().getResources().getString(resId);
        }
        catch (Exception e)
        {
        }
        return text;
    }

    /**
     * False when no feed is set; otherwise tests the given bit of operatemask. It reads comm info
     * without a check, relying on the setters rejecting feeds that lack it.
     */
    final boolean hasOperateFlag(int bit)
    {
        return this.feedData == null ? false : FeedDataCalculateHelper.isBitSet(this.feedData.getFeedCommInfo().operatemask, bit);
    }

    /**
     * Has no feed check of its own; it is only reached during a rebuild, after the caller has
     * confirmed a feed is set.
     */
    private boolean hasOperateFlag2(int bit)
    {
        return FeedDataCalculateHelper.isBitSet(this.feedData.getFeedCommInfo().operatemask2, bit);
    }

    /**
     * Shift binds tighter than &, so this is (1 << bit) & mask. For example, with mask 0x4000, bit
     * 14 gives 16384 & 0x4000, which is non-zero, so true; bit 13 gives 8192 & 0x4000 = 0, so
     * false.
     */
    private static boolean isBitSet(int mask, int bit)
    {
        return (1 << bit & mask) != 0;
    }

    /**
     * True when the feed's author uin differs from the logged-in uin; false when there is no feed
     * or no user, so the repost row is then left out.
     */
    private boolean isOtherUserFeed()
    {
        return this.feedData != null && this.feedData.getUser() != null && this.feedData.getUser().uin != LoginData.getInstance().getUin();
    }

    /**
     * Asks the favorite service about the feed's ugckey; false when no feed or comm info is set.
     */
    private boolean isFeedCollected()
    {
        return this.feedData != null && this.feedData.getFeedCommInfo() != null
                ? QzoneFavoriteService.getInstance().isFavorite(this.feedData.getFeedCommInfo().ugckey)
                : false;
    }

    /**
     * Uses the cached isCollected field rather than asking the favorite service, so it reflects
     * the state read at the last refresh.
     */
    final String getCollectText()
    {
        return !this.isCollected ? getStringRes(2131432947) : getStringRes(2131432948);
    }

    /**
     * One label for a feed that is already on top and another otherwise, including when no feed is
     * set.
     */
    final String getTopText()
    {
        return this.feedData != null && this.feedData.getFeedCommInfo().isTopFeed() ? getStringRes(2131432957) : getStringRes(2131432956);
    }

    /**
     * Returns an empty string for types without a case, such as 14, 15 and 18, whose rows take
     * their text from the server option or a fixed fallback. Types 7 and 21 read the feed without
     * a null check, so a feed must be set. Type 7 picks its label by whether appid is 2.
     */
    final String getMenuText(int type)
    {
        String text = "";
        switch (type)
        {
        case 0:
            text = getStringRes(2131432945);
            break;
        case 1:
            text = getStringRes(2131432944);
            break;
        case 2:
            text = getStringRes(2131432946);
            break;
        case 3:
            text = getCollectText();
            break;
        case 4:
            text = getStringRes(2131432949);
            break;
        case 5:
            text = getStringRes(2131432950);
            break;
        case 6:
            text = getStringRes(2131432951);
            break;
        case 7:
            text = this.feedData.getFeedCommInfo().appid == 2 ? getStringRes(2131432952) : getStringRes(2131432964);
            break;
        case 8:
            text = getStringRes(2131432953);
            break;
        case 9:
            text = getStringRes(2131432954);
            break;
        case 10:
            text = getTopText();
            break;
        case 11:
            text = getStringRes(2131432959);
            break;
        case 12:
            text = getStringRes(2131432961);
            break;
        case 13:
            text = "不再显示";
            break;
        case 16:
            text = getStringRes(2131432955);
            break;
        case 19:
            text = getStringRes(2131432960);
            break;
        case 21:
            text = this.feedData.hasDropdownFinishedAddFriend ? "已发送好友申请" : "添加好友";
            break;
        default:
            break;
        }
        return text;
    }

    // 9 when the feed owner is already followed, 8 when not, -1 when no subscribe item applies
    private int getSubscribeType()
    {
        // A feed inside a friend-like container never gets a subscribe row. Otherwise operate bit
        // 27 or bit 20 is required. For example, with bit 20 set, isFollowed false and no
        // container, the result is 8.
        boolean inFriendLikeContainer = this.feedData != null && this.feedData.parentFeedData != null
                && this.feedData.parentFeedData.isFriendLikeContainer();
        if (!inFriendLikeContainer && (hasOperateFlag(27) || hasOperateFlag(20)))
            return this.feedData.getFeedCommInfo().isFollowed ? 9 : 8;
        return -1;
    }

    /**
     * Rebuilds the rows and menu height for the current feed, or keeps the previous rows when
     * nothing relevant has changed. On a first call where both masks are 0, canTop is false, there
     * is no subscribe type and no custom list, nothing is built and menuHeight keeps its earlier
     * value (0 initially).
     */
    private void refreshMenu()
    {
        if (getActivity() != null && this.feedData != null)
        {
            this.isCollected = isFeedCollected();
            this.dropdownFriendType = getSubscribeType();
            boolean canTop = FeedDataCalculateHelper.canTopFeed(this.activity, this.feedData);
            // Event-tag feeds never get a top row.
            if (this.feedData.isEventTagFeed)
                canTop = false;
            if (this.menuAdapter != null && this.menuListView != null)
            {
                int operatemask = this.feedData.getFeedCommInfo().operatemask;
                int operatemask2 = this.feedData.getFeedCommInfo().operatemask2;
                // Rebuilds whenever a subscribe row applies or a custom drop list exists, because
                // those depend on state that the cached masks do not capture. It also rebuilds
                // when either mask or the top permission changed.
                if (this.dropdownFriendType >= 0 || this.lastOperateMask != operatemask || this.lastOperateMask2 != operatemask2
                        || canTop != this.lastCanTop || this.feedData.hasCustomDropList())
                {
                    // Returns the old rows to the pool before any new ones are obtained.
                    this.menuAdapter.clearItems();
                    VideoInfo videoInfo = this.feedData.getVideoInfo();
                    boolean videoUnavailable;
                    // A videoStatus of 4 or 7 marks the video unavailable. Such a feed gets no
                    // share row and no top row, and a share option (actiontype 38) in its custom
                    // list is added as a generic custom row instead.
                    if (videoInfo != null && (videoInfo.videoStatus == 4 || videoInfo.videoStatus == 7))
                        videoUnavailable = true;
                    else
                        videoUnavailable = false;
                    // Run first, so that any share row comes before all the other rows.
                    if (!videoUnavailable)
                        resetShareItem();
                    // Bit 10 of operatemask2 adds the add-friend row (type 21) straight after the
                    // share row.
                    if (isBitSet(operatemask2, 10))
                    {
                        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
                        data.type = 21;
                        data.text = getMenuText(data.type);
                        this.menuAdapter.addItem(data);
                    }
                    // The order of these calls is the top-to-bottom order of the menu.
                    addTopItem(videoUnavailable, canTop);
                    addBlockItem();
                    addCollectItem();
                    addRepostItem();
                    addHideItem();
                    addDislikeItem();
                    addEditItem();
                    addDeleteItem();
                    addReportItem();
                    addSubscribeItem();
                    addNotInterestedItem();
                    addCloseFeedItem();
                    addNoLongerShowItem();
                    if (this.feedData.hasCustomDropList())
                        addCustomDropItems(videoUnavailable);
                    // Saved only after a rebuild; refreshes that skip the rebuild leave them
                    // unchanged.
                    this.lastCanTop = canTop;
                    this.lastOperateMask = operatemask;
                    this.lastOperateMask2 = operatemask2;
                    // Each row is built fresh through getView and measured without constraints,
                    // and the heights are summed. For example, four rows of 48px plus dpToPx(9)
                    // gives 192px plus 9dp.
                    this.menuAdapter.notifyDataSetChanged();
                    int totalHeight = 0;
                    for (int index = 0; index < this.menuAdapter.getCount(); index++)
                    {
                        View itemView = this.menuAdapter.getView(index, null, this.menuListView);
                        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        totalHeight += itemView.getMeasuredHeight();
                    }
                    this.menuHeight = FeedUIHelper.dpToPx(9.0F) + totalHeight;
                }
            }
        }
    }

    /**
     * Generic server row of type 14. A tap goes to notifyCustomClick, which fires only when the
     * option is present. dropIndex is set only when an index was recorded.
     */
    private void addCustomItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.type = 14;
        data.text = option == null ? null : option.optext;
        data.dropItem = option;
        if (this.customItemIndex != -1)
            data.dropIndex = this.customItemIndex;
        this.menuAdapter.addItem(data);
    }

    /**
     * Type 15 row whose tap calls onReduceRecommendClickListener; the fixed text is used when the
     * option is null.
     */
    private void addReduceRecommendItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.dropItem = option;
        data.type = 15;
        data.text = option != null ? option.optext : "减少此人推荐";
        this.menuAdapter.addItem(data);
    }

    /**
     * Shares type 11 with the built-in not-interested row, so a tap reaches the same listener.
     */
    private void addNotInterestedDropItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.dropItem = option;
        data.type = 11;
        data.text = option != null ? option.optext : "不感兴趣并隐藏";
        this.menuAdapter.addItem(data);
    }

    /**
     * Type 13 row; a tap calls onNoLongerShowClickListener.
     */
    private void addNoLongerShowItem()
    {
        if (hasOperateFlag2(2))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 13;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 19 row, added only by mHackRefreshMenu; a tap calls onDownloadClickListener.
     */
    private void addDownloadItem(VideoInfo videoInfo)
    {
        if (hasOperateFlag2(9))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 19;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 12 row; a tap calls onCloseFeedClickListener.
     */
    private void addCloseFeedItem()
    {
        if (hasOperateFlag2(0))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 12;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 11 row, gated on operate bit 30; a tap calls onNotInterestedClickListener.
     */
    private void addNotInterestedItem()
    {
        if (hasOperateFlag(30))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 11;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * getSubscribeType already returns -1 unless bit 27 or 20 is set, so this row appears exactly
     * when a subscribe type is known; its type is 8 or 9.
     */
    private void addSubscribeItem()
    {
        if (this.dropdownFriendType >= 0 && (hasOperateFlag(27) || hasOperateFlag(20)))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = this.dropdownFriendType;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 2 row; a tap calls onDeleteFeedClickListener and sets UI mode 21.
     */
    private void addDeleteItem()
    {
        if (hasOperateFlag(10))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 2;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 1 row; a tap calls onEditClickListener and sets UI mode 20.
     */
    private void addEditItem()
    {
        if (hasOperateFlag(9))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 1;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 5 row; for a sub-feed, a tap passes the container index instead of the feed position.
     */
    private void addDislikeItem()
    {
        if (hasOperateFlag(25))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 5;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Type 4 row; a tap calls onHideClickListener and sets UI mode 18.
     */
    private void addHideItem()
    {
        if (hasOperateFlag(24))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 4;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Block row (type 16), gated on bit 6 of operatemask2 tested with this class's own isBitSet.
     */
    private void addBlockItem()
    {
        if (isBitSet(this.feedData.getFeedCommInfo().operatemask2, 6))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 16;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Repost is offered only for another user's feed that also has operate bit 7.
     */
    private void addRepostItem()
    {
        if (hasOperateFlag(7) && isOtherUserFeed())
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 7;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Variant of refreshMenu with a different row set. It does not apply the event-tag check, and
     * it never adds the add-friend or block rows. It adds the share row for any feed that is
     * neither an ad nor appid 7062, even when the video is unavailable. Subscribe follows straight
     * after top, and the download row is included. Brand UGC ad feeds get only share, top,
     * subscribe and custom rows.
     */
    private void mHackRefreshMenu()
    {
        if (getActivity() != null && this.feedData != null)
        {
            this.isCollected = isFeedCollected();
            this.dropdownFriendType = getSubscribeType();
            boolean canTop = FeedDataCalculateHelper.canTopFeed(this.activity, this.feedData);
            if (this.menuAdapter != null && this.menuListView != null)
            {
                int operatemask = this.feedData.getFeedCommInfo().operatemask;
                int operatemask2 = this.feedData.getFeedCommInfo().operatemask2;
                if (this.dropdownFriendType >= 0 || this.lastOperateMask != operatemask || this.lastOperateMask2 != operatemask2
                        || canTop != this.lastCanTop || this.feedData.hasCustomDropList())
                {
                    this.menuAdapter.clearItems();
                    VideoInfo videoInfo = this.feedData.getVideoInfo();
                    boolean videoUnavailable;
                    if (videoInfo != null && (videoInfo.videoStatus == 4 || videoInfo.videoStatus == 7))
                        videoUnavailable = true;
                    else
                        videoUnavailable = false;
                    // Cleared here so that both resetShareItem and the direct addShareItem below
                    // start from a fresh flag; addShareItem then cannot add a second share row.
                    this.shareItemAdded = false;
                    if (!videoUnavailable)
                        resetShareItem();
                    if (!isAdvFeed() && !isAppId7062Feed())
                        addShareItem();
                    addTopItem(videoUnavailable, canTop);
                    addSubscribeItem();
                    if (!this.feedData.isBrandUgcAdvFeeds())
                    {
                        addCollectItem();
                        addRepostItem();
                        addHideItem();
                        addDislikeItem();
                        addEditItem();
                        addDeleteItem();
                        addReportItem();
                        addNotInterestedItem();
                        addCloseFeedItem();
                        addNoLongerShowItem();
                        addDownloadItem(videoInfo);
                    }
                    if (this.feedData.hasCustomDropList())
                        addCustomDropItems(videoUnavailable);
                    this.lastCanTop = canTop;
                    this.lastOperateMask = operatemask;
                    this.lastOperateMask2 = operatemask2;
                    this.menuAdapter.notifyDataSetChanged();
                    int totalHeight = 0;
                    for (int index = 0; index < this.menuAdapter.getCount(); index++)
                    {
                        View itemView = this.menuAdapter.getView(index, null, this.menuListView);
                        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        totalHeight += itemView.getMeasuredHeight();
                    }
                    this.menuHeight = FeedUIHelper.dpToPx(9.0F) + totalHeight;
                }
            }
        }
    }

    /**
     * Walks the custom drop list, counting null options in the index but adding no row for them.
     * Share options (38) are tried first when the video is available. Next, any option with report
     * type 4 or 5 becomes a type 18 row whatever its action type. Otherwise actiontype picks the
     * row: 39 collect, 41 report, 42 not interested, 43 reduce recommend, and anything else a
     * generic type 14 row. For example, [share, null, report] is visited with indices 0, 1 and 2,
     * and row 1 is skipped.
     */
    private void addCustomDropItems(boolean videoUnavailable)
    {
        int index = -1;
        for (s_droplist_option option : this.feedData.getFeedCommInfo().customDroplist)
        {
            index++;
            if (this.menuAdapter == null)
                this.menuAdapter = new QZonePopupWindow$DropDownMenuAdapter(this, getActivity());
            if (option != null)
            {
                this.customItemIndex = index;
                // When a share row already exists (for example, added by resetShareItem from this
                // same first option), addShareDropItem does nothing and the option adds no row.
                if (option.actiontype == 38 && !videoUnavailable)
                {
                    addShareDropItem(option);
                    continue;
                }
                if (!hasSpecialReportType(option))
                {
                    if (option.actiontype == 39)
                    {
                        addCollectDropItem(option);
                        continue;
                    }
                    if (option.actiontype == 41)
                    {
                        addReportDropItem(option);
                        continue;
                    }
                    if (option.actiontype == 42)
                    {
                        addNotInterestedDropItem(option);
                        continue;
                    }
                    if (option.actiontype == 43)
                    {
                        addReduceRecommendItem(option);
                        continue;
                    }
                    addCustomItem(option);
                    continue;
                }
                addMenuDropItem(option);
            }
        }
    }

    /**
     * Report types 4 and 5 send an option to the type 18 row path, which may show a confirmation
     * dialog before acting.
     */
    private boolean hasSpecialReportType(s_droplist_option option)
    {
        return option != null
                && (option.reporttypeV2 == 4 || option.reporttypeV2 == 5);
    }

    /**
     * Type 18 row; a tap goes through handleDropMenuClick.
     */
    private void addMenuDropItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.type = 18;
        data.text = option == null ? "菜单" : option.optext;
        data.dropItem = option;
        this.menuAdapter.addItem(data);
    }

    private void addReportItem()
    {
        if (hasOperateFlag(21))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 6;
            data.text = getMenuText(data.type);
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Report row built from an option, so that handleReport can also pass the option to the custom
     * listener for ad feeds.
     */
    private void addReportDropItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.type = 6;
        data.text = option == null ? getMenuText(data.type) : option.optext;
        data.dropItem = option;
        this.menuAdapter.addItem(data);
    }

    /**
     * Type 3 row, gated on operate bit 17; the adapter recomputes its text and icon from
     * isCollected at bind time.
     */
    private void addCollectItem()
    {
        if (hasOperateFlag(17))
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 3;
            data.text = getCollectText();
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Collect row built from an option; a tap passes the option, with the prior favorite state, to
     * onCustomClickListener.
     */
    private void addCollectDropItem(s_droplist_option option)
    {
        QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
        data.type = 3;
        data.text = option == null ? getCollectText() : option.optext;
        data.dropItem = option;
        this.menuAdapter.addItem(data);
    }

    /**
     * A feed without a custom drop list gets the plain share row. A feed with one gets a share row
     * here only when the first option is a share option (actiontype 38). A share option later in
     * the list is added by addCustomDropItems at its own place instead.
     */
    private void resetShareItem()
    {
        this.shareItemAdded = false;
        if (this.feedData != null && !this.feedData.hasCustomDropList())
        {
            addShareItem();
        }
        else if (this.feedData != null && this.feedData.getFeedCommInfo() != null)
        {
            ArrayList customDroplist = this.feedData.getFeedCommInfo().customDroplist;
            if (customDroplist != null && customDroplist.size() > 0)
            {
                s_droplist_option firstOption = (s_droplist_option) customDroplist.get(0);
                if (firstOption != null && firstOption.actiontype == 38)
                    addShareDropItem(firstOption);
            }
        }
    }

    /**
     * Operate bit 14 sets flags bit 1 and bit 13 sets flags bit 2, so with both set flags is 3.
     * The index is recorded as the list size before adding, so it points at the new row.
     */
    private void addShareItem()
    {
        if (!this.shareItemAdded)
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 0;
            data.text = getMenuText(data.type);
            if (hasOperateFlag(14))
                data.flags |= 1;
            if (hasOperateFlag(13))
                data.flags |= 2;
            this.shareItemIndex = this.menuAdapter.getItems().size();
            this.menuAdapter.addItem(data);
            this.shareItemAdded = true;
        }
    }

    /**
     * Adds a share row carrying the server option, but only when sharing to QQ (bit 14) or to
     * WeChat (bit 13) is allowed and no share row exists yet.
     */
    private void addShareDropItem(s_droplist_option option)
    {
        if (option != null && this.feedData != null && this.feedData.getFeedCommInfo() != null && !this.shareItemAdded)
        {
            int operatemask = this.feedData.getFeedCommInfo().operatemask;
            if (isBitSet(operatemask, 14) || isBitSet(operatemask, 13))
            {
                QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
                data.dropItem = option;
                data.type = 0;
                data.text = getMenuText(data.type);
                if (hasOperateFlag(14))
                    data.flags |= 1;
                if (hasOperateFlag(13))
                    data.flags |= 2;
                if (this.shareItemAdded)
                {
                    if (this.shareItemIndex < this.menuAdapter.getItems().size())
                        this.menuAdapter.setItem(this.shareItemIndex, data);
                }
                else
                {
                    this.shareItemIndex = this.menuAdapter.getItems().size();
                    this.menuAdapter.addItem(data);
                }
                this.shareItemAdded = true;
            }
        }
    }

    /**
     * Type 10 row, added only when the video is available and the feed may be put on top.
     */
    private void addTopItem(boolean videoUnavailable, boolean canTop)
    {
        if (!videoUnavailable && canTop)
        {
            QZonePopupWindow$MenuData data = QZonePopupWindow$MenuData.obtain();
            data.type = 10;
            data.text = getTopText();
            this.menuAdapter.addItem(data);
        }
    }

    /**
     * Uses the top of the visible display frame when positive; otherwise screen height minus the
     * frame height. For example, top 0, screen 1920 and frame height 1860 give 60. Returns 0
     * without an activity.
     */
    private int getStatusBarHeight()
    {
        int height;
        if (getActivity() == null)
        {
            height = 0;
        }
        else
        {
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            height = rect.top > 0 ? rect.top : FeedGlobalEnv.getInstance().getScreenHeight() - rect.height();
        }
        return height;
    }

    /**
     * If the root has been laid out and the screen is at most 25dp taller than the root, that
     * difference is the offset. For example, a 1920 screen with an 1860 root, where 25dp is 75px,
     * gives 60. Otherwise the status bar height is used, with 25dp as the fallback when that is 0
     * or less.
     */
    public int getTopOffset()
    {
        int offset;
        if (this.rootLayout.getHeight() > 0)
        {
            offset = FeedGlobalEnv.getInstance().getScreenHeight() - this.rootLayout.getHeight();
            if (offset <= FeedUIHelper.dpToPx(25.0F))
                return offset;
        }
        offset = getStatusBarHeight();
        if (offset <= 0)
            offset = FeedUIHelper.dpToPx(25.0F);
        return offset;
    }

    /**
     * Sizes and places the list for an anchor given in screen coordinates. menuHeight must already
     * hold the rebuilt height. The width is the screen width minus twice the root's right padding.
     * The top margin subtracts the top offset to turn anchorY into a root-relative position. For
     * example, width 1000, anchor width 60 and padding 20 give pivotX = 1000 - (30 - 20) = 990.
     * Returns false, changing nothing, when the views are missing.
     */
    public boolean updateMenuLayout(int anchorX, int anchorY)
    {
        boolean updated;
        if (this.rootLayout != null && this.menuListView != null)
        {
            int width = FeedGlobalEnv.getInstance().getScreenWidth() - this.rootLayout.getPaddingRight() * 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.menuListView.getLayoutParams();
            if (layoutParams == null)
                layoutParams = new RelativeLayout.LayoutParams(width, this.menuHeight);
            int topMargin = anchorY - getTopOffset();
            layoutParams.width = width;
            layoutParams.height = this.menuHeight;
            layoutParams.topMargin = topMargin;
            this.menuListView.setLayoutParams(layoutParams);
            this.pivotY = this.menuHeight;
            this.pivotX = width - (this.anchorWidth / 2 - this.rootLayout.getPaddingRight());
            updated = true;
        }
        else
        {
            updated = false;
        }
        return updated;
    }

    /**
     * Does not close the window here. It marks the popup as disappearing, then either passes 0.0
     * to spring.b when the spring's b() and c() readings differ, or goes through toggleSpring.
     * onSpringUpdate closes the window once the scale reaches 0.
     */
    @Override
    public void dismiss()
    {
        this.isAppearing = false;
        if (this.spring != null && this.spring.b() != this.spring.c())
            this.spring.b(0.0);
        else
            toggleSpring();
    }

    /**
     * The real close, called only from onSpringUpdate.
     */
    private void superDismiss()
    {
        super.dismiss();
    }

    public void dismissPopup()
    {
        dismiss();
    }

    public View getRootView2()
    {
        return getActivity().findViewById(android.R.id.content).getRootView();
    }

    /**
     * Ignored while showing. Each show resets the fade state and hides the root before it appears,
     * so the fade starts from transparent. Gravity 17 (CENTER) centers the full-screen popup on
     * the activity's root view, and the spring is then started.
     */
    public void showUpward()
    {
        if (!isShowing())
        {
            this.currentAlpha = 0.0F;
            this.springOvershot = false;
            this.isAppearing = true;
            this.dropDownward = false;
            setViewAlpha(this.rootLayout, 0.0F);
            ViewUtils.setViewBackground(this.menuListView, UPWARD_MENU_BACKGROUND);
            super.showAtLocation(getRootView2(), 17, 0, 0);
            toggleSpring();
        }
    }

    /**
     * Same as showUpward, but the scale pivot stays on the menu's top edge.
     */
    public void showDownward()
    {
        if (!isShowing())
        {
            this.currentAlpha = 0.0F;
            this.springOvershot = false;
            this.isAppearing = true;
            this.dropDownward = true;
            setViewAlpha(this.rootLayout, 0.0F);
            ViewUtils.setViewBackground(this.menuListView, DOWNWARD_MENU_BACKGROUND);
            super.showAtLocation(getRootView2(), 17, 0, 0);
            toggleSpring();
        }
    }

    /**
     * Does nothing for a null view or below API 11, where View.setAlpha does not exist.
     */
    private void setViewAlpha(View view, float alpha)
    {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            view.setAlpha(alpha);
    }

    /**
     * Called for each spring update. Scale comes from the spring's b() reading through
     * SpringUtil.a. Alpha has three modes: after an overshoot, both alpha and scale follow c();
     * while appearing, alpha steps 0.0, 0.1, 0.2 and so on, capped at 1; while disappearing, alpha
     * equals scale. The window closes when it is disappearing and the scale is exactly 0.
     */
    private void onSpringUpdate()
    {
        if (this.spring != null)
        {
            float current = (float) this.spring.b();
            float scale = (float) SpringUtil.a(current, 0.0, 1.0, 0.0, 1.0);
            if (current < 0.0F)
                this.springOvershot = true;
            float alpha;
            if (this.springOvershot)
            {
                alpha = (float) this.spring.c();
                scale = (float) this.spring.c();
            }
            else if (this.isAppearing)
            {
                // fade the dim background in step by step while appearing
                alpha = this.currentAlpha;
                this.currentAlpha += this.alphaStep;
                if (this.currentAlpha > 1.0F)
                    this.currentAlpha = 1.0F;
            }
            else
            {
                alpha = scale;
            }
            setViewAlpha(this.rootLayout, alpha);
            setViewAlpha(this.menuListView, 1.0F);
            ViewUtils.setScaleX(this.menuListView, scale);
            ViewUtils.setScaleY(this.menuListView, scale);
            // A downward menu scales from its top edge and an upward one from pivotY, which equals
            // the menu height, so both grow out of the anchor side.
            if (this.dropDownward)
            {
                ViewUtils.setPivotY(this.menuListView, 0.0F);
                ViewUtils.setPivotX(this.menuListView, this.pivotX);
            }
            else
            {
                ViewUtils.setPivotY(this.menuListView, this.pivotY);
                ViewUtils.setPivotX(this.menuListView, this.pivotX);
            }
            if (!this.isAppearing && scale == 0.0F)
                superDismiss();
        }
    }

    /**
     * If bit 1 of the option's action_detail is set, a confirmation dialog is shown with the texts
     * from extend_info. Empty OK or cancel texts fall back to string resources, and the positive
     * listener is built with this row. Otherwise the action runs at once. A null row or a row
     * without an option does nothing.
     */
    public void handleDropMenuClick(int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData)
    {
        if (menuData != null && menuData.dropItem != null)
        {
            if (hasFlag(menuData.dropItem.action_detail, 1))
            {
                Map extendInfo = menuData.dropItem.extend_info;
                String confirmText = (String) extendInfo.get("confirm_text");
                String okText = (String) extendInfo.get("ok_text");
                String cancelText = (String) extendInfo.get("cancel_text");
                String positiveText = TextUtils.isEmpty(okText) ? getStringRes(2131432461) : okText;
                String negativeText = TextUtils.isEmpty(cancelText) ? getStringRes(2131433041) : cancelText;
                new QZoneDialogUtil().showDialog(getActivity(), confirmText, "", positiveText, negativeText,
                        new PopupWindowMenuClickListener(this, position, data, menuData), null);
            }
            else
            {
                performDropMenuAction(position, data, menuData);
            }
        }
    }

    /**
     * For example, value 3 with flag 1 gives true, and value 2 with flag 1 gives false.
     */
    public boolean hasFlag(int value, int flag)
    {
        return (value & flag) != 0;
    }

    /**
     * Acts only when the spring's b() and c() readings are equal. It then passes 1.0 to spring.b
     * if c() is 0, and 0.0 otherwise.
     */
    public void toggleSpring()
    {
        if (this.spring != null && this.spring.b() == this.spring.c())
        {
            if (this.spring.c() == 0.0)
                this.spring.b(1.0);
            else
                this.spring.b(0.0);
        }
    }

    public int getMenuHeight()
    {
        return this.menuHeight;
    }

    /**
     * Each share handler ignores a null feed, calls its listener if one is set, then sets a UI
     * mode: 12 for QQ, 13 for WeChat and 14 for Moments.
     */
    private void handleShareToQQ(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onShareQQClickListener != null)
                this.onShareQQClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(12);
        }
    }

    private void handleShareToWeixin(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onShareWeixinClickListener != null)
                this.onShareWeixinClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(13);
        }
    }

    private void handleShareToMoments(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onShareMomentsClickListener != null)
                this.onShareMomentsClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(14);
        }
    }

    /**
     * The clicked view must carry a ViewHolder tag whose row decides the action. The menu starts
     * closing first, then dispatches using the window's current feed and position rather than
     * anything stored in the row. Type 0 has no case here, since share-row taps arrive through the
     * share buttons. Type 21 does nothing once the friend request is marked sent.
     */
    private void onMenuItemClick(View view)
    {
        QZonePopupWindow$ViewHolder holder = (QZonePopupWindow$ViewHolder) view.getTag();
        if (holder != null && holder.menuItem != null)
        {
            dismissPopup();
            switch (holder.menuItem.type)
            {
            case 1:
                handleEdit(this.feedPosition, this.feedData);
                break;
            case 2:
                handleDelete(this.feedPosition, this.feedData);
                break;
            case 3:
                handleCollect(this.feedPosition, this.feedData, holder.menuItem);
                break;
            case 4:
                handleHide(this.feedPosition, this.feedData);
                break;
            case 5:
            {
                int position = this.feedPosition;
                // A sub-feed reports its container index instead of the feed position.
                handleDislike(this.feedData.isSubFeed ? this.feedData.containerIndex : position, this.feedData);
                break;
            }
            case 6:
                handleReport(this.feedPosition, this.feedData, holder.menuItem);
                break;
            case 7:
                handleRepost(this.feedPosition, this.feedData);
                break;
            case 8:
                handleSubscribe(this.feedPosition, this.feedData);
                break;
            case 9:
                handleUnsubscribe(this.feedPosition, this.feedData);
                break;
            case 10:
                handleTop(this.feedPosition, this.feedData);
                break;
            case 11:
                handleNotInterested(this.feedPosition, this.feedData);
                break;
            case 12:
                handleCloseFeed(this.feedPosition, this.feedData);
                break;
            case 13:
                handleNoLongerShow(this.feedPosition, this.feedData);
                break;
            case 14:
                notifyCustomClick(this.feedPosition, this.feedData, holder.menuItem, -1, false);
                break;
            case 15:
                handleReduceRecommend(this.feedPosition, this.feedData);
                break;
            case 16:
                handleBlock(this.feedPosition, this.feedData);
                break;
            case 18:
                handleDropMenuClick(this.feedPosition, this.feedData, holder.menuItem);
                break;
            case 19:
                handleDownload(this.feedPosition, this.feedData);
                dismissPopup();
                break;
            case 21:
                if (this.feedData != null && this.feedData.hasDropdownFinishedAddFriend)
                    break;
                handleAddFriend(this.feedPosition, this.feedData);
                dismissPopup();
                break;
            default:
                break;
            }
        }
    }

    /**
     * Needs a feed and a server option. When offline it shows a toast but still continues. The
     * drop-menu listener receives the window's own position and feed rather than the arguments.
     * Action type 2 opens the option's jumpurl as a scheme, 41 runs the report path and 42 runs
     * not-interested with the passed position.
     */
    private void performDropMenuAction(int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData)
    {
        if (data != null && menuData.dropItem != null)
        {
            if (!NetworkUtil.isNetworkAvailable(getActivity()))
                ToastUtil.showToast(getStringRes(2131434918));
            if (this.onDropMenuClickListener != null)
                this.onDropMenuClickListener.onDropMenuClick(this.feedPosition, this.feedData, menuData.dropItem);
            switch (menuData.dropItem.actiontype)
            {
            case 2:
                QZoneSchemeManager.handleScheme(menuData.dropItem.jumpurl, getActivity(), null);
                break;
            case 41:
                handleReport(this.feedPosition, this.feedData, menuData);
                break;
            case 42:
                handleNotInterested(position, data);
                break;
            default:
                break;
            }
        }
    }

    private void handleAddFriend(int position, BusinessFeedData data)
    {
        if (data != null && this.onAddFriendClickListener != null)
            this.onAddFriendClickListener.onClick(position, data);
    }

    private void handleEdit(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onEditClickListener != null)
                this.onEditClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(20);
        }
    }

    /**
     * The click report is sent only when a block listener is set.
     */
    private void handleBlock(int position, BusinessFeedData data)
    {
        if (this.onBlockClickListener != null)
        {
            this.onBlockClickListener.onClick(position, data);
            ClickReport.reportThreeStrings("302", "80", "");
        }
    }

    private void handleDownload(int position, BusinessFeedData data)
    {
        if (this.onDownloadClickListener != null)
            this.onDownloadClickListener.onClick(position, data);
    }

    /**
     * For ad feeds the custom listener is notified first, which fires only when the row carries an
     * option; the report listener and UI mode 22 follow.
     */
    private void handleReport(int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData)
    {
        if (data != null)
        {
            if (data.isAdFeeds())
                notifyCustomClick(position, data, menuData, -1, false);
            if (this.onReportClickListener != null)
                this.onReportClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(22);
        }
    }

    private void handleDelete(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onDeleteFeedClickListener != null)
                this.onDeleteFeedClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(21);
        }
    }

    /**
     * The favorite state is read before any listener runs, so the custom listener and the mode
     * reflect the prior state: mode 15 when the feed was not collected, 16 when it was.
     */
    public void handleCollect(int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData)
    {
        if (data != null)
        {
            boolean collected = isFeedCollected();
            if (this.onCollectClickListener != null)
                this.onCollectClickListener.onClick(position, data);
            notifyCustomClick(position, data, menuData, -1, collected);
            if (!collected)
            {
                IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
                FeedEnv.getInstance();
                uiInterface.setMode(15);
            }
            else
            {
                IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
                FeedEnv.getInstance();
                uiInterface.setMode(16);
            }
        }
    }

    public void handleRepost(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onRepostClickListener != null)
                this.onRepostClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(17);
        }
    }

    public boolean canShowFamousIcon(BusinessFeedData data)
    {
        return data != null && data.getUser() != null ? data.getUser().isCanShowFamousIcon() : false;
    }

    public void handleSubscribe(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onSubscribeClickListener != null)
                this.onSubscribeClickListener.onClick(position, data);
            // The last report argument is 1 when the author can show the famous icon and 2
            // otherwise; unsubscribe reports the same way under a different code.
            LpReportInfo_pf00064.allReport(302, 549, canShowFamousIcon(data) ? 1 : 2);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(23);
        }
    }

    public void handleUnsubscribe(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onUnsubscribeClickListener != null)
                this.onUnsubscribeClickListener.onClick(position, data);
            LpReportInfo_pf00064.allReport(302, 550, canShowFamousIcon(data) ? 1 : 2);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(24);
        }
    }

    private void handleHide(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onHideClickListener != null)
                this.onHideClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(18);
        }
    }

    private void handleDislike(int position, BusinessFeedData data)
    {
        if (data != null)
        {
            if (this.onDislikeClickListener != null)
                this.onDislikeClickListener.onClick(position, data);
            IFeedComponentUI uiInterface = (IFeedComponentUI) FeedComponentProxy.instance.getUiInterface();
            FeedEnv.getInstance();
            uiInterface.setMode(19);
        }
    }

    private void handleTop(int position, BusinessFeedData data)
    {
        if (this.onTopClickListener != null)
            this.onTopClickListener.onClick(position, data);
    }

    private void handleNotInterested(int position, BusinessFeedData data)
    {
        if (this.onNotInterestedClickListener != null)
            this.onNotInterestedClickListener.onClick(position, data);
    }

    private void handleReduceRecommend(int position, BusinessFeedData data)
    {
        if (this.onReduceRecommendClickListener != null)
            this.onReduceRecommendClickListener.onClick(position, data);
    }

    private void handleCloseFeed(int position, BusinessFeedData data)
    {
        if (this.onCloseFeedClickListener != null)
            this.onCloseFeedClickListener.onClick(position, data);
    }

    /**
     * Fires only for rows with a server option when a custom listener is set. Rows whose dropIndex
     * is 0 to 2 also send a click report with dropIndex + 12, so dropIndex 1 reports "13"; -1
     * sends nothing.
     */
    private void notifyCustomClick(int position, BusinessFeedData data, QZonePopupWindow$MenuData menuData, int index, boolean collected)
    {
        if (menuData != null && menuData.dropItem != null && this.onCustomClickListener != null)
        {
            this.onCustomClickListener.onCustomClick(position, data, menuData.dropItem, index, collected);
            if (menuData.dropIndex != -1 && menuData.dropIndex <= 2)
                ClickReport.reportStringsFlag("584", "19", "" + (menuData.dropIndex + 12), true);
        }
    }

    private void handleNoLongerShow(int position, BusinessFeedData data)
    {
        if (this.onNoLongerShowClickListener != null)
            this.onNoLongerShowClickListener.onClick(position, data);
    }

    /**
     * After dismiss, passes 0.0 to spring.b again, even when dismiss took the toggleSpring path.
     */
    public void dismissAndStopSpring()
    {
        dismiss();
        if (this.spring != null)
            this.spring.b(0.0);
    }

    public BusinessFeedData getFeedData()
    {
        return this.feedData;
    }
}
