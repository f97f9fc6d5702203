/*
 * Runs the page that lists the photos of one photo category, read from the launching intent's
 * "categoryBusiType" extra. On creation it registers for detail events, builds the pull-to-refresh
 * list with its header, load-more footer and adapter, and then posts background work. Cached
 * photos come back through handleEvent type 13 and are either shown or replaced by a network
 * request through albumManager.getCategoryDetail, whose pages return through handleResult.
 * photoList is the shared state: cache loads, network pages, removals and description edits all
 * change it, and the adapter is then refilled with CachePhotoInfo copies made by toCachePhotos.
 * Listener, handler and runnable classes take the controller as an argument and reach its private
 * state through the static accessors at the end. onShellStop undoes the event registration made in
 * onShellActivityCreate.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import com.syteria.R;

import NS_MOBILE_PHOTO.GetCategoryDetailReqItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$SelectionChangeListener;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.PhotoCategoryRefreshListener;
import unnamed.DetailsScrollListener;
import unnamed.PhotoCategoryImageClickListener;
import unnamed.PopupMenuItemClickListener;
import unnamed.SyncCategoryRunnable;
import unnamed.RemoveCategoryRunnable;
import unnamed.PhotoCategorySelectionListener;
import unnamed.PhotoCategoryClickListener;
import unnamed.PhotoCategoryMessageHandler;

public class PhotoCategoryDetailsController extends AlbumBaseViewController {
	public int imageSize;
	
	private QZonePullToRefreshListView listView;
	private QZonePersonalAlbumRecentAdapter photoAdapter; 
	private Long ownerUin;
	private PhotoCategorySummaryInfo categoryInfo;
	// 本地数据
	private ArrayList photoList = new ArrayList();
	/**
	 * AlbumCacheData entries, replaced wholesale by event 14; applyAlbumInfo matches photos to
	 * them by album id.
	 */
	private ArrayList albumList = new ArrayList();
	private boolean requesting;
	private View loadMoreTips;
	private FrameLayout footerLayout;
	/**
	 * Last footer state saved by setFooterState; failed loads and network loss restore it. The
	 * values 5, 7 and 3 go to AlbumEnvEntryPageSection.setFooterState, and 3 also hides the footer
	 * layout.
	 */
	private int footerState = 5;
	/**
	 * Holds the last value passed to onVisibilityChanged; while it is false, requestList only
	 * shows a toast and sends nothing.
	 */
	private boolean networkAvailable = true;
	/**
	 * Set by requestList and cleared at the end of handleListResult; loadMore checks it so page
	 * requests don't overlap.
	 */
	private boolean loading;
	/**
	 * Taken from the hasMore flag of the last photo in the newest page or cache; it picks footer
	 * state 5 (more to load) or 7.
	 */
	private boolean hasMore;
	private RelativeLayout avatarLayout;
	private AsyncImageView avatarImage;
	private TextView nickView;
	private TextView countView;
	private AlbumManager albumManager;
	private int avatarSize;
	private LinearLayout bottomBar;
	private Button selectButton;
	private QZonePersonalAlbumRecentAdapter$SelectionChangeListener selectionListener;
	/**
	 * Set through setOperation before an operation is sent; handleResult reads it for results
	 * tagged 1000203, treating 1 or 2 as a nick change and 3 or 4 as a removal.
	 */
	private int operationType = -1;
	// 0 shows the photos, 1 manages them (selection on); the back key leaves mode 1 first.
	private int mode;
	private boolean editing;
	/**
	 * Kept by setSelectedCount and clearSelection; updateBottomBar enables the select button only
	 * while it is above zero.
	 */
	private int selectedCount;
	private View headerView;
	/**
	 * Built lazily by getMoreMenu; getPopupMenu and onMoreMenuShown use it as is, so one of them
	 * may find it null before getMoreMenu has run.
	 */
	private PopupMenu moreMenu;
	/**
	 * One listener serves the select button, the nick view and the title bar's right button.
	 */
	private android.view.View.OnClickListener clickListener = new PhotoCategoryClickListener(this);
	/**
	 * Returned by getHandler; the footer tips are built with it and activity results are forwarded
	 * to it.
	 */
	private Handler messageHandler = new PhotoCategoryMessageHandler(this);

	/**
	 * Only reads the category here; if the intent or extra is missing, categoryInfo stays null, so
	 * loadDbCache does nothing and requestList sends no request.
	 */
	public PhotoCategoryDetailsController(Activity hostActivity) {
		super(hostActivity);
		// 防止类被预校验
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController");
		Intent intent = AlbumPhotoCategory.getInstance().getIntent(activity);
		if (intent != null) {
			categoryInfo = (PhotoCategorySummaryInfo) ParcelableWrapper.getParcelableExtra(intent, "categoryBusiType");
		}
		
	}

	@Override
	public void onShellActivityCreate(Activity hostActivity) {
		super.onShellActivityCreate(hostActivity);
		// Order matters: ownerUin and albumManager must be set before loadDbCache, because a cache
		// event can reach requestList, which uses both. The views must exist before cached photos
		// arrive for photoAdapter.
		hostActivity.setContentView(2130970546);
		// 初始化
		ownerUin = AlbumEnvCommon.getInstance().getUin();
		albumManager = AlbumManager.getInstance();
		registerCategory();
		initViews();
		// load数据库缓存
		loadDbCache();
	}

	@Override
	public void onShellStop(Activity hostActivity) {
		super.onShellStop(hostActivity);
		// This pairs with registerCategory in onShellActivityCreate.
		unregisterCategory();
	}
	
	private void initViews() {
		listView = (QZonePullToRefreshListView) findViewInActivity(R.id.photocategorydetailslistview);
		listView.getHeaderLayout().setHeaderLayoutBackgroundColor(Color.parseColor("#ececec"));
		listView.getHeaderLayout().setTextColor(Color.parseColor("#777777"));
		int photoPadding = ViewUtils.dip2px(2.0F);
		// Passing false makes the header row not selectable; it is added before any adapter is set
		// on the list.
		listView.addHeaderView(createHeaderView(), null, false);
		listView.setOnRefreshListener(new PhotoCategoryRefreshListener(this));
		listView.setOnScrollListener(new DetailsScrollListener(this));

		bottomBar = (LinearLayout) findViewInActivity(R.id.photo_select_bottom_bar);
		selectButton = (Button) findViewInActivity(2131371864);
		selectButton.setOnClickListener(clickListener);
		createSelectionListener();
		// footer
		addLoadMoreFooter(true);	
		// Display mode 2 is the adapter's selectable grid, the only mode that keeps the selection
		// listener.
		photoAdapter = new QZonePersonalAlbumRecentAdapter(activity, null, 2, selectionListener);
		photoAdapter.setOnClickImageViewListener(new PhotoCategoryImageClickListener(this));
		if (photoAdapter != null)
			listView.getListView().setAdapter(photoAdapter);

		listView.getListView().setAdapter(photoAdapter);
		listView.setSupportPullUp(true);
		// The adapter has no data yet, so this goes to showEmptyState and hides the footer with
		// state 3 until photos arrive.
		updateFooterState();
	}

	private View createHeaderView() {
		headerView = LayoutInflater.from(activity).inflate(2130970545, null);
		// This 60dp size is used later as the square crop and clip size for the avatar in
		// updateHeaderInfo.
		avatarSize = ViewUtils.dpToPx(60F);

		avatarLayout = (RelativeLayout) headerView.findViewById(R.id.photocategorydetails_avtarlayout);
		avatarImage = (AsyncImageView) headerView.findViewById(R.id.photocategorydetails_avtar);
		nickView = (TextView) headerView.findViewById(2131371858);
		nickView.setMaxWidth(ViewUtils.getScreenWidth() - ViewUtils.dpToPx(120F));
		nickView.setOnClickListener(clickListener);
		countView = (TextView) headerView.findViewById(R.id.photocategorydetail_count);

		// A 30dp radius on a 60dp image is half its side, which draws the avatar as a circle.
		avatarImage.setCornerRadius(ViewUtils.dpToPx(30F));
		avatarImage.setDefaultImage(2130837591);
		return headerView;
	}
	
	private void loadDbCache() {
		// Without a category nothing is loaded at all. Both runnables go to the same background
		// handler, so they run in the order they are posted.
		if(categoryInfo != null) {
			QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController loadDbCache ");
			AlbumEnvCommon.getInstance().getBackgroundHandler().post(new SyncCategoryRunnable(this));
			loadAlbumCache();
		}
	}
	
	private void loadAlbumCache() {
		AlbumEnvCommon.getInstance().getBackgroundHandler().post(new RemoveCategoryRunnable(this));
	}
	
	/**
	 * ismore false clears photoList first, so a fresh first page replaces the list; ismore true
	 * keeps it, so handleListResult appends the page.
	 */
	private void requestList(boolean ismore) {
		if (requesting) {
			return;
		}
		if (!networkAvailable) {
			handleNetworkState(networkAvailable);
			AlbumEnvCommon.getInstance().showToast("网络无法连接");
			return;
		}
		showProgress();
		// loading is set before the request is sent so that a second loadMore from scrolling is
		// ignored until handleListResult clears it.
		loading = true;
		if(!ismore) {
			photoList.clear();
		}
		
		if(categoryInfo != null) {
			QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController requestList, isGetMore : " + ismore);
			Map subreqmap = new HashMap();
			GetCategoryDetailReqItem CategoryDetailReq = new GetCategoryDetailReqItem();
			CategoryDetailReq.categoryid = categoryInfo.categoryId;
			CategoryDetailReq.type = categoryInfo.categoryType;
			CategoryDetailReq.page_str = "";
			// The sub-request map holds one entry, keyed by the category type; the result returns
			// through the entry page section's handler into handleResult.
			subreqmap.put(categoryInfo.categoryType, CategoryDetailReq);
			albumManager.getCategoryDetail(AlbumEnvEntryPageSection.getInstance().getHandler(activity), ownerUin.longValue(), subreqmap, ismore);
		}
		
	}

	
	/**
	 * Asks for the next page only when the footer tips report that more can be fetched.
	 */
	private final void refreshOnShow() {
		if (isLoadMoreVisible()) {
			loadMore();
		}
	}

	private void loadMore() {
		if (!loading) {
			requestList(true);
			if (loading) {
				// Passing false for saveState shows loading state 1 without overwriting
				// footerState, so a failed load can put the previous state back through
				// setFooterState(footerState).
				showFooterState(1, false);
			}
		}
	}

	private boolean isLoadMoreVisible() {
		return AlbumEnvEntryPageSection.getInstance().canGetMore(activity, loadMoreTips);
	}

	/**
	 * With 20 photos and hasMore true the footer gets state 5; with hasMore false it gets 7; with
	 * no photos it is hidden through state 3.
	 */
	private void updateFooterState() {
		if (photoAdapter != null) {
			if (photoAdapter.getCount() > 0) {
				if (hasMore) {
					setFooterState(5);
				} else {
					setFooterState(7);
				}
			} else {
				showEmptyState();
			}
		}
	}

	private void showEmptyState() {
		if (photoAdapter != null && photoAdapter.isEmpty()) {
			setFooterState(3);
		}
	}

	/**
	 * Builds the footer only once: it returns false if the tips already exist or the list is
	 * missing. The loading parameter hides the field of the same name and only picks the first
	 * state, 3 (hidden) or 5.
	 */
	private boolean addLoadMoreFooter(boolean loading) {
		if (loadMoreTips == null && listView != null && listView.getListView() != null) {
			footerLayout = new FrameLayout(activity);
			listView.getListView().addFooterView(footerLayout);
			loadMoreTips = new FeedDetailCommentTips(activity, getHandler());
			View indicatorView = ((FeedDetailCommentTips) loadMoreTips).getContainer();
			if (indicatorView != null)
				indicatorView.setBackgroundDrawable(null);
			((FeedDetailCommentTips) loadMoreTips).setLoadingDataText(activity.getString(2131432323));
			((FeedDetailCommentTips) loadMoreTips).setLoadingMoreDataText(activity
					.getString(2131432324));
			((FeedDetailCommentTips) loadMoreTips).autoLoadEnabled = true;
			if (!loading) {
				setFooterState(5);
			} else {
				footerState = 3;
				setFooterState(3);
			}
			footerLayout.addView(loadMoreTips);
			return true;
		} else {
			return false;
		}
	}
	
	private final void setFooterState(int state) {
		showFooterState(state, true);
	}

	/**
	 * Does nothing before addLoadMoreFooter has built the footer. State 3 hides the whole footer
	 * layout and any other state shows it; visibility is changed only when it actually differs.
	 */
	private final void showFooterState(int state, boolean saveState) {
		if (footerLayout == null || loadMoreTips == null) {
			return;
		}

		AlbumEnvEntryPageSection.getInstance().setFooterState(activity, loadMoreTips, state);
		if (saveState) {
			footerState = state;
		}
		if (state == 3) {
			if (footerLayout.getVisibility() != View.GONE) {
				footerLayout.setVisibility(View.GONE);
			}
		} else if (footerLayout.getVisibility() != View.VISIBLE) {
			footerLayout.setVisibility(View.VISIBLE);
		}
	}
	
	private void showProgress() {
		AlbumPhotoCategory.getInstance().showProgress(activity);

	}

	private void hideProgress() {
		AlbumPhotoCategory.getInstance().hideProgress(activity);
	}

	private void createSelectionListener() {
		selectionListener = new PhotoCategorySelectionListener(this);
	}

	/**
	 * Dereferences categoryInfo without a check; the static updateTitleBar wrapper guards it.
	 * Types 1 and 4 get the select button, type 1 a fixed title, and types 4 and 2 the nick as
	 * title; other types leave the title as it is.
	 */
	private void updateTitleBar() {
		AlbumPhotoCategory.getInstance().setLeftText(activity, "  ");
		if (categoryInfo.categoryType == 1 || categoryInfo.categoryType == 4) {
			AlbumPhotoCategory.getInstance().setButtonText(activity, "选择");
			AlbumPhotoCategory.getInstance().setRightButtonVisibility(activity, 0);
			AlbumPhotoCategory.getInstance().setRightButtonClickListener(activity, clickListener);
			if (categoryInfo.categoryType == 1)
				AlbumPhotoCategory.getInstance().setTitle(activity, "人物");
			else if (categoryInfo.categoryType == 4)
				AlbumPhotoCategory.getInstance().setTitle(activity, categoryInfo.nick);
		} else if (categoryInfo.categoryType == 2) {
			AlbumPhotoCategory.getInstance().setTitle(activity, categoryInfo.nick);
		}
	}

	/**
	 * Only type 1 shows the avatar, cropped and clipped to the avatarSize square. The count line
	 * is photoNumber followed by a unit character, and an empty nick falls back to a grey
	 * placeholder question.
	 */
	private void updateHeaderInfo() {
		if (categoryInfo != null && categoryInfo.categoryType == 1) {
			avatarImage.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(avatarSize, avatarSize));
			avatarImage.setAsyncClipSize(avatarSize, avatarSize);
			avatarImage.setAsyncImage(categoryInfo.avatarUrl);
			avatarLayout.setVisibility(View.VISIBLE);
		} else {
			avatarLayout.setVisibility(View.GONE);
		}

		if (categoryInfo != null) {
			countView.setText(String.valueOf(categoryInfo.photoNumber) + "张");
			if (!TextUtils.isEmpty(categoryInfo.nick)) {
				nickView.setText(categoryInfo.nick);
				nickView.setTextColor(-16777216);
			} else {
				nickView.setText("这是谁？");
				nickView.setTextColor(-4473925);
			}
		}
	}

	/**
	 * The select button starts disabled and grey in both modes because no photo is picked yet;
	 * updateBottomBar enables it once selectedCount is above zero.
	 */
	private void setSelectMode(boolean selectMode) {
		photoAdapter.setSelectMode(selectMode);
		if (selectMode) {
			AlbumPhotoCategory.getInstance().setButtonText(activity, "取消");
			bottomBar.setVisibility(View.VISIBLE);
		} else {
			AlbumPhotoCategory.getInstance().setButtonText(activity, "选择");
			bottomBar.setVisibility(View.GONE);
		}
		selectButton.setClickable(false);
		selectButton.setEnabled(false);
		selectButton.setTextColor(-4473925);
	}
	
	@Override
	public void handleResult(ResultWrapper w, int from) {
		super.handleResult(w, from);
		// Every result, successful or not, hides the progress first, including the one shown by
		// beforeOperation.
		hideProgress();

		boolean success = w != null && w.getSucceed();

		if (success && w.getData() != null) {
			switch (from) {

			// A successful page is appended by handleListResult; the album cache is then reloaded
			// in the background.
			case 1000202:
				// 处理详情返回数据
				QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController requestList success");
				handleListResult(w);
				loadAlbumCache();
				break;
			case 1000203:
				QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_PHOTO | MSG_MODIFY_NICK success " + operationType);
				Bundle bundle = (Bundle) w.getData();
				// The operation result replaces the whole category summary, so photoNumber and
				// nick below come from the server.
				categoryInfo = (PhotoCategorySummaryInfo)ParcelableWrapper.getParcelable(bundle,"opres");
				 if (operationType == 1 || operationType ==
				 2) {
					 loadDbCache();
					 AlbumEnvCommon.getInstance().showToast("修改备注成功");
				 } else if (operationType == 4 || operationType == 3) {
					 // Maps the adapter's selected cells back to photoList entries by lloc. If the
					 // new photoNumber is 0, the whole list is cleared rather than removed entry
					 // by entry; for example, removing the last 3 photos of a category empties the
					 // page.
					 ArrayList lloclist = toPicInfoList(this, photoAdapter.getSelectedPhotoInfos());
					 if(categoryInfo != null && lloclist != null && lloclist.size() >0) {
						 for(int i = 0;i<lloclist.size();i++) {
							 PhotoCategorySinglePicInfo removePicInfo = (PhotoCategorySinglePicInfo) lloclist.get(i);
							 if( categoryInfo.photoNumber > 0) {
								 if (photoList.contains(removePicInfo)) {
									photoList.remove(removePicInfo);
								}
							 } else {
								 photoList.clear();
							 }
						 }
					 }

					// photoList changed, so the adapter must be refilled with new copies;
					// notifyDataSetChanged alone would keep the old cells.
					photoAdapter.setAdapterData(toCachePhotos(photoList), 0);
					requesting = false;
					setSelectMode(requesting);
					AlbumEnvCommon.getInstance().showToast("已从该分类移除");

				}
				updateHeaderInfo();
				updateFooterState();
				albumManager.notifyChanged(16);
				break;
			}

		} else {
			// 各种失败统一
			switch (from) {
			// A failed page still goes through handleListResult, which restores the saved footer,
			// ends the refresh animation and clears loading.
			case 1000202:
				QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController requestList failed ");
				handleListResult(w);
				break;
			case 1000203:
				QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_PHOTO | MSG_MODIFY_NICK requestList " + operationType);
				if (operationType == 1 || operationType == 2) {
					AlbumEnvCommon.getInstance().showToast("修改备注失败");
				} else {
					if (operationType == 4 || operationType == 3)
						AlbumEnvCommon.getInstance().showToast("移除失败");
				}
				break;
			}
		}
	}
	
	public Handler getHandler()
	{
		return messageHandler;
	}
	
	/**
	 * Example: a first page of 30 photos followed by a more page of 30 leaves 60 in photoList, and
	 * all 60 are converted again for the adapter. Header fields are overwritten from the bundle on
	 * every successful page.
	 */
	private void handleListResult(ResultWrapper result) {
		if ((result != null) && (result.getSucceed()) && (result.getData() != null)) {
			Object data = result.getData();
			Bundle bundle = (Bundle) data;
			ArrayList pageList = ParcelableWrapper.getParcelableArrayList(bundle, "photocategorysinglepicinfo");
			if (pageList != null) {
				photoList.addAll(pageList);
			}
			photoAdapter.setAdapterData(toCachePhotos(photoList), 0);
			
			if (categoryInfo != null) {
				categoryInfo.avatarUrl = bundle.getString("categorydetialsurl");
				categoryInfo.photoNumber = bundle.getLong("categorydetialscount");
				categoryInfo.nick = bundle.getString("categorydetialsnick");
			}
			
			if (pageList != null && pageList.size() > 0) {
				PhotoCategorySinglePicInfo pagePhoto = (PhotoCategorySinglePicInfo) pageList.get(pageList.size() - 1);
				// Only the last photo of the page decides whether another page exists; an empty or
				// missing page ends paging.
				hasMore = pagePhoto.hasMore == 1;
			} else {
				hasMore = false;
			}
			updateHeaderInfo();
			updateFooterState();
		} else {
			// On failure the footer goes back to the last saved state instead of staying in the
			// loading state 1 shown by loadMore.
			setFooterState(footerState);
		}
		if (listView != null)	listView.onRefreshComplete();

		loading = false;
	}
	
	@Override
	public void dispatchActivityResult(Activity requestActivity, int requestCode, int resultCode, Intent data) {
		super.dispatchActivityResult(requestActivity, requestCode, resultCode, data);
		switch (requestCode) {
		case 1234:
			if (resultCode == Activity.RESULT_OK) {
				Message dataMsg = Message.obtain();
				dataMsg.what = 10002;
				dataMsg.obj = data;
				getHandler().sendMessage(dataMsg);
			}
			break;
		}
	}
	
	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		// The visibility flag is stored as networkAvailable, so while the page is hidden
		// requestList refuses to load.
		networkAvailable = visible;
		handleNetworkState(visible);
	}

	/**
	 * On loss it stops the refresh animation and progress, restores the saved footer state, and
	 * hides the footer if the list is empty.
	 */
	private void handleNetworkState(boolean networkState) {
		if (!networkState) {

			resetLoading();
			setFooterState(footerState);
			showEmptyState();
		}
	}

	private void resetLoading() {
		if (listView != null)
			listView.onRefreshComplete();
		hideProgress();
	}
	
	@Override
	public void handleEvent(EventWrapper event) {
		super.handleEvent(event);
		// Only events named "QzoneAlbum" are handled; unknown event types fall through the switch
		// and are ignored.
		if ((event != null) && ("QzoneAlbum".equals(event.getEventName()))) {
			switch (event.getEventType()) {
			
			case 13:
				// 处理数据库返回的详情数据
			{
				if(event.getEventData() != null && (event.getEventData() instanceof Object[])) {
					QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController loadDbCache success");
					Object[] ret = (Object[]) event.getEventData();
					if (ret.length > 0 && (ret[0] instanceof ArrayList)) {
						// This local list hides the field; this.photoList is the field.
						ArrayList photoList = (ArrayList) ret[0];
						this.photoList.clear();
						if (categoryInfo != null) {
							if (photoList != null && photoList.size() > 0) {
								// The cache is trusted when the category has more than 12 photos
								// or the cache holds exactly photoNumber photos. For example, 30
								// photos with 12 cached shows the cache, while 8 photos with 5
								// cached fetches a fresh first page instead.
								if (categoryInfo.photoNumber > 12 || photoList.size() == categoryInfo.photoNumber) {
									hasMore = (((PhotoCategorySinglePicInfo) photoList.get(photoList.size() - 1)).hasMore == 1);
									this.photoList.addAll(photoList);
									photoAdapter.setAdapterData(toCachePhotos(this.photoList), 0);
								} else {
									requestList(false);
								}
							} else {
								requestList(false);
							}

						}

						// Header, title bar and footer are refreshed even when a network request
						// was just started, so the page shows the cached summary meanwhile.
						updateHeaderInfo();
						updateTitleBar();
						updateFooterState();

					}
				}
			}
				break;
			case 14:
			{
				if(event.getEventData() != null && (event.getEventData() instanceof Object[])) {
					QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController load albums DbCache success");
					Object[] ret = (Object[]) event.getEventData();
					if ((ret.length > 0) && (ret[0] instanceof ArrayList)) {
						albumList.clear();
						albumList = (ArrayList) ret[0];
					}
				}
			}
				break;
			case 15:
			{
				if(event.getEventData() != null && (event.getEventData() instanceof Object[])) {
					Object[] ret = (Object[]) event.getEventData();
					if ((ret.length > 0) && (ret[0] instanceof ArrayList)) {
						ArrayList removeArray = (ArrayList) ret[0];
						if (photoList != null && photoList.size() > 0 && removeArray != null && removeArray.size() > 0) {
							// photoNumber drops by the number of ids received, not by the number
							// of photos matched in photoList.
							categoryInfo.photoNumber = (categoryInfo.photoNumber - removeArray.size());
							Iterator localIterator = photoList.iterator();
							// The iterator's remove is used so entries can be dropped during the
							// loop without a ConcurrentModificationException; each dropped photo
							// is also removed from the category in the database.
							while (localIterator.hasNext()) {
								PhotoCategorySinglePicInfo picInfo = (PhotoCategorySinglePicInfo) localIterator.next();
								if (removeArray.contains(picInfo.lloc)) {
									localIterator.remove();
									// 移除数据库的分类对应信息
									albumManager.removeCategoryPhoto(picInfo, 1, categoryInfo);
								}
							}
							photoAdapter.setAdapterData(toCachePhotos(photoList), 0);
						}
					}
				}
			}
				break;
			case 9:
				// 修改了照片的描述
			{
				if(event.getEventData() != null && (event.getEventData() instanceof Object[])) {
					Object[] ret = (Object[]) event.getEventData();
					// Event data must hold, in order, a success flag, an album id, a list of lloc
					// ids and the new description; anything else is ignored.
					if (ret.length >= 4 && (ret[0] instanceof Boolean) && (ret[1] instanceof String)
							&& (ret[2] instanceof ArrayList) && (ret[3] instanceof String)) {
						updatePhotoDesc(((Boolean) ret[0]).booleanValue(), (String) ret[1], (ArrayList) ret[2], (String) ret[3]);
					}
				}
			}

				break;
			case 11:
				// Reloads both the photo cache and the album cache in the background.
				loadDbCache();
				break;
			}
		}

	}

	/**
	 * Changes the PhotoCategorySinglePicInfo objects in photoList and the database, but the
	 * adapter shows copies made by toCachePhotos, so cells on screen keep the old description
	 * until the adapter is refilled.
	 */
	private void updatePhotoDesc(boolean success, String albumId, ArrayList lloclist, String desc) {
		if ((success) && (lloclist != null) && (photoList != null)
				&& (photoList.size() > 0)) {
			Iterator localIterator = photoList.iterator();
			while (localIterator.hasNext()) {
				PhotoCategorySinglePicInfo picInfo = (PhotoCategorySinglePicInfo) localIterator.next();
				if (lloclist.contains(picInfo.lloc)) {
					picInfo.singlePicInfo.desc = desc;
					// 更新数据库的photocategorysinglepicinfo
					albumManager.updateCategoryPhoto(picInfo, 1);
				}
			}
		}
	}
	
	private void registerCategory() {
		AlbumPhotoCategory.getInstance().registerDetailsEvents(activity);
	}

	private void unregisterCategory() {
		AlbumPhotoCategory.getInstance().unregisterDetailsEvents(activity);
	}
	
	/**
	 * Compares every photo with every album, so the work is photos times albums. When several
	 * albums share an id the last one wins. An empty albumList, before event 14 has arrived,
	 * leaves the photos untouched.
	 */
	private void applyAlbumInfo(ArrayList photolist) {
		QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController begin set album info");
		if (photolist != null && photolist.size() > 0
				&& albumList != null
				&& albumList.size() > 0) {
			for (int i = 0; i < photolist.size(); i++) {

				for (int j = 0; j < albumList.size(); j++) {
					if (photolist.get(i) != null && !TextUtils.isEmpty(((PhotoCategorySinglePicInfo) photolist.get(i)).albumId)) {
						if (albumList.get(j) != null
								&& ((PhotoCategorySinglePicInfo) photolist.get(i)).albumId.equals(((AlbumCacheData) albumList
										.get(j)).albumid)) {
							((PhotoCategorySinglePicInfo) photolist.get(i)).albumInfo = ((AlbumCacheData) albumList
									.get(j));
						}
					}
				}

			}
		}
		QZLog.i("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController end set album info");
	}

	/**
	 * The adapter shows CachePhotoInfo cells; each category photo becomes one, carrying the
	 * album, the photo keys and the picture urls.
	 */
	private static ArrayList toCachePhotos(ArrayList picInfos) {
		// A null input gives an empty list, never null, so setAdapterData always receives a list.
		ArrayList cachePhotos = new ArrayList();
		if (picInfos == null) {
			return cachePhotos;
		}
		for (int i = 0; i < picInfos.size(); i++) {
			PhotoCategorySinglePicInfo picInfo = (PhotoCategorySinglePicInfo) picInfos.get(i);
			if (picInfo == null) {
				// Null entries are skipped, so adapter positions may not line up with photoList
				// indexes.
				continue;
			}
			CachePhotoInfo cachePhoto = new CachePhotoInfo();
			cachePhoto.albumId = picInfo.albumId;
			cachePhoto.lloc = picInfo.lloc;
			// A photo without singlePicInfo still gets a cell, but without URLs or a description.
			if (picInfo.singlePicInfo != null) {
				cachePhoto.sloc = picInfo.singlePicInfo.sloc;
				cachePhoto.currentUrl = picInfo.singlePicInfo.currentUrl;
				cachePhoto.bigUrl = picInfo.singlePicInfo.bigUrl;
				cachePhoto.middleUrl = picInfo.singlePicInfo.middleUrl;
				cachePhoto.smallUrl = picInfo.singlePicInfo.smallUrl;
				cachePhoto.orgUrl = picInfo.singlePicInfo.orgUrl;
				cachePhoto.desc = picInfo.singlePicInfo.desc;
				cachePhoto.uploaduin = picInfo.singlePicInfo.uploaduin;
			}
			cachePhotos.add(cachePhoto);
		}
		return cachePhotos;
	}

	/**
	 * The category photos (in photoList) behind the given adapter cells, matched by lloc; cells
	 * with no match are left out.
	 */
	public static ArrayList toPicInfoList(PhotoCategoryDetailsController controller, ArrayList cachePhotos) {
		ArrayList picInfos = new ArrayList();
		if (cachePhotos == null) {
			return picInfos;
		}
		// For each cell only the first photoList entry with an equal lloc is taken, because of the
		// break; entries with a null lloc never match.
		for (int i = 0; i < cachePhotos.size(); i++) {
			CachePhotoInfo cachePhoto = (CachePhotoInfo) cachePhotos.get(i);
			for (int j = 0; j < controller.photoList.size(); j++) {
				PhotoCategorySinglePicInfo picInfo = (PhotoCategorySinglePicInfo) controller.photoList.get(j);
				if (cachePhoto != null && picInfo != null && picInfo.lloc != null && picInfo.lloc.equals(cachePhoto.lloc)) {
					picInfos.add(picInfo);
					break;
				}
			}
		}
		return picInfos;
	}

	/**
	 * Leaves the page.
	 */
	public void handleBack(Activity hostActivity) {
		hostActivity.finish();
	}

	/**
	 * mode is only read and written here; the listener classes drive it.
	 */
	public static int getMode(PhotoCategoryDetailsController controller) {
		return controller.mode;
	}

	public static void setMode(PhotoCategoryDetailsController controller, int mode) {
		controller.mode = mode;
	}

	public static boolean isEditing(PhotoCategoryDetailsController controller) {
		return controller.editing;
	}

	public static void setEditing(PhotoCategoryDetailsController controller, boolean editing) {
		controller.editing = editing;
	}

	public static int getLoadState(PhotoCategoryDetailsController controller) {
		return controller.mode;
	}

	public static int getAvatarSize(PhotoCategoryDetailsController controller) {
		return controller.avatarSize;
	}

	/**
	 * While photos are being picked the right button keeps offering to cancel.
	 */
	public static void updateTitleBar(PhotoCategoryDetailsController controller) {
		// Guards the instance updateTitleBar, which dereferences categoryInfo. When editing, the
		// button text is set after the normal title bar so it overrides the plain select label.
		if (controller.categoryInfo != null) {
			controller.updateTitleBar();
			if (controller.editing) {
				AlbumPhotoCategory.getInstance().setButtonText(controller.activity, "取消");
			}
		}
	}

	public static void updateEditUi(PhotoCategoryDetailsController controller) {
		updateTitleBar(controller);
	}

	public static void refreshList(PhotoCategoryDetailsController controller) {
		// This only redraws the existing cells; changes to photoList need setAdapterData through
		// toCachePhotos.
		controller.photoAdapter.notifyDataSetChanged();
	}

	/**
	 * Both this and setEditMode only toggle select mode; the editing flag changes through
	 * setEditing.
	 */
	public static void applyEditing(PhotoCategoryDetailsController controller, boolean editing) {
		controller.setSelectMode(editing);
	}

	public static void setEditMode(PhotoCategoryDetailsController controller, boolean editing) {
		controller.setSelectMode(editing);
	}

	public static void clearSelection(PhotoCategoryDetailsController controller) {
		controller.selectedCount = 0;
	}

	public static void setSelectedCount(PhotoCategoryDetailsController controller, int count) {
		controller.selectedCount = count;
	}

	/**
	 * The remove button works only while photos are selected, greyed out as setSelectMode leaves
	 * it otherwise.
	 */
	public static void updateBottomBar(PhotoCategoryDetailsController controller) {
		boolean enabled = controller.selectedCount > 0;
		controller.selectButton.setClickable(enabled);
		controller.selectButton.setEnabled(enabled);
		controller.selectButton.setTextColor(enabled ? -16777216 : -4473925);
	}

	public static void showToast(PhotoCategoryDetailsController controller, int resId) {
		AlbumEnvCommon.getInstance().showToast(controller.activity.getString(resId));
	}

	/**
	 * The more menu: managing photos for every category, removing the person for type 1.
	 */
	public static PopupMenu getMoreMenu(PhotoCategoryDetailsController controller) {
		if (controller.moreMenu == null) {
			controller.moreMenu = new PopupMenu(controller.activity);
			controller.moreMenu.setOnItemClickListener(new PopupMenuItemClickListener(controller));
		}
		return controller.moreMenu;
	}

	public static PopupMenu getPopupMenu(PhotoCategoryDetailsController controller) {
		return controller.moreMenu;
	}

	public static void onMoreMenuShown(PhotoCategoryDetailsController controller) {
		// The items are rebuilt on each showing so that opening the menu again does not add
		// duplicates; only type 1 categories get the second item.
		controller.moreMenu.clearItems();
		controller.moreMenu.addItem("管理照片");
		if (controller.categoryInfo != null && controller.categoryInfo.categoryType == 1) {
			controller.moreMenu.addItem("移除此人");
		}
	}

	public static void onPhotoClicked(PhotoCategoryDetailsController controller) {
		if (controller.moreMenu != null) {
			controller.moreMenu.hideMenu();
		}
	}

	/**
	 * Each getter from here to getViewerContext returns the same host activity.
	 */
	public static Activity getBackTarget(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getActivity(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getDialogContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getFriendPickerContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getMessageContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getPopupContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getDeleteContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getModifyNickContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getDeleteGroupContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getNickTitleContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getEmptyTitleContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getSyncContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	public static Activity getViewerContext(PhotoCategoryDetailsController controller) {
		return controller.activity;
	}

	/**
	 * The viewer extra is the hasMore flag from the last page or cache load.
	 */
	public static boolean getViewerExtra(PhotoCategoryDetailsController controller) {
		return controller.hasMore;
	}

	/**
	 * Attaches album info in place to the given list using albumList, and depends on event 14
	 * having arrived.
	 */
	public static void setViewerPhotos(PhotoCategoryDetailsController controller, ArrayList photos) {
		controller.applyAlbumInfo(photos);
	}

	public static PhotoCategorySummaryInfo getCategory(PhotoCategoryDetailsController controller) {
		return controller.categoryInfo;
	}

	public static PhotoCategorySummaryInfo getCategoryInfo(PhotoCategoryDetailsController controller) {
		return controller.categoryInfo;
	}

	public static Long getOwnerUin(PhotoCategoryDetailsController controller) {
		return controller.ownerUin;
	}

	public static AlbumManager getCategoryService(PhotoCategoryDetailsController controller) {
		return controller.albumManager;
	}

	public static QZonePersonalAlbumRecentAdapter getAdapter(PhotoCategoryDetailsController controller) {
		return controller.photoAdapter;
	}

	public static int getOperation(PhotoCategoryDetailsController controller) {
		return controller.operationType;
	}

	public static void setOperation(PhotoCategoryDetailsController controller, int operationType) {
		controller.operationType = operationType;
	}

	/**
	 * Every category operation shows the progress until its result arrives in handleResult.
	 */
	public static void beforeOperation(PhotoCategoryDetailsController controller) {
		// Only shows the progress indicator; the operation itself is sent by the caller.
		controller.showProgress();
	}

	public static void onRefreshMessage(PhotoCategoryDetailsController controller) {
		controller.refreshOnShow();
	}

	public static void refreshDetails(PhotoCategoryDetailsController controller) {
		controller.updateHeaderInfo();
	}

	public static void loadData(PhotoCategoryDetailsController controller, boolean isGetMore) {
		controller.requestList(isGetMore);
	}

	public static void loadMore(PhotoCategoryDetailsController controller) {
		controller.loadMore();
	}

	public static QZonePullToRefreshListView getRefreshListView(PhotoCategoryDetailsController controller) {
		return controller.listView;
	}

	/**
	 * How far the header has scrolled up; once the header has left the list, the offset counts as
	 * past any threshold.
	 */
	public static int getScrollOffset(PhotoCategoryDetailsController controller) {
		if (controller.headerView == null || controller.headerView.getParent() == null) {
			return Integer.MAX_VALUE;
		}
		// getTop goes negative as the header scrolls above the list's top, so negating it gives
		// pixels scrolled; a top of -40 returns 40.
		return -controller.headerView.getTop();
	}
}
