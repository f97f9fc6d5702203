/*
 * Builds a plugin tab screen that places a caller's body layout under a shared title bar, then
 * looks up the bar's left, center, right, secondary and subtitle views so callers can set their
 * text, listeners and checked state. Both setContentView overloads inflate the title layout, add
 * the body below the title container, hand the root to the superclass and then run initViews.
 * onResume sets up a translucent status bar once when immersive mode is supported. The first
 * window focus records the content top and may broadcast that a plugin launch finished, and a
 * lazily inflated progress bar backs the loading state.
 */
package com.syteria.common.activities.base;

import com.syteria.R;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mobileqq.pluginsdk.PluginTab;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.widget.ExtendButton;

import unnamed.TitleBarLayoutChangeListener;
import unnamed.TitleBarClickListener;

/**
 * 带标题栏的Tab页。
 */
public class QZoneTabTitleBarActivity extends PluginTab {
    /**
     * Tag used for the QZLog debug lines written in setContentView(int).
     */
    public static final String LOG_TAG = "com.syteria.common.activities.base.QZoneTabTitleActivity";
    public String className = this.getClass().getSimpleName();

    /**
     * Title bar height plus status bar height. It is set only by setContentView(int) on Honeycomb
     * and later, stays 0 otherwise, and is read through the static getTitleBarTotalHeight.
     */
    private int titleBarTotalHeight;
    private ViewGroup rootView;

    /**
     * Top of android.R.id.content, captured on the first window focus; it stays 0 until then.
     */
    private int contentTop = 0;
    /** 透明状态栏工具类 */
    public SystemBarCompact systemBarCompact;
    protected LinearLayout titleBarLayout;
    protected View titleBarShadow;
    protected TextView leftTitleView;
    protected TextView titleView;
    protected TextView titleHintView;
    protected TextView subTitleView;
    protected ExtendButton rightButton;
    protected TextView rightTitleView;
    protected ExtendButton secondaryButton;
    /**
     * Stays null until ensureLoadingBar inflates the progress stub.
     */
    protected ProgressBar loadingProgressBar;
    
    /* 标题栏透明度 */
    protected float titleBarAlpha;

    /** 是否有插件正在加载中 */
    private boolean pluginLoading;

