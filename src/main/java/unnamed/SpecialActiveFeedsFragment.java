/*
 * Feed list page that inflates its layout, puts a clickable header above the list, installs a
 * SpecialFeedsAdapter and starts a refresh once the activity exists. Loaded feeds go straight to
 * the adapter through onDataLoaded, and the adapter and presenter are both released in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsFragment$1;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;

public class SpecialActiveFeedsFragment extends FeedListFragment {
    private static final String LOG_TAG = "QZoneSpecialActiveFeedsActivity";
    /**
     * Assigned in this class only through the static setPresenter, so it can still be null, which
     * onDestroy checks for.
     */
    private FeedGiftManager presenter;
    public long lastRefreshTime;
    public View headerView;

    public static FeedGiftManager getPresenter(SpecialActiveFeedsFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns the value it stores, so the call can be used inside an expression.
     */
    public static FeedGiftManager setPresenter(SpecialActiveFeedsFragment fragment, FeedGiftManager presenter) {
        fragment.presenter = presenter;
        return presenter;
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return this.presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView installs the adapter that onDataLoaded casts, so it has to run before
        // startRefresh.
        initView();
        startRefresh();
        // Later pulls refresh too; none starts while this first refresh runs, so the service is set.
        setupPullView();
        // The task built with this fragment runs on the shared Normal_HandlerThread, off the main
        // thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneSpecialActiveFeedsFragment$1(this));

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130904078, container, false);
    }

    protected void initView() {
        initList();
        // Inflated with pullView as parent but not attached, so it gets list layout params and is
        // added only as a list header.
        headerView = LayoutInflater.from(getActivity()).inflate(2130904311, pullView, false);
        headerView.setOnClickListener(new SpecialActiveFeedsFragmentClickListener(this));
        // The header goes in before setAdapter, as ListView requires on older platform versions.
        pullView.getListView().addHeaderView(headerView);
        pullView.setEmptyEnabled(false);
        adapter = new SpecialFeedsAdapter(this, pullView);
        pullView.getListView().setAdapter(adapter);
        setTitle(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleSpecialCareSpecialActivity", "特别关心"));
    }

    @Override
    protected void onResultReceived(QZoneResult qZoneResult) {
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    protected String getRefreshKey() {
        return "key_special_new_friend_feed_refresh_last_timestamp";
    }

    @Override
    public DataFactory createAdapter() {
        return new DefaultDataFactory(this, this);
    }

    @Override
    public void onDataLoaded(List list, boolean z) {
        ((SpecialFeedsAdapter) this.adapter).setFeeds(list);
    }

    @Override
    public void onDestroy() {
        if (this.adapter != null) {
            ((SpecialFeedsAdapter) this.adapter).release();
        }
        if (this.presenter != null) {
            this.presenter.release();
        }
        super.onDestroy();
    }

}
