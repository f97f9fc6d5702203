/*
 * Drives a pull-to-refresh list page: it adds optional loading tips as the list's header and
 * footer rows, keeps the title, empty view and progress bar in step, and routes three kinds of
 * request (refresh, get more, load more up) through handler messages. Each request passes through
 * setRequestType, which saves the current tip state and shows a temporary one, and then through an
 * overridable hook that here only logs. onLoadFinished records whether the load worked, and on
 * failure onLoadStateChanged puts the saved tip states back. footerState, headerState and loaded
 * are the state these methods share, and the tips exist only after createFooterTips or
 * createHeaderTips has run with listView set.
 */
package com.syteria.common.activities.base;

import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.util.QZLog;
import com.syteria.widget.DoubleClickAbleView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

import unnamed.ActivityDoubleClickListener;

public class CustomListViewActivity extends QZoneTitleBarActivity
{
    protected TextView emptyView;
    /**
     * Tip views placed in the header or footer row; each is null until createHeaderTips or
     * createFooterTips builds it.
     */
    protected FeedDetailCommentTips headerTips;
    protected FeedDetailCommentTips footerTips;
    /**
     * Row added to the inner list as its footer; its visibility follows the footer state.
     */
    protected LinearLayout footerLayout;
    protected LinearLayout headerLayout;
    /**
     * Pull-to-refresh wrapper; the inner list from getListView carries the header and footer rows.
     */
    public QZonePullToRefreshListView listView;
    /**
     * Kind of the current request as set by setRequestType: 1 refresh, 2 get more, 3 load more up.
     */
    public int requestType;
    public BaseAdapter listAdapter;
    /**
     * Saved footer tip state, restored by updateFooter and onLoadStateChanged; 5 matches what
     * createFooterTips sets for a list that is not full, and 3 means the footer row is hidden.
     */
    protected int footerState = 5;
    /**
     * Saved header tip state, handled by the same rules as footerState.
     */
    protected int headerState = 5;
    /**
     * Title tip used by setTitleText when it gets an id of zero or less.
     */
    public int defaultTipResId = 2131366952;
    /**
     * Last title tip shown, other than the failed-load tip; onLoadFinished shows it again after a
     * successful load.
     */
    public int lastTipResId;
    protected TextView titleView;
    protected ProgressBar progressBar;
    /**
     * When true, a refresh request also restores the saved footer state through updateFooter.
     */
    protected boolean refreshEnabled = true;
    /**
     * Delay in milliseconds before the refresh posted by scheduleRefresh runs.
     */
    protected int refreshDelay = 500;
    /**
     * Set by onLoadFinished: whether the last load succeeded.
     */
    protected boolean loaded;

    public CustomListViewActivity()
    {
        // Keeps a reference to another class so this class is not pre-verified.
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Creates the footer tips in the not-full state; returns false when they already exist or the
     * list is not ready.
     */
    protected boolean initFooterTips()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+TuN6rjCOiIvJ+yQeHpSf2LL0lpjGqjEA=");
        return createFooterTips(false);
    }

