/*
 * Shows a three-column grid of video stories for one feed owner, with a header title, progress
 * bar, count text and an error/empty page inflated on first use. onCreateView binds the views,
 * sets up the grid and pull-to-refresh, then reads intent extras and creates a
 * VideoStoryFeedPresenter that fetches at once. showContent, showEmptyState and showErrorState
 * each end a load by clearing dataLoaded. onRefresh checks that flag, so a pull starts a new load
 * only after the previous one ended. The presenter is released in onDestroyView, and a fling
 * listener is attached to the window's TopGestureLayout on each resume.
 */
package com.syteria.commoncode.module.videostory.aggregate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseFragment;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.mobileqq.activity.fling.TopGestureLayout;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BackPressClickListener;
import unnamed.EllipsizeLayoutListener;
import unnamed.FragmentGestureListener;
import unnamed.OneShotClickListener;
import unnamed.VideoStoryFeedPresenter;
import com.syteria.util.ViewUtils;

public class VideoStoryAggregateFragment extends BaseFragment
  implements SwipeRefreshLayout.OnRefreshListener
{
  private static final String TAG = "VideoStoryAggregateFragment";
  public int businessType;
  private ImageView coverImage;
  private Context context;
  private TextView countText;
  private VideoStoryFeedPresenter dataLoader;
  /**
   * True while a load is in flight; it starts true because loadArguments fetches immediately, so a
   * pull before the first result is ignored.
   */
  public boolean dataLoaded = true;
  private TextView errorText;
  private TextView retryButton;
  private FrameLayout contentLayout;
  private LinearLayout headerLayout;
  /**
   * Defaults to 3 when the extra is missing; only 3 makes loadArguments read a shared data source
   * id.
   */
  public int requestFrom;
  private long feedUin;
  private String feedNick;
  private FrameLayout errorLayout;
  private FrameLayout rootView;
  private ImageView emptyIcon;
  private TextView statusText;
  SwipeRefreshLayout refreshLayout;
  RecyclerView recyclerView;
  private TextView titleText;
  private ProgressBar progressBar;
  private TopGestureLayout gestureLayout;
  private TopGestureLayout.OnGestureListener gestureListener;
  /**
   * Inflated once by ensureErrorLayout; until then errorLayout, emptyIcon and errorText are null,
   * so every path that styles the error page calls ensureErrorLayout first.
   */
  private ViewStub errorViewStub;

  // Inflates the error/empty page on first use and wires its click listener
  private void ensureErrorLayout()
  {
    // A ViewStub can be inflated only once, so the null check makes later calls reuse the first
    // inflated layout.
    if (this.errorLayout == null)
    {
      this.errorLayout = ((FrameLayout)this.errorViewStub.inflate());
      this.emptyIcon = ((ImageView)this.errorLayout.findViewById(2131434491));
      this.errorText = ((TextView)this.errorLayout.findViewById(2131434492));
      // One listener instance serves both the icon and the text, so a tap on either is handled
      // identically.
      OneShotClickListener localOneShotClickListener = new OneShotClickListener(this);
      this.emptyIcon.setOnClickListener(localOneShotClickListener);
      this.errorText.setOnClickListener(localOneShotClickListener);
    }
  }

  /**
   * Static accessors let other classes reach private members of a given fragment instance.
   */
  public static TextView getTitleText(VideoStoryAggregateFragment paramVideoStoryAggregateFragment)
  {
    return paramVideoStoryAggregateFragment.titleText;
  }

  public static VideoStoryFeedPresenter getDataLoader(VideoStoryAggregateFragment paramVideoStoryAggregateFragment)
  {
    return paramVideoStoryAggregateFragment.dataLoader;
  }

  public static void showLoading(VideoStoryAggregateFragment paramVideoStoryAggregateFragment)
  {
    // Delegates to the private showLoadingState so callers outside the class can switch the header
    // back to its loading look.
    paramVideoStoryAggregateFragment.showLoadingState();
  }

  private void initRecyclerView()
  {
    this.refreshLayout.setOnRefreshListener(this);
    this.refreshLayout.setEnabled(true);
    // Three items per row; setOverScrollMode(2) is View.OVER_SCROLL_NEVER, which turns off the
    // overscroll glow.
    GridLayoutManager localGridLayoutManager = new GridLayoutManager(this.context, 3);
    this.recyclerView.setLayoutManager(localGridLayoutManager);
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLongClickable(false);
    this.recyclerView.setOverScrollMode(2);
  }

  /**
   * Missing extras fall back to defaults: nick null, requestFrom 3, businessType 0, feedUin 0.
   * reportExposure runs after businessType is read because it sends that value.
   */
  private void loadArguments()
  {
    Intent localIntent = getIntent();
    this.feedNick = localIntent.getStringExtra("key_current_feed_nick");
    this.requestFrom = localIntent.getIntExtra("key_request_from", 3);
    this.businessType = localIntent.getIntExtra("key_request_business_type", 0);
    this.feedUin = localIntent.getLongExtra("key_current_feeduin", 0L);
    // Stays -1 unless requestFrom is 3. For example, requestFrom 1 passes -1 to the presenter even
    // when a source id extra is present; -1 is also what registerShareDataSource returns when it
    // has no manager.
    long l = -1L;
    if (this.requestFrom == 3)
      l = getIntent().getLongExtra("key_video_story_share_data_source_id", -1L);
    // Needs context from onAttach, which runs before onCreateView calls this method.
    this.dataLoader = new VideoStoryFeedPresenter(this.context, this, l);
    this.dataLoader.fetchData();
    reportExposure();
  }

  /**
   * Runs on every resume; the listener is created once and reused. If no TopGestureLayout is
   * found, nothing is registered.
   */
  private void registerGestureListener()
  {
    TopGestureLayout localTopGestureLayout = findGestureLayout();
    if (localTopGestureLayout != null)
    {
      if (this.gestureListener == null)
        this.gestureListener = new FragmentGestureListener(this);
      localTopGestureLayout.setInterceptScrollRLFlag(true);
      localTopGestureLayout.setOnFlingGesture(this.gestureListener);
    }
  }

  // Looks up the TopGestureLayout among the decor view's children and caches it
  private TopGestureLayout findGestureLayout()
  {
    if (this.gestureLayout == null)
    {
      ViewGroup localDecorView = (ViewGroup)getActivity().getWindow().getDecorView();
      View localView = null;
      // Stops at the first TopGestureLayout child. If there is none, localView ends as the last
      // child, the check below rejects it, gestureLayout stays null, and the search repeats on the
      // next call.
      for (int i = 0; i < localDecorView.getChildCount(); i++)
      {
        localView = localDecorView.getChildAt(i);
        if (localView instanceof TopGestureLayout)
          break;
      }
      if ((localView != null) && (localView instanceof TopGestureLayout))
        this.gestureLayout = ((TopGestureLayout)localView);
    }
    return this.gestureLayout;
  }

  private void reportExposure()
  {
    // Sends one exposure record per load start, carrying the business type as a string in
    // reserves2.
    LpReportInfo_pf00064 localLpReportInfo_pf00064 = new LpReportInfo_pf00064();
    localLpReportInfo_pf00064.actionType = 1100;
    localLpReportInfo_pf00064.subactionType = 3;
    localLpReportInfo_pf00064.reserves = 1;
    localLpReportInfo_pf00064.reserves2 = String.valueOf(this.businessType);
    LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, false);
    QZLog.d("VideoStoryAggregateFragment", 1, "reportExposure");
  }

  private void showErrorPage()
  {
    QZLog.i("VideoStoryAggregateFragment", 1, "showErrorPage");
    ensureErrorLayout();
    this.errorLayout.setVisibility(View.VISIBLE);
    boolean bool = NetworkUtils.isNetworkAvailable(this.context);
    // styleErrorPage takes true for "no network", so the availability result is negated here.
    styleErrorPage(!bool);
  }

  /**
   * Both outcomes hide the progress bar. Success reapplies the nick title, while failure replaces
   * the title with a fixed failure text.
   */
  private void showLoadResult(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.progressBar.setVisibility(View.GONE);
      updateTitle();
      return;
    }
    this.progressBar.setVisibility(View.GONE);
    this.titleText.setText("加载失败");
  }

  private void showLoadingState()
  {
    this.progressBar.setVisibility(View.VISIBLE);
    this.titleText.setText("加载中");
    this.countText.setVisibility(View.GONE);
    // The error page may not be inflated yet, so it is hidden only if it exists.
    if (this.errorLayout != null)
      this.errorLayout.setVisibility(View.GONE);
  }

  /**
   * Must follow ensureErrorLayout. The casts require emptyIcon and errorText to sit in a
   * LinearLayout. Margin and size are reset here because the same views also carry the error
   * styling.
   */
  private void styleEmptyPage()
  {
    LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.emptyIcon.getLayoutParams();
    localLayoutParams1.width = ViewUtils.dpToPx(128.0F);
    localLayoutParams1.height = ViewUtils.dpToPx(128.0F);
    this.emptyIcon.setLayoutParams(localLayoutParams1);
    LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams)this.errorText.getLayoutParams();
    localLayoutParams2.setMargins(0, 0, 0, 0);
    this.errorText.setLayoutParams(localLayoutParams2);
    this.errorText.setTextSize(14.0F);
    this.emptyIcon.setImageDrawable(getResources().getDrawable(2130842297));
    this.errorText.setText(getResources().getString(2131497529));
  }

  /**
   * Both branches set the icon size, text top margin, text size, image and text, so nothing from
   * an earlier empty or error look survives. Network present gives 90dp, 25dp and 16sp; no network
   * gives 82dp, 22.5dp and 14sp.
   */
  private void styleErrorPage(boolean noNetwork)
  {
    if (!noNetwork)
    {
      LinearLayout.LayoutParams hasLayoutParams = (LinearLayout.LayoutParams) this.emptyIcon.getLayoutParams();
      hasLayoutParams.width = ViewUtils.dpToPx(90.0F);
      hasLayoutParams.height = ViewUtils.dpToPx(90.0F);
      this.emptyIcon.setLayoutParams(hasLayoutParams);
      hasLayoutParams = (LinearLayout.LayoutParams) this.errorText.getLayoutParams();
      hasLayoutParams.setMargins(0, ViewUtils.dpToPx(25.0F), 0, 0);
      this.errorText.setLayoutParams(hasLayoutParams);
      this.errorText.setTextSize(16.0F);
      this.emptyIcon.setImageDrawable(getResources().getDrawable(2130842298));
      this.errorText.setText(getResources().getString(2131497528));
    }
    else
    {
      LinearLayout.LayoutParams noLayoutParams = (LinearLayout.LayoutParams) this.emptyIcon.getLayoutParams();
      noLayoutParams.width = ViewUtils.dpToPx(82.0F);
      noLayoutParams.height = ViewUtils.dpToPx(82.0F);
      this.emptyIcon.setLayoutParams(noLayoutParams);
      noLayoutParams = (LinearLayout.LayoutParams) this.errorText.getLayoutParams();
      noLayoutParams.setMargins(0, ViewUtils.dpToPx(22.5F), 0, 0);
      this.errorText.setLayoutParams(noLayoutParams);
      this.errorText.setTextSize(14.0F);
      this.emptyIcon.setImageDrawable(getResources().getDrawable(2130837963));
      this.errorText.setText(getResources().getString(2131497530));
    }
  }

  private void updateTitle()
  {
    // With an empty or null nick the title is left untouched. For example, showContent then keeps
    // the loading text set by showLoadingState.
    if (!TextUtils.isEmpty(this.feedNick))
    {
      this.titleText.setText(this.feedNick + "的状态");
      this.titleText.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeLayoutListener(this));
    }
  }

  /**
   * Fixed answers: no data list, extras, report key or subtitle; page mode and source type 0; page
   * size 20.
   */
  public ArrayList getDataList()
  {
    return null;
  }

  public Map getExtraParams()
  {
    return null;
  }

  public long getFeedUin()
  {
    return this.feedUin;
  }

  public int getPageMode()
  {
    return 0;
  }

  public int getPageSize()
  {
    return 20;
  }

  public String getReportKey()
  {
    return null;
  }

  public RecyclerView getRecyclerView()
  {
    return this.recyclerView;
  }

  public TextView getStatusText()
  {
    return this.statusText;
  }

  public int getSourceType()
  {
    return 0;
  }

  public String getSubtitle()
  {
    return null;
  }

  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    // The attaching activity becomes the context used for inflation, the grid layout manager, the
    // presenter and the network check.
    this.context = paramActivity;
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // All view fields are bound before loadArguments runs last, so fetching starts only once every
    // view is set.
    this.rootView = ((FrameLayout)LayoutInflater.from(this.context).inflate(2130904593, paramViewGroup, false));
    this.contentLayout = ((FrameLayout)this.rootView.findViewById(2131434494));
    this.coverImage = ((ImageView)this.rootView.findViewById(2131434498));
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131434496));
    this.refreshLayout = ((SwipeRefreshLayout)this.rootView.findViewById(2131434495));
    this.headerLayout = ((LinearLayout)this.rootView.findViewById(2131434505));
    this.titleText = ((TextView)this.rootView.findViewById(2131434507));
    this.progressBar = ((ProgressBar)this.rootView.findViewById(2131434506));
    this.countText = ((TextView)this.rootView.findViewById(2131434508));
    this.retryButton = ((TextView)this.rootView.findViewById(2131427928));
    this.retryButton.setOnClickListener(new BackPressClickListener(this));
    this.statusText = ((TextView)this.rootView.findViewById(2131434497));
    this.errorViewStub = ((ViewStub)this.rootView.findViewById(2131434499));
    initRecyclerView();
    loadArguments();
    return this.rootView;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    // dataLoader is set during onCreateView, so it exists whenever a view was created.
    this.dataLoader.release();
  }

  public void onRefresh()
  {
    // The swipe spinner is stopped at once; progress is shown through the header's own loading
    // state instead.
    this.refreshLayout.setRefreshing(false);
    // A pull during an in-flight load does nothing. After showContent, showEmptyState or
    // showErrorState has cleared the flag, a pull sets it again and resets the presenter's data.
    if (!this.dataLoaded)
    {
      QZLog.i("VideoStoryAggregateFragment", 1, "onRefresh");
      this.dataLoaded = true;
      showLoadingState();
      if (this.dataLoader != null)
        this.dataLoader.resetData();
    }
  }

  public void onResume()
  {
    super.onResume();
    registerGestureListener();
  }

  public void onStart()
  {
    super.onStart();
    // Asks the presenter to refresh its adapter each time the fragment starts again.
    if (this.dataLoader != null)
      this.dataLoader.refreshAdapter();
  }

  /**
   * Shows the grid, hides the error page if it was inflated, and clears dataLoaded so the next
   * pull can reload.
   */
  public void showContent()
  {
    this.contentLayout.setVisibility(View.VISIBLE);
    if (this.errorLayout != null)
      this.errorLayout.setVisibility(View.GONE);
    this.coverImage.setVisibility(View.GONE);
    showLoadResult(true);
    this.dataLoaded = false;
  }

  private void showEmptyPage()
  {
    QZLog.i("VideoStoryAggregateFragment", 1, "showEmptyPage");
    ensureErrorLayout();
    this.errorLayout.setVisibility(View.VISIBLE);
    styleEmptyPage();
  }

  /**
   * Counts as a successful load for the title, but shows the inflated page with empty styling
   * instead of the grid.
   */
  public void showEmptyState()
  {
    this.contentLayout.setVisibility(View.GONE);
    this.coverImage.setVisibility(View.GONE);
    showLoadResult(true);
    showEmptyPage();
    this.dataLoaded = false;
  }

  /**
   * Sets the failure title and shows the error page, styled by whether the network is available.
   */
  public void showErrorState()
  {
    this.contentLayout.setVisibility(View.GONE);
    this.coverImage.setVisibility(View.GONE);
    showLoadResult(false);
    showErrorPage();
    this.dataLoaded = false;
  }

  public void updateHeader(String paramString, int paramInt)
  {
    // The nick is replaced only by a non-empty, different value, but the title is reapplied either
    // way.
    if ((!TextUtils.isEmpty(paramString)) && (!paramString.equals(this.feedNick)))
      this.feedNick = paramString;
    updateTitle();
    // A count of 0 or less leaves countText as it was. After showLoadingState it stays hidden,
    // while ("A", 12) shows 12 followed by the suffix.
    if (paramInt > 0)
    {
      this.countText.setText(paramInt + "视频");
      this.countText.setVisibility(View.VISIBLE);
    }
  }
}
