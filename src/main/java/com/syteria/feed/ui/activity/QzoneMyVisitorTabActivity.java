/*
 * Hosts two tabs behind two title-bar buttons and can show a one-time animated hint bubble under
 * the second button. Each tab runs QzoneVisitorH5Activity with its own URL from the launching
 * intent. onCreate reads the intent, then loadLocalState reads the persisted flags, builds the
 * bubble only if it has not been shown before, and sets up the tabs. selectTab restyles the title
 * bar, body and status bar for tab 0 or 1 and records the choice in currentIndex, which onResume
 * reapplies. Listener classes drive tab switches and the bubble through the static accessors and
 * public methods.
 */
package com.syteria.feed.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.config.LocalConfig;
import com.syteria.network.report.ClickReport;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.component.animation.rebound.SpringUtil;
import com.tencent.mobileqq.pluginsdk.PluginTabHost;
import com.tencent.widget.immersive.ImmersiveUtils;

import common.config.service.QzoneConfig;

import unnamed.VisitorTabGuideTask;
import unnamed.VisitorTabRedPocketClickListener;
import unnamed.VisitorTabChangeListener;
import unnamed.VisitorTabSpringListener;
import unnamed.VisitorTabVisitorsClickListener;

public class QzoneMyVisitorTabActivity extends QZoneTabTitleBarActivity {
    private TabHost tabHost;
    public String visitorUrl, redPocketUrl;
    /**
     * Index of the tab last applied by selectTab; it starts from the visitorDefaultIndex extra,
     * which is 0 when absent.
     */
    public int currentIndex;
    /**
     * Set by setupTabs and by listeners through setTabIndex; selectTab never touches it.
     */
    private int tabIndex;
    private Handler handler;
    private View popView;
    private SpringSystem springSystem;
    private Spring spring;
    /**
     * Persisted under popViewShownKey. When it is true at startup, createPopView is skipped, so
     * popView, spring, springSystem, handler and redPocketWarnPopWindow all stay null.
     */
    private boolean popViewShown;
    private String popViewShownKey = "visitorTabActivityhasShowpopView";
    private String redDotShownKey = "visitorTabActivityhasShowredRot";
    /**
     * Static, so one value is shared by every instance in the process; each onCreate reloads it
     * from LocalConfig and selectTab(0) sets it in memory.
     */
    private static boolean redDotShown;
    private QzoneMyVisitorTabActivity$SendRedPocketWarnPopWindow redPocketWarnPopWindow;

    // Accessors used by the listener classes in another package
    public static int setTabIndex(QzoneMyVisitorTabActivity activity, int tabIndex) {
        activity.tabIndex = tabIndex;
        return tabIndex;
    }

    public static Handler getHandler(QzoneMyVisitorTabActivity activity) {
        return activity.handler;
    }

    public static View getPopView(QzoneMyVisitorTabActivity activity) {
        return activity.popView;
    }

    public static TabHost getTabHost(QzoneMyVisitorTabActivity activity) {
        return activity.tabHost;
    }

    public static QzoneMyVisitorTabActivity$SendRedPocketWarnPopWindow getRedPocketWarnPopWindow(
            QzoneMyVisitorTabActivity activity) {
        return activity.redPocketWarnPopWindow;
    }

    public static String getPopViewShownKey(QzoneMyVisitorTabActivity activity) {
        return activity.popViewShownKey;
    }

    public static boolean isPopViewShown(QzoneMyVisitorTabActivity activity) {
        return activity.popViewShown;
    }

    public static boolean setPopViewShown(QzoneMyVisitorTabActivity activity, boolean popViewShown) {
        activity.popViewShown = popViewShown;
        return popViewShown;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130970740);


        visitorUrl = getIntent().getStringExtra("visitorUrl");
        redPocketUrl = getIntent().getStringExtra("visitorRedPocketUrl");
        currentIndex = getIntent().getIntExtra("visitorDefaultIndex", 0);

