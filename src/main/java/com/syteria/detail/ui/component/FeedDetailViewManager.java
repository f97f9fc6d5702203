/*
 * Lazily builds and caches the list views and adapters of a feed detail screen, mostly through the
 * feed UI factory, and answers later calls with the same instance. The activity passed to the
 * constructor supplies the handler, identifiers, views and the element click listener used by
 * almost every getter. getMergeAdapter stacks the cached adapters into one list in a fixed order.
 * The pause, suspend and detach methods forward to the feed view and set pendingRefresh, which
 * resumeFeedView consumes by refreshing once. clearViews drops most cached references so the next
 * getter call rebuilds them.
 */
package com.syteria.detail.ui.component;

import com.syteria.widget.util.DialogUtils$LoadingDialog;

import com.syteria.R;

import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.adapter.MergeListAdapter;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.FeedUiInterface;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailRichContentAdapter;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.copyabletextview.FloatMenuRelativeLayout;
import com.syteria.widget.util.DialogUtils;

import mqq.app.MobileQQ;

import unnamed.FeedDetailListAdapter;
import unnamed.LoadMoreScrollListener;
import unnamed.ScrollPositionKeeper;

public class FeedDetailViewManager {
	protected AbsFeedView feedView;
	protected ImageView imageView;
	protected QzoneDetailActivity activity;
	protected AbsBlogDetailTitle blogTitle;
	protected QZonePullToRefreshListView listView;
	protected BaseAdapter listAdapter;
	protected Handler handler;

	protected AbsDetailExtraAdapter extraAdapter;
	protected AbsFeedDetailRichContentAdapter richContentAdapter;
	protected AbsFeedDetailCommentAdapter commentAdapter;
	protected AbsFeedDetailCommentAdapter fullCommentAdapter;
	protected AbsDetailWidgetAdapter widgetAdapter;
	protected AbsDetailWidgetAdapter flagWidgetAdapter;
	protected AbsDetailWidgetAdapter countWidgetAdapter;
	protected AbsDetailWidgetAdapter secondaryWidgetAdapter;
	protected ScrollPositionKeeper editPositionBag;
	protected int sourceType;
	protected String feedKey;
	protected String ownerId;
	protected long feedId;

	/**
	 * Not created in the shown code; clearViews only resets it to null.
	 */
	protected DialogUtils$LoadingDialog loadingDialog;

	protected Button bottomButton;
	protected Button secondaryButton;
	protected MergeListAdapter mergeAdapter;

	protected LoadMoreScrollListener commentScrollManager;

	public FeedDetailViewManager(QzoneDetailActivity activity) {
		super();
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
		if (NotDoVerifyClasses.doVerify) {
			System.out.print(MobileQQ.class);
		}
		// The three identifiers are copied once here, so later changes on the activity do not
		// reach this manager.
		this.activity = activity;
		handler = activity.getHandler();
		sourceType = activity.appId;
		feedKey = activity.cellId;
		ownerId = activity.subId;
	}

	/**
	 * The background flag is set only when the title is first created; later calls return the
	 * cached title unchanged.
	 */
	public  AbsBlogDetailTitle getBlogTitle() {
		if(blogTitle == null){
			blogTitle = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createBlogDetailTitle(activity);
			blogTitle.setNeedBackground(true);
		}

		return blogTitle;
	}

	/**
	 * Unlike the full comment adapter, this one starts as not loading and not empty, with more
	 * items expected.
	 */
	public AbsFeedDetailCommentAdapter getCommentAdapter(){
		if(commentAdapter == null){
			FloatMenuRelativeLayout menuRelativeLayout = (FloatMenuRelativeLayout) activity.findViewById(R.id.ContextMenuContainer);
			commentAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createFeedDetailCommentAdapter(activity, menuRelativeLayout, activity.getElementClickListener());
			commentAdapter.setHasMore(true);
			commentAdapter.setLoading(false);
			commentAdapter.setEmpty(false);
		}

		// Each link of the chain is null-checked because the service or its feed data may not
		// exist yet. This test runs on every call, not just on creation, so the header is turned
		// on once album data appears; nothing here turns it off again.
		if(QzoneDetailActivity.getDetailService(activity) != null && QzoneDetailActivity.getDetailService(activity).getFeedData() != null &&
				QzoneDetailActivity.getDetailService(activity).getFeedData().getPictureInfo() != null &&
				QzoneDetailActivity.getDetailService(activity).getFeedData().getPictureInfo().isSharingAlbumData()){
			commentAdapter.setShowHeader(true);
		}

		return commentAdapter;
	}

