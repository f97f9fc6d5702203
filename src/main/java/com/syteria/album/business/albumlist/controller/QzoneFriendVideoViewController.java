/*
 * Runs a two-tab album screen whose pages are video tab fragments held in one list and shown
 * through a pager and a row of radio buttons. onCreate follows a fixed order: it reads the titles
 * and start tab from the launch intent, then builds the fragment list and tab labels, then wires
 * the pager, header and radio group, and picks the first tab by clicking its button. A dataVersion
 * counter is raised after activity results and certain events and is handed to fragments through
 * canRefresh; the current tab is often reloaded at once. Layout code nests the page inside a shell
 * view, handles immersive status bars and moves the header below a display notch. The shown tab is
 * saved and restored across state changes, and onDestroy releases every fragment and drops the
 * list.
 */
package com.syteria.album.business.albumlist.controller;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.qboss.QbossAdvDesc;
import com.syteria.qboss.QzoneQbossService;
import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.WebLauncher;
import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import unnamed.AlbumBaseViewController;
import unnamed.AlbumInfoPanel;
import unnamed.AlbumIntentFactory;
import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.util.ViewUtils;
import unnamed.EventWrapper;
import com.syteria.unread.QZoneFeedAlertService;
import unnamed.LogUtil;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import unnamed.PhotoItem;
import unnamed.TimelineReporter;
import unnamed.VideoTabCheckedListener;
import unnamed.VideoTabPageChangeListener;
import unnamed.VideoViewAnimationEndListener;
import unnamed.VideoViewClickListener;
import android.view.Gravity;

public class QzoneFriendVideoViewController extends AlbumBaseViewController {
    private final String logTag;
    protected String className;
    public static final String TAG_SELF_VIDEO = "tag_album_self_video";
    public static final String TAG_FRIEND_PHOTO = "tag_album_friend_photo";
    public static final int TAB_INDEX_SELF_VIDEO = 0;
    public static final int TAB_INDEX_FRIEND_PHOTO = 1;
    /**
     * Index of the tab treated as shown; it indexes fragments directly, so it must stay within
     * 0..fragments.size()-1. Saved in onSaveState and set from selectedTabIndex at the end of
     * onCreate.
     */
    public int currentTabIndex;
    public static final String KEY_SELECTED_TAB = "key_selected_tab";
    /**
     * Raw list of tab fragments indexed by tab position; the pager adapter, refresh, selection and
     * release all read it by index. Filled in initTabs and set to null in onDestroy.
     */
    public ArrayList fragments;
    public int lastTabIndex;
    /**
     * Start tab read from the launch intent (default 0); the initial radio click uses it, and it
     * is the fallback when no tab was saved.
     */
    protected int selectedTabIndex;
    private RadioGroup tabRadioGroup;
    private ViewPager viewPager;
    private QzoneFriendVideoViewController$AlbumTabFragmentAdapter tabPagerAdapter;
    /**
     * Counter starting at 1 and raised whenever data may have changed; fragments receive it
     * through canRefresh and decide from it whether to reload.
     */
    private long dataVersion;
    public boolean needRefresh;
    private boolean needRefreshOnResume;
    private String selfVideoTitle;
    private String friendPhotoTitle;
    /**
     * These three arrays are static, so all instances share them and each call of initTabs
     * overwrites them; index i of each array belongs to tab i.
     */
    private static String[] tabTitles;
    private static int[] tabIconsNormal;
    private static int[] tabIconsSelected;
    public static final int REQUEST_PHOTO_CHANGED = 0;
    public static final String KEY_NEED_FINISH_ITSELF = "isNeedFinishItself";
    public static final int REQUEST_OPEN_INTELLIGENT_TAB = 1;
    public static final String KEY_OPEN_INTELLIGENT_TAB = "isOpenIntelligentTab";
    public static final int REQUEST_ALBUM_EDIT = 2;
    public static final int REQUEST_FINISH_ITSELF = 3;
    protected ViewGroup contentContainer;
    private ViewGroup scrollContainer;
    protected TextView headerButton;
    protected int topMarginSmall;
    protected int topMarginLarge;
    protected int notchPaddingBase;
    int titleBarHeight;
    protected TextView titleText;
    protected TextView subtitleText;
    protected LinearLayout bottomBar;
    /**
     * In this class it is used only as the pager's offscreen page limit.
     */
    private static final int TAB_COUNT = 3;
    ImageView arrowImage;
    RotateAnimation arrowOpenAnimation;
    RotateAnimation arrowCloseAnimation;
    private boolean showBadge;
    protected View.OnClickListener clickListener;
    private AlbumInfoPanel photoListView;
    public SystemBarCompact systemBarCompact;
    private View statusBarMask;
    private Animation animation;
    private Animation fadeOutAnimation;
    private Animation.AnimationListener animationListener;
    private RelativeLayout titleBar;
    private boolean showAdvanceTab;
    private Long ownerUin;
    protected TextView hintText;
    private TimelineReporter timeLineHelper;
    protected ProgressBar progressBar;
    QbossAdvDesc advDesc;
    /**
     * Bundle key under which onSaveState stores currentTabIndex and onRestoreState reads it back.
     */
    public static String KEY_PRE_SELECTED_TAB_INDEX = "ALBUM_KEY_PRE_SELECTED_TAB_INDEX";
    private int pendingIndex;
    private ViewGroup rootView;

