/*
 * Hosts the friend feed screen in one of two modes. When the intent parses to more than one tab,
 * it shows a ViewPager of tab fragments under a tab title bar; otherwise it shows one
 * FriendFeedFragment under a fading title bar. setupTabs picks the starting tab from unread
 * counts, the age of the last refresh and the intent, then builds the adapter and the title
 * options. The page-change callbacks keep the title bar's gravity, item scale and alpha in step
 * with the pager, and they share selectPosition, titleAlpha and scrollState. Static accessors at
 * the end expose private state and the fragment wiring to other classes.
 */
package com.syteria.feed.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.syteria.WidgetAI.WidgetAIMgr$WidgetAIPluginConnectCallBack;
import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.mobileqq.service.qzone.QZoneTitleTabManager;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.PerfTracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AopTarget;
import com.syteria.unread.QZoneFeedAlertService;
import unnamed.FeedListFragment;
import unnamed.OptionPickerBuilder;
import unnamed.QzoneTabTitleBar;
import unnamed.FadingTitleBar;
import unnamed.FeedPagerHost;
import unnamed.FeedTitleListener;
import unnamed.FriendFeedLoadCallback;
import unnamed.FriendPagerAdapter;
import unnamed.RefreshableFeedPage;
import unnamed.RecommFeedProgressController;
import unnamed.FriendFeedFragment;
import unnamed.FriendFeedDataManager;
import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;
import unnamed.ScrollStateListener;
import unnamed.TextData;