	/**
	 * Starts with every state flag true, including loading, empty, refreshing and loading more, so
	 * callers must clear them as data arrives.
	 */
	public  AbsFeedDetailCommentAdapter getFullCommentAdapter(){
		if(fullCommentAdapter == null){
			FloatMenuRelativeLayout menuRelativeLayout = (FloatMenuRelativeLayout) activity.findViewById(R.id.ContextMenuContainer);
			fullCommentAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createFeedDetailCommentAdapter(activity, menuRelativeLayout, activity.getElementClickListener());
			fullCommentAdapter.setHasMore(true);
			fullCommentAdapter.setLoading(true);
			fullCommentAdapter.setEmpty(true);
			fullCommentAdapter.setRefreshing(true);
			fullCommentAdapter.setLoadingMore(true);
			fullCommentAdapter.setSelectable(true);
			fullCommentAdapter.setEditable(true);
		}
		return fullCommentAdapter;
	}

	public  AbsDetailWidgetAdapter getWidgetAdapter(){
		if(widgetAdapter == null){
			// Precondition: the detail service and its feed data must exist on the first call,
			// since getUser() is reached without null checks.
			widgetAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createDetailWidgetAdapter(activity, 0);
			widgetAdapter.setWidgetData(QzoneDetailActivity.getDetailService(activity).getFeedData().getUser());
			widgetAdapter.setClickListener(activity.getElementClickListener());
		}
		return widgetAdapter;
	}

	public AbsDetailWidgetAdapter getFlagWidgetAdapter() {
		if(flagWidgetAdapter == null){
			flagWidgetAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createDetailWidgetAdapter(activity, 2);
			// The flag adapter starts with false as its data.
			flagWidgetAdapter.setWidgetData(Boolean.valueOf(false));
			flagWidgetAdapter.setClickListener(activity.getElementClickListener());
		}
		return flagWidgetAdapter;
	}

	public AbsDetailWidgetAdapter getCountWidgetAdapter() {
		if(countWidgetAdapter == null){
			countWidgetAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createDetailWidgetAdapter(activity, 1);
			// The count adapter starts with 20 as its data.
			countWidgetAdapter.setWidgetData(Integer.valueOf(20));
			countWidgetAdapter.setClickListener(activity.getElementClickListener());
		}
		return countWidgetAdapter;
	}

	public AbsDetailWidgetAdapter getSecondaryWidgetAdapter() {
		if(secondaryWidgetAdapter == null){
			// No initial data is set here, unlike the other widget adapters.
			secondaryWidgetAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createDetailWidgetAdapter(activity, 3);
			secondaryWidgetAdapter.setClickListener(activity.getElementClickListener());
		}
		return secondaryWidgetAdapter;
	}


	public AbsDetailExtraAdapter getExtraAdapter() {
		if(extraAdapter == null){
			// feedId is read only once, here; changing the field later does not update an adapter
			// that already exists.
			extraAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createDetailExtraAdapter(activity, 5, feedId, activity.getElementClickListener());
			extraAdapter.setFooterVisible(true);
		}

		return extraAdapter;
	}

	public BaseAdapter getListAdapter() {
		if(listAdapter == null){
			// The list adapter gets this manager itself, so it can reach the cached adapters
			// through these getters.
			listAdapter = new FeedDetailListAdapter(this);
		}
		return listAdapter;
	}

	/**
	 * The keeper is looked up by this manager's hash code, so clearViews can remove the same entry
	 * by its key. It needs getListView to find the list in the activity's layout.
	 */
	public ScrollPositionKeeper getEditPositionBag(){
		if(editPositionBag == null){
			editPositionBag = ScrollPositionKeeper.getInstance(hashCode());
			editPositionBag.listView = getListView().getInnerListView();
			editPositionBag.pullToRefreshList = getListView();
			editPositionBag.mode = 2;
			editPositionBag.topInset = getListView().getTopInset();
		}
		return editPositionBag;
	}

