/*
 * Declares the contract for a feed UI provider: factory methods that build AbsFeedView instances,
 * detail adapters and a blog detail title from a Context, binders that apply BusinessFeedData to
 * views, formatters that turn Comment, Reply and User models into strings, and methods that attach
 * or detach an Adapter on a ViewGroup. Many entries come in families that add parameters step by
 * step, such as createFeedView, createFeedViewWithListener, createFeedViewWithOptions and
 * createFeedViewWithStyle. The interface fixes only types and arity, so call order and shared
 * state belong to each implementer.
 */
package com.syteria.proxy.feedcomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.IAreaManager;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.FeedDetailViewConfig;

public interface IFeedComponentUI {
  public abstract int getViewCount();
  
  public abstract int getItemViewType(View paramView);
  
  public abstract void setMode(int paramInt);
  
  public abstract void releaseResources();
  
  public abstract View createView(Context paramContext);
  
  public abstract AbsFeedView createFeedView(Context paramContext);
  
  public abstract AbsFeedView createFeedViewWithListener(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener);
  
  /**
   * createFeedViewWithOptions takes two unnamed booleans, and createFeedViewWithStyle repeats the
   * same leading parameters in the same order before adding an int, so arguments must keep that
   * order when switching between them.
   */
  public abstract AbsFeedView createFeedViewWithOptions(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2);
  
  public abstract AbsFeedView createFeedViewWithStyle(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean1, boolean paramBoolean2, int paramInt);
  
  /**
   * Both leading parameters are plain int with nothing in the signature to tell them apart, so
   * swapped arguments still compile.
   */
  public abstract void configureElements(int paramInt1, int paramInt2, Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener, boolean paramBoolean);
  
  public abstract void bindFeedView(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);
  
  /**
   * Same parameters as bindFeedView plus a second boolean; the first boolean keeps its position.
   */
  public abstract void bindFeedViewWithOptions(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean1, boolean paramBoolean2);
  
  public abstract void setClickListener(Context paramContext, OnFeedElementClickListener paramOnFeedElementClickListener);
  
  public abstract void recycleView(View paramView);
  
  public abstract void applyViewState(View paramView, int paramInt);
  
  public abstract void applyViewStateWithFlag(View paramView, int paramInt, boolean paramBoolean);
  
  public abstract void bindViewData(View paramView, BusinessFeedData paramBusinessFeedData);
  
  public abstract void bindElementView(View paramView, FeedElement paramFeedElement, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject);
  
  public abstract AbsFeedDetailRichContentAdapter createDetailRichContentAdapter(Context paramContext, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener);
  
  public abstract AbsFeedDetailCommentAdapter createDetailCommentAdapter(Context paramContext, ViewGroup paramViewGroup, OnFeedElementClickListener paramOnFeedElementClickListener);
  
  public abstract void bindDetailView(Context paramContext, AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, FeedDetailViewConfig paramFeedDetailViewConfig);
  
  public abstract void attachAdapter(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt);
  
  /**
   * Four trailing ints follow the adapter's int; like the other attach variants, the ViewGroup
   * comes first and the Adapter second.
   */
  public abstract void attachAdapterWithPadding(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void attachAdapterWithFlags(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt1, boolean paramBoolean, int paramInt2);
  
  /**
   * From here through setFeedEnabledWithMode the methods carry no modifiers, yet as interface
   * members they are still implicitly public and abstract, so implementing classes must declare
   * them public.
   */
  AbsDetailExtraAdapter createDetailExtraAdapter(Context paramContext, int paramInt, long paramLong, OnFeedElementClickListener paramOnFeedElementClickListener);
  
  AbsDetailWidgetAdapter createDetailWidgetAdapter(Context paramContext, int paramInt);
  
  void bindFeedData(BusinessFeedData paramBusinessFeedData);
  
  void bindFeedDataWithLayout(BusinessFeedData paramBusinessFeedData, int paramInt1, int paramInt2, boolean paramBoolean, int paramInt3);
  
  void bindFeedItem(AbsFeedView paramAbsFeedView, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);
  
  String formatComment(Comment paramComment, int paramInt);
  
  String formatReply(Reply paramReply);
  
  String formatUser(User paramUser, String paramString);
  
  IAreaManager getAreaManager();
  
  /**
   * The only attach method that takes a FrameLayout, and it requires a BaseAdapter rather than any
   * Adapter.
   */
  void attachBaseAdapter(ViewGroup paramViewGroup, FrameLayout paramFrameLayout, BaseAdapter paramBaseAdapter, boolean paramBoolean);
  
  AbsBlogDetailTitle createBlogDetailTitle(Context paramContext);
  
  void setFeedText(AbsFeedView paramAbsFeedView, String paramString);
  
  AbsFeedView createSimpleFeedView(Context paramContext);
  
  AbsFeedView createSimpleFeedViewFor(Context paramContext, BusinessFeedData paramBusinessFeedData);
  
  void setFeedEnabled(boolean paramBoolean);
  
  void setFeedEnabledWithMode(boolean paramBoolean, int paramInt);
  
  public abstract boolean isViewAttached(View paramView);
  
  public abstract void setPosition(int paramInt);
  
  /**
   * The signature does not fix the length of the returned array, so callers need to know an
   * implementation's layout before indexing it.
   */
  public abstract int[] computePictureSize(FeedPictureInfo paramFeedPictureInfo, int paramInt, boolean paramBoolean);
  
  public abstract AbsFeedView createFeedViewFor(Context paramContext, BusinessFeedData paramBusinessFeedData);
  
  public abstract AbsFeedView createHeaderView(Context paramContext);
  
  public abstract void removeView(View paramView);
  
  public abstract void updateViewState(View paramView, int paramInt);
  
  /**
   * Takes exactly the parameter list of attachAdapter (ViewGroup, Adapter, int), so the same
   * triple type-checks for both.
   */
  public abstract void detachAdapter(ViewGroup paramViewGroup, Adapter paramAdapter, int paramInt);
  
  public abstract void unbindFeedData(BusinessFeedData paramBusinessFeedData);
  
  public abstract AbsFeedView createFooterView(Context paramContext);
  
  public abstract void refreshFeedData(BusinessFeedData paramBusinessFeedData);
}
