/*
 * Drives one tab of an album entry page: a pull-to-refresh list with its adapter, a footer, a tip
 * text, a progress bar and an empty view, while load state lives in the shared
 * AlbumEnvEntryPageSection keyed by the activity. A refresh is queued as handler message 87, and
 * handleResult keeps re-posting it every 500 ms until the section stops loading, then runs
 * checkRefreshOrGetMoreState(1) and the doRefresh2 hook. Message -10000 and getMore lead to
 * checkRefreshOrGetMoreState(2) and doGetMore. Footer changes go through updateFooterState, which
 * does nothing until addFooter has built the footer, and footerState holds the state to restore.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.util.QZLog;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public abstract class AlbumBaseTabSpecViewController extends AlbumBaseViewController {
    public Activity activity;
    public BaseAdapter adapter;
    private long timestamp;
    /**
     * Reapplied by onVisibilityChanged when loaded; setTipText overwrites it with each id it
     * shows, except one specific id.
     */
    public int defaultTipResId = 2131432693;
    protected View footerView;
    protected FrameLayout footerContainer;
    protected int requestType;
    public QZonePullToRefreshListView listView;
    public ProgressBar progressBar;
    public TextView tipView;
    public TextView emptyView;
    protected boolean autoLoad = true;
    /**
     * Remembered footer state, restored by handleEmptyState and on refresh; 3 hides the footer
     * container, and addFooter(false) starts at 5.
     */
    protected int footerState = 5;

    public AlbumBaseTabSpecViewController(Activity activity) {
        super(activity);
        if (NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
        this.activity = activity;
    }

    /**
     * A refresh is queued only when the section is ready; removing any pending message 87 first
     * keeps at most one queued, so calls within 500 ms collapse into one.
     */
    public final void refresh() {
        if (checkState()) {
            // Retry the refresh later through message 87
            AlbumEnvEntryPageSection.getInstance().getHandler(this.activity).removeMessages(87);
            AlbumEnvEntryPageSection.getInstance().getHandler(this.activity).sendEmptyMessageDelayed(87, 500L);
        } else if (isFooterEnabled())
            AlbumEnvEntryPageSection.getInstance().handleNotReady(this.activity);
    }

    /**
     * When not ready, handleEmptyState resets the page and footer before the result is returned.
     */
    protected boolean checkState() {
        boolean ready = AlbumEnvEntryPageSection.getInstance().isReady(this.activity);
        handleEmptyState(ready);
        return ready;
    }

    protected boolean isFooterEnabled() {
        return true;
    }

    /**
     * Nothing happens when ready; otherwise the list refresh is completed, the entry page
     * re-initialised, the remembered footer shown, and then hidden again if the adapter has no
     * items.
     */
    protected void handleEmptyState(boolean ready) {
        if (!ready) {
            resetState();
            showFooterState(this.footerState);
            hideFooterIfEmpty();
            return;
        }
    }

    protected void resetState() {
        if (this.listView != null)
            this.listView.completeRefresh();
        initEntryPage();
    }

    protected final void showFooterState(int state) {
        updateFooterState(state, true);
    }

    /**
     * With remember false a state is shown without replacing footerState, as get-more does with
     * state 1.
     */
    protected final void updateFooterState(int state, boolean remember) {
        if ((this.footerContainer == null) || (this.footerView == null))
            return;
        AlbumEnvEntryPageSection.getInstance().setFooterState(this.activity, this.footerView, state);
        if (remember)
            this.footerState = state;
        // Only state 3 hides the container; every other state makes it visible, and visibility is
        // set only when it differs.
        if (state == 3) {
            if (this.footerContainer.getVisibility() != View.GONE) {
                this.footerContainer.setVisibility(View.GONE);
            }
        } else if (this.footerContainer.getVisibility() != View.VISIBLE)
            this.footerContainer.setVisibility(View.VISIBLE);
    }

    protected final void hideFooterIfEmpty() {
        if ((this.adapter != null) && (this.adapter.isEmpty())) {
            if (QZLog.isLoggable())
                QZLog.log("QZLog", 2, "AlbumBaseTabSpecViewController\t checkHideFooter");
            // Goes through showFooterState, so 3 also becomes the remembered state.
            showFooterState(3);
        }
    }

    public void initEntryPage() {
        if (this.activity != null)
            AlbumEnvEntryPageSection.getInstance().initEntryPage(this.activity, this.activity);
    }

    protected boolean canRefresh() {
        return (this.activity != null) && (!AlbumEnvEntryPageSection.getInstance().isLoading(this.activity, this.activity));
    }

    protected void doRefresh2() {
        if (QZLog.isLoggable())
            QZLog.log("QZLog", 2, "AlbumBaseTabSpecViewController\t doRefresh()");
    }

    /**
     * An unready section is reported to it; when ready but canGetMore is false, nothing happens.
     */
    public final void getMore() {
        if (!checkState())
            AlbumEnvEntryPageSection.getInstance().handleNotReady(this.activity);
        else if (canGetMore()) {
            checkRefreshOrGetMoreState(2);
            doGetMore();
        }
    }

    protected boolean canGetMore() {
        return AlbumEnvEntryPageSection.getInstance().canGetMore(this.activity, this.footerView);
    }

    protected void doGetMore() {
        if (QZLog.isLoggable())
            QZLog.log("QZLog", 2, "AlbumBaseTabSpecViewController\t doGetMore()");
    }

    protected final void checkRefreshOrGetMoreState(int type) {
        this.requestType = type;
        String reqType = "";
        switch (type) {
            default:
                break;
            case 1:
                // The remembered footer is restored only when the section asks for it, and the
                // entry page loads only when autoLoad is on.
                if (this.footerView != null)
                    if (AlbumEnvEntryPageSection.getInstance().shouldRestoreFooter(this.activity, this.footerView))
                        showFooterState(this.footerState);
                if (this.autoLoad)
                    loadEntryPage();
                reqType = "TYPE_REFRESH";
                break;
            case 2:
                // hasEntryData returns the section's loading flag, so a load still in progress is
                // reset first.
                if (hasEntryData())
                    resetState();
                // Read from the section before state 1 is shown unremembered, so footerState keeps
                // the state to return to after loading.
                this.footerState = AlbumEnvEntryPageSection.getInstance().getFooterState(this.activity, this.footerView);
                updateFooterState(1, false);
                reqType = "TYPE_GET_MORE";
        }
        // Runs for every type; types other than 1 and 2 only record requestType.
        hideFooterIfEmpty();
        if (QZLog.isLoggable())
            QZLog.log("QZLog", 2, "AlbumBaseTabSpecViewController\t checkRefreshOrGetMoreState(), reqType: " + reqType);
    }

    @Override
    public void handleResult(ResultWrapper result, int what) {
        FLog.info("AlbumBaseTabSpecViewController", "onHandleMessage, what: " + what);
        super.handleResult(result, what);
        // While canRefresh is false (no activity, or the section is loading), message 87 is posted
        // again 500 ms later, so the refresh waits for loading to finish.
        if (what == 87)
            if (!canRefresh()) {
                AlbumEnvEntryPageSection.getInstance().getHandler(this.activity).removeMessages(87);
                AlbumEnvEntryPageSection.getInstance().getHandler(this.activity).sendEmptyMessageDelayed(87, 500L);
            } else {
                checkRefreshOrGetMoreState(1);
                doRefresh2();
            }
        if (what == -10000)
            getMore();
    }

    @Override
    public void onVisibilityChanged(boolean loaded) {
        super.onVisibilityChanged(loaded);
        // Becoming not loaded resets the page as an unready state would, and the tip switches to a
        // fixed id.
        handleEmptyState(loaded);
        if (!loaded)
            setTipText(2131432464);
        else
            setTipText(this.defaultTipResId);
    }

    protected boolean addFooter(boolean hidden) {
        boolean added = false;
        // Runs at most once: after footerView is set, later calls return false; it also needs
        // listView and its inner ListView.
        if ((this.footerView == null) && (this.listView != null) && (this.listView.getListView() != null)) {
            this.footerContainer = new FrameLayout(this.activity);
            this.listView.getListView().addFooterView(this.footerContainer);
            this.footerView = AlbumEnvEntryPageSection.getInstance().createFooterView(this.activity);
            // A hidden start uses state 3 (container gone); otherwise the footer starts at state
            // 5.
            if (!hidden)
                showFooterState(5);
            else {
                this.footerState = 3;
                showFooterState(3);
            }
            this.footerContainer.addView(this.footerView);
            added = true;
        }
        return added;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    protected void loadEntryPage() {
        if (this.activity != null)
            AlbumEnvEntryPageSection.getInstance().loadEntryPage(this.activity, this.activity);
    }

    public void onShow() {
    }

    protected void onHide() {
    }

    protected void showTipView() {
        if ((this.tipView != null) && (this.tipView.getVisibility() != View.VISIBLE))
            this.tipView.setVisibility(View.VISIBLE);
    }

    public void hideTipView() {
        if ((this.tipView != null) && (this.tipView.getVisibility() == View.VISIBLE))
            this.tipView.setVisibility(View.INVISIBLE);
    }

    public void setTipText(int resId) {
        // Non-positive ids fall back to the id defaultTipResId starts with.
        if (resId <= 0)
            resId = 2131432693;
        // Text and defaultTipResId change only while tipView is visible; otherwise the call has no
        // effect.
        if ((this.tipView != null) && (this.tipView.getVisibility() == View.VISIBLE)) {
            this.tipView.setText(resId);
            if (resId != 2131432382)
                this.defaultTipResId = resId;
        }
    }

    public void showProgress() {
        if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.VISIBLE))
            this.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.GONE))
            this.progressBar.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        if ((this.emptyView != null) && (this.emptyView.getVisibility() != View.VISIBLE))
            this.emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        if ((this.emptyView != null) && (this.emptyView.getVisibility() != View.GONE))
            this.emptyView.setVisibility(View.GONE);
    }

    /**
     * Reports the section's loading flag, or false when activity is null.
     */
    protected boolean hasEntryData() {
        boolean hasData = false;
        if (this.activity != null)
            hasData = AlbumEnvEntryPageSection.getInstance().isLoading(this.activity, this.activity);
        return hasData;
    }

    public boolean hasAdapterData() {
        return (this.adapter != null) && (!this.adapter.isEmpty());
    }

    public void stopRefreshing() {
        if (this.listView != null)
            this.listView.setRefreshing(false);
    }

    /**
     * Strict comparison; timestamp starts at 0, so any positive time is later until setTimestamp
     * is called.
     */
    public boolean isTimestampBefore(long time) {
        return this.timestamp < time;
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
    }
}