	public AbsFeedView getFeedView() {
		if(feedView == null){
			feedView = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).generateFeedView(activity, activity.getElementClickListener(), true, true);
		}
		return feedView;
	}

	public QZonePullToRefreshListView getListView() {
		if(listView == null){
			listView = (QZonePullToRefreshListView) activity.findViewById(R.id.feed_detail_list);
		}
		return listView;
	}

	/**
	 * The order set here is the order the rows appear in: rich content, extra, secondary widget,
	 * comments, full comments, count widget, the user widget only for private sources, then the
	 * flag widget. That gives eight sections for a private source and seven otherwise. The
	 * private-source test runs only on the first build.
	 */
	public MergeListAdapter getMergeAdapter(){
		if(mergeAdapter == null){
			mergeAdapter = new MergeListAdapter();
			mergeAdapter.addAdapter(getRichContentAdapter());
			mergeAdapter.addAdapter(getExtraAdapter());
			mergeAdapter.addAdapter(getSecondaryWidgetAdapter());
			mergeAdapter.addAdapter(getCommentAdapter());
			mergeAdapter.addAdapter(getFullCommentAdapter());
			mergeAdapter.addAdapter(getCountWidgetAdapter());
			if(activity.isFromPrivateSource()){
				mergeAdapter.addAdapter(getWidgetAdapter());
			}
			mergeAdapter.addAdapter(getFlagWidgetAdapter());
		}

		return mergeAdapter;
	}

	/**
	 * Sums only the rich content, extra and comment adapters; the full comment and widget adapters
	 * are not counted. For example, counts of 1, 2 and 10 give 13. Calling this method creates any
	 * of the three adapters that do not exist yet.
	 */
	public  int getItemCount(){
		int itemCount = 0;
		if(getRichContentAdapter() != null){
			itemCount += getRichContentAdapter().getCount();
		}
		if(getExtraAdapter() != null){
			itemCount += getExtraAdapter().getCount();
		}
		if(getCommentAdapter() != null){
			itemCount += getCommentAdapter().getCount();
		}
		return itemCount;
	}

	public AbsFeedDetailRichContentAdapter getRichContentAdapter() {
		if(richContentAdapter == null){
			richContentAdapter = ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).createFeedDetailRichContentAdapter(activity, activity.targetUin, activity.getElementClickListener());
			richContentAdapter.setEditable(true);
		}

		return richContentAdapter;
	}

	/**
	 * The list view and handler are used only when the listener is first created; later calls
	 * ignore them and return the cached listener.
	 */
	public LoadMoreScrollListener getCommentScrollManager(QZonePullToRefreshListView listView, Handler handler){
		if(commentScrollManager == null){
			commentScrollManager = new LoadMoreScrollListener(listView.getInnerListView());
			commentScrollManager.setHandler(handler);
			commentScrollManager.preloadThreshold = this.hashCode();
		}
		return commentScrollManager;
	}


// life event=============
	boolean pendingRefresh = false;

	public void resumeFeedView(){

		// Refreshes only if a lifecycle event came first, the feed view was already built and the
		// activity has feed data. Resetting the flag keeps the next resume from refreshing again
		// until another pause.
		if (pendingRefresh && (feedView != null) && activity.currentFeedData != null) {
			getFeedView().setOnFeedElementClickListener(activity.getElementClickListener());
			QzoneDetailActivity.refreshFeed(activity);
			pendingRefresh = false;
		}


	}

	/**
	 * The instanceof test also rejects null, so nothing happens before the feed view is built.
	 */
	public void pauseFeedView(){
		if (feedView != null && feedView instanceof AbsFeedView) {
			feedView.onPause();
			pendingRefresh = true;
		}
	}

	/**
	 * Removes the keeper's registry entry before dropping the reference, since its key is needed
	 * for the lookup. The feed view, extra adapter, full comment adapter and widget adapters are
	 * kept, so a rebuilt merge adapter mixes them with fresh rich content and comment adapters.
	 */
	public void clearViews(){
		if (editPositionBag != null) {
			ScrollPositionKeeper.remove(getEditPositionBag().getKey());
		}
		// Detaching the listeners stops the kept feed view from calling back into the activity.
		if (feedView != null && feedView instanceof AbsFeedView) {
			feedView.setOnClickListener(null);
			feedView.setOnLongClickListener(null);
			feedView.setOnFeedElementClickListener(null);
		}
		loadingDialog = null;
		editPositionBag = null;
		richContentAdapter = null;
		commentScrollManager = null;
		listView = null;
		secondaryButton = null;
		bottomButton = null;
		blogTitle = null;
		imageView = null;
		listAdapter = null;
		commentAdapter = null;
		mergeAdapter = null;
	}

	public void suspendFeedView(){
		if(feedView instanceof AbsFeedView){
			feedView.onSuspend();
			pendingRefresh = true;
		}
	}

	public void detachFeedView(){
		if(feedView instanceof AbsFeedView){
			feedView.onDetach();
			pendingRefresh = true;
		}
	}
}
