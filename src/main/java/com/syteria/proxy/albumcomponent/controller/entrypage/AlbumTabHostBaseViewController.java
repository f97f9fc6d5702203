/*
 * Drives a three-tab album entry page: a radio-button tab strip over a ViewPager whose pages are
 * the views of three tab fragments, under a shared title bar, with an optional dropdown panel.
 * onShellActivityCreate fixes the order: wrap the content view in the shell layout, read titles
 * and the starting tab from the launch intent, create the fragments, then build the tab strip,
 * pager and listeners before the subclass setup hook runs. The fragments list, currentTabIndex and
 * loadVersion are shared state; the current fragment is stamped with loadVersion and later checked
 * against it. The dropdown panel is inflated from a ViewStub only on its first toggle, and only
 * subclasses that enable the dropdown get its arrow. Static accessors let code outside the class
 * read private fields and run private methods.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.util.QZLog;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.lang.reflect.Field;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AlbumInfoPanel;
import unnamed.TabAnimationListener;
import unnamed.AlbumTabHostFirstButtonListener;
import unnamed.AlbumTabHostSecondButtonListener;
import unnamed.AlbumTabPageChangeListener;
import unnamed.AlbumTabSelectionListener;
import unnamed.AlbumTabRdmReportClickListener;
import unnamed.AlbumTabHostActionClickListener;
import unnamed.AlbumTabHostNoOpClickListener;
import unnamed.AlbumTabHostTouchListener;
import unnamed.AlbumTabHostThirdButtonListener;
import unnamed.AlbumTabHostFourthButtonListener;

public abstract class AlbumTabHostBaseViewController extends AlbumBaseViewController implements View.OnClickListener {
    private final String logTag2 = "AlbumTabHostBaseViewController";

    // 左边Tab栏
    protected TextView leftTabView;
    // 中间Tab栏
    protected TextView middleTabView;
    // 右边Tab栏
    protected TextView rightTabView;

    /**
     * 相册页面顶部的ImageView，用于选中项标识
     */
    private ImageView tabIndicator;

    // Tab容器
    protected ViewGroup tabContainer;

    // 下拉面板
    private RelativeLayout dropdownPanel;

    // 下拉列表切换动画
    private Animation slideOutAnimation;
    private Animation slideInAnimation;

    private RadioGroup tabRadioGroup;

    protected LinearLayout tabBarLayout;

    protected ProgressBar loadingBar;

    private AlbumInfoPanel titleBarPanel;

    public boolean optionAvailable;

    public boolean optionEnabled;

    private String leftTabTitle;
    private String middleTabTitle;
    private String rightTabTitle;

    public ArrayList fragments;
    /**
     * Indexes fragments. It is saved with instance state and compared against on restore.
     */
    public int currentTabIndex;
    public int pendingTabIndex;
    /**
     * The starting tab from the intent extra key_selected_tab, 0 when the extra is absent. It
     * indexes both the radio buttons and fragments, so it must be 0 to 2.
     */
    protected int selectedTabIndex;
    /**
     * Starts at 1. refreshCurrentFragment and syncCurrentFragment stamp it onto the current
     * fragment, and isCurrentFragmentReady checks it.
     */
    public long loadVersion;

    /**
     * Public and not final; this is the bundle key under which currentTabIndex is saved.
     */
    public static String KEY_PRE_SELECTED_TAB_INDEX = "ALBUM_KEY_PRE_SELECTED_TAB_INDEX";

    private ViewPager viewPager;

    private AlbumTabFragmentAdapter fragmentAdapter;

    /**
     * Static, so it holds the titles of the most recently created controller and is shared by
     * every instance. Its length of 3 sets both the tab width and the radio button count.
     */
    private static String[] tabTitles;

    /**
     * Stays false until the first toggleDropdownPanel inflates the ViewStub; onShellActivityCreate
     * resets it to false.
     */
    private boolean dropdownInitialized;

    private LinearLayout dropdownLayout;

    public SystemBarCompact systemBarCompact;

    ImageView arrowImage;

    RotateAnimation rotateOpenAnimation;
    RotateAnimation rotateCloseAnimation;

    public String className;

    /**
     * Screen width in pixels divided by the tab count, used for the indicator and for each radio
     * button.
     */
    private int tabWidth;


    private ViewGroup rootLayout;

    private Animation.AnimationListener animationListener;

    protected View.OnClickListener leftTabClickListener;

    // 供监听器类访问内部状态
    public static int getTabWidth(AlbumTabHostBaseViewController controller) {
        return controller.tabWidth;
    }

    public static ViewPager getViewPager(AlbumTabHostBaseViewController controller) {
        return controller.viewPager;
    }

    public static ImageView getTabIndicator(AlbumTabHostBaseViewController controller) {
        return controller.tabIndicator;
    }

    public static RadioGroup getTabRadioGroup(AlbumTabHostBaseViewController controller) {
        return controller.tabRadioGroup;
    }

    public static RelativeLayout getDropdownPanel(AlbumTabHostBaseViewController controller) {
        return controller.dropdownPanel;
    }

    public static AlbumInfoPanel getTitleBarPanel(AlbumTabHostBaseViewController controller) {
        return controller.titleBarPanel;
    }

    public static String getLeftTabTitle(AlbumTabHostBaseViewController controller) {
        return controller.leftTabTitle;
    }

    public static void requestToggleDropdownPanel(AlbumTabHostBaseViewController controller) {
        controller.toggleDropdownPanel();
    }

    public static boolean checkCurrentFragmentReady(AlbumTabHostBaseViewController controller) {
        return controller.isCurrentFragmentReady();
    }

    public static String getMiddleTabTitle(AlbumTabHostBaseViewController controller) {
        return controller.middleTabTitle;
    }

    public static void requestHideDropdownPanel(AlbumTabHostBaseViewController controller) {
        controller.hideDropdownPanel();
    }

    public static String getRightTabTitle(AlbumTabHostBaseViewController controller) {
        return controller.rightTabTitle;
    }
    
    public AlbumTabHostBaseViewController(Activity activity) {
        super(activity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Simple name of the runtime subclass, not of this base class.
        this.className = getClass().getSimpleName();
        this.currentTabIndex = 0;
        this.fragments = new ArrayList();
        this.pendingTabIndex = 0;
        this.loadVersion = 1;
        this.animationListener = new TabAnimationListener(this);
        this.leftTabClickListener = new AlbumTabRdmReportClickListener(this);
    }

    @Override
    public void onShellActivityCreate(Activity activity) {
        AlbumEnvEntryPageSection.getInstance().onCreateBegin();

        FLog.debug("AlbumTabHostBaseViewController", "onShellActivityCreate");
        View rootView = initRootView(activity, 2130970627);

        // This must run first: initViews and later steps find views through the activity, which
        // has nothing to find until setContentView has run.
        setupContentView(rootView);
        // Titles must be read before initFragments copies them into tabTitles, whose length
        // initViews divides into the screen width.
        initTabTitles();
        initFragments();
        this.initViews();
        this.onSetupViews();
        // currentTabIndex takes the intent's starting tab here, overwriting any value set during
        // view setup. syncCurrentFragment then stamps that fragment with loadVersion.
        this.currentTabIndex = this.selectedTabIndex;
        this.dropdownInitialized = false;
        this.syncCurrentFragment();

        AlbumEnvEntryPageSection.getInstance().onCreateEnd();
    }

    @Override
    public void onShellStop(Activity activity) {
        // Stopping releases resources through the subclass hook; onShellActivityStart in this
        // class does not rebuild them.
        onReleaseResources();
    }

    @Override
    public void onShellActivityStart(Activity activity) {
        super.onShellActivityStart(activity);

        // With immersive support the status bar becomes translucent. The SystemBarCompact is
        // created once and kept across later starts.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (systemBarCompact == null) {
                systemBarCompact = new SystemBarCompact(activity, true, activity.getResources().getColor(2131494097));
                systemBarCompact.setStatusBarDrawable(getAppResources().getDrawable(2130841959));
                systemBarCompact.init();
            }
        }
    }

    @Override
    public void onShellSaveInstanceState(Activity activity, Bundle outState) {
        super.onShellSaveInstanceState(activity, outState);
        if (outState != null) {
            outState.putInt(KEY_PRE_SELECTED_TAB_INDEX, currentTabIndex);
        }
    }

    @Override
    public void onShellRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        super.onShellRestoreInstanceState(activity, savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to selectedTabIndex when nothing was saved. The click is skipped when the
            // index has no button or is already current. For example, with 2 saved, 0 current and
            // three buttons, button 2's performClick checks it and fires the selection listener
            // bound in bindListeners.
            int tabIndex = savedInstanceState.getInt(KEY_PRE_SELECTED_TAB_INDEX, selectedTabIndex);
            if (tabRadioGroup != null && tabRadioGroup.getChildAt(tabIndex) != null && tabIndex != currentTabIndex)
                ((RadioButton) tabRadioGroup.getChildAt(tabIndex)).performClick();
        }
    }

    public void setupContentView(View contentView) {
        // Inflates the shell layout and adds the content view to rootLayout with a rule placing it
        // below the tab container, then makes rootLayout the activity's content.
        View contentParent = LayoutInflater.from(activity).inflate(2130970667, null);
        rootLayout = ((ViewGroup) contentParent.findViewById(2131363770));
        tabContainer = (ViewGroup) contentParent.findViewById(2131370994);

        // fitsSystemWindows is set on the shell, the content and rootLayout only with immersive
        // support on API 14 or later.
        if (ImmersiveUtils.isSupporImmersive() == 1 && Build.VERSION.SDK_INT >= 14) {
            contentParent.setFitsSystemWindows(true);
            contentView.setFitsSystemWindows(true);
            rootLayout.setFitsSystemWindows(true);
        }

        final RelativeLayout.LayoutParams contentLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        contentLayout.addRule(RelativeLayout.BELOW, 2131370994);
        rootLayout.addView(contentView, contentLayout);
        activity.setContentView(rootLayout);

        activity.getWindow().setBackgroundDrawable(null);
    }

    @Override
    public Pair onShellKeyDown(Activity activity, int keyCode, KeyEvent event) {
        // Consumes only a first, non-repeated back press while the dropdown is enabled and
        // showing, and that press hides the panel. The returned Pair is (notHandled, handled):
        // (false, true) when the panel was hidden, and (true, false) for any other key or state.
        boolean handled = true;
        boolean notHandled = false;

        // 下拉面板可见时，返回键用于收起面板
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && this.isDropdownEnabled() && this.dropdownPanel != null && this.dropdownPanel.getVisibility() == View.VISIBLE) {
            this.hideDropdownPanel();
        } else {
            notHandled = true;
            handled = false;
        }

        return new Pair(notHandled, handled);
    }

    private void initTabTitles() {
        Intent intent = getActivityIntent();
        // Each title falls back to a string resource when its extra is missing or empty. With a
        // null intent all three titles stay null and selectedTabIndex stays 0, yet onIntentParsed
        // still runs with null.
        if (intent != null) {
            leftTabTitle = intent.getStringExtra("key_left_tab_title");
            if (TextUtils.isEmpty(leftTabTitle)) {
                leftTabTitle = getStringById(2131432753);
            }
            middleTabTitle = intent.getStringExtra("key_middle_tab_title");
            if (TextUtils.isEmpty(middleTabTitle)) {
                middleTabTitle = getStringById(2131432754);
            }
            rightTabTitle = intent.getStringExtra("key_rihgt_tab_title");
            if (TextUtils.isEmpty(rightTabTitle)) {
                rightTabTitle = getStringById(2131432755);
            }
            selectedTabIndex = intent.getIntExtra("key_selected_tab", 0);
        }
        onIntentParsed(intent);
    }

    protected void onIntentParsed(Intent intent){

    }

    private void initFragments() {
        // The fragment order must match the title order, because page i, radio button i and
        // fragment i all share the same index.
        tabTitles = new String[]{this.leftTabTitle, this.middleTabTitle, this.rightTabTitle};
        // 相册列表
        AlbumListTabFragment albumListTabFragment = new AlbumListTabFragment();
        fragments.add(albumListTabFragment);
        // 最近照片
        AlbumRecentTabFragment albumRecentTabFragment = new AlbumRecentTabFragment();
        fragments.add(albumRecentTabFragment);
        // 我的视频
        AlbumVideoTabFragment albumVideoTabFragment = new AlbumVideoTabFragment();
        fragments.add(albumVideoTabFragment);
    }

    private void initViews() {
        tabRadioGroup = ((RadioGroup) findViewInActivity(2131371202));

        tabIndicator = ((ImageView) findViewInActivity(2131371203));

        viewPager = ((ViewPager) findViewInActivity(2131371201));
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080 px wide screen with 3 titles gives a tabWidth of 360, used for the
        // indicator and for every button.
        tabWidth = dm.widthPixels / AlbumTabHostBaseViewController.tabTitles.length;
        ViewGroup.LayoutParams params = tabIndicator.getLayoutParams();
        params.width = tabWidth;
        tabIndicator.setLayoutParams(params);

        fragmentAdapter = new AlbumTabFragmentAdapter();
        viewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps every created page attached, so switching tabs does
        // not destroy fragment views.
        viewPager.setOffscreenPageLimit(2);
        // Order matters here. initRadioTabs needs tabWidth and viewPager set above, and its final
        // click relies on bindListeners, which it calls before clicking.
        initTabBar();
        initRadioTabs();
        initPageListeners();
    }

    /**
     * 初始化Tab顶部栏
     */
    private void initTabBar() {

        // The null check on leftTabView makes the tab bar setup run only once. The dropdown arrow
        // below is set up on every call when the dropdown is enabled.
        if (leftTabView == null) {
            tabContainer = ((ViewGroup) findViewInActivity(2131370994));
            tabBarLayout = ((LinearLayout) findViewInActivity(2131371467));

            setupTitleBar(tabContainer, tabBarLayout);

            AlbumTabHostBaseViewController.resetLayerType(tabContainer);
            initLeftTab();
            initMiddleTab();
            initRightTab();

            //根据Intent设置左边Tab的内容
            updateLeftTabText(getActivityIntent());

        }
        if (isDropdownEnabled())
            initDropdownArrow();
    }

    protected void setupTitleBar(View titleBar, View tabBarLayout) {
        // Default title bar: the tab bar layout is hidden and an AlbumInfoPanel wraps the title
        // bar view. Subclasses may override this.
        if (tabBarLayout != null)
            tabBarLayout.setVisibility(View.GONE);
        initTitleBarPanel(titleBar);
    }

    protected View initLeftTab() {
        leftTabView = (TextView) findViewInActivity(2131362939);
        leftTabView.setOnClickListener(leftTabClickListener);
        AlbumTabHostBaseViewController.resetLayerType(leftTabView);
        return leftTabView;
    }

    protected View initMiddleTab() {
        middleTabView = (TextView) findViewInActivity(2131363029);
        return middleTabView;
    }

    /**
     * 根据Intent设置左边Tab的内容
     */
    private void updateLeftTabText(Intent intent) {
        // Reads the extras key leftViewText and falls back to a string resource when it is empty.
        // A missing view, intent or extras leaves the text untouched.
        if (this.leftTabView == null
                || !(this.leftTabView instanceof TextView)
                || intent == null || intent.getExtras() == null) {
            return;
        }
        TextView leftText = (TextView) this.leftTabView;
        String leftViewText = intent.getExtras().getString("leftViewText");
        String defaultText = getStringById(2131433789);
        leftText.setText(TextUtils.isEmpty(leftViewText) ? defaultText : leftViewText);
    }

    protected View initRightTab() {
        rightTabView = (TextView) findViewInActivity(2131363076);
        AlbumTabHostBaseViewController.resetLayerType(rightTabView);
        return rightTabView;
    }

    public static void resetLayerType(View tabContainer) {
        // setLayerType exists from API 11, hence the SDK_INT > 10 test. The view is given no
        // hardware or software layer.
        if (tabContainer != null && Build.VERSION.SDK_INT > 10) {
            tabContainer.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public void initTitleBarPanel(View view) {
        if (view != null) {
            titleBarPanel = new AlbumInfoPanel(view, activity);
        }
    }

    /**
     * Rebuilds one button per title, binds listeners, then clicks the button at selectedTabIndex
     * so the starting tab goes through the same selection path as a tap. selectedTabIndex must be
     * below the button count, otherwise getChildAt returns null.
     */
    private void initRadioTabs() {
        if (tabRadioGroup == null) {
            tabRadioGroup = ((RadioGroup) findViewInActivity(2131371202));
        }

        tabRadioGroup.removeAllViews();
        // removeAllViews above stops repeated runs from stacking buttons. Each button's id equals
        // its index, so ids 0, 1 and 2 line up with page and fragment indices.
        for (int i = 0; i < tabTitles.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setId(i);
            radioButton.setButtonDrawable(null);
            // On API 19 and below, the CompoundButton superclass's private mButtonDrawable field
            // is also cleared by reflection. A failure is only logged, and the button is still
            // added.
            if (Build.VERSION.SDK_INT <= 19) {
                // 通过反射清空CompoundButton中的按钮图标
                try {
                    Class<?> radioButtonClass = radioButton.getClass();
                    Class<?> compoundButtonClass = radioButtonClass.getSuperclass();
                    Field mButtonDrawable = compoundButtonClass.getDeclaredField("mButtonDrawable");
                    mButtonDrawable.setAccessible(true);
                    mButtonDrawable.set(radioButton, null);
                } catch (Exception e) {
                    QZLog.logThrowable("crash", "", e);
                }
            }
            radioButton.setText(tabTitles[i]);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(getAppResources().getColor(2131492957));
            radioButton.setTextSize(17.0F);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            tabRadioGroup.addView(radioButton);
        }
        //init listeners
        bindListeners();

        ((RadioButton) tabRadioGroup.getChildAt(selectedTabIndex)).performClick();
    }

    private void bindListeners() {
        // The lookup covers a call made before initViews has set viewPager.
        if (viewPager == null)
            viewPager = (ViewPager) findViewInActivity(2131371201);
        // 页面切换Listener
        viewPager.setOnPageChangeListener(new AlbumTabPageChangeListener(this));
        // Tab切换Listener
        tabRadioGroup.setOnCheckedChangeListener(new AlbumTabSelectionListener(this));
    }

    public final boolean isLoading() {
        // Counts as loading only when a subclass has set loadingBar and it is visible.
        return loadingBar != null && loadingBar.getVisibility() == View.VISIBLE;
    }

    public boolean onBackPressedHandled() {
        // Finishes the activity, yet still returns false.
        activity.finish();
        return false;
    }

    protected void updateTitleBarInfo(int[] infos) {
        // Does nothing when no title bar panel was created; otherwise the counts go to the panel
        // together with currentTabIndex.
        if (titleBarPanel != null)
            titleBarPanel.setAlbumCounts(infos, currentTabIndex);
    }

    protected void initPageListeners() {
    }

    protected boolean isDropdownEnabled() {
        return false;
    }

    private void initDropdownArrow() {
        final View dropdownLayout = activity.findViewById(2131365786);
        dropdownLayout.setVisibility(View.VISIBLE);
        arrowImage = (ImageView) activity.findViewById(2131363776);
        arrowImage.setImageResource(2130844215);
        int maxHeight = (int) getAppResources().getDimension(2131560175);

        arrowImage.setMaxHeight(maxHeight);
        arrowImage.setVisibility(View.VISIBLE);

        arrowImage.setFocusable(true);
        arrowImage.setContentDescription(getAppResources().getString(2131432751));
        dropdownLayout.setOnClickListener(new AlbumTabHostActionClickListener(this));

        AlbumTabHostBaseViewController.resetLayerType(dropdownLayout);
    }

    private void toggleDropdownPanel() {
        // The flag is set after the first inflate, so the ViewStub is inflated at most once; a
        // second inflate of the same stub would throw because it has left its parent.
        if (!dropdownInitialized) {
            inflateDropdownPanel();
            dropdownInitialized = true;
        }

        // If the panel is still missing after inflation, the toggle does nothing.
        if (dropdownPanel == null) return;
        if (dropdownPanel.getVisibility() != View.VISIBLE) {
            showDropdownPanel();
        } else {
            hideDropdownPanel();
        }

    }

    private void showDropdownPanel() {
        this.rotateArrowOpen();
        this.dropdownPanel.setVisibility(View.VISIBLE);
        Resources r = getAppResources();
        arrowImage.setContentDescription(r.getString(2131432752));
        dropdownLayout.startAnimation(AnimationUtils.loadAnimation(BaseApplication.getContext(),
                2131034205));
        findViewInActivity(2131371316).startAnimation(
                AnimationUtils.loadAnimation(
                        BaseApplication.getContext(),
                        2131034202));
        updateOptionVisibility();

        // Maps the refer source to a report action. Refer getActiveFeeds becomes
        // qzone_album_banner and then qzone_album_banner_add; mqqSetting leads to
        // qzone_album_list_add; any other non-empty refer leads to qzone_album_other_add; no refer
        // reports an empty action name.
        String refSource = getReferSource();
        String actionName = "";
        if (!TextUtils.isEmpty(refSource)) {
            if (refSource.equals("qzone_album_banner")) {
                actionName = "qzone_album_banner_add";
            } else if (refSource.equals("qzone_album_list")) {
                actionName = "qzone_album_list_add";
            } else {
                actionName = "qzone_album_other_add";
            }
        }
        QzoneVideoBeaconReport.report(
                LoginData.getInstance().getAccount(),
                actionName);

        AlbumEnvCommon.getInstance().reportAction(4, "getApplist", new int[]{326, 1, 12});
    }

    private void inflateDropdownPanel() {
        ViewStub stub = (ViewStub) findViewInActivity(2131371204);
        // Inflation replaces the stub with its layout, after which the panel views below can be
        // found through the activity.
        stub.inflate();

        dropdownLayout = (LinearLayout) findViewInActivity(2131370897);
        dropdownPanel = (RelativeLayout) findViewInActivity(2131362533);
        slideOutAnimation = AnimationUtils.loadAnimation(activity,
                2131034206);
        slideOutAnimation.setAnimationListener(animationListener);
        slideInAnimation = AnimationUtils.loadAnimation(activity,
                2131034203);
        slideInAnimation.setAnimationListener(animationListener);

        dropdownLayout.setOnClickListener(new AlbumTabHostNoOpClickListener(this));

        TextView option1Text = (TextView) findViewInActivity(2131371319);
        ImageView option1Icon = (ImageView) findViewInActivity(2131371318);
        this.setupOption1(option1Text, option1Icon);

        TextView option2Text = (TextView) findViewInActivity(2131371322);
        ImageView option2Icon = (ImageView) findViewInActivity(2131371321);
        this.setupOption2(option2Text, option2Icon);

        TextView option3Text = (TextView) findViewInActivity(2131371325);
        ImageView option3Icon = (ImageView) findViewInActivity(2131371324);
        this.setupOption3(option3Text, option3Icon);

        TextView option4Text = (TextView) findViewInActivity(2131371328);
        ImageView option4Icon = (ImageView) findViewInActivity(2131371327);
        this.setupOption4(option4Text, option4Icon);

        View layer = findViewInActivity(2131371316);
        layer.setOnTouchListener(new AlbumTabHostTouchListener(this));

        findViewInActivity(2131371317).setOnClickListener(new AlbumTabHostThirdButtonListener(this));

        findViewInActivity(2131371320).setOnClickListener(new AlbumTabHostFourthButtonListener(this));
        findViewInActivity(2131371323).setOnClickListener(new AlbumTabHostFirstButtonListener(this));
        findViewInActivity(2131371326).setOnClickListener(new AlbumTabHostSecondButtonListener(this));
    }

    private void updateOptionVisibility() {
        // This option is shown only when both optionAvailable and optionEnabled are true, and the
        // check runs again on each show.
        final View option = findViewInActivity(2131371326);
        if (option != null)
            option.setVisibility(optionAvailable && optionEnabled ? View.VISIBLE : View.GONE);
    }

    private void hideDropdownPanel() {
        // Unlike show, hiding does not set the panel's visibility here; both slide animations
        // carry animationListener. It expects inflateDropdownPanel to have run, because it uses
        // dropdownLayout and the slide animations.
        this.rotateArrowClose();
        Resources r = getAppResources();
        arrowImage.setContentDescription(r.getString(2131432751));
        dropdownLayout.startAnimation(this.slideOutAnimation);
        findViewInActivity(2131371316).startAnimation(this.slideInAnimation);

        AlbumEnvCommon.getInstance().reportAction(4, "getApplist", new int[]{326, 1, 13});
    }

    private void rotateArrowOpen() {
        // Rotates the arrow from 0 to -45 degrees about its centre in 400 ms. fillAfter keeps it
        // at -45 until rotateArrowClose turns it back to 0. Both animations are built once and
        // reused.
        if (rotateOpenAnimation == null) {
            rotateOpenAnimation = new RotateAnimation(0, -45,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateOpenAnimation.setFillAfter(true);
            rotateOpenAnimation.setDuration(400);
        }
        arrowImage.startAnimation(rotateOpenAnimation);
    }

    private void rotateArrowClose() {
        if (rotateCloseAnimation == null) {
            rotateCloseAnimation = new RotateAnimation(-45, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateCloseAnimation.setFillAfter(true);
            rotateCloseAnimation.setDuration(400);
        }
        arrowImage.startAnimation(rotateCloseAnimation);
    }

    protected void setupOption1(TextView option1Text, ImageView option1Icon) {

    }

    protected void setupOption2(TextView option2Text, ImageView option2Icon) {

    }

    protected void setupOption3(TextView option3Text, ImageView option3Icon) {

    }

    protected void setupOption4(TextView option4Text, ImageView option4Icon) {

    }

    /**
     * OnClickListener
     */
    @Override
    public void onClick(View v) {
    }

    public abstract void onDataLoaded();

    public abstract void onTabSelected();

    public abstract void onTabRefresh();

    public abstract void onTabCleared();

    /**
     * Refreshes the current fragment, then stamps it with loadVersion, which
     * isCurrentFragmentReady later asks the same fragment to check.
     */
    public void refreshCurrentFragment() {
        ((AlbumBaseTabFragment) fragments.get(currentTabIndex)).refresh();
        ((AlbumBaseTabFragment) fragments.get(currentTabIndex)).setLoadVersion(loadVersion);
    }

    private boolean isCurrentFragmentReady() {
        return ((AlbumBaseTabFragment) fragments.get(currentTabIndex)).checkLoadVersion(loadVersion);
    }

    private void syncCurrentFragment() {
        ((AlbumBaseTabFragment) fragments.get(currentTabIndex)).setLoadVersion(loadVersion);
    }

    /**
     * return refer source from which entry intent
     *
     * @return
     */
    public String getReferSource() {
        // A missing intent or refer extra yields an empty string. The three mapped values feed the
        // action names chosen in showDropdownPanel.
        String result = "";
        Intent intent = getActivityIntent();
        String refer = intent != null ? intent.getStringExtra("refer") : "";
        if (!TextUtils.isEmpty(refer)) {
            if (refer.equals("getActiveFeeds"))
                result = "qzone_album_banner";
            else if (refer.equals("mqqSetting"))
                result = "qzone_album_list";
            else result = "qzone_album_other";
        }
        return result;
    }

    protected abstract void onSetupViews();

    protected abstract void onReleaseResources();

    /**
     * setup specified fragment adapter here (viewpager)
     */
    public class AlbumTabFragmentAdapter extends PagerAdapter {

        public AlbumTabFragmentAdapter() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }

        /**
         * One page per fragment, so three.
         */
        public int getCount() {
            return fragments.size();
        }

        /**
         * instantiateItem returns the fragment's view as the page key, so a page matches only its
         * own view.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        public Object instantiateItem(ViewGroup viewGroup, int i) {
            Fragment localFragment = (Fragment) fragments.get(i);
            // A fragment is added once, without a container and tagged with its class simple name.
            // commitAllowingStateLoss avoids the exception a commit after state saving throws, and
            // executePendingTransactions completes the add before getView() is read.
            if (!localFragment.isAdded()) {
                FragmentManager fragmentManager = activity.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(localFragment, localFragment.getClass()
                        .getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            // The view is added to the pager only when it has no parent, so a kept page is never
            // added twice.
            if (localFragment.getView().getParent() == null)
                viewGroup.addView(localFragment.getView());
            return localFragment.getView();
        }

        /**
         * Only the view is removed and the fragment stays added. The next instantiateItem for this
         * index skips the transaction and reattaches the same view.
         */
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            ((ViewPager) viewGroup).removeView((View) object);
        }
    }

}
