package com.syteria.album.business.albumlist.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

import unnamed.AlbumBaseTabItemClickListener;
import unnamed.AlbumDataApi;
import unnamed.AlbumDataProvider;
import unnamed.AlbumFragmentHost;
import unnamed.AlbumIntentFactory;
import unnamed.FlagCache;
import unnamed.NetResponse;

/**
 * One tab page of the personal album and friend video screens. The hosting activity serves as
 * host when it implements AlbumFragmentHost; the page inflates getLayoutId(), finds its pull to
 * refresh list, lets the subclass build its adapter and views, and loads its data the first time
 * it is shown.
 */
public abstract class AlbumBaseTabFragment extends Fragment
{
  public AlbumFragmentHost host;
  public AlbumDataApi dataSource;
  public Long uin = Long.valueOf(0L);
  public View rootView;
  public View contentView;
  public QZonePullToRefreshListView listView;
  public BaseAdapter adapter;
  public ImageView headerImage;
  public ImageView coverImage;
  public ImageView bannerView;
  public boolean hidden;
  // Album manager answers for this page arrive here.
  public final Handler handler = new Handler(Looper.getMainLooper(), this::onHandlerMessage);
  private boolean showHeader = true;
  private boolean showFooter;
  private boolean firstLoaded;
  // 0 loading, 1 content shown
  private int loadState;
  private long loadVersion;

  public AlbumBaseTabFragment()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public abstract int getLayoutId();

  public abstract String getHasMoreTag();

  public abstract boolean isItemEnabled(long id);

  protected abstract void initAdapter();

  protected abstract void initViews();

  protected abstract void onFirstLoad();

  protected abstract void onLoadStart();

  public abstract void onDataChanged();

  public abstract void onItemClick(AdapterView parent, View view, int position, long id);

  protected boolean isPullDownEnabled()
  {
    return true;
  }

  protected boolean addLoadingFooter(boolean hasMore)
  {
    return false;
  }

  protected int getHeaderCount()
  {
    return this.listView == null ? 0 : this.listView.getHeaderViewsCount();
  }

  protected boolean isEmptyViewShown()
  {
    return this.adapter == null || this.adapter.getCount() == 0;
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    if (activity instanceof AlbumFragmentHost)
      this.host = (AlbumFragmentHost)activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.dataSource = new AlbumDataProvider(null);
    this.uin = AlbumIntentFactory.getInstance().parseOwnerUin(getActivity(), getActivity().getIntent());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = inflater.inflate(getLayoutId(), container, false);
    this.listView = ((QZonePullToRefreshListView)this.rootView.findViewById(2131367095));
    this.contentView = this.listView;
    initAdapter();
    initViews();
    this.listView.setSupportPullDown(isPullDownEnabled());
    if (this.showFooter)
      addLoadingFooter(FlagCache.getFlag(getHasMoreTag()));
    if (this.adapter != null)
      this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new AlbumBaseTabItemClickListener(this));
    if (this.headerImage != null)
      this.headerImage.setVisibility(this.showHeader ? View.VISIBLE : View.GONE);
    return this.rootView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (!this.firstLoaded)
    {
      this.firstLoaded = true;
      onFirstLoad();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
  }

  public void setShowHeader(boolean show)
  {
    this.showHeader = show;
  }

  public void setShowFooter(boolean show)
  {
    this.showFooter = show;
  }

  public BaseAdapter getAdapter()
  {
    return this.adapter;
  }

  public boolean isReady()
  {
    return this.host != null && this.rootView != null;
  }

  public void setLoadState(int state)
  {
    this.loadState = state;
  }

  public void setLoadingVisible(boolean visible)
  {
    if (this.listView != null && visible)
      this.listView.showRefreshProgress();
    else if (this.listView != null)
      this.listView.onRefreshComplete();
  }

  /**
   * Starts a load of the host's current data version: the subclass is told first, then the loading
   * state shows until data arrives.
   */
  public void loadData()
  {
    if (this.host != null)
      setLoadVersion(this.host.getTimestamp());
    onLoadStart();
    setLoadState(0);
    setLoadingVisible(true);
  }

  /**
   * A page not yet shown loads on its first showing instead.
   */
  public void refresh()
  {
    if (isReady())
      loadData();
  }

  public void refreshPage()
  {
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
  }

  public void cancelPendingLoad()
  {
    this.handler.removeCallbacksAndMessages(null);
  }

  public void showContent()
  {
    setLoadingVisible(false);
    if (this.listView != null)
      this.listView.setVisibility(View.VISIBLE);
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
  }

  /**
   * Retries showContent until the page is ready.
   */
  public static void waitForReady(AlbumBaseTabFragment fragment)
  {
    fragment.handler.postDelayed(new AlbumBaseTabFragment$14(fragment), 100L);
  }

  public void onDataLoaded()
  {
    this.handler.post(new AlbumBaseTabFragment$14(this));
  }

  public void showEmptyView()
  {
    setLoadingVisible(false);
    if (this.listView != null)
      this.listView.setVisibility(isEmptyViewShown() ? View.GONE : View.VISIBLE);
  }

  public void updateLoadMoreState()
  {
    boolean hasMore = FlagCache.getFlag(getHasMoreTag());
    if (this.listView != null)
      this.listView.setSupportPullUp(hasMore);
  }

  /**
   * Sizes the cover to the screen width, keeping the drawable's aspect ratio.
   */
  public void setCoverSize(int height, int width)
  {
    if (this.coverImage == null || height <= 0 || width <= 0)
      return;
    ViewGroup.LayoutParams params = this.coverImage.getLayoutParams();
    if (params == null)
      return;
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    params.width = screenWidth;
    params.height = height * screenWidth / width;
    this.coverImage.setLayoutParams(params);
  }

  public void setLoadVersion(long version)
  {
    this.loadVersion = version;
  }

  public boolean checkLoadVersion(long version)
  {
    return this.loadVersion == version;
  }

  /**
   * True when the host's data version moved on since this page last loaded.
   */
  public boolean canRefresh(long version)
  {
    return this.loadVersion != version;
  }

  public void onSelected(AlbumBaseTabFragment fragment, boolean shouldCloseSlide)
  {
    onTabVisibilityChanged(fragment, true);
  }

  public void onDeselected()
  {
    onTabVisibilityChanged(this, false);
  }

  public void onTabVisibilityChanged(AlbumBaseTabFragment tab, boolean visible)
  {
    this.hidden = !visible;
  }

  /**
   * A network result for this page: on success the page reloads what the answer left in the
   * cache, a failure ends the loading state.
   */
  public void handleResult(NetResponse response, int what)
  {
    if (response != null && response.getSucceed())
      onDataChanged();
    else
    {
      showEmptyView();
    }
  }

  private boolean onHandlerMessage(Message msg)
  {
    handleResult(NetResponse.wrap(QZoneResult.unpack(msg)), msg.what);
    return true;
  }

  public void release()
  {
    cancelPendingLoad();
    this.host = null;
  }
}