    protected boolean createFooterTips(boolean isfull)
    {
        boolean result = false;
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+TuN6rjCOiIvJ+yQeHpSf2Dqs0/wbyrPDIdsrYNwfjOw==");
        // Runs at most once, because after footerTips is set later calls return false. It also
        // needs the pull-to-refresh view and its inner list, so it must come after listView is
        // assigned.
        if ((this.footerTips == null) && (this.listView != null) && (this.listView.getListView() != null))
        {
            this.footerLayout = new LinearLayout(this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.footerLayout.setLayoutParams(params);
            this.footerLayout.setOrientation(1);
            this.footerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            // The wrapping layout becomes the list footer, so applyFooterState can hide or show
            // the whole row through its visibility.
            this.listView.getListView().addFooterView(this.footerLayout);
            this.footerTips = new FeedDetailCommentTips(this, getHandler());
            this.footerTips.setLoadingDataText(getString(2131366721));
            this.footerTips.setLoadingMoreDataText(getString(2131366722));
            // A full list starts with the footer hidden (state 3); otherwise state 5 is shown and
            // saved.
            if (!isfull)
            {
                setFooterState2(5);
            } else {
                this.footerState = 3;
                setFooterState2(3);
            }
            this.footerLayout.addView(this.footerTips);
            result = true;
        }
        return result;
    }

    protected boolean createHeaderTips(boolean isfull)
    {
        boolean result = false;
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+TuN6rjCOiInB1/buLNxCxRM8KPT0ks/AOqzT/BvKs8Mh2ytg3B+M7");
        // Same guard as createFooterTips: the header is built once and only when the list exists.
        if ((this.headerTips == null) && (this.listView != null) && (this.listView.getListView() != null))
        {
            this.headerLayout = new LinearLayout(this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.headerLayout.setLayoutParams(params);
            this.headerLayout.setOrientation(1);
            this.headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            this.listView.getListView().addHeaderView(this.headerLayout);
            this.headerTips = new FeedDetailCommentTips(this, getHandler());
            // Unlike the footer tips, the header tips have autoLoadEnabled set.
            this.headerTips.autoLoadEnabled = true;
            this.headerTips.setLoadingDataText(getString(2131366721));
            this.headerTips.setLoadingMoreDataText(getString(2131366722));
            if (!isfull)
            {
                setHeaderState(5);
            } else {
                this.headerState = 3;
                setHeaderState(3);
            }
            this.headerLayout.addView(this.headerTips);
            result = true;
        }
        return result;
    }

    /**
     * Returns null until createFooterTips has built the tips.
     */
    public View getFooterView()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+JFXb9LP/qlo2BttNRkKO3wL3fWQewm3yeK8D8/jFUvQ==");
        return this.footerTips != null ? this.footerTips.getContainer() : null;
    }

    /**
     * Applies a footer state and saves it, so onLoadStateChanged and updateFooter can bring it
     * back later.
     */
    protected final void setFooterState2(int state)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnpgC5uaxmMRywOJ95Ok0tG+eK8D8/jFUvQ==");
        applyFooterState(state, true);
    }

