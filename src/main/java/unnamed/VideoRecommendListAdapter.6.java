package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 视频推荐、短视频的列表Adapter
 *
 */
public class VideoRecommendListAdapter extends BaseAdapter implements
		View.OnClickListener {

	private static final String TAG = "QzoneVideoRecommendListAdapter";

	public static final int VIEW_TYPE_COUNT = 2;

	public static HashMap brandUgcAdvInfoMap = new HashMap();

	public static boolean debugEnabled = false;

	private static ActionCallback6 defaultListener = new DefaultActionCallback();

	protected Rect itemRect;

	private Animation animation;

	private BaseVideoManagerUtils.ChangeSurfaceResult changeResult;

	public SwitchVideoDisplayHelper commentController;

	private DanmakuManager coverHolder;

	private SpringInstance animatorHelper;

	/** 切换前的holder */
	public VideoRecommendViewHolder currentHolder;

	private ControllerVisibilityListener danmakuSeekHandler;

	protected int rollBackY;

	/** 当前选中的holder */
	public VideoRecommendViewHolder currentHolder2;

	private VideoSwitchCallback commentCallback;

	/** 可视列表的高度 */
	protected int listHeight;

	protected int listTop;

	public String brandUgcKey;

	public int expandedPosition;

	protected int scrollOffset;

	protected int loopCountField;

	public int bottomPadding;

	protected int savedPosition;

	List dataList = new ArrayList();

	/** 列表在屏幕上的上边沿 */
	private int screenTopY = -1;

	protected boolean isPaused = false;

	protected boolean isScrolling = false;

	private HashMap cacheMap = new HashMap();

	private HashMap followMap = new HashMap();

	private HashSet clearedSet = new HashSet();

	private HashSet exposedFeedIds = new HashSet();

	private boolean flagS = false;

	private boolean autoPlayFlag2 = false;

	private boolean autoPlayResetFlag = false;

	/**
	 * Bound to the main looper, so its messages are handled on the UI thread.
	 */
	final Handler danmakuHandler = new VideoMessageHandler(this, Looper.getMainLooper());

	protected boolean autoPlayOnWifi = true;

	protected int autoScrollInterval = 3000;

	protected int expandDuration = 3000;

	boolean isMuted = false;

	ListScrollListener3 scrollListener = new ListScrollHandler(this);

	protected TextCellLayout.OnCellClickListener cellClickListener = new TextCellClickListener(this);

	public boolean flagN2 = false;

	public int fieldH = 0;

	public int fieldJ = 0;

	public Context context;

	public VideoRecommendViewHostFeedsAdv adapterCallback;

	public QZonePullToRefreshListView listView;

	private void onLikeClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		VideoRecommendViewHolder holder = (VideoRecommendViewHolder) v
				.getTag(2131427587);
		if (info == null) {
			return;
		}

		// The count shown is computed from the value before this tap. Example: likeNum 5 and
		// unliking gives "赞4" and stores 4; reaching 0 hides the count view.
		int likeCountDelta = 0;
		if (info.mCellLikeInfo == null) {
			info.mCellLikeInfo = new CellLikeInfo();
		}
		if (info.mCellLikeInfo.isLiked) {
			info.mCellLikeInfo.isLiked = false;
			likeCountDelta = -1;
			// Only position 1 with appid 7062 touches the auto-play flags. A like sets
			// autoPlayFlag2 and clears autoPlayResetFlag, and an unlike does the reverse, so at
			// most one of the two is set after a tap.
			if (position == 1 && info.mFeedCommInfo != null
					&& info.mFeedCommInfo.appid == 7062) {
				autoPlayResetFlag = true;
				autoPlayFlag2 = false;
			}

		} else {
			info.mCellLikeInfo.isLiked = true;
			likeCountDelta = 1;
			if (position == 1 && info.mFeedCommInfo != null
					&& info.mFeedCommInfo.appid == 7062) {
				autoPlayFlag2 = true;
				autoPlayResetFlag = false;
			}
			VideoRecommendReporter.reportType4(info);

		}

		ImageView btnLike = holder.coverImage;

		// The animation depends on the button's selected state, not on isLiked, so it plays only
		// when the button is switching to selected.
		if (!btnLike.isSelected()) {
			startLikeAnimation(btnLike);
		}

		btnLike.setSelected(!btnLike.isSelected());

		TextView likeCountView = holder.nameView;

		if (likeCountView != null) {
			int likeCount = info.mCellLikeInfo.likeNum;
			info.mCellLikeInfo.likeNum += likeCountDelta;

			if (likeCount + likeCountDelta != 0) {
				likeCountView
						.setText("赞"
								+ formatCount(likeCount + likeCountDelta,
								false));
				likeCountView.setVisibility(View.VISIBLE);
			} else {
				likeCountView.setVisibility(View.GONE);
			}
		}
		if (holder.durationView != null) {
			holder.durationView
					.setText(info.mCellLikeInfo.isLiked ? "已赞" : "赞");
		}

		if (!info.isAdFeeds()) {

			adapterCallback.onLikeClick(v, info);

		} else {
			AnimationViewHelper.updateUI(currentHolder2.actionButton, context,
					-1, info.mFeedCommInfo);

			adapterCallback.onAdLikeClick(v, info, position);
		}

		ClickReport.reportClick("584", "10", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	private void onShareClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		if (!info.isAdFeeds()) {

			adapterCallback.onShareClick(v, info);
		} else {

			AnimationViewHelper.updateUI(currentHolder2.actionButton, context,
					-1, info.mFeedCommInfo);

			adapterCallback.onAdShareClick(v, info, position);
		}
		VideoRecommendReporter.reportType6(info);
		ClickReport.reportClick("584", "12", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	private void onDislikeClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {

		if (adapterCallback == null) {
			return;
		}
		// Disables the current holder's footer, more icon and header before dispatching, so they
		// stop taking input. This acts on currentHolder2, not on the tapped view's holder.
		currentHolder2.footerLayout.setEnabled(false);
		currentHolder2.moreIcon.setEnabled(false);
		currentHolder2.headerView.setEnabled(false);
		currentHolder2.footerLayout.invalidate();
		if (!info.isAdFeeds()) {

			adapterCallback.onDislikeClick(v, info);
		} else {
			adapterCallback.onAdDislikeClick(v, info, position);
		}
		VideoRecommendReporter.reportType6(info);
		ClickReport.reportClick("584", "18", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	private void onFollowClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		// Only non-ad follows send the click report.
		if (!info.isAdFeeds()) {
			adapterCallback.onFollowClick(currentHolder2, info, position);

			ClickReport.reportClick("584", "13", feedItem.videoInfo.mIsOriginal
					? "1"
					: "2", true);
		} else {
			adapterCallback.onAdFollowClick(v, info, position);
		}

	}

	private void onUserClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem, BusinessFeedData businessFeedData) {
		if (adapterCallback == null) {
			return;
		}
		adapterCallback.hidePopups();
		// The feed's isFollowed is overwritten only when a follow state is known for that uin, so
		// an unknown uin keeps the server value.
		if (info.mCellUserInfo != null) {
			if (info.mFeedCommInfo != null) {
				if (hasFlag(info.mFeedCommInfo.feedsAttr)
						|| businessFeedData.isGDTAdvFeed()) {
					if (hasFollowState(info.mCellUserInfo.getUser().uin)) {
						info.mFeedCommInfo.isFollowed = isFollowed(info.mCellUserInfo
								.getUser().uin);
					}
				}
			}
		}

		// Pauses the playing video before handing off to the user page.
		if (currentHolder2 != null && currentHolder2.videoView != null) {
			currentHolder2.videoView.onPause();
		}

		adapterCallback.onUserClick(v, feedItem.videoInfo, position);

		ClickReport.reportClick("584", "19", "1", true);

	}

	private void onMoreClicked(View v, int viewId, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {

		if (adapterCallback == null) {
			return;
		}
		adapterCallback.hidePopups();

		if (!info.isAdFeeds()) {

			adapterCallback.onMoreClick(v, info);

			// This view id reports "4" and every other id reports "5". Ads get the source codes 2
			// and 3 instead.
			if (viewId == 2131432036) {

				ClickReport.reportClick("584", "4", feedItem.videoInfo.mIsOriginal
						? "1"
						: "2", true);
			} else {
				ClickReport.reportClick("584", "5", feedItem.videoInfo.mIsOriginal
						? "1"
						: "2", true);
			}
		} else {
			if (viewId == 2131432036) {

				adapterCallback.onAdMoreClick(v, info, position, 2);
			} else {
				adapterCallback.onAdMoreClick(v, info, position, 3);
			}

		}
	}

	private void onAdClicked(View v, int position, VideoRecommendInfo info, BusinessFeedData businessFeedData) {
		// While flagN2 is set, ad clicks are ignored entirely.
		if (flagN2) {
			return;
		}

		// Branch order matters. Non-brand ads go to the callback first. Any other appid besides
		// 7062 binds item info, and only appid 7062 with actiontype 2 and a non-empty actionurl
		// opens the web page.
		if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds()) {
			if (adapterCallback != null) {

				adapterCallback.onAdItemClick(v, info, position, 1000);
			}

			VideoRecommendReporter.reportType8(info);
		} else if (info.mFeedCommInfo != null
				&& info.mFeedCommInfo.appid != 7062) {

			bindVideoItemInfo(info, 1000);
		} else if (info.mFeedCommInfo != null
				&& info.mFeedCommInfo.actiontype == 2
				&& !TextUtils.isEmpty(info.mFeedCommInfo.actionurl)) {

			Map params = new java.util.HashMap();

			params.put("businessFeedData", businessFeedData);

			WebLauncher.launch(info.mFeedCommInfo.actionurl,
					context, null, params);

		}
	}

	private void onCellAction(View v, int position, VideoRecommendInfo info) {
		if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds()) {
			if (adapterCallback != null) {

				adapterCallback.onAdItemClick(v, info, position, 4);
			}
		} else {
			bindVideoItemInfo(info, 4);
		}
	}

	private void onCellActionAd(View v, int position, VideoRecommendInfo videoInfo) {
		if (videoInfo.isAdFeeds()) {
			if (videoInfo.mFeedCommInfo != null) {
				adapterCallback.onRecommendActionClick(v, videoInfo, position,
						1, 1000,
						videoInfo.mFeedCommInfo.actiontype);
			}
		} else {
			if (videoInfo.mCellRecommAction != null) {
				adapterCallback.onRecommendActionClick(v, videoInfo, position,
						1, 1000,
						videoInfo.mCellRecommAction.actionType);
			}
		}
	}

	private void onRecommendAction(View action, int position, VideoRecommendInfo videoInfo) {
		if (videoInfo.mCellRecommAction != null) {
			adapterCallback.onRecommendActionClick(action, videoInfo, position, 1, 8,
					videoInfo.mCellRecommAction.actionType);
		}
	}

	private void onRecommendActionType(View action, int position, VideoRecommendInfo videoInfo) {
		// 广告走7上报，其余走4
		int actionType = videoInfo.isAdFeeds() ? 7 : 4;
		if (videoInfo.isAdFeeds()) {
			if (videoInfo.mFeedCommInfo != null) {
				adapterCallback.onRecommendActionClick(action, videoInfo, position, 1,
						actionType,
						videoInfo.mFeedCommInfo.actiontype);
			}
		} else {
			if (videoInfo.mCellRecommAction != null) {
				adapterCallback.onRecommendActionClick(action, videoInfo, position, 1,
						actionType,
						videoInfo.mCellRecommAction.actionType);
			}
		}
	}

	private void onDeleteClicked(int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		cancelHideControls();
		updateCommentLike(position, null);
		ClickReport.reportClick("584", "11", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
		VideoRecommendReporter.reportType5(info);
	}

	private void startLikeAnimation(View btnLike) {
		// Loaded once and reused. Each call sets a new listener for the button being animated,
		// replacing the previous one.
		if (animation == null) {
			animation = AnimationUtils.loadAnimation(context,
					2130968694);
		}
		if (animation != null) {
			animation.setAnimationListener(new AnimationEndListener(this, btnLike));
			btnLike.startAnimation(animation);
		}
	}


	/**
	 * 滚动监听接口。
	 */
	public void onListScroll(AbsListView view) {
		if (view == null) {
			return;
		}

		if (adapterCallback == null
				|| currentHolder2 == null
				|| currentHolder2.videoItem == null) {
			return;
		}

		int itemCount = getCount();

		// Top is reached only when item 1's bottom area sits exactly at bottomPadding on screen.
		// Bottom reached is always reported as false.
		if (currentHolder2.videoItem.position == 1) {
			int itemTop = getItemTop(1);
			if (itemTop == bottomPadding) {
				adapterCallback.setTopReached(true);
			} else {
				adapterCallback.setTopReached(false);
			}
		} else {
			adapterCallback.setTopReached(false);
		}

		int currentPosition = currentHolder2.videoItem.position;
		itemCount -= 2;
		adapterCallback.setBottomReached(false);

	}

	/**
	 * 返回当前holder底部区域在屏幕上的顶部Y坐标
	 */
	public int getItemTop(int position) {
		// Measures the current holder, not the position passed in; returns 0 when there is no
		// current holder or bottom layout.
		int itemTop = 0;
		if (currentHolder2 != null && currentHolder2.bottomLayout != null) {
			int bottomHeight = currentHolder2.bottomLayout
					.getMeasuredHeight();
			int[] location = new int[2];
			currentHolder2.bottomLayout
					.getLocationOnScreen(location);
			itemTop = location[1];
		}
		return itemTop;
	}

	/**
	 * 返回当前holder底部区域在屏幕上的底部Y坐标
	 */
	public int getItemBottom(int position) {
		int itemBottom = 0;
		if (currentHolder2 != null && currentHolder2.bottomLayout != null) {
			int bottomHeight = currentHolder2.bottomLayout
					.getMeasuredHeight();
			int[] location = new int[2];
			currentHolder2.bottomLayout
					.getLocationOnScreen(location);
			itemBottom = location[1] + bottomHeight;
		}
		return itemBottom;
	}

	public void onListViewIdle(boolean continueVideoPlay) {
		if (adapterCallback == null) {
			QZLog.e(TAG, "onListViewIdle mHelper == null !!!!!!");
			return;
		}

		boolean isMute = currentHolder2 != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.isMuted;
		if (currentHolder2 != null
				&& currentHolder2.videoView != null) {
			currentHolder2.videoView
					.setDelayTime(isMute ? expandDuration
							: autoScrollInterval);
		}
		// After a surface-holder manager change, only the plain video view is considered. The full
		// paster is not checked on this path.
		if (hasGlobalChangeSurfaceHolder() && changeResult != null
				&& changeResult.isManagerChanged) {

			List videoList = new LinkedList();

			if (currentHolder2 != null
					&& currentHolder2.videoView != null) {

				QZLog.i(TAG,
						1,
						"mIsVideoAutoPlayByWebControl:"
								+ autoPlayOnWifi);

				// continueVideoPlay overrides the global auto-play policy and the wifi/mute
				// condition. An empty list is still passed on, so the manager gets an idle call
				// with nothing to play.
				if ((FeedGlobalEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false) && (autoPlayOnWifi || isMute))
						|| continueVideoPlay) {

					videoList.add(currentHolder2.videoView);
				}
				BaseVideoManager.getFeedVideoManager()
						.onListIdleSingleVideo(videoList,
								isHardwareAccelerated());

			} else {
				BaseVideoManager
						.getFeedVideoManager()
						.onListIdleSingleVideo(videoList,
								isHardwareAccelerated());
			}

		} else {
			List videoList = new LinkedList();
			// A ready full paster takes precedence over the video view. It is handed to the
			// manager only when auto-play is allowed or continueVideoPlay is set, and in that case
			// the holder is marked expanded.
			if (currentHolder2 != null
					&& currentHolder2.fullPaster != null
					&& checkPasterAdvState(currentHolder2)) {
				if (FeedGlobalEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false)
						|| continueVideoPlay) {
					currentHolder2.isExpanded = true;
					videoList.add(currentHolder2.fullPaster);
					BaseVideoManager
							.getFeedVideoManager()
							.onListIdleSingleVideo(
									videoList,
									isHardwareAccelerated());
				}
			} else if (currentHolder2 != null
					&& currentHolder2.videoView != null) {

				prepareHolder(currentHolder2);

				QZLog.i(TAG,
						1,
						"mIsVideoAutoPlayByWebControl:"
								+ autoPlayOnWifi);

				if ((FeedGlobalEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false) && (autoPlayOnWifi || isMute))
						|| continueVideoPlay) {

					videoList.add(currentHolder2.videoView);
				}
				BaseVideoManager.getFeedVideoManager()
						.onListIdleSingleVideo(videoList,
								isHardwareAccelerated());
			}
		}
		// Runs on every idle call, after the playing item has been decided, so preloading starts
		// from the new current position.
		preloadCovers();
	}

	/**
	 * @return 当前窗口是否开启硬件加速
	 */
	public boolean isHardwareAccelerated() {
		if (context == null) {
			return false;
		}
		boolean accelerated = false;

		// Requires context to be an Activity; another Context type fails the cast. A null context
		// reports false.
		Window window = ((Activity) context)
				.getWindow();
		if (window != null) {
			WindowManager.LayoutParams parameter = window
					.getAttributes();
			if ((parameter.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
				accelerated = true;
			}
		}
		return accelerated;
	}

	/* 回收可见的播放器并释放相关资源。 */
	public void onDestroy() {

		if (listView != null) {
			// Pending ad video reports are flushed before the visible players are recycled.
			AdVideoMonitor
					.getInstance()
					.reportAllAndClear();
			final ListView list = listView.getListView();
			if (list != null) {
				final int visibleCount = list
						.getChildCount();
				for (int i = 0; i < visibleCount; i++) {
					final View v = list.getChildAt(i);

					if (v != null) {
						final Object tag = v.getTag();
						if (tag != null
								&& tag instanceof VideoRecommendViewHolder) {
							final VideoRecommendViewHolder holder = (VideoRecommendViewHolder) tag;
							if (holder.videoView != null) {
								holder.videoView.onRecycled();
							}

						}
					}
				}
			}
		}

		if (clearedSet != null) {
			clearedSet.clear();
		}
		if (exposedFeedIds != null) {
			exposedFeedIds.clear();
		}
		clearState();
		// Clearing currentHolder2 makes later onListScroll calls return early.
		scrollListener = null;
		cellClickListener = null;
		currentHolder2 = null;
		changeResult = null;
		// Unregisters the main-looper handler so it gets no further corner-gif messages after
		// destroy.
		GdtCornGifHelper.getInstance()
				.unregister(danmakuHandler);

		if (commentController != null) {
			commentController.release();
		}
	}

	/**
	 * 网络状态变化
	 */
	public void onNetworkChange2(boolean connected) {
		BaseVideoManager
				.getFeedVideoManager()
				.onNetworkChange(connected);
		setCanShow2(connected);
	}

	/** WiFi下带监听加载封面，否则只加载不监听 */
	private static void requestCover(Context context, String url,
			ImageLoadOptions options, boolean isWifi) {
		// The listener-based load is used only when the caller asks for it and the connection is
		// currently wifi. Otherwise the image is loaded without a listener.
		if (isWifi && NetworkState.isWifiConn()) {
			ImageLoader2.getInstance().load(
					url, (ImageLoadListener2) null, options);
		} else {
			ImageLoader2.getInstance()
					.loadWithoutListener(url, options);
		}
	}

	/** 预加载后面几项的封面图 */
	private void preloadCovers()
	{
		ArrayList preloadList = getPreloadList();
		if ((preloadList != null) && (preloadList.size() > 0)) {
			Iterator it = preloadList.iterator();
			while (it.hasNext())
			{
				VideoPlayInfo item = (VideoPlayInfo)it.next();
				ImageLoadOptions option = ImageLoadOptions.create();
				option.processor = item.processor;
				if (item.coverUrl != null) {
					option.width = item.coverUrl.width;
					option.height = item.coverUrl.height;
					// Preloads bypass both the memory and disk cache for these requests.
					option.enableCache = false;
					option.enableDiskCache = false;
					requestCover(this.context.getApplicationContext(), item.coverUrl.url, option, true);
				}
			}
		}
	}

	/** 获得当前项之后待预加载的视频信息 */
	private ArrayList getPreloadList()
	{
		ArrayList paramArrayList = new ArrayList();
		if (this.currentHolder2 != null)
		{
			// Collects at most the two items after the current one. Example: current position 3 in
			// a list of 10 gives positions 4 and 5. Null entries and entries without cell video
			// info are skipped.
			int i = this.currentHolder2.videoItem.position + 1;
			if ((this.dataList != null) && (i < this.dataList.size()))
			{
				int j = i + 2;
				if (j >= dataList.size()) {
					j = this.dataList.size() - 1;
				}
				for (; i < j; )
				{
					if ((this.dataList.get(i) != null) && (((VideoFeedItem)this.dataList.get(i)).videoInfo != null) && (((VideoFeedItem)this.dataList.get(i)).videoInfo.mCellVideoInfo != null)) {
						paramArrayList.add(VideoRecommendInfo.convertToVideoPlayInfo(((VideoFeedItem)this.dataList.get(i)).videoInfo));
					}
					i++;
				}
			}
		}
		return paramArrayList;
	}

	/*
	 * 计算可见item的可见比例，确定当前播放的holder
	 */
	public void updateCurrentHolder(AbsListView view) {
		int childCount = view.getChildCount();
		float maxVisibility = 0f;
		int itemIndex = 0;
		int[] rc = new int[2];
		int[] location = new int[2];
		// screenTopY is measured once, on the first call, and cached. -1 means not measured yet.
		if (screenTopY < 0) {
			// 屏幕上边沿
			view.getLocationOnScreen(location);
			screenTopY = location[1];
		}
		if (currentHolder2 != null
				&& currentHolder2.bottomLayout != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.itemType == 2) {
			currentHolder2.bottomLayout
					.getLocationOnScreen(rc);
			int locationY = rc[1];
			float visibility = getVisibleRatio(currentHolder2.bottomLayout);
			for (int i = 0; i < childCount; i += 1) {
				final View child = view.getChildAt(i);
				final Object tag = child.getTag();
				if ((tag instanceof VideoRecommendViewHolder)) {
					final VideoRecommendViewHolder h2 = (VideoRecommendViewHolder) tag;
					if (h2.videoItem != null
							&& h2.videoItem.itemType == 2
							&& h2.videoItem.position == currentHolder2.videoItem.position) {
						itemIndex = i;
					}
				}
			}
			// A fully visible current item keeps playing and the rescan is skipped. Otherwise its
			// ratio becomes the baseline, and another child must strictly exceed it to take over.
			if (visibility == 1f) {
				// 完全可视情况下，无需重新定位
				if (currentHolder2 != null) {
					refreshPlayState();
				}

				if (isScrolling) {
					setPlayingState(false);
				}
				isScrolling = false;
				return;
			} else {
				maxVisibility = visibility;
			}

		}

		for (int i = 0; i < childCount; i += 1) {
			final View child = view.getChildAt(i);
			final Object tag = child.getTag();
			if ((tag instanceof VideoRecommendViewHolder)) {
				final VideoRecommendViewHolder h2 = (VideoRecommendViewHolder) tag;
				if (h2.videoView != null
						&& (h2.videoItem == null || h2.videoItem.itemType == 2)) {
					float visRatio = getVisibleRatio(h2.bottomLayout);
					if (visRatio > maxVisibility) {
						maxVisibility = visRatio;
						itemIndex = i;
					}
				}
			}
		}
		// If no child beats the baseline, itemIndex stays at the current holder's index (or 0), so
		// the current holder is kept.
		View view2 = view.getChildAt(itemIndex);
		if (view2 != null) {
			final Object tag = view2.getTag();
			if (tag != null && (tag instanceof VideoRecommendViewHolder)
					&& currentHolder2 != null
					&& currentHolder2.videoItem != null) {
				final VideoRecommendViewHolder h3 = (VideoRecommendViewHolder) tag;
				if (h3.videoItem.position != currentHolder2.videoItem.position) {
					if (GdtCornGifHelper.isCornerGifUrlReady()) {
						GdtCornGifHelper.cornerDisplayed = true;
						if (currentHolder2 != null
								&& currentHolder2.overlayLayout != null) {
							currentHolder2.overlayLayout
									.setVisibility(View.GONE);
						}
					}
					triggerBrandAdvRefresh(this);

					// The old holder is kept in currentHolder so refreshPlayState can reset it
					// before activating the new one.
					currentHolder = currentHolder2;
					currentHolder2 = h3;
					// setPlayingState(true) fires only on the transition into scrolling, and
					// setPlayingState(false) only on the transition out, not on every scroll
					// event.
					if (isScrolling == false) {
						setPlayingState(true);
					}
					isScrolling = true;
				} else {
					if (isScrolling) {
						setPlayingState(false);
					}
					isScrolling = false;
				}

			}
			if (currentHolder2 != null) {
				refreshPlayState();
			}
		}
	}

	/** 设置好友关注关系 */
	public void setFollowed(long uin, boolean isFollow) {
		if (followMap == null) {
			followMap = new HashMap();
		}
		followMap.put(Long.valueOf(uin),
				Boolean.valueOf(isFollow));
	}

	public boolean isFollowed(long uin) {
		if (followMap == null) {
			followMap = new HashMap();
		}
		// An unknown uin reads as not followed; use hasFollowState to tell unknown from false.
		return followMap.containsKey(Long
				.valueOf(uin)) ? ((Boolean) followMap
				.get(Long.valueOf(uin))).booleanValue() : false;
	}

	public boolean hasFollowState(long uin) {
		if (followMap != null) {
			return followMap.containsKey(Long
					.valueOf(uin));
		}
		return false;
	}

	/**
	 * 取得指定View在列表可视区域内的可见比例
	 */
	private float getVisibleRatio(LinearLayout bottomLayout) {
		if (bottomLayout == null) {
			return 0f;
		}
		float visRatio = 0f;
		int[] rc = new int[2];
		bottomLayout.getLocationOnScreen(rc);
		int rcY = rc[1];
		int height = bottomLayout.getMeasuredHeight();
		// Ratio is the share of the bottom area inside 0..listHeight. Example: height 400 and
		// listHeight 1000; at y -100 the ratio is 300/400 = 0.75, and at y 800 it is
		// (1000-800)/400 = 0.5. A height of 0 or less, or an area entirely outside, gives 0.
		if (height > 0) {
			if (rcY < 0) {
				if (rcY + height >= 0) {
					visRatio = (float) (height + rcY)
							/ (float) height;
				} else {
					visRatio = 0f;
				}
			} else {
				if (rcY >= 0 && rcY + height <= listHeight) {
					visRatio = 1f;
				} else {
					if (rcY <= listHeight) {
						visRatio = (float) (listHeight - rcY)
								/ (float) height;
					} else {
						visRatio = 0f;
					}
				}
			}
		}
		return visRatio;
	}

	private void updateHeight(int position, int height,
			int exposeCount, int playCount) {
		// -1 means leave that counter unchanged. The height argument is stored in clickCount, and
		// a new entry gets only the counters that are not -1.
		if (cacheMap.get(position) != null) {
			if (height != -1) {
				((ExposureCounter) cacheMap
						.get(position)).clickCount = height;
			}
			if (exposeCount != -1) {
				((ExposureCounter) cacheMap
						.get(position)).exposeCount = exposeCount;
			}
			if (playCount != -1) {
				((ExposureCounter) cacheMap
						.get(position)).playCount = playCount;
			}
		} else {
			ExposureCounter exposureInfo = new ExposureCounter(this);
			if (height != -1) {
				exposureInfo.clickCount = height;
			}
			if (exposeCount != -1) {
				exposureInfo.exposeCount = exposeCount;
			}
			if (playCount != -1) {
				exposureInfo.playCount = playCount;
			}
			cacheMap.put(position, exposureInfo);
		}
	}

	/**
	 * 获取指定item之前的heigth总和
	 */
	private int getHeightBefore(int position) {
		// 起始位置
		int start = 0;
		// 长度
		int step = position;
		int ret = 0;
		int height = 0;
		for (int i = start; i < step; i += 1) {
			if (cacheMap.get(i) != null) {
				if (((ExposureCounter) cacheMap.get(i)).clickCount == 0
						&& currentHolder2 != null
						&& currentHolder2.videoItem != null
						&& currentHolder2.videoItem.position == i) {
					height = currentHolder2.bottomLayout
							.getMeasuredHeight();
					if (height > 0) {
						((ExposureCounter) cacheMap.get(i)).clickCount = height;
					}
				}
				ret += ((ExposureCounter) cacheMap.get(i)).clickCount;
			}
		}
		return ret;
	}

	/** 判断首尾item的缓存信息是否完整 */
	private boolean isEdgeItem(int position) {
		ExposureCounter exposureInfo = (ExposureCounter) cacheMap
				.get(position);
		// True only for the first or last position, and only when all three counters are positive.
		if (exposureInfo != null
				&& (position == 0 || position == getCount() - 1)
				&& exposureInfo.clickCount > 0 && exposureInfo.exposeCount > 0
				&& exposureInfo.playCount > 0) {
			return true;
		}
		return false;
	}

	public void onAttached() {

	}

	/** 重置切换前的holder并激活当前holder */
	protected void refreshPlayState() {
		// Does nothing while paused. The previous holder is reset before the current one is
		// activated, and refreshCurrent runs only when not scrolling.
		if (!isPaused) {
			resetHolder(currentHolder);
			activateHolder(currentHolder2);
			if (!isScrolling) {
				refreshCurrent();
			}
		}
	}

	/** 重置当前与切换前holder的缩放比例 */
	protected void resetHolderScale() {
		if (currentHolder2 != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.itemType == 2) {
			// Both holders are scaled to 0.95 in each direction, and only for itemType 2.
			currentHolder2.bannerHolder
					.scaleWidth(0.949999988079071d);
			currentHolder2.bannerHolder
					.scaleHeight(0.949999988079071d);
		}
		if (currentHolder != null
				&& currentHolder.videoItem != null
				&& currentHolder.videoItem.itemType == 2) {
			currentHolder.bannerHolder
					.scaleWidth(0.949999988079071d);
			currentHolder.bannerHolder
					.scaleHeight(0.949999988079071d);
		}
	}

}
