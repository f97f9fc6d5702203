package unnamed;

import com.syteria.proxy.feedcomponent.ui.FeedElement;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailRichContentAdapter;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

/**
 * The feed component's UI side as the feed screens reach it: FeedComponentProxy.INSTANCE
 * .getUiInterface() cast to this type. It builds and fills the feed views and is told of the
 * list's scrolling and of the friend feed screen's resume and stop.
 */
public interface FeedUiInterface {
  /** Bottom of the comment area inside the given feed view, 0 when there is none. */
  int getCellCommentViewBottom(View paramView);

  void onFeedScrollAction(AbsListView paramAbsListView, ListAdapter paramListAdapter, int firstVisibleItem, int visibleItemCount, int totalItemCount, int screenHeight);

  void onFeedScrollStateChangedAction(AbsListView paramAbsListView, ListAdapter paramListAdapter, int scrollState, boolean paramBoolean, int screenHeight);

  void onFriendFeedActivityResume(ListView paramListView, int listState, int visibleHeight);

  void onFriendFeedActivityStop(ListView paramListView, int listState, int visibleHeight);

  /** Lets go of the feed views kept for the page with this feed cookie when the page goes away. */
  void recyleFeedView(boolean paramBoolean, String feedCookie);

  void onListViewIdleWithVideoCover(QZonePullToRefreshListView paramQZonePullToRefreshListView, View paramView, ListAdapter paramListAdapter);

  void feedVideoReport(BusinessFeedData paramBusinessFeedData, int feedPosition, int paramInt1, boolean paramBoolean, int paramInt2);

  AbsFeedView generateFeedView(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2);

  void setFeedViewData(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  void setMyFeedViewData(AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  boolean isOriginal(View paramView);

  /**
   * A birthday gift of the feed row view was sent (or failed to be): the row shows the result.
   */
  void onBirthdayGiftSendResult(View view, int level, boolean sent);

  /**
   * A click on element of a friend feed row, for the user action report.
   */
  void onUserActionReportCickListener(View view, FeedElement element, BusinessFeedData feedData, int position, Object data);

  void updateCardAddFriendItemState(AbsFeedView paramAbsFeedView, String opuin);

  void updateRecommenAddFriendItemState(AbsFeedView paramAbsFeedView, String opuin);

  AbsFeedView obtainFeedAdvContainer(Context paramContext, BusinessFeedData paramBusinessFeedData);

  AbsFeedView obtainFeedGalleryContainer(Context paramContext, BusinessFeedData paramBusinessFeedData);

  AbsFeedView obtainFunctionGuideFeedView(Context paramContext);

  AbsFeedView obtainFriendAnniversyFeedView(Context paramContext);

  AbsFeedView obtainNegativeFeedbackFeedView(Context paramContext);

  AbsFeedView obtainVerticalRecomFollowFeedView(Context paramContext);

  AbsFeedView gererateQzoneSecretFeedView(Context paramContext);

  AbsFeedView generateFriendVideoFeedView(Context paramContext);

  AbsFeedView generateFrdLikeVideoFeedView(Context paramContext);

  AbsFeedView obtainRegisterAnniversyFeedView(Context paramContext);

  AbsFeedView obtainNewGuideView(Context paramContext);

  AbsBlogDetailTitle createBlogDetailTitle(Context paramContext);

  AbsDetailWidgetAdapter createDetailWidgetAdapter(Context paramContext, int paramInt);

  AbsFeedDetailCommentAdapter createFeedDetailCommentAdapter(Context paramContext, ViewGroup paramViewGroup, OnFeedElementClickListener paramOnFeedElementClickListener);

  AbsFeedDetailRichContentAdapter createFeedDetailRichContentAdapter(Context paramContext, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener);

  AbsDetailExtraAdapter createDetailExtraAdapter(Context paramContext, int paramInt, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener);

  /** The feed list's data changed: the shown cells (but the cover's attach view) catch up, drawing again from their feeds when told to rebind. */
  void attachBaseAdapter(ListView paramListView, View attachView, ListAdapter paramListAdapter, boolean needRebind);

  /** The gift of the feed row view with this magic is being sent: the row shows it. */
  void updateViewState(View view, int magic);

  void setPosition(int position);
}
