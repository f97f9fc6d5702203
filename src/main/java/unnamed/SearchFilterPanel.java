/*
 * Builds a horizontal RecyclerView of search filter results from an inflated layout and places
 * that layout in the album's header view. The views are created once, in the constructor, and only
 * when the activity, album param and composition are all present and the composition reports valid
 * data. If that check fails, rootView and adapter stay null and each public method returns without
 * doing anything. attachToListView only adds the layout to the header, while layoutSearchBar also
 * moves the header view below another view, and notifyDataChanged refreshes the list.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.album.business.search.SearchFilterComposition;
import com.syteria.widget.QZonePullToRefreshListView;

public class SearchFilterPanel
{
  private Activity activity;
  private SearchResultAdapter adapter;
  private AlbumParam albumParam;
  private SearchFilterComposition composition;
  private LinearLayoutManager layoutManager;
  private RecyclerView recyclerView;
  private View rootView;
  
  public SearchFilterPanel(Activity paramActivity, AlbumParam paramAlbumParam, SearchFilterComposition paramSearchFilterComposition)
  {
    this.activity = paramActivity;
    this.albumParam = paramAlbumParam;
    this.composition = paramSearchFilterComposition;
    // initViews is private and called only here, so a composition that becomes valid later is not
    // picked up by this panel.
    initViews();
  }
  
  private boolean hasRequiredData()
  {
    return (this.activity != null) && (this.albumParam != null) && (this.composition != null) && (this.composition.isDataValid());
  }
  
  private void initViews()
  {
    if (!hasRequiredData()) {
      return;
    }
    this.rootView = LayoutInflater.from(this.activity).inflate(2130904056, null);
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131432376));
    this.adapter = new SearchResultAdapter(this.activity, this.composition);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal order.
    this.layoutManager = new LinearLayoutManager(this.activity, 0, false);
    this.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // Tells the RecyclerView that adapter changes do not change its own size, so updates can skip
    // a relayout of the list itself.
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLayoutManager(this.layoutManager);
    this.recyclerView.setAdapter(this.adapter);
  }
  
  /**
   * Adds the inflated panel to the album param's header view; it returns silently when initViews
   * bailed out and rootView is null.
   */
  public void attachToListView(QZonePullToRefreshListView paramQZonePullToRefreshListView)
  {
    if ((this.albumParam == null) || (this.albumParam.getHeaderView() == null) || (this.rootView == null)) {
      return;
    }
    this.albumParam.getHeaderView().attachView(this.rootView);
  }
  
  public void layoutSearchBar()
  {
    if ((this.albumParam == null) || (this.albumParam.getHeaderView() == null) || (this.rootView == null)) {
      return;
    }
    this.albumParam.getHeaderView().attachView(this.rootView);
    // The cast requires the header view's layout params to be RelativeLayout.LayoutParams, meaning
    // its parent must be a RelativeLayout.
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.albumParam.getHeaderView().getLayoutParams();
    // Rule 3 is RelativeLayout.BELOW, which places the header under the view with that id.
    localLayoutParams.addRule(3, 2131432490);
    // Setting the params back makes the header request a layout so the new rule is applied.
    this.albumParam.getHeaderView().setLayoutParams(localLayoutParams);
  }
  
  public void notifyDataChanged()
  {
    // The adapter is null when the required data check failed at construction.
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }
}