        // Runs after the extras are read, because setupTabs passes visitorUrl and redPocketUrl to
        // the tabs and selects currentIndex.
        loadLocalState();
        // The body container fits system windows only when immersive support is reported as 1 and
        // the device runs API 14 or later.
        if (ImmersiveUtils.isSupporImmersive() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            bodyContainer.setFitsSystemWindows(true);
        }
    }

    private void loadLocalState() {
        popViewShown = LocalConfig.getBool(popViewShownKey, false);
        redDotShown = LocalConfig.getBool(redDotShownKey, false);
        if (!popViewShown) {//气泡还没显示过
            createPopView();
        }
        setupTabs();
    }

    private void setupTabs() {
        setPrimaryText("我的访客");
        setPrimaryClickListener(new VisitorTabVisitorsClickListener(this));
        setSecondaryText("空间红包");
        setSecondaryClickListener(new VisitorTabRedPocketClickListener(this));

        // Both title buttons switch to wrap-content width with 3 dp of horizontal padding, so
        // their text sets their width.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) secondaryButton.getLayoutParams();
        lp1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        rightButton.setLayoutParams(lp1);
        secondaryButton.setLayoutParams(lp2);

        int padding = ViewUtils.dpToPx(3f);
        rightButton.setPadding(padding, 0, padding, 0);
        secondaryButton.setPadding(padding, 0, padding, 0);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        setPluginTabHost((PluginTabHost) tabHost);

        // Both tabs launch the same activity; only the url extra and the RightFling flag (true
        // here, false for the second tab) differ.
        Intent visitorIntent = new Intent().setClass(this, QzoneVisitorH5Activity.class);
        visitorIntent.putExtra("url", visitorUrl);
        visitorIntent.putExtra("RightFling", true);
        addTabSpec(tabHost.newTabSpec("tag_visitors").setIndicator("tag_visitors"),
                "com.syteria.feed.ui.activity.QzoneVisitorH5Activity",
                visitorIntent);

        tabHost.setOnTabChangedListener(new VisitorTabChangeListener(this));

        Intent redPocketIntent = new Intent().setClass(this, QzoneVisitorH5Activity.class);
        redPocketIntent.putExtra("url", redPocketUrl);
        redPocketIntent.putExtra("RightFling", false);
        addTabSpec(tabHost.newTabSpec("tag_visitors_redpocket").setIndicator("tag_visitors_redpocket"),
                "com.syteria.feed.ui.activity.QzoneVisitorH5Activity",
                redPocketIntent);
        // Shows the requested tab and mirrors it in tabIndex; the title-bar styling comes later,
        // when onResume calls selectTab.
        tabHost.setCurrentTab(currentIndex);
        tabIndex = currentIndex;

    }

    private void applyStatusBarColor(int color) {
        if (systemBarCompact != null) {
            systemBarCompact.setStatusBarColor(color);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the styling for currentIndex each time the activity comes to the foreground,
        // including right after onCreate.
        selectTab(currentIndex);
    }

    @Override
    public void onDestroy() {
        // Drops the guide task that createPopView posted, so it cannot run after the activity is
        // gone; handler is null when the bubble was never built.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (redPocketWarnPopWindow != null && redPocketWarnPopWindow.isShowing()) {
            redPocketWarnPopWindow.dismiss();
        }
        super.onDestroy();
    }

    public void selectTab(int tabIndex) {
        // Only indexes 0 and 1 are handled; any other value returns here and leaves currentIndex
        // unchanged.
        if (tabIndex != 0 && tabIndex != 1) {
            return;
        }
        switch (tabIndex) {
            case 0:
                setSecondaryChecked(false);
                setPrimaryChecked(true);

                // The title-bar shadow is shown the first time tab 0 is selected while redDotShown
                // is false. The flag is then set in memory, but only hiding the shadow on tab 1
                // persists the key.
                if (!redDotShown) {
                    titleBarShadow.setVisibility(View.VISIBLE);
                    redDotShown = true;
                }
                if (bodyContainer != null) {
                    bodyContainer.setBackgroundResource(2130844114);
                }

                if (systemBarCompact != null) {
                    systemBarCompact.setStatusBarDrawable(getResources().getDrawable(2130841959));
                }
                secondaryButton.setTextColor(Color.WHITE);
                break;
            case 1:
                setSecondaryChecked(true);
                setPrimaryChecked(false);

                // Selecting tab 1 while the shadow is visible hides it and persists
                // redDotShownKey, so later launches load redDotShown as true and never show it
                // again.
                if (titleBarShadow.getVisibility() == View.VISIBLE) {
                    titleBarShadow.setVisibility(View.GONE);
                    LocalConfig.putBool(redDotShownKey, true);
                }
                // The hint bubble points at this tab's button, so it is hidden once the tab is
                // opened.
                setPopViewVisible(false);

                if (bodyContainer != null) {
                    // The body and the status bar get the same opaque ARGB color.
                    bodyContainer.setBackgroundColor(0xffd13d4b);
                }
                applyStatusBarColor(0xffd13d4b);

                secondaryButton.setTextColor(Color.RED);
                ClickReport.reportStringsFlag("451", "8", "2", true);
                break;
            default:
                break;
        }
        this.currentIndex = tabIndex;
    }


    private void createPopView() {
        popView = LayoutInflater.from(this).inflate(2130970662, null);
        AsyncImageView popViewBackground = (AsyncImageView) popView.findViewById(2131371454);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popViewBackground.getLayoutParams();
        // Fixes the bubble background at 164 by 40 dp, then loads its image from the configured
        // URL, with a built-in URL passed as the default.
        layoutParams.height = ViewUtils.dpToPx(40f);
        layoutParams.width = ViewUtils.dpToPx(164f);
        popViewBackground.setLayoutParams(layoutParams);
        String backgroundUrl = QzoneConfig.getInstance().getConfig("QzoneCover",
                "secondVisitorTabRedPocketPopBg", "http://cdn.example/aoi/sola/20161013160131_gwlVqT0rDA.png");
        popViewBackground.setAsyncImage(backgroundUrl);
        // The window wraps its content and accepts outside touches; its overridden dismiss routes
        // back to setPopViewVisible(false).
        redPocketWarnPopWindow = new QzoneMyVisitorTabActivity$SendRedPocketWarnPopWindow(this, popView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        redPocketWarnPopWindow.setOutsideTouchable(true);
        redPocketWarnPopWindow.setTouchable(true);

        springSystem = SpringSystem.create();
        spring = springSystem.createSpring().setSpringConfig(SpringConfig.b(5, 10))
                .addListener(new VisitorTabSpringListener(this));

        // The handler uses the main looper, so the guide task runs on the UI thread 3000 ms after
        // creation; onDestroy removes it.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new VisitorTabGuideTask(this), 3000);
    }

    /**
     * Maps input linearly from the 0 to 1 range onto outputStart to outputEnd, without clamping.
     * For example, mapRange(0.5, 10, 20) gives 15, and an input of 1.2 mapped onto 0 to 1 stays
     * 1.2.
     */
    public float mapRange(float input, float outputStart, float outputEnd) {
        return (float) SpringUtil.mapValueFromRangeToRange(input, 0, 1, outputStart, outputEnd);
    }

    /**
     * With the 0 to 1 target range the scale equals the progress, so progress 0.25 shrinks popView
     * to a quarter on both axes; popView must already exist.
     */
    public void setPopViewProgress(float currentProgress) {
        float scale = mapRange(currentProgress, 0f, 1f);
        ViewUtils.setScaleX(popView, scale);
        ViewUtils.setScaleY(popView, scale);
    }

    /**
     * Places the popup at the secondary button's left edge, 35 dp below its top on screen. For
     * example, a button at (500, 60) on a 3x density screen puts it at (500, 165).
     */
    public void showRedPocketWarn() {
        int[] location = new int[2];
        secondaryButton.getLocationOnScreen(location);
        // Any exception from showing, including a window that was never created, is swallowed, and
        // the bubble is then not made visible.
        try {
            redPocketWarnPopWindow.showAtLocation(secondaryButton, Gravity.NO_GRAVITY, location[0], location[1] + ViewUtils.dpToPx(35f));
            setPopViewVisible(true);
        } catch (Exception e) {
        }
    }

    public void setPopViewVisible(boolean show) {
        // popView is null when the bubble was already shown in an earlier launch, so both show and
        // hide do nothing in that case.
        if (popView == null) {
            return;
        }
        if (spring != null) {

            // Showing makes popView visible before passing 1 to spring.b; hiding passes 0 and
            // leaves the visibility as it is.
            if (show) {
                popView.setVisibility(View.VISIBLE);
                spring.b(1);
            } else {
                spring.b(0);
            }

        }
    }
}