    protected ViewGroup bodyContainer;
    /**
     * Makes the first-focus work in onWindowFocusChanged run only once per activity instance.
     */
    private volatile boolean focusHandled = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The translucent flag is added on every resume, but the SystemBarCompact is built only
        // once and then reused. Its drawable is set before init is called.
        if(ImmersiveUtils.isSupporImmersive() == 1 ){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if(systemBarCompact == null){
                systemBarCompact = new SystemBarCompact(this, true, this.getResources().getColor(R.color.qz_color_white_s));
                Drawable drawable = getResources().getDrawable(R.drawable.skin_header_bkg);
                systemBarCompact.setStatusBarDrawable(drawable);
                systemBarCompact.init();
            }
        }
    }

    @Override
    @TargetApi(14)
    public void setContentView(int layoutResID) {
         if (QZLog.isColorLevel()) {
            QZLog.d(LOG_TAG, 2, "support:" + ImmersiveUtils.isSupporImmersive() + " sdk:" + android.os.Build.VERSION.SDK_INT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                QZLog.d(LOG_TAG, 2, "FEATURE_NO_TITLE:" + getWindow().hasFeature(Window.FEATURE_NO_TITLE));
            }

            QZLog.d(LOG_TAG, 2,
                    "title_bar_marginTop:" + getResources().getDimensionPixelSize(R.dimen.title_bar_marginTop));
            QZLog.d(LOG_TAG, 2,
                    "title_bar_height_For_Transparent:" + getResources().getDimensionPixelSize(R.dimen.title_bar_height_For_Transparent));
        }
        
        // FEATURE_NO_TITLE has to be requested before super.setContentView, and the hasFeature
        // check skips asking for it twice.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB 
        		&& !getWindow().hasFeature(Window.FEATURE_NO_TITLE)){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }


        LayoutInflater inflater = LayoutInflater.from(this);
        // The title layout is inflated with no parent. Its body_root_layout, not the whole
        // inflated view, becomes the window content.
        View titleView = inflater.inflate(R.layout.qzone_tab_body_title, null);
        View bodyView = inflater.inflate(layoutResID, null, false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // For example, a 50 px title bar and a 25 px status bar give titleBarTotalHeight = 75.
            titleBarTotalHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height) + ImmersiveUtils.getStatusBarHeight(QZoneTabTitleBarActivity.this);
            bodyView.addOnLayoutChangeListener(new TitleBarLayoutChangeListener(this));
        }

        rootView = (ViewGroup) titleView.findViewById(R.id.body_root_layout);
        bodyContainer = (ViewGroup) titleView.findViewById(R.id.body_container);

        // All three views fit system windows, so a translucent status bar pads the content instead
        // of covering it.
        if (ImmersiveUtils.isSupporImmersive() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            titleView.setFitsSystemWindows(true);
            bodyView.setFitsSystemWindows(true);
            rootView.setFitsSystemWindows(true);
        }

        // The BELOW rule puts the caller's body under body_container, so the title area stays
        // above it inside rootView.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.body_container);
        rootView.addView(bodyView, layoutParams);

        // The root must be attached before initViews, because most of its lookups use the
        // activity's findViewById, which only finds views in the window.
        super.setContentView(rootView);
        initViews(getIntent(), titleView);
    }

    @Override
    @TargetApi(14)
    public void setContentView(View paramInt) {
        // Same wrapping as the int overload, but without the debug logs, the no-title request, the
        // titleBarTotalHeight value and the layout-change listener.
        View localView = LayoutInflater.from(this).inflate(R.layout.qzone_tab_body_title, null);
        rootView = (ViewGroup) localView.findViewById(R.id.body_root_layout);
        bodyContainer = (ViewGroup) localView.findViewById(R.id.body_container);

        if (ImmersiveUtils.isSupporImmersive() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            localView.setFitsSystemWindows(true);
            paramInt.setFitsSystemWindows(true);
            rootView.setFitsSystemWindows(true);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.body_container);
        rootView.addView(paramInt, layoutParams);

        super.setContentView(rootView);
        initViews(getIntent(), localView);
    }

    /**
     * 设置自带标题栏的布局。
     * @param layoutResID
     */
    public void setContentViewWithTitleBar(int layoutResID) {
        // The given layout must contain the title bar ids itself. The decor view is passed so the
        // body_container lookup searches the whole window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(layoutResID);
        Intent intent = getIntent();
        Window window = getWindow();
        View content = window.getDecorView();
        initViews(intent, content);
    }

    private void initViews(Intent paramIntent, View paramView) {
        // initLeftButton sets leftTitleView, so after the first run any later call leaves the
        // existing view references unchanged.
        if (this.leftTitleView == null) {
            bodyContainer = (ViewGroup) paramView.findViewById(R.id.body_container);
            // The title bar is looked up on the activity, while bodyContainer comes from the view
            // that was passed in.
            titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
            setVisibleView(bodyContainer, titleBarLayout);
            resetLayerType(bodyContainer);
            initLeftButton();
            initTitleView();
            initRightButton();
            initSecondaryButton();
            initSubTitleView();
            // Runs last because it needs leftTitleView to be bound.
            setLeftTextFromIntent(paramIntent);
            return;
        }
    }

    public int getTitleBarHeight() {
        return getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    public void setTitle(int paramInt) {
        // Resolves the resource id to a string, then delegates to the CharSequence overload.
        setTitle(getString(paramInt));
    }

    protected View initLeftButton() {
        this.leftTitleView = ( TextView) findViewById(R.id.left_viewthis);
        // leftClickListener is a field initializer, so it is already set when this runs during
        // setContentView.
        this.leftTitleView.setOnClickListener(this.leftClickListener);
        resetLayerType(this.leftTitleView);
        return this.leftTitleView;
    }

    protected View initTitleView() {
        this.titleView = ((TextView) findViewById(R.id.center_textview));
        return this.titleView;
    }

    private void setLeftTextFromIntent(Intent paramIntent) {
        if ((this.leftTitleView != null) && ((this.leftTitleView instanceof TextView)) && (paramIntent != null) && (paramIntent.getExtras() != null)) {
            String leftText = paramIntent.getExtras().getString("leftViewText");
            // The nearby_title fallback applies only when extras exist but lack "leftViewText".
            // With no extras, the text from the layout stays.
            this.leftTitleView.setText(leftText != null ? leftText : getString(R.string.nearby_title));
        }
    }

    protected View.OnClickListener leftClickListener = new TitleBarClickListener(this);

    /**
     * Finishes the activity and always returns false.
     */
    public boolean exitActivity() {
        finish();
        return false;
    }

    protected View initRightButton() {
        // The right button is found by a numeric view id. The separate right_textview is kept in
        // rightTitleView.
        rightButton = (ExtendButton) findViewById(R.viewid.numeric_id_7f0a25cc);
        rightTitleView = (TextView) findViewById(R.id.right_textview);
        return rightButton;
    }

    protected View initSecondaryButton() {
        this.secondaryButton = ( ExtendButton) findViewById(R.viewid.numeric_id_7f0a25cd);
        this.titleBarShadow = findViewById(R.id.title_shadow);
        return this.secondaryButton;
    }

    /**
     * Only makes the title bar visible, and the content view is not touched. Subclasses can
     * override this to change visibility.
     */
    protected void setVisibleView(View contentView, View titleBarLayout) {
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(View.VISIBLE);
        }
    }

    protected View initSubTitleView() {
        this.subTitleView = ((TextView) findViewById(R.id.sub_textview));
        resetLayerType(this.subTitleView);
        return this.subTitleView;
    }

    /**
     * The stub is inflated once, then hidden right away, so the bar starts GONE. Later calls do
     * nothing because the field is set.
     */
    protected void ensureLoadingBar() {
        if (this.loadingProgressBar == null) {
            ViewStub localViewStub = (ViewStub) findViewById(R.id.progress_bar_stub);
            this.loadingProgressBar = ((ProgressBar) localViewStub.inflate());
            hideLoading();
        }
    }

    public final void showLoading() {
        ensureLoadingBar();
        if (this.loadingProgressBar == null) {
            return;
        }
        this.loadingProgressBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        if (this.loadingProgressBar == null) {
            return;
        }
        this.loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Returns false before the first showLoading, since the bar does not exist yet.
     */
    public final boolean isLoading() {
        return (this.loadingProgressBar != null)
                && (this.loadingProgressBar.getVisibility() == View.VISIBLE);
    }

    /**
     * Layer type 0 is LAYER_TYPE_NONE. setLayerType exists only above Gingerbread MR1, hence the
     * version check.
     */
    public static void resetLayerType(View paramView) {
        if ((paramView != null) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)) {
            paramView.setLayerType(0, null);
        }
    }

    /**
     * Null text is ignored. rightButton must already be bound by setContentView.
     */
    public void setRightText(CharSequence paramCharSequence) {
        if (paramCharSequence != null)
            this.rightButton.setText(paramCharSequence);
    }

    /**
     * The primary tab button is the right button; the secondary one sits beside it.
     */
    public void setPrimaryText(CharSequence paramCharSequence) {
        setRightText(paramCharSequence);
    }

    public void setSecondaryText(CharSequence paramCharSequence) {
        if (paramCharSequence != null)
            this.secondaryButton.setText(paramCharSequence);
    }

    public void setRightClickListener(View.OnClickListener paramOnClickListener) {
        this.rightButton
                .setOnClickListener(paramOnClickListener);
    }

    public void setPrimaryClickListener(View.OnClickListener paramOnClickListener) {
        setRightClickListener(paramOnClickListener);
    }

    public void setSecondaryClickListener(View.OnClickListener paramOnClickListener) {
        // Unlike setSecondaryChecked, this has no null check, so it needs a bound secondaryButton.
        this.secondaryButton.setOnClickListener(paramOnClickListener);
    }

    public void setRightChecked(boolean paramBoolean) {
        if (this.rightButton != null)
            this.rightButton.setChecked(paramBoolean);
    }

    public void setPrimaryChecked(boolean paramBoolean) {
        setRightChecked(paramBoolean);
    }

    public void setSecondaryChecked(boolean paramBoolean) {
        if (this.secondaryButton != null)
            this.secondaryButton.setChecked(paramBoolean);
    }

    /**
     * Static accessors that take the activity, so other classes can read and write these private
     * fields.
     */
    public static boolean isPluginLoading(QZoneTabTitleBarActivity activity) {
        return activity.pluginLoading;
    }

    public static int getTitleBarTotalHeight(QZoneTabTitleBarActivity activity) {
        return activity.titleBarTotalHeight;
    }

    /**
     * Returns the value it was given, after storing it.
     */
    public static boolean setPluginLoading(QZoneTabTitleBarActivity activity, boolean paramBoolean) {
        activity.pluginLoading = paramBoolean;
        return paramBoolean;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only when the window first gains focus. Losing focus, or gaining it again later,
        // does nothing here.
        if (hasFocus && !focusHandled) {
            focusHandled = true;
            Window window = getWindow();
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                contentTop = content.getTop();
            }

            Intent intent = getIntent();
            if(intent!=null){
                // The broadcast goes out only when the launching intent carries this extra set to
                // true.
                if(intent.getBooleanExtra("QZoneExtra.Plugin.isloading",false)){
                    sendLaunchCompletedBroadcast();
                }
            }

        }
    }

    private void sendLaunchCompletedBroadcast() {
        Intent mIntent = new Intent("action_launch_completed");
        // The plugin name comes from the QzoneConfig entry, falling back to the given default when
        // that entry is absent.
        String pluginName = QzoneConfig.getInstance().getConfig("QZoneTextSetting","FriendFeed","好友动态");
        mIntent.putExtra("plugin_apk",mPluginID);
        mIntent.putExtra("plugin_name",pluginName);
        sendBroadcast(mIntent);
    }

    public int getContentTop() {
        return contentTop;
    }

}