    protected final void setHeaderState(int state)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnvm72IMMRdJGwDxFfDpOmtUI9cAu4Rjxyjek9CUA2W9D");
        applyHeaderState(state, true);
    }

    /**
     * Does nothing before the footer is created. With save false the state is only shown;
     * setRequestType uses this to show state 1 for a running request while footerState keeps the
     * earlier one.
     */
    protected final void applyFooterState(int state, boolean save)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnpgC5uaxmMRywOJ95Ok0tG8iweL0wzcgTp4rwPz+MVS9");
        if ((this.footerLayout != null) && (this.footerTips != null))
        {
            QZLog.debug("QZLog", this.logTag + " setFooterState(), state: " + state);
            this.footerTips.setState(state);
            if (save)
            {
                this.footerState = state;
            }
            // State 3 takes the footer row out of layout (GONE); every other state makes it
            // visible. Visibility is set only when it would change.
            if (state == 3)
            {
                if (this.footerLayout.getVisibility() != View.GONE) {
                    this.footerLayout.setVisibility(View.GONE);
                }
            }
            else if (this.footerLayout.getVisibility() != View.VISIBLE) {
                this.footerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    protected final void applyHeaderState(int state, boolean save)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnvm72IMMRdJGwDxFfDpOmtUI9cAu4RjxymIVXCWYA2TwyHbK2DcH4zs=");
        // Same rules as applyFooterState, for the header row: state 3 hides it, others show it,
        // and save decides whether headerState changes.
        if ((this.headerLayout != null) && (this.headerTips != null))
        {
            this.headerTips.setState(state);
            if (save)
            {
                this.headerState = state;
            }
            if (state == 3)
            {
                if (this.headerLayout.getVisibility() != View.GONE) {
                    this.headerLayout.setVisibility(View.GONE);
                }
            }
            else if (this.headerLayout.getVisibility() != View.VISIBLE) {
                this.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty adapter always ends with the footer hidden and state 3 saved; a null adapter leaves
     * the footer as it is.
     */
    protected final void hideFooterIfEmpty()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r95fVZdEk35AaiiiaRdvqs71CfqTWz+OGA=");
        if ((this.listAdapter != null) && (this.listAdapter.isEmpty()))
        {
            QZLog.log("QZLog", 1, this.logTag + "\t checkHideFooter");
            setFooterState2(3);
        }
    }

    /**
     * Returns false here, so when data is not ready, scheduleRefresh, checkRefreshOrGetMore and
     * checkLoadMoreUp do nothing unless an override returns true.
     */
    protected boolean isLoadMoreUpEnabled()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+p4y8FtbWPiL8Kow1h1nzRiid5oX64Qdwu3jpaiNavnA==");
        return false;
    }

    public void setRefreshEnabled(boolean refreshEnabled)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnnduWfSqAa8koo/Tr7ClPiynUVv2Ar0ZmYBBlFFOJsWQ");
        this.refreshEnabled = refreshEnabled;
    }

    public int getHeaderState()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+JFXb9LP/qlvm72IMMRdJGwDxFfDpOmtX7wC1+ExJhRS7CGq1gjpVH");
        return this.headerState;
    }

    public void setRefreshDelay(int delay)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVns9UW6oGwPGmRq1hN1qO/xfD/rBeeGRMIA==");
        // Zero is accepted and posts the refresh at once; negative values keep the old delay, e.g.
        // setRefreshDelay(-1) leaves 500.
        if (delay > -1) {
            this.refreshDelay = delay;
        }
    }

    public final void scheduleRefresh()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSfdEE3mJUmqEnivA/P4xVL0=");
        // isDataReady also calls onLoadStateChanged, so when data is not ready the list view is
        // reset and the saved tip states restored before anything else.
        if (!isDataReady())
        {
            if (isLoadMoreUpEnabled()) {
                requestDataLoad();
            }
        }
        else
        {
            // Message 87 triggers the refresh in handleMessage after the delay.
            getHandler().removeMessages(87);
            // Removing the pending message first means repeated calls leave a single refresh,
            // timed from the last call.
            getHandler().sendEmptyMessageDelayed(87, this.refreshDelay);
        }
    }

    protected boolean isDataReady()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r95fVZdEk35AfNCocJP0TeEqLvXBKgkUAxRdwBNpl4oRSyuISUoQ1ef");
        // Reads the flag set by onLoadFinished and reports it to onLoadStateChanged on every
        // check; a false value therefore resets the list and restores the saved tip states as a
        // side effect.
        boolean isLoaded = this.loaded;
        onLoadStateChanged(isLoaded);
        return isLoaded;
    }

    @Override
    protected void onHandleMessage(Message msg)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSZFRf1ZGIdg6pZSdDncHS5T/esZlXQzcnQ==");
        // The superclass handles the message first; the checks below are separate ifs, so each
        // what value is tested in turn.
        super.onHandleMessage(msg);
        if (msg == null) {
            return;
        }
        // A delayed refresh from scheduleRefresh is dropped when the list is already refreshing,
        // because canRefresh is false then.
        if ((msg.what == 87) && (canRefresh()))
        {
            setRequestType(1);
            doRefresh2();
        }
        // Message -10000 asks for a get more and -10001 for a load more up; both paths first check
        // that data is ready.
        if (msg.what == -10000) {
            checkRefreshOrGetMore();
        }
        if (msg.what == -10001) {
            checkLoadMoreUp();
        }
    }

    protected boolean isRefreshing()
    {
        // False when there is no list view.
        return (this.listView != null) && (this.listView.isRefreshing());
    }

    /**
     * Starts the first load of a page whose data is not ready: a refresh, run at once.
     */
    protected void requestDataLoad()
    {
        setRequestType(1);
        doRefresh2();
    }

    /**
     * Shows the saved footer state again.
     */
    protected void updateFooter()
    {
        setFooterState2(this.footerState);
    }

    protected boolean canRefresh()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r/9yW/YLca4JqMO8doSgimmzFGxyq7KRQ0=");
        // A refresh is allowed only while the list is not already refreshing.
        return !isRefreshing();
    }

    protected final void checkRefreshOrGetMore()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSQQcZE2qio9mnivA/P4xVL0=");
        if (!isDataReady())
        {
            if (isLoadMoreUpEnabled()) {
                requestDataLoad();
            }
        }
        else if (isFooterTipsReady())
        {
            // Get more runs only when data is ready and the footer tips report isLookUp; a page
            // without footer tips never gets more.
            setRequestType(2);
            doGetMore2();
        }
    }

    protected void checkLoadMoreUp()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSeYxixGN9WQHwLmr2fHPPSk=");
        if (!isDataReady())
        {
            if (isLoadMoreUpEnabled()) {
                requestDataLoad();
            }
        }
        else if (isHeaderTipsReady())
        {
            // Load more up likewise needs ready data and header tips that report isLookUp.
            setRequestType(3);
            doLoadMoreUp();
        }
    }

    public boolean isFooterTipsReady()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r/9yW/YLca4JmG0tWtBiWSTzFGxyq7KRQ0=");
        // False while the footer tips do not exist; otherwise the tips' own isLookUp answer.
        return this.footerTips == null ? false : this.footerTips.isLookUp();
    }

    protected boolean isHeaderTipsReady()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r/9yW/YLca4JpKLeXhGkMtS9Byh9JakOEE=");
        return this.headerTips == null ? false : this.headerTips.isLookUp();
    }

    /**
     * Refresh hook that here only logs; onPullRefresh, requestDataLoad and message 87 call it
     * after setRequestType(1).
     */
    public void doRefresh2()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+ZsMhcuHgtUPdEE3mJUmqEnivA/P4xVL0=");
        QZLog.log("QZLog", 1, this.logTag + "\t doRefresh()");
    }

    /**
     * Get-more hook that here only logs; it runs after setRequestType(2) has shown footer state 1.
     */
    public void doGetMore2()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+ZsMhcuHgtUAQcZE2qio9mnivA/P4xVL0=");
        QZLog.log("QZLog", 1, this.logTag + "\t doGetMore()");
    }

    /**
     * Load-more-up hook, empty here apart from the log call.
     */
    protected void doLoadMoreUp()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+ZsMhcuHgtUOYxixGN9WQHwLmr2fHPPSk=");
    }

    /**
     * The list was pulled down and let go: starts a refresh. fromPull is false when the code
     * starts the pull itself.
     */
    public void onPullRefresh(boolean fromPull)
    {
        setRequestType(1);
        doRefresh2();
    }

    /**
     * The page shows its data again without asking for new data: the pull indicator ends and the
     * saved footer state shows.
     */
    public void onReload()
    {
        resetListView();
    }

    protected void resetListView()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+0K7QSAJdPzpsg6mu4nd8GNWKjITtdNbsaaUq39yCmMQ==");
        // Ends the pull indicator, then puts the saved footer state back, since a get-more request
        // may have shown a temporary one.
        if (this.listView != null)
        {
            this.listView.onRefreshComplete();
            updateFooter();
        }
    }

    public void bindDoubleClick(View view)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnobUqFZaCAawuHQcSXy22WcjHVxJh/VsCKBnrIRJizFKnivA/P4xVL0=");
        // A null view is ignored; otherwise double clicks on the view go to an
        // ActivityDoubleClickListener built on this activity.
        if (view != null) {
            new DoubleClickAbleView(view).setDoubleClickListener(new ActivityDoubleClickListener(this));
        }
    }

    public boolean onViewLongClick(View view)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSYHy0Ob7tb63vG6TnOw++tIuwhqtYI6VRw==");
        // Returns true so the long click counts as handled.
        scrollToTop();
        return true;
    }

    public void onViewClick(View view)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSTmYaNtEYSKCgCimb8gFJckiUH8f6AH8iw==");
        scrollToTop();
    }

    public void scrollToTop()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r/BflpZ4e04wb/T1oNbiwGyDoQ8goy5hZo=");
        // Scrolls only when the list is not already at its first row; if the inner list is
        // missing, the wrapper's scrollToTop is still called.
        if ((this.listView != null) && ((this.listView.getListView() == null) || (this.listView.getListView().getFirstVisiblePosition() != 0)))
        {
            this.listView.scrollToTop();
        }
    }

    protected final void setRequestType(int requestType)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r95fVZdEk35AUrXpNJFJ51eoXa92AQteENGuWkyYnNKCcP+sF54ZEwg");
        // requestType is stored before the tips change, so it is set even when the switch matches
        // no case.
        this.requestType = requestType;
        String reqTypeName = "";
        switch (requestType)
        {
            case 1:
                reqTypeName = "TYPE_REFRESH";
                // A refresh ends any footer loading display by putting the saved footer state
                // back; with refreshEnabled, updateFooter applies the same state again.
                if ((this.footerTips != null) && (this.footerTips.isLoading())) {
                    setFooterState2(this.footerState);
                }
                if (this.refreshEnabled) {
                    updateFooter();
                }
                break;
            case 2:
                reqTypeName = "TYPE_GET_MORE";
                // A running pull refresh is ended first, so its indicator does not stay up during
                // the get more.
                if (isRefreshing()) {
                    resetListView();
                }
                // The current footer state is saved before state 1 is shown unsaved, so
                // onLoadStateChanged or updateFooter can restore it. checkRefreshOrGetMore calls
                // this case only after isFooterTipsReady, which is false without footer tips.
                this.footerState = this.footerTips.getState();
                applyFooterState(1, false);
                break;
            case 3:
                reqTypeName = "TYPE_LOAD_MORE_UP";
                if (isRefreshing()) {
                    resetListView();
                }
                // Same save-then-show-1 step for the header; checkLoadMoreUp reaches it only after
                // isHeaderTipsReady.
                this.headerState = this.headerTips.getState();
                applyHeaderState(1, false);
        }
        // Runs for every request type: with an empty adapter the footer ends hidden and 3 replaces
        // the saved state, e.g. a get more on an empty list saves 3 instead of the state read at
        // the start of its case.
        hideFooterIfEmpty();
        QZLog.log("QZLog", 1, this.logTag + "\t checkRefreshOrGetMoreState(), reqType: " + reqTypeName + "\t footerPreState:" + this.footerState);
    }

    public long getLastRefreshTime()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+JFXb9LP/qlkD7k/TomE6VnnqElfnSOJ28ftMd12k1KA==");
        // Returns 0 here, which updateRefreshTime reads as no known time.
        return 0L;
    }

    public final void updateRefreshTime(long... times)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8UFYjV9epzNCcbPNIbJrNnaPUe0s5o/Fk4dZ5STfMK+PslufvmtIUD");
        if (this.listView != null)
        {
            long time = 0L;
            // Only the first value is used. Example: updateRefreshTime() gives 0, falls back to
            // getLastRefreshTime, which is 0 here, so the timestamp stays unchanged;
            // updateRefreshTime(t) with t not 0 shows t formatted by DateUtil inside the string
            // resource's pattern.
            if ((times != null) && (times.length > 0)) {
                time = times[0];
            }
            if (time == 0L) {
                time = getLastRefreshTime();
            }
            if (time != 0L) {
                this.listView.setLastUpdateTimeStamp(String.format(getString(2131366708), new Object[] { DateUtil.formatDate(time) }));
            }
        }
    }

    public void logPageState()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8QlNCwCF2x+CSYOZYZO8aTB66tJM9j+gl1eFSqAmBsQy7CGq1gjpVH");
    }

    protected void showTitle()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r9p7yYSzt6G20m8vXAlZJpg+RjlucB9+hA=");
        // showTitle and hideTitle touch the view only when its visibility would change; hideTitle
        // uses INVISIBLE, so the title keeps its space.
        if ((this.titleView != null) && (this.titleView.getVisibility() != View.VISIBLE)) {
            this.titleView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideTitle()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+0K7QSAJdPzrnJv3Be1jBD+RjlucB9+hA=");
        if ((this.titleView != null) && (this.titleView.getVisibility() == View.VISIBLE)) {
            this.titleView.setVisibility(View.INVISIBLE);
        }
    }

    protected void setTitleText(int stringId)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnp8U329pd1Xvy02rGcx3IE16GgNdoDbX3g==");
        // An id of zero or less falls back to defaultTipResId, e.g. setTitleText(0) shows the
        // default tip.
        if (stringId <= 0) {
            stringId = this.defaultTipResId;
        }
        // Nothing changes while the title is not visible, not even lastTipResId.
        if ((this.titleView != null) && (this.titleView.getVisibility() == View.VISIBLE))
        {
            this.titleView.setText(stringId);
            // The failed-load tip that onLoadFinished sets is not remembered, so a later
            // successful load brings back the tip shown before the failure.
            if (stringId != 2131366720) {
                this.lastTipResId = stringId;
            }
        }
    }

    protected void setLastTipResId(int lastTipId)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnj3KRdVxmmMKH5sAFdRl1rB6GgNdoDbX3g==");
        // Ids of zero or less are ignored.
        if (lastTipId > 0) {
            this.lastTipResId = lastTipId;
        }
    }

    protected void showEmptyView()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r9p7yYSzt6G2xcYHeBCoU6TRVUm+syaBIw=");
        if ((this.emptyView != null) && (this.emptyView.getVisibility() != View.VISIBLE)) {
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideEmptyView()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+0K7QSAJdPztRp0BVXlnYSRVUm+syaBIw=");
        // Uses GONE, unlike hideTitle, so the empty view gives up its space.
        if ((this.emptyView != null) && (this.emptyView.getVisibility() != View.GONE)) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    protected void setEmptyText(int stringId)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8GEw46PqvVnllHqiUQn06W0Q7cyuwONL96GgNdoDbX3g==");
        // Ids of zero or less, or a missing empty view, leave the text as it is.
        if ((stringId > 0) && (this.emptyView != null)) {
            this.emptyView.setText(stringId);
        }
    }

    public void showProgress()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r9p7yYSzt6G20m8vXAlZJpgar12xXr3wsTE+45o4VAAmQ==");
        if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.VISIBLE)) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r+0K7QSAJdPzrnJv3Be1jBDar12xXr3wsTE+45o4VAAmQ==");
        if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.GONE)) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public View initContentView()
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSU/Vmaa5ktLxmr/IR9Msi1PMUbHKrspFDQ==");
        // The title bar container exists only after setContentView, so double-click binding has
        // to come after it.
        bindDoubleClick(this.contentContainer);
        return this.rootLayout;
    }

    public void onLoadFinished(boolean success)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r8A/v2M9LygSScLoSmehdWfsj+q8u//sYKfRscWSuuTgi7CGq1gjpVH");
        // The load state is updated first. Then onLoadStateChanged gets the result, and on
        // failure it restores the tip states.
        this.loaded = success;
        onLoadStateChanged(success);
        // Three outcomes: failure shows the failed-load tip; success with an adapter of no rows
        // stops the refresh indicator and keeps the title; any other success, including a null
        // adapter, shows lastTipResId, which setTitleText turns into defaultTipResId when it is 0.
        if (!success) {
            setTitleText(2131366720);
        } else if ((this.listAdapter != null) && (this.listAdapter.getCount() <= 0)) {
            if (this.listView != null) {
                this.listView.setRefreshing(false);
            }
        } else {
            setTitleText(this.lastTipResId);
        }
    }

    public void onLoadStateChanged(boolean isLoadFinished)
    {
        PreciseLogCat_raven.getInstance().log(this, "xuHq0qG73HUmig7pTCSqb/KcQnR5Euu9Z95i4LT/+baEstUSIB2rlXs13f4WIb4lFZDuFsgR3r82TVBmrtobkX8X466dMuwjEbbXy4NVK3dfZfdXiQ24I54rwPz+MVS9");
        // On success nothing happens here. On failure the pull indicator ends and the saved footer
        // and header states return first, so hideFooterIfEmpty, run last, can still hide the
        // footer for an empty list.
        if (!isLoadFinished)
        {
            resetListView();
            setFooterState2(this.footerState);
            setHeaderState(this.headerState);
            hideFooterIfEmpty();
        }
    }
}