    /**
     * Static accessors that hand private state to code outside the class; each reads the field, or
     * calls the private method, at the moment of the call.
     */
    public static int getPendingIndex(QzoneFriendVideoViewController controller) {
        return controller.pendingIndex;
    }

    public static ViewPager getViewPager(QzoneFriendVideoViewController controller) {
        return controller.viewPager;
    }

    public static RadioGroup getTabRadioGroup(QzoneFriendVideoViewController controller) {
        return controller.tabRadioGroup;
    }

    public static RelativeLayout getTitleBar(QzoneFriendVideoViewController controller) {
        return controller.titleBar;
    }

    public static AlbumInfoPanel getPhotoListView(QzoneFriendVideoViewController controller) {
        return controller.photoListView;
    }

    public static String getSelfVideoTitle(QzoneFriendVideoViewController controller) {
        return controller.selfVideoTitle;
    }

    /**
     * Delegates to refreshTabColors; checkIndex picks which tab is drawn as selected.
     */
    public static void updateTabColors(QzoneFriendVideoViewController controller, int checkIndex) {
        controller.refreshTabColors(checkIndex);
    }

    public static boolean canRefresh(QzoneFriendVideoViewController controller) {
        return controller.canRefreshCurrent();
    }

    public static String getFriendPhotoTitle(QzoneFriendVideoViewController controller) {
        return controller.friendPhotoTitle;
    }

    /**
     * Sets the defaults that hold before onCreate: tab 0 as the current and last index,
     * dataVersion 1 and both refresh flags off. It also creates the animation and click listeners
     * bound to this controller, so clickListener exists before initHeaderButton attaches it.
     */
    public QzoneFriendVideoViewController(Activity context) {
        super(context);
        this.logTag = "QzonePersonalAlbumViewController";
        this.className = getClass().getSimpleName();
        this.currentTabIndex = TAB_INDEX_SELF_VIDEO;
        this.fragments = new ArrayList();
        this.lastTabIndex = TAB_INDEX_SELF_VIDEO;
        this.dataVersion = 1L;
        this.needRefresh = false;
        this.needRefreshOnResume = false;
        this.showAdvanceTab = false;
        this.animationListener = new VideoViewAnimationEndListener(this);
        this.clickListener = new VideoViewClickListener(this);
    }

    @Override
    public void onCreate(Activity activity) {
        // Binds the launch intent to the factory first; later steps in this method call the same
        // factory, and onActivityCreated receives the intent again at the end.
        AlbumIntentFactory.getInstance().bindIntent(getLaunchIntent());
        LogUtil.debug("QzonePersonalAlbumViewController", "onShellActivityCreate");
        // setContentView here is this class's override, which nests the inflated layout inside a
        // shell view; rootView, contentContainer and scrollContainer exist only after this call.
        setContentView(inflateRootView(activity, 2130904031));
        AlbumManager.getInstance().attach();
        // The order matters. initIntentData sets the two titles and selectedTabIndex; initTabs
        // copies the titles into tabTitles and fills fragments; initViews then needs both for the
        // adapter and the radio buttons.
        initIntentData();
        initTabs();
        initViews();
        onShellStart();
        // Set after initViews, so whatever value the initial radio click left here, onCreate ends
        // with selectedTabIndex as the current tab.
        this.currentTabIndex = this.selectedTabIndex;
        this.needRefreshOnResume = false;
        AlbumIntentFactory.getInstance().onActivityCreated(activity, getLaunchIntent());
        // The same colour goes to the three shell containers that setContentView found.
        this.contentContainer.setBackgroundColor(-1);
        this.rootView.setBackgroundColor(-1);
        this.scrollContainer.setBackgroundColor(-1);
    }