public class QZoneFriendFeedActivity extends BaseActivityForFragment
        implements ViewPager.OnPageChangeListener, FeedPagerHost, ScrollStateListener {
    public WidgetAIMgr$WidgetAIPluginConnectCallBack widgetAiCallback;

    public static final String selectTabKey = "key_select_tab";
    /**
     * Static, so the selected index outlives any single instance. setupTabs starts from the last
     * value unless one of its rules resets it.
     */
    public static int selectPosition = 0;
    /**
     * Title alpha of page 0, read from that page's fragment arguments under key_title_alpha.
     * applyTitleAlpha blends from this value up to 255 while paging away from page 0.
     */
    public int titleAlpha;
    final int maxTitleAlpha;
    public FriendFeedFragment friendFeedFragment;
    /**
     * Last ViewPager scroll state: 0 idle, 1 dragging, 2 settling. onPageSelected snaps the title
     * only when this is 0.
     */
    int scrollState;
    /**
     * Copy of the tabs as parsed. The placeholder page is never added here, so index 1 is always
     * the second parsed tab.
     */
    ArrayList tabList;
    private ViewPager viewPager;
    private QzoneTabTitleBar titleController;
    private QZoneRecommendFeedFragment recommendFeedFragment;
    private FriendPagerAdapter pagerAdapter;
    /**
     * Page now shown. Both onTabReselected and setAlpha act on it.
     */
    private Fragment currentFragment;
    /**
     * Set when a tab click targets page 1. The next onPageSelected reads it to choose the report's
     * reserves value and then clears it.
     */
    private boolean tabSwitched;

    public QZoneFriendFeedActivity() {
        titleAlpha = 0;
        pagerAdapter = null;
        tabList = new ArrayList(2);
        tabSwitched = false;
        maxTitleAlpha = 255;
        scrollState = 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        QLog.i(TAG, 1, "onSaveInstanceState:" + outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        QLog.i(TAG, 1, "onSaveInstanceState:" + savedInstanceState);
    }

    @Override
    @AopTarget
    public void onCreate(Bundle savedInstanceState) {
        // i becomes 1 only for more than one parsed tab. A null or single-entry tab list takes the
        // single-fragment path.
        int i = 0;
        QLog.i(TAG, 1, "onCreate:" + savedInstanceState);
        PerfTracer.traceStart("FriendFeed_onCreate");
        PerfTracer.traceStart("FriendFeed_Super_onCreate");
        super.onCreate(savedInstanceState);
        PerfTracer.traceEnd("FriendFeed_Super_onCreate");
        ArrayList tabs = QZoneTitleTabManager.parseTabList(getIntent());
        if (tabs != null && tabs.size() > 1) {
            i = 1;
        }
        if (i != 0) {
            setContentView(2130904138);
            setupTabs(tabs);
        } else {
            setContentView(2130904136);
            FadingTitleBar controller = new FadingTitleBar(this);
            controller.parseIntent(getIntent());
            // The fragment must exist before its title alpha is copied to the bar and the bar is
            // set as its presenter.
            ensureFriendFragment();
            controller.setTitleAlpha(friendFeedFragment.getTitleAlpha());
            friendFeedFragment.setPresenter(controller);
            currentFragment = friendFeedFragment;
        }
        if (isRumtimeReady()) {
            waitAppInterface();
        }
        getWindow().setSoftInputMode(3);
        PerfTracer.trace("FriendFeed_onCreate", "FriendFeed_onCreate2WindowFocus");
    }

    /**
     * Reuses a fragment the FragmentManager already holds under the tag, for example after a
     * restore, and adds a new one only otherwise. executePendingTransactions runs the add at once,
     * so the fragment is attached before onCreate goes on to use it.
     */
    private void ensureFriendFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("QZoneFriendFeedFragment");
        if (fragment == null || !(fragment instanceof FriendFeedFragment)) {
            friendFeedFragment = new FriendFeedFragment();
            getFragmentManager().beginTransaction()
                    .add(2131432751, friendFeedFragment, "QZoneFriendFeedFragment").commit();
            getFragmentManager().executePendingTransactions();
            return;
        }
        friendFeedFragment = (FriendFeedFragment) fragment;
        QLog.i(TAG, 1, "qZoneFriendFeedFragment \u5df2\u7ecf\u6dfb\u52a0\uff0c\u65e0\u9700\u91cd\u590d\u6dfb\u52a0");
    }

    private void setupTabs(ArrayList tabList) {
        // The field gets its copy before the placeholder is inserted. From here on, tabList names
        // the parameter, so the adapter and the title options see the placeholder while the field
        // does not.
        this.tabList.addAll(tabList);
        viewPager = (ViewPager) findViewById(2131427778);
        titleController = new QzoneTabTitleBar(this);
        titleController.parseIntent(getIntent());
        titleController.setBackClickListener(new FeedTitleListener(this));
        int unreadFeedsCount = QZoneFeedAlertService.getInstance().getUnreadCount(2);
        // Starting tab priority. First, any unread count of type 1 resets the friend feed refresh
        // state and forces tab 0. Next, an unread count of type 2 forces tab 0 only if the last
        // refresh is older than the configured interval, which defaults to 180000 ms. Otherwise a
        // valid key_select_tab index from the intent is used. Example: unread(1)=0, unread(2)=3
        // and the last refresh 200000 ms ago gives 200000 > 180000, so tab 0. A refresh 100000 ms
        // ago would keep the previous static value.
        if (QZoneFeedAlertService.getInstance().getUnreadCount(1) > 0) {
            FriendFeedFragment.resetRefreshState();
            selectPosition = 0;
        } else if (unreadFeedsCount > 0) {
            long diffTime = System.currentTimeMillis() - FriendFeedFragment.sRefreshTime;
            if (diffTime > QzoneConfig.getInstance()
                    .getConfig("QZoneSetting", "FriendFeedRefreshInternal", 180000L)) {
                selectPosition = 0;
            }
        } else {
            int tabIndex = getIntent().getIntExtra("key_select_tab", -1);
            if (tabIndex >= 0 && tabIndex < tabList.size()) {
                selectPosition = tabIndex;
            }
        }
        // A nonzero choice falls back to 0 only when its TabInfo exists and is not selectable. A
        // null entry keeps the choice.
        if (selectPosition > 0 && selectPosition < tabList.size()) {
            QZoneTitleTabManager.TabInfo tabInfo = (QZoneTitleTabManager.TabInfo) tabList.get(selectPosition);
            if (!(tabInfo == null || tabInfo.selectable == true)) {
                selectPosition = 0;
            }
        }

        // a placeholder page follows the first tab while the first tab is selected
        if(selectPosition == 0) {
            // Because the placeholder is inserted before the adapter is built, the pager gets one
            // more page than the title bar gets options. Its tab type of -1 is what excludes it
            // below.
            tabList.add(1, new QZoneTitleTabManager.TabInfo(-1,"empty_fragment"));
        }

        pagerAdapter = new FriendPagerAdapter(this, getFragmentManager(), tabList);
        pagerAdapter.bindFragmentsToActivity();
        viewPager.setAdapter(pagerAdapter);
        OptionPickerBuilder optionBuilder = titleController.getOptionBuilder();
        Iterator it = tabList.iterator();
        while (it.hasNext()) {
            QZoneTitleTabManager.TabInfo tabItem = (QZoneTitleTabManager.TabInfo) it.next();
            // Skips the placeholder's tab type of -1, so the title options line up with the real
            // tabs only.
            if (tabItem.tabType != -1) {
                optionBuilder.addListener(new TextData(tabItem.title));
            }
        }
        optionBuilder.addOption(this).show();
        // The listener is attached before setCurrentItem, so moving to a nonzero start tab here
        // can already reach onPageSelected and set currentFragment.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(selectPosition);
        titleController.setGravity(selectPosition);
    }

    /**
     * Takes page 0's title alpha from its fragment arguments before the animated scroll, so
     * applyTitleAlpha blends from the current value. If page 0 has no arguments, the previous
     * titleAlpha is kept.
     */
    @Override
    public void onTabSelected(int currentIndex, int targetIndex) {
        if (targetIndex == 1) {
            tabSwitched = true;
        }
        if (pagerAdapter.getItem(0).getArguments() != null) {
            titleAlpha = pagerAdapter.getItem(0).getArguments().getInt("key_title_alpha");
        }
        viewPager.setCurrentItem(targetIndex, true);
    }

    @Override
    public void onTabReselected(int index) {
        if (currentFragment instanceof RefreshableFeedPage) {
            ((RefreshableFeedPage) currentFragment).onFeedLoaded();
        }
    }

    private void applyTitleAlpha(int position, float progress) {
        // On page 0, alpha moves linearly from titleAlpha at progress 0 to 255 at progress 1.
        // Example: titleAlpha 55 and progress 0.5 give 200 * 0.5 + 55 = 155. Any other position
        // gives a fully opaque 255.
        int alpha = position == 0 ? (int) (((float) (255 - titleAlpha)) * progress + ((float) titleAlpha)) : 255;
        titleController.setTitleAlpha(alpha);
    }

    /**
     * Called repeatedly while dragging or settling. position is the left-hand page and progress
     * its offset fraction, so the title turns opaque as page 0 slides away.
     */
    public void onPageScrolled(int position, float progress, int arg3) {
        QLog.i("OnPageChangeListener", 2, "position :" + position + ",progresss:" + progress);
        titleController.setItemScale(position, progress);
        applyTitleAlpha(position, progress);
    }

    public void onPageSelected(int position) {
        selectPosition = position;
        currentFragment = pagerAdapter.getItem(position);
        QLog.i("OnPageChangeListener", 2, "onPageSelected :" + position);
        titleController.setGravity(selectPosition);
        // While scrolling, onPageScrolled keeps updating scale and alpha, so they are snapped here
        // only when the pager is idle.
        if (scrollState == 0) {
            titleController.setItemScale(position, 0.0f);
            applyTitleAlpha(position, 0.0f);
        }
        // On page 1, the adapter drops its pending tab. If the field's second tab has a positive
        // action type and a non-negative subaction type, one report is sent with reserves 1 when a
        // tab click led here and 2 otherwise.
        if (position == 1) {
            pagerAdapter.removePendingTab(position);
            QZoneTitleTabManager.TabInfo tabInfo = (QZoneTitleTabManager.TabInfo) tabList.get(1);
            if (tabInfo != null && tabInfo.actionType > 0 && tabInfo.subActionType >= 0) {
                LpReportInfo_pf00064 lpReportInfo = new LpReportInfo_pf00064();
                lpReportInfo.actionType = tabInfo.actionType;
                lpReportInfo.subactionType = tabInfo.subActionType;
                if (tabSwitched) {
                    lpReportInfo.reserves = 1;
                } else {
                    lpReportInfo.reserves = 2;
                }
                LpReportManager.getInstance().reportToPF00064(lpReportInfo, false, false);
            }
        }
        // Cleared on every selection, so a later swipe to page 1 is reported with 2.
        tabSwitched = false;
    }

    public void onPageScrollStateChanged(int state) {
        boolean z = true;
        scrollState = state;
        // On idle, the title is snapped to the settled tab, and the friend feed fragment is told
        // it is visible only when tab 0 is selected.
        if (state == 0) {
            QLog.i("OnPageChangeListener", 2,
                    "SCROLL_STATE_IDLE selectPosition:" + selectPosition + ",current friendTitleAlpha: " + titleAlpha);
            applyTitleAlpha(selectPosition, 0.0f);
            titleController.setGravity(selectPosition);
            titleController.setItemScale(selectPosition, 0.0f);
            if (friendFeedFragment != null) {
                FriendFeedFragment friendFeedFragment = this.friendFeedFragment;
                if (selectPosition != 0) {
                    z = false;
                }
                friendFeedFragment.setFragmentVisible(z);
            }
        } else if (state == 1) {
            // When a drag starts, the friend fragment's current title alpha is first stored into
            // its arguments. The value is then read back from page 0's arguments as the starting
            // point for applyTitleAlpha during this drag.
            if (friendFeedFragment != null) {
                friendFeedFragment.setTitleAlphaArg(friendFeedFragment.getTitleAlpha());
            }
            titleAlpha = pagerAdapter.getItem(0).getArguments().getInt("key_title_alpha");
            QLog.i("OnPageChangeListener", 2, "OnPageChangeListener current friendTitleAlpha: " + titleAlpha);
        } else if (state == 2) {
            QLog.i("OnPageChangeListener", 2, "SCROLL_STATE_SETTLING:" + selectPosition);
        }
    }

    @Override
    protected void onResume() {
        QLog.i("QzoneFriend.LifeCycle", 2, "onResume");
        super.onResume();
    }

    @Override
    @AopTarget
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected boolean isLatecyWaitRuntime() {
        return true;
    }

    public boolean IIsWrapContent() {
        return false;
    }

    @Override
    public ViewGroup getFeedContainer() {
        return (ViewGroup) findViewById(2131432752);
    }

    @Override
    public Handler getUiHandler() {
        return getHandler();
    }

    /**
     * The friend feeds the friend feed tab shows.
     */
    public List getFeedDataList() {
        return FriendFeedDataManager.getInstance().getFeedList();
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the friend feed page receives the alpha; on any other page the call does nothing.
        if (currentFragment != null && (currentFragment instanceof FriendFeedFragment)) {
            ((FriendFeedFragment) currentFragment).setTitleAlphaArg(alpha);
        }
    }

    /**
     * The static methods from here on only read or write a private field, or forward to a private
     * method, of the given activity.
     */
    public static Fragment getCurrentFragment(QZoneFriendFeedActivity activity) {
        return activity.currentFragment;
    }

    public static Fragment setCurrentFragment(QZoneFriendFeedActivity activity, Fragment fragment) {
        activity.currentFragment = fragment;
        return fragment;
    }

    public static FriendPagerAdapter getPagerAdapter(QZoneFriendFeedActivity activity) {
        return activity.pagerAdapter;
    }

    public static QZoneRecommendFeedFragment setRecommendFeedFragment(QZoneFriendFeedActivity activity, QZoneRecommendFeedFragment feedFragment) {
        activity.recommendFeedFragment = feedFragment;
        return feedFragment;
    }

    public static String getLogTag(QZoneFriendFeedActivity activity) {
        return activity.TAG;
    }

    public static void applyTitleAlpha(QZoneFriendFeedActivity activity, int position, float progress) {
        activity.applyTitleAlpha(position, progress);
    }

    public static void initFeedTask(QZoneFriendFeedActivity activity, FeedListFragment feedFragment) {
        activity.initFeedTask(feedFragment);
    }

    /**
     * Gives a feed list fragment this activity's title bar and a FriendFeedLoadCallback, then
     * activates it. titleController is only assigned in setupTabs, so in single-fragment mode the
     * bar passed is null.
     */
    private void initFeedTask(FeedListFragment feedFragment) {
        feedFragment.setTitleBar(titleController);
        feedFragment.setLoadCallback(new FriendFeedLoadCallback(this, feedFragment));
        feedFragment.setActive(true);
    }

    public static void initProgressTask(QZoneFriendFeedActivity activity, FeedListFragment feedFragment) {
        activity.initProgressTask(feedFragment);
    }

    /**
     * Same wiring as initFeedTask, except that the load callback is a
     * RecommFeedProgressController.
     */
    private void initProgressTask(FeedListFragment feedFragment) {
        feedFragment.setTitleBar(titleController);
        feedFragment.setLoadCallback(new RecommFeedProgressController(this, feedFragment));
        feedFragment.setActive(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is handed to the friend feed fragment if one exists. It is not stored
        // with setIntent, so getIntent keeps returning the launching intent.
        if (friendFeedFragment != null) {
            friendFeedFragment.onNewIntent(intent);
        }
    }
}