    protected View initTitleText() {
        // Stores the title view from findViewById, but the colour is applied to a different view
        // looked up on the activity; it uses the same colour resource as the header button and the
        // tab labels.
        this.titleText = (TextView) findViewById(2131428056);
        ((TextView) this.activity.findViewById(2131432100)).setTextColor(this.activity.getResources().getColor(2131558435));
        return this.titleText;
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Teardown mirrors onCreate: it detaches from AlbumManager, and onShellStop pairs with the
        // onShellStart call made there.
        AlbumManager.getInstance().detach();
        onShellStop();
        // Each fragment is released before the list is dropped. Because fragments becomes null, no
        // method that indexes it may run after onDestroy.
        for (int i = 0; i < this.fragments.size(); i += 1) {
            ((AlbumBaseTabFragment) this.fragments.get(i)).release();
        }
        this.fragments = null;
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // The window flag is added on every resume, but the status-bar helper is built only once
        // and then reused.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            activity.getWindow().addFlags(67108864);
            if (this.systemBarCompact == null) {
                this.systemBarCompact = new SystemBarCompact(activity, true, activity.getResources().getColor(2131559127));
                this.systemBarCompact.setStatusBarDrawable(getResources().getDrawable(2130840274));
                this.systemBarCompact.init();
            }
        }
    }

    @Override
    public void onSaveState(Activity activity, Bundle outState) {
        super.onSaveState(activity, outState);
        // A null bundle is skipped; otherwise the shown tab is stored so onRestoreState can switch
        // back to it.
        if (outState != null) {
            outState.putInt(KEY_PRE_SELECTED_TAB_INDEX, this.currentTabIndex);
        }
    }

    public void onFragmentDeselected(boolean shouldCloseSlide) {
        // Notifies only the fragment at currentTabIndex that it lost selection.
        if (this.fragments.get(this.currentTabIndex) != null) {
            ((AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex)).onDeselected();
        }
    }

    @Override
    public void onRestoreState(Activity activity, Bundle bundle) {
        super.onRestoreState(activity, bundle);
        if (bundle != null) {
            // Falls back to selectedTabIndex when nothing was saved. Example: saved 1 and current
            // 0, so button 1 is clicked, which checks it and fires the radio group's listener. If
            // the saved index equals the current one, or no button exists at that index, nothing
            // happens.
            int preTabIndex = bundle.getInt(KEY_PRE_SELECTED_TAB_INDEX, this.selectedTabIndex);
            if (this.tabRadioGroup != null && this.tabRadioGroup.getChildAt(preTabIndex) != null && preTabIndex != this.currentTabIndex) {
                ((RadioButton) this.tabRadioGroup.getChildAt(preTabIndex)).performClick();
            }
        }
    }

    /**
     * Builds the real content view: the given layout goes into the shell's root below
     * contentContainer and fills the remaining space.
     */
    public void setContentView(View layout) {
        View publicView = LayoutInflater.from(this.activity).inflate(2130904086, null);
        this.rootView = (ViewGroup) publicView.findViewById(2131428360);
        this.contentContainer = (ViewGroup) publicView.findViewById(2131432117);
        this.scrollContainer = (ViewGroup) publicView.findViewById(2131432490);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(3, 2131432117);
        this.rootView.addView(layout, layoutParams);
        // In immersive mode the header is pushed down 25dp, and a view as wide as the screen and
        // as tall as the status bar is pinned to the top of the root.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) this.contentContainer.getLayoutParams();
            contentParams.setMargins(0, ViewUtils.dipToPx(25.0f), 0, 0);
        }
        // If building the mask fails, the error is logged and the screen goes on without it; the
        // root still becomes the content view.
        try {
            if (ImmersiveUtils.isSupporImmersive() == 1) {
                this.statusBarMask = new View(BaseApplication.getContext());
                int width = ViewUtils.getScreenWidth();
                int height = ImmersiveUtils.getStatusBarHeight(BaseApplication.getContext());
                RelativeLayout.LayoutParams statusBarparams = new RelativeLayout.LayoutParams(width, height);
                statusBarparams.addRule(10);
                this.statusBarMask.setLayoutParams(statusBarparams);
                this.statusBarMask.setBackgroundColor(getResources().getColor(2131558412));
                this.rootView.addView(this.statusBarMask);
            }
        } catch (Exception e) {
            QZLog.e("QzonePersonalAlbumViewController", "set statusBar mask exception.", e);
        }
        this.activity.setContentView(this.rootView);
        // Clears the window background, so only the root view's own background shows.
        this.activity.getWindow().setBackgroundDrawable(null);
    }

    public Pair handleKeyEvent(Activity activity, int keyCode, KeyEvent event) {
        boolean consumed = false;
        // The pair (false, true) is returned only for a non-repeated event with key code 4 while
        // the factory has a photo fragment for this activity and the first tab fragment reports
        // ready; isFirstFragmentEnabled is evaluated only when the earlier checks pass. Every
        // other event yields (true, false).
        if (keyCode != 4 || event.getRepeatCount() != 0 || AlbumIntentFactory.getInstance().getPhotoFragment(activity) == null || !isFirstFragmentEnabled()) {
            return new Pair(Boolean.valueOf(true), Boolean.valueOf(false));
        }
        consumed = true;
        return new Pair(Boolean.valueOf(false), Boolean.valueOf(consumed));
    }

    private void initIntentData() {
        Intent intent = getLaunchIntent();
        // Without a launch intent the titles stay null, selectedTabIndex keeps its default of 0,
        // and ownerUin stays null.
        if (intent != null) {
            this.selfVideoTitle = getStringRes(2131495049);
            this.friendPhotoTitle = getStringRes(2131495050);
            this.selectedTabIndex = intent.getIntExtra(KEY_SELECTED_TAB, TAB_INDEX_SELF_VIDEO);
            this.ownerUin = AlbumIntentFactory.getInstance().parseOwnerUin(this.activity, intent);
            this.showAdvanceTab = AlbumIntentFactory.getInstance().parseShowAdvance(this.activity, intent);
        }
    }

    @TargetApi(11)
    private void initTabs() {
        // The titles come from initIntentData, so that method must run first; tab i's title and
        // icons sit at index i.
        tabTitles = new String[]{this.selfVideoTitle, this.friendPhotoTitle};
        tabIconsNormal = new int[]{2130840701, 2130840588};
        tabIconsSelected = new int[]{2130840702, 2130840589};
        // Both tabs use the same fragment type and differ only in that the second shows a footer.
        // List order fixes page order, 0 then 1.
        AlbumVideoTabFragment album1 = new AlbumVideoTabFragment();
        album1.setShowHeader(false);
        this.fragments.add(album1);
        AlbumVideoTabFragment album2 = new AlbumVideoTabFragment();
        album2.setShowHeader(false);
        album2.setShowFooter(true);
        this.fragments.add(album2);
        // Pixel sizes are read here so that adjustForNotch, posted later from initHeader, finds
        // them ready.
        loadDimensions();
    }

    private void loadAdvDesc() {
        // Fetches the description on a background handler thread and stores it in advDesc, so the
        // field stays null until the posted task has run.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
            public void run() {
                QzoneFriendVideoViewController.this.advDesc = QzoneQbossService.getInstance().getDesc(LoginData.getInstance().getUin(), 2657);
            }
        });
    }

    private void initViews() {
        // The adapter reads fragments live, so initTabs must already have filled the list.
        this.tabRadioGroup = (RadioGroup) findViewById(2131432114);
        this.viewPager = (ViewPager) findViewById(2131432170);
        this.tabPagerAdapter = new QzoneFriendVideoViewController$AlbumTabFragmentAdapter(this, this.activity.getFragmentManager());
        this.viewPager.setAdapter(this.tabPagerAdapter);
        // A limit of TAB_COUNT is larger than the two pages built, so every page stays resident
        // instead of being recreated on a swipe.
        this.viewPager.setOffscreenPageLimit(TAB_COUNT);
        initHeader();
        initTabRadioGroup();
        // onInitFinished is an empty hook in this class and runs after the header and tabs are
        // wired.
        onInitFinished();
    }

    private void initHeader() {
        // Runs once: headerButton stays null until initHeaderButton sets it further down.
        if (this.headerButton == null) {
            this.contentContainer = (ViewGroup) findViewById(2131432117);
            this.bottomBar = (LinearLayout) findViewById(2131432514);
            if (this.contentContainer != null) {
                // Posted rather than called directly, so it runs after the current UI-thread work,
                // when the container has layout params to adjust.
                this.contentContainer.post(new Runnable() {
                    public void run() {
                        QzoneFriendVideoViewController.this.adjustForNotch();
                    }
                });
            }
            // Hides the bottom bar and wraps the container in an AlbumInfoPanel that
            // onSelectPhotos later updates.
            setHeaderView(this.contentContainer, this.bottomBar);
            resetLayerType(this.contentContainer);
            initHeaderButton();
            initTitleText();
            initSubtitle();
            // updateHeaderTitle writes to headerButton, so it has to come after initHeaderButton.
            updateHeaderTitle(getLaunchIntent());
        }
    }

    protected void setHeaderView(View headerView, View bottomBar) {
        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
        setAlbumView(headerView);
    }

    protected void loadDimensions() {
        this.topMarginSmall = getResources().getDimensionPixelSize(2131296290);
        this.topMarginLarge = getResources().getDimensionPixelSize(2131296289);
        this.titleBarHeight = getResources().getDimensionPixelSize(2131296286);
        this.notchPaddingBase = getResources().getDimensionPixelSize(2131296288);
    }

    protected void adjustForNotch() {
        int height = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
        QZLog.d("QzonePersonalAlbumViewController", 2, new Object[]{"notchHeight:", Integer.valueOf(height)});
        // A notch height of zero leaves the layout untouched. Example: notch 80px and container
        // height 120px give the container a topMargin of 80 and a yoffset of 200, and the scroll
        // container becomes 200px tall.
        if (height != 0) {
            int reducedHeight = height - this.notchPaddingBase;
            int yoffset = 0;
            ViewGroup.MarginLayoutParams lp;
            if (this.contentContainer != null) {
                lp = (ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams();
                lp.topMargin = height;
                yoffset = lp.height + height;
                this.contentContainer.setLayoutParams(lp);
            }
            if (this.scrollContainer != null) {
                lp = (ViewGroup.MarginLayoutParams) this.scrollContainer.getLayoutParams();
                // yoffset is still 0 when the container was missing, and then the title bar height
                // plus the notch is used; for example 96 + 80 = 176.
                if (yoffset == 0) {
                    yoffset = this.titleBarHeight + height;
                }
                lp.height = yoffset;
                this.scrollContainer.setLayoutParams(lp);
            }
        }
    }

    protected View initHeaderButton() {
        this.headerButton = (TextView) findViewById(2131427928);
        // clickListener is built in the constructor, so it is ready here.
        this.headerButton.setOnClickListener(this.clickListener);
        resetLayerType(this.headerButton);
        this.headerButton.setTextColor(this.activity.getResources().getColor(2131558435));
        this.headerButton.setBackgroundResource(2130840519);
        return this.headerButton;
    }

    public void setAlbumView(View listView) {
        if (listView != null) {
            this.photoListView = new AlbumInfoPanel(listView, this.activity);
        }
    }

    private void updateHeaderTitle(Intent intent) {
        // Sets a fixed string resource rather than a value from the intent, and only when the
        // launch intent carries extras.
        if (this.headerButton != null && (this.headerButton instanceof TextView) && intent != null && intent.getExtras() != null) {
            this.headerButton.setText(getStringRes(2131495722));
        }
    }

    protected View initSubtitle() {
        this.subtitleText = (TextView) findViewById(2131428064);
        resetLayerType(this.subtitleText);
        return this.subtitleText;
    }

    /**
     * On API levels above 10 this drops any layer so the view draws directly; null views and older
     * levels are skipped.
     */
    public static void resetLayerType(View v) {
        if (v != null && Build.VERSION.SDK_INT > 10) {
            v.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    private void initTabRadioGroup() {
        // Children are rebuilt from tabTitles on each call, so the titles must be set before this
        // runs.
        if (this.tabRadioGroup == null) {
            this.tabRadioGroup = (RadioGroup) findViewById(2131432114);
        }
        this.tabRadioGroup.removeAllViews();
        for (int i = 0; i < tabTitles.length; i += 1) {
            RadioButton tab = new RadioButton(this.activity);
            // Button ids equal the loop index, so each button's id matches its tab index.
            tab.setId(i);
            tab.setButtonDrawable(null);
            if (Build.VERSION.SDK_INT <= 19) {
                // Older platforms keep the default button drawable, so clear the private field as well.
                try {
                    Field mButtonDrawable = tab.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                    mButtonDrawable.setAccessible(true);
                    mButtonDrawable.set(tab, null);
                } catch (Exception e) {
                    QZLog.e("crash", "", e);
                }
            }
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColor(2131558435));
            tab.setTextSize(10.0f);
            tab.setPadding(0, ViewUtils.dp2px(30.0f), 0, 0);
            // Width 0 with weight 1 splits the group's width evenly among the buttons.
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            param.weight = 1.0f;
            tab.setLayoutParams(param);
            this.tabRadioGroup.addView(tab);
        }
        // Listeners are attached before the click below, so the initial selection reaches them.
        setListeners();
        ((RadioButton) this.tabRadioGroup.getChildAt(this.selectedTabIndex)).performClick();
        // The badge view is shown only when showBadge is set and the unread count is positive;
        // otherwise its visibility is left as the layout has it.
        if (this.showBadge && QZoneFeedAlertService.getInstance().getUnreadCount(19) > 0) {
            findViewById(2131432113).setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        // Looks up the pager by a different id only when initViews did not already find it.
        if (this.viewPager == null) {
            this.viewPager = (ViewPager) findViewById(2131432115);
        }
        this.viewPager.setOnPageChangeListener(new VideoTabPageChangeListener(this));
        this.tabRadioGroup.setOnCheckedChangeListener(new VideoTabCheckedListener(this));
    }

    /**
     * Colours the two labels and the two icon views by checkIndex. Example: checkIndex 1 gives
     * button 0 the "#FF000000" colour and tabIconsNormal[0], and gives button 1 "#12B7F5" and
     * tabIconsSelected[1]. An index outside 0..1 draws both tabs as unselected.
     */
    private void refreshTabColors(int checkIndex) {
        ((RadioButton) this.tabRadioGroup.getChildAt(TAB_INDEX_SELF_VIDEO)).setTextColor(checkIndex == 0 ? Color.parseColor("#12B7F5") : Color.parseColor("#FF000000"));
        ((RadioButton) this.tabRadioGroup.getChildAt(TAB_INDEX_FRIEND_PHOTO)).setTextColor(checkIndex == TAB_INDEX_FRIEND_PHOTO ? Color.parseColor("#12B7F5") : Color.parseColor("#FF000000"));
        ((ImageView) findViewById(2131432168)).setImageResource(checkIndex == 0 ? tabIconsSelected[TAB_INDEX_SELF_VIDEO] : tabIconsNormal[TAB_INDEX_SELF_VIDEO]);
        ((ImageView) findViewById(2131432169)).setImageResource(checkIndex == TAB_INDEX_FRIEND_PHOTO ? tabIconsSelected[TAB_INDEX_FRIEND_PHOTO] : tabIconsNormal[TAB_INDEX_FRIEND_PHOTO]);
    }

    private void setFragmentFlag(boolean shouldFlag) {
        // Writes listRefreshEnabled only when the first fragment is an AlbumListTabFragment; for
        // any other fragment type nothing changes.
        Fragment fragment = (Fragment) this.fragments.get(TAB_INDEX_SELF_VIDEO);
        if (fragment instanceof AlbumListTabFragment) {
            ((AlbumListTabFragment) fragment).listRefreshEnabled = shouldFlag;
        }
    }

    private boolean isFirstFragmentEnabled() {
        return ((AlbumListTabFragment) this.fragments.get(TAB_INDEX_SELF_VIDEO)).isReady();
    }

    protected void onAddAlbumClick() {
        setFragmentFlag(false);
        AlbumIntentFactory.getInstance().openAddAlbum(this.activity);
        // Maps the refer type to an event name. Example: a refer extra of "mqqSetting" gives
        // "qzone_album_list", so what becomes "qzone_album_list_add_album". With no refer extra,
        // what stays empty and is reported that way.
        String refer = getReferType();
        String what = "";
        if (!TextUtils.isEmpty(refer)) {
            if (refer.equals("qzone_album_banner")) {
                what = "qzone_album_banner_add_album";
            } else if (refer.equals("qzone_album_list")) {
                what = "qzone_album_list_add_album";
            } else {
                what = "qzone_album_other_add_album";
            }
        }
        QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), what);
        // The three click handlers report the same first two codes, each with its own third code:
        // 19, 20 or 21.
        AlbumEnvCommon.getInstance().reportEvent("326", "1", "19");
    }

    protected void onUploadClick() {
        AlbumIntentFactory.getInstance().openUpload(this.activity);
        AlbumEnvCommon.getInstance().reportEvent("326", "1", "20");
    }

    protected void onAlbumManageClick() {
        setFragmentFlag(false);
        AlbumIntentFactory.getInstance().openAlbumManage(this.activity);
        AlbumEnvCommon.getInstance().reportEvent("326", "1", "21");
    }

    protected void openSkinStore() {
        WebLauncher.open("https://h5.photos.example/albumSkinStore/index", getActivity(), null);
    }

    protected void onPreShow() {
    }

    public void scrollToSyncTime(int selectResult, int lastVisibleItemPosition, int totalItemCount) {
        // Acts only when the current tab's fragment is an AlbumRecentTabFragment with a non-empty
        // adapter. The index is clamped into 0..count-1; for example, with a count of 10,
        // selectResult 15 becomes 9 and -3 becomes 0.
        AlbumBaseTabFragment fragment = (AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex);
        if (fragment instanceof AlbumRecentTabFragment) {
            BaseAdapter adapter = fragment.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                if (selectResult >= adapter.getCount()) {
                    selectResult = adapter.getCount() - 1;
                }
                if (selectResult < 0) {
                    selectResult = TAB_INDEX_SELF_VIDEO;
                }
                // Scrolls the timeline to the item's upload time only when the item, its cacheData
                // and timeLineHelper all exist; a null item is logged instead.
                if (adapter.getItem(selectResult) != null) {
                    PhotoItem photoItem = (PhotoItem) adapter.getItem(selectResult);
                    if (photoItem != null && photoItem.cacheData != null && this.timeLineHelper != null) {
                        this.timeLineHelper.scrollToTime(photoItem.cacheData.uploadtime);
                        return;
                    }
                    return;
                }
                QZLog.d("recentPhotoTimeLine", 1, new Object[]{"syncTimeLineSelection getBaseAdapter().getItem(syncTime) == null || ((PhotoCacheData[])getBaseAdapter().getItem(syncTime))[0] == null and syncTime = ", Integer.valueOf(selectResult)});
            }
        }
    }

    public TimelineReporter getTimeLineHelper() {
        return this.timeLineHelper;
    }

    public void onViewSelected(View view, int position) {
    }

    public final boolean isProgressShowing() {
        return this.progressBar != null && this.progressBar.getVisibility() == View.VISIBLE;
    }

    public boolean onBackPressed() {
        // Finishes the activity and still returns false.
        this.activity.finish();
        return false;
    }

    protected void onSelectPhotos(int[] selectPhotoCounts) {
        // The counts are applied to the panel for the current tab; before initHeader has created
        // the panel, nothing happens.
        if (this.photoListView != null) {
            this.photoListView.setAlbumCounts(selectPhotoCounts, this.currentTabIndex);
        }
    }

    protected void onInitFinished() {
    }

    /**
     * Shows the option area and sizes the arrow by tab: 20dp wide with a 14dp right margin on tab
     * 0, and 28dp with 4dp on any other tab. On tab 1 it also creates timeLineHelper once, if the
     * current fragment is an AlbumRecentTabFragment. Any exception is logged, and the views stay
     * as far as setup had reached.
     */
    private void initRightView() {
        try {
            View optionView = this.activity.findViewById(2131432497);
            optionView.setVisibility(View.VISIBLE);
            this.arrowImage = (ImageView) this.activity.findViewById(2131428065);
            TextView headerView = (TextView) this.activity.findViewById(2131427928);
            RelativeLayout.LayoutParams lp;
            if (isSelfTab()) {
                this.arrowImage.getLayoutParams().width = ViewUtils.dipToPx(20.0f);
                lp = (RelativeLayout.LayoutParams) optionView.getLayoutParams();
                lp.rightMargin = ViewUtils.dipToPx(14.0f);
            } else if (isFriendTab()) {
                if (this.timeLineHelper == null && getCurrentPhotoFragment() != null) {
                    this.timeLineHelper = new TimelineReporter(this.activity, getCurrentPhotoFragment().getOwnerInfo(), getCurrentPhotoFragment(), this.ownerUin);
                    this.timeLineHelper.setTimelineItems(getCurrentPhotoFragment().timelineItems);
                }
                this.arrowImage.getLayoutParams().width = ViewUtils.dipToPx(28.0f);
                lp = (RelativeLayout.LayoutParams) optionView.getLayoutParams();
                lp.rightMargin = ViewUtils.dipToPx(4.0f);
            } else {
                this.arrowImage.getLayoutParams().width = ViewUtils.dipToPx(28.0f);
                lp = (RelativeLayout.LayoutParams) optionView.getLayoutParams();
                lp.rightMargin = ViewUtils.dipToPx(4.0f);
            }
            this.arrowImage.setMaxHeight((int) getResources().getDimension(2131296975));
            this.arrowImage.setVisibility(View.VISIBLE);
            this.arrowImage.setFocusable(true);
            // Tab 0 gets one description and any tab other than 0 or 1 gets another; tab 1 keeps
            // whatever it had.
            if (isSelfTab()) {
                this.arrowImage.setContentDescription(getResources().getString(2131495041));
            } else if (!isFriendTab()) {
                this.arrowImage.setContentDescription(getResources().getString(2131495038));
            }
            updateTimeLineButton();
            resetLayerType(optionView);
        } catch (Exception e) {
            QZLog.e("QzonePersonalAlbumViewController", "initRightView ", e);
        }
    }

    private boolean isGuestMode() {
        // Guest means the logged-in uin differs from ownerUin. ownerUin is unboxed here, so it
        // must have been parsed from the intent before this is called.
        return AlbumEnvCommon.getInstance().getLoginUin() != this.ownerUin.longValue();
    }

    private AlbumRecentTabFragment getCurrentPhotoFragment() {
        // Returns null unless the current tab's fragment is an AlbumRecentTabFragment.
        return this.fragments.get(this.currentTabIndex) instanceof AlbumRecentTabFragment ? (AlbumRecentTabFragment) this.fragments.get(this.currentTabIndex) : null;
    }

    private void updateTimeLineButton() {
        // On tab 1 with the timeline option on for this viewer, the arrow is hidden. The timeline
        // is shown when the current fragment has items; with no items the timeline is hidden and
        // the arrow returns for the owner only. On other tabs the arrow shows and any timeline is
        // hidden.
        if (isFriendTab() && (isHostTimelineVisible() || isGuestTimelineVisible())) {
            this.arrowImage.setVisibility(View.GONE);
            if (this.timeLineHelper != null) {
                // timeLineHelper is non-null here only if initRightView created it, which it did
                // only while getCurrentPhotoFragment returned a fragment.
                if (getCurrentPhotoFragment().timelineItems != null && getCurrentPhotoFragment().timelineItems.size() > 0) {
                    this.timeLineHelper.setTimelineVisibility(View.VISIBLE);
                } else {
                    if (!isGuestMode()) {
                        this.arrowImage.setVisibility(View.VISIBLE);
                    }
                    this.timeLineHelper.setTimelineVisibility(8);
                }
            }
        } else {
            this.arrowImage.setVisibility(View.VISIBLE);
            if (this.timeLineHelper != null) {
                this.timeLineHelper.setTimelineVisibility(8);
            }
        }
    }

    private boolean isHostTimelineVisible() {
        // A config default of 1 means the button is on unless the setting says otherwise; through
        // isGuestMode, at most one of the host and guest checks can be true.
        return !isGuestMode() && QzoneConfig.getInstance().getConfig("QZoneSetting", "showTimelineButtonForHostInRecentPhotoTab", 1) == 1;
    }

    private boolean isGuestTimelineVisible() {
        return isGuestMode() && QzoneConfig.getInstance().getConfig("QZoneSetting", "showTimelineButtonForGuestInRecentPhotoTab", 1) == 1;
    }

    private boolean isSelfTab() {
        return this.currentTabIndex == 0;
    }

    private boolean isFriendTab() {
        return this.currentTabIndex == TAB_INDEX_FRIEND_PHOTO;
    }

    private void openPhotoSwitcher() {
        WebLauncher.open(QzoneConfig.getInstance().getConfig("H5Url", "LocalPhotoSwitcherUrl", "https://h5.photos.example/photo/recommemt?_wv=1027&_proxy=1"), getActivity(), null);
    }

    private void rotateArrowOpen() {
        // Each arrow animation is created on first use and reused after that. Fill-after holds the
        // arrow at -45 degrees after opening, and closing turns it from -45 back to 0; each turn
        // lasts 400ms around the arrow's centre.
        if (this.arrowOpenAnimation == null) {
            this.arrowOpenAnimation = new RotateAnimation(0.0f, -45.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            this.arrowOpenAnimation.setFillAfter(true);
            this.arrowOpenAnimation.setDuration(400);
        }
        this.arrowImage.startAnimation(this.arrowOpenAnimation);
    }

    private void rotateArrowClose() {
        if (this.arrowCloseAnimation == null) {
            this.arrowCloseAnimation = new RotateAnimation(-45.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            this.arrowCloseAnimation.setFillAfter(true);
            this.arrowCloseAnimation.setDuration(400);
        }
        this.arrowImage.startAnimation(this.arrowCloseAnimation);
    }

    private StateListDrawable createPressedDrawable(Drawable originalDrawable) {
        StateListDrawable stateList = new StateListDrawable();
        // The copy is mutated so that its alpha change does not reach other drawables sharing the
        // same constant state. It is added under the first state set; the empty set added last
        // matches any state and keeps the original, because a StateListDrawable uses the first set
        // that matches.
        Drawable pressedDrawable = originalDrawable.getConstantState().newDrawable().mutate();
        // Below API 21 the alpha of 66 out of 255 is baked into a new bitmap by applyAlpha; on
        // later levels setAlpha is applied directly.
        if (Build.VERSION.SDK_INT < 21) {
            pressedDrawable = applyAlpha(pressedDrawable, 66);
        } else {
            pressedDrawable.setAlpha(66);
        }
        stateList.addState(new int[]{16842919}, pressedDrawable);
        stateList.addState(new int[0], originalDrawable);
        return stateList;
    }

    private Drawable applyAlpha(Drawable drawable, int alpha) {
        // Only BitmapDrawables are redrawn, into an ARGB_8888 bitmap at their intrinsic size with
        // the paint alpha; any other drawable is returned unchanged, without the alpha.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint alphaPaint = new Paint();
            alphaPaint.setAlpha(alpha);
            canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), 0.0f, 0.0f, alphaPaint);
            return new BitmapDrawable(getResources(), bitmap);
        }
        return drawable;
    }

    /**
     * Reloads the current tab's fragment unconditionally, whatever dataVersion is.
     */
    public void refreshCurrent() {
        ((AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex)).refresh();
    }

    public void onFragmentSelected(boolean shouldCloseSlide) {
        // Exceptions from the fragment's onSelected are logged, not rethrown.
        try {
            AlbumBaseTabFragment fragment = (AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex);
            fragment.onSelected(fragment, shouldCloseSlide);
        } catch (Exception ex) {
            QZLog.e("QzonePersonalAlbumViewController", "onFragmentSelected exception.", ex);
        }
    }

    private boolean canRefreshCurrent() {
        // Passes the current dataVersion so the fragment can decide from it whether the data it
        // holds is stale.
        return ((AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex)).canRefresh(this.dataVersion);
    }

    public long getDataVersion() {
        return this.dataVersion;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes not listed, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PHOTO_CHANGED:
                case REQUEST_OPEN_INTELLIGENT_TAB:
                case REQUEST_ALBUM_EDIT /*2*/:
                    // The version is always bumped, and tabs reload later when canRefresh sees the
                    // new value. On tab 0 the fragment also reloads at once.
                    this.dataVersion += 1;
                    if (this.currentTabIndex == 0) {
                        ((AlbumBaseTabFragment) this.fragments.get(this.currentTabIndex)).refresh();
                        break;
                    }
                    break;
                case REQUEST_FINISH_ITSELF /*3*/:
                    // Finishes only when the result sets the isNeedFinishItself extra to true;
                    // this is the same string as KEY_NEED_FINISH_ITSELF.
                    if (data.getBooleanExtra("isNeedFinishItself", false)) {
                        this.activity.finish();
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onSkinChanged(EventWrapper event) {
        super.onSkinChanged(event);
        // Events are routed by source name and code. The listed codes raise dataVersion before
        // reloading the current tab, so that any later canRefresh call on another tab is passed
        // the new value. Unlisted codes and other sources do nothing beyond the superclass call.
        if ("WriteOperation".equals(event.getSourceName())) {
            switch (event.getWhat()) {
                case 8:
                case 11:
                case 34:
                case 45:
                    this.dataVersion += 1;
                    refreshCurrent();
                    return;
                default:
                    return;
            }
        } else if ("QzoneAlbum".equals(event.getSourceName())) {
            switch (event.getWhat()) {
                case 4:
                case 5:
                case 17:
                    this.dataVersion += 1;
                    refreshCurrent();
                    return;
                case 18:
                    Object obj = event.getParams();
                    // Code 18 carries per-tab counts as an int[] in its params; params of any
                    // other type are ignored.
                    if (obj instanceof int[]) {
                        onSelectPhotos((int[]) obj);
                        return;
                    }
                    return;
                case 1002:
                    this.dataVersion += 1;
                    refreshCurrent();
                    return;
                default:
                    return;
            }
        }
    }

    public String getReferType() {
        // Maps the refer extra: "getActiveFeeds" becomes qzone_album_banner, "mqqSetting" becomes
        // qzone_album_list, and any other non-empty value becomes qzone_album_other. A missing
        // intent or an empty refer gives "".
        String refErType = "";
        Intent intent = getLaunchIntent();
        if (intent != null) {
            String refer = intent.getStringExtra("refer");
            if (!TextUtils.isEmpty(refer)) {
                if (refer.equals("getActiveFeeds")) {
                    refErType = "qzone_album_banner";
                } else if (refer.equals("mqqSetting")) {
                    refErType = "qzone_album_list";
                } else {
                    refErType = "qzone_album_other";
                }
            }
        }
        return refErType;
    }

    private View inflateRootView(Activity activity, int resourceId) {
        // A null activity is logged and yields null instead of a view.
        if (activity != null) {
            return LayoutInflater.from(activity).inflate(resourceId, null);
        }
        QZLog.e("QzonePersonalAlbumViewController", "initRootView activity null");
        return null;
    }

    protected void onShellStart() {
        // Paired with onShellStop: onCreate calls this method and onDestroy calls the other.
        AlbumIntentFactory.getInstance().onStartPage(this.activity);
    }

    protected void onShellStop() {
        AlbumIntentFactory.getInstance().onStopPage(this.activity);
    }
}
