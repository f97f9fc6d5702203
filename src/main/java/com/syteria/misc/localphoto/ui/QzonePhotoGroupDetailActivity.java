/*
 * Shows one photo group as a screen: a header with a rotating cover, summary, count and
 * description, then a grid of the group's photos, then a footer listing people to share with.
 * onCreate runs initData, initDimens, initViews, loadGroupData and initFooter in that order. The
 * views read the summary and type that initData sets, and the footer needs the list view and album
 * data already built. initData finds the group by its key, drops photos whose file is missing or
 * that are uploaded or reported closed, and builds an AlbumCacheData whose sharer list backs the
 * sharer grid. The bottom button either starts an upload or, once sharers are selected, opens the
 * new-album screen with them; both hand the chosen photos over through PhotoActivity's static
 * selection map and path list. While the screen is visible a Timer posts switchCover to the UI
 * thread, and onStop and onDestroy stop it.
 */
package com.syteria.misc.localphoto.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.FacePhotoCacheData;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.album.data.model.SharingOwnerUinAttr;
import com.syteria.proxy.albumcomponent.widget.AlbumGridView;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AlbumConfigManager;
import unnamed.AlbumShareHelper;
import unnamed.CloudPhotoLoadCallback;
import com.tencent.mobileqq.utils.AlbumUtil;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import unnamed.EmptyViewHelper;
import unnamed.GuideBubbleManager;
import unnamed.GuideViewBinder;
import unnamed.GuideViewCallback;
import unnamed.ListPageHost;
import unnamed.ListScrollListener;
import unnamed.LocalPhotoGroupManager;
import com.syteria.config.LocalConfig;
import com.syteria.proxy.feedcomponent.adapter.FeedDataNickNameHelper;
import unnamed.ParentingAlbumManager;
import com.tencent.mobileqq.statistics.StatisticCollector;
import unnamed.PhotoGroupBackClickListener;
import unnamed.PhotoGroupEmptyCallback;
import unnamed.PhotoGroupGridAdapter;
import unnamed.PhotoGroupGuideCallback;
import unnamed.PhotoGroupItemListener;
import unnamed.PhotoGroupScrollListener;
import unnamed.PhotoGroupTextUtil;
import unnamed.PhotoGroupTitleClickListener;
import unnamed.PhotoGroupUtil;
import unnamed.PhotoItemListener;
import unnamed.PhotoPickerManager;
import unnamed.PhotoToVideoManager;
import unnamed.RecomPhotoFilter;
import unnamed.RecomUploadGroupCache;
import unnamed.ScreenUtil;
import unnamed.SelectedFriend;
import unnamed.SharerGridAdapter;
import unnamed.SharerSelectionListener;
import com.syteria.util.ToastUtil;
import com.syteria.common.activities.base.IntentFactory;
import cooperation.qzone.util.NetworkState;

public class QzonePhotoGroupDetailActivity extends BaseActivity implements View.OnClickListener, SharerSelectionListener, ListPageHost {

	/**
	 * Request code whose result carries selected indexes under "PhotoConst.SELECTED_INDEXS";
	 * onActivityResult applies them to the photo adapter.
	 */
	public static final int REQUEST_SELECT_PHOTOS = 2017031519;
	/**
	 * Intent extra read in initData as the group's unique key and passed to getPassedGroup.
	 */
	public static final String KEY_UIN = "mUinkey";
	public static final int DEFAULT_FLAG = 0;
	public static final String KEY_GROUP_INDEX = "groupIndex";
	public static final String KEY_RECOM_UPLOAD_ALBUM_ID = "mRecomUploadAlbumId";
	public static final String KEY_RECOM_UPLOAD_ALBUM_NAME = "mRecomUploadAlbumName";
	public static final String KEY_FROM_RECOM_UPLOAD_BAR = "mFromRecomUploadBar";
	public static final String KEY_FROM_RECOM_UPLOAD_BAR_ML = "mFromRecomUploadBarML";
	public static final String KEY_USE_CACHE = "mUseCache"; // 是否使用缓存
	public static final String KEY_FROM_ALBUM_TYPE = "mFromAlbumType"; // 相册类型
	public static final String KEY_RESERVES5 = "reserves5";
	/**
	 * Extra that carries the group's unique key to the upload screen and the new-album screen.
	 */
	public static final String KEY_UNI_PHOTO_GROUP = "uniPhotoGroupKey";

	/**
	 * Display texts are read from the config once, when the class loads; the third argument is the
	 * default handed to the config lookup.
	 */
	private static final String TEXT_CHOOSE_PIC_NO_VIDEO = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoChoosePicButNotVid", "请重新选择上传图片，暂不支持视频上传");
	private static final String TEXT_CHOOSE_PIC = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoChoosePic", "请选择上传图片");
	private static final String TEXT_UPLOAD_ALBUM = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoUploadAlbum", "传相册");
	private static final String TEXT_SHARE_PIC = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoSharePic", "与好友分享图片");

	/**
	 * Bubble text shown over the cover switcher on the first visit, and only when photo-to-video
	 * is enabled.
	 */
	static final String TEXT_GUIDE_P2V_RECOMMEND = QzoneConfig.getInstance().getConfig(
			"QZoneTextSetting", "GuideBubbleP2VRecommend", "为你制作了相册视频");

	private View sharerFooterView;

	private Animation inAnimation;

	private FrameLayout titleBarLayout;

	LinearLayout bottomLayout;

	private RelativeLayout titleBar;

	private TextView titleTextView;

	ViewSwitcher coverSwitcher;

	SharerGridAdapter sharerAdapter;

	/**
	 * Local album model built in initAlbumData. Its sharing list is the data behind the sharer
	 * grid, and initFooter's background task puts the logged-in user at index 0.
	 */
	AlbumCacheData albumData;

	private AlbumGridView sharerGridView;

	/**
	 * The group being shown, already filtered by processPhotoGroupData; its photo list is null
	 * when every photo was removed.
	 */
	public LocalPhotoEventGroupCacheData groupData;

	private AsyncImageView coverImageView;

	private QZonePullToRefreshListView listView;

	public EmptyViewHelper emptyViewHelper;

	PhotoGroupGridAdapter photoAdapter;

	private PhotoItemListener adapterListener;

	/**
	 * Both fields are null whenever the rotation is stopped. startCoverTimer builds a new pair
	 * only when one of them is null, so calling it on every onResume does not stack timers.
	 */
	private Timer coverTimer;

	private TimerTask coverTimerTask;

	private View headerView;

	private Animation outAnimation;

	private FrameLayout tipLayout;

	private RelativeLayout p2vEntryLayout;

	private TextView backButton;

	protected int titleHeight;

	private TextView summaryView;

	protected int titleMarginTop;

	private TextView countTextView;

	private TextView descTextView;

	private TextView shareButton;

	/**
	 * Photos per grid row, read from the config with 3 as the default.
	 */
	private int columnNum;

	/**
	 * Photo count after filtering, shown in the header.
	 */
	private int photoCount;

	/**
	 * Cover height in pixels, taken from a dimension resource in createHeaderView; half of it is
	 * exposed through getHalfCoverHeight.
	 */
	private int coverHeight;

	private int halfCoverHeight;

	private String summary;
	private String groupDesc;
	/**
	 * Fetched lazily by getMaxShareCount; zero means it has not been fetched yet.
	 */
	private int maxShareCount;
	private String recomAlbumId;
	private String recomAlbumName;
	private String coverUrl;
	/**
	 * Album type passed by the caller. It decides which photos count as closed, and where a closed
	 * group is saved: 12 or 9 for travel or multi, 8 for parenting.
	 */
	private int fromAlbumType;

	private final String TAG = "QzonePhotoGroupDetailActivity";
	private String reserves5 = "";
	private String photoNumText = "";
	private String priorityText = "";
	/**
	 * Request code shared by the upload flow and the share flow; a successful result closes this
	 * screen.
	 */
	private final int REQUEST_UPLOAD = 2017021010;
	private final String KEY_COLUMN_NUM = "photoGroupDetailPageColumnNum";
	private final int DEFAULT_COLUMN_NUM = 3;// 默认值
	private final int GROUP_TYPE_CLOUD = 2;
	/**
	 * Display type from PhotoGroupUtil.getDisplayType, given to the adapter. It is separate from
	 * groupData.mGroupType, which the code tests for 2 to pick the cloud-photo path.
	 */
	private int groupType = 0;
	/**
	 * Last alpha applied to the title bar background, from 0 to 255; it starts fully opaque.
	 */
	private int titleAlpha = 255;
	/**
	 * Set in onStop when image loading is paused, so that onResume resumes the adapter only once.
	 */
	private boolean adapterPaused = false;
	private boolean fromRecomUploadBar = false;
	private boolean fromRecomUploadBarML = false;
	private int groupIndex = -1;
	private final int SWITCHER_IMAGE_COUNT = 2;
	/**
	 * True while at least one sharer is selected; it switches the bottom button from upload to
	 * share.
	 */
	private boolean hasSharers = false;
	/**
	 * Written on the background thread in initFooter and read when a share is reported.
	 */
	int faceCount = 0;
	/**
	 * Passed to the new-album screen as the state type source; nothing here changes it from 0.
	 */
	private int stateTypeSrc = 0;
	private final boolean p2vEnabled = PhotoToVideoManager.getInstance().isEnabled();
	/**
	 * The two image views inside coverSwitcher; switchCover alternates between them.
	 */
	private AsyncImageView[] switcherImages = new AsyncImageView[2];
	/**
	 * Child of the switcher that receives the next photo. It is reduced modulo 2 before each use
	 * because switchCover increments it after showing.
	 */
	private int switcherIndex = 1;
	/**
	 * Index of the next photo for the rotating cover. It starts at 1, so the first pass skips
	 * index 0, and it wraps to 0 after the last photo.
	 */
	private int coverPhotoPos = 1;
	private boolean animating = false;
	GuideViewCallback guideCallback = new PhotoGroupGuideCallback(this);
	/**
	 * Set once initViews has added the header to the list.
	 */
	boolean headerAdded = false;

	/**
	 * Static accessors read or set private state of the given activity, for use from outside the
	 * class.
	 */
	public static int getGroupType(QzonePhotoGroupDetailActivity activity) {
		return activity.groupType;
	}

	public static Handler getActivityHandler(QzonePhotoGroupDetailActivity activity) {
		return activity.handler;
	}

	public static FrameLayout getTipLayout(QzonePhotoGroupDetailActivity activity) {
		return activity.tipLayout;
	}

	public static TextView getShareButton(QzonePhotoGroupDetailActivity activity) {
		return activity.shareButton;
	}

	public static String getSummary(QzonePhotoGroupDetailActivity activity) {
		return activity.summary;
	}

	/**
	 * Goes through updateTitleAlpha, so a value equal to the current one is ignored.
	 */
	public static void setTitleAlpha(QzonePhotoGroupDetailActivity activity, int alpha) {
		activity.updateTitleAlpha(alpha);
	}

	public static int getCoverHeight(QzonePhotoGroupDetailActivity activity) {
		return activity.coverHeight;
	}

	public static String getPhotoNumText(QzonePhotoGroupDetailActivity activity) {
		return activity.photoNumText;
	}

	public static int getHalfCoverHeight(QzonePhotoGroupDetailActivity activity) {
		return activity.halfCoverHeight;
	}

	public static String getPriorityText(QzonePhotoGroupDetailActivity activity) {
		return activity.priorityText;
	}

	public static String getReserves5(QzonePhotoGroupDetailActivity activity) {
		return activity.reserves5;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the opening transition pair; finish sets a different pair for closing.
		overridePendingTransition(2130968708, 2130968592);
		// The flag exists only from KitKat onward, hence the guard; adjustTitleBarForNotch later
		// moves the title bar below any notch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// translucent status bar
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		// initData must run first. It sets summary, groupType and the report texts that initViews
		// and the header read, and it may call finish when no group is found.
		initData();
		initDimens();
		initViews();
		// loadGroupData needs the photoAdapter created in initViews.
		loadGroupData();
		// initFooter needs listView and the albumData built in initData.
		initFooter();
		StatisticCollector.getInstance(this).collectPerformance(LoginData.getInstance().getUinString(), "qzonePhotoGroupDetail", true, 0L, 0L, null, null, true);
		// Reports the page view with the photo count, priority and reserves5 taken from initData.
		ClickReport.report(641, 2, "4", true, new String[]{photoNumText, priorityText, "", reserves5});
		QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(),
				"photo_guide_card_detail_explore");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes only if onStop paused image loading; notifyAdapter refreshes the adapter.
		if (adapterPaused) {
			notifyAdapter(photoAdapter);
			adapterPaused = false;
		}
		// Restarts the cover rotation, which onStop cancels through releaseCoverSwitch.
		startCoverTimer();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pauses image loading once. The flag stops a repeated onStop from pausing again and tells
		// onResume to undo the pause.
		if (!adapterPaused && photoAdapter != null) {
			adapterPaused = true;
			photoAdapter.pauseImageLoading();
		}
		// Stops the cover timer, clears the switcher animations and dismisses the guide bubble
		// while the screen is hidden.
		releaseCoverSwitch();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(2130968592, 2130968710);
	}

	public void IOnSetTheme() {
		setTheme(2131624236);
	}

	private void initViews() {
		// The layout must be set before initTitleBar and the findViewById calls below.
		setContentView(2130904228);
		initTitleBar();
		shareButton = (TextView) findViewById(2131433109);
		shareButton.setOnClickListener(this);
		listView = (QZonePullToRefreshListView) findViewById(2131433107);
		// The same 2dp spacing serves as the list divider and as the gap the adapter uses inside
		// grid rows.
		int spacing = ScreenUtil.dpToPx(2.0F);
		listView.setDividerHeight(spacing);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			// Mode 2 is View.OVER_SCROLL_NEVER.
			listView.setOverScrollMode(2);
		}
		columnNum = getColumnNum();
		initAdapterListener();
		// The adapter lays out columnNum photos per row; groupType must already be set by
		// initData.
		photoAdapter = new PhotoGroupGridAdapter(this, columnNum, spacing, adapterListener, groupType);
		photoAdapter.setReportParams(reserves5, photoNumText, priorityText);
		// createHeaderView also sets coverSwitcher and p2vEntryLayout, which the photo-to-video
		// block below relies on.
		headerView = createHeaderView();
		listView.addHeader(headerView, null, false);
		headerAdded = true;
		listView.setAdapter(photoAdapter);
		listView.setOnScrollListener(createScrollListener());
		listView.setRecyclerListener(photoAdapter.getRecyclerListener());
		// The empty view shows when the adapter has no rows; refreshGroupView picks its type.
		emptyViewHelper = new EmptyViewHelper(this, new PhotoGroupEmptyCallback(this));
		listView.setEmptyView(emptyViewHelper.getEmptyView());
		// With photo-to-video enabled, the entry is shown, its bubble is scheduled and its module
		// is preloaded; otherwise the switcher and the entry are hidden.
		if (coverSwitcher != null && p2vEntryLayout != null && p2vEnabled) {
			p2vEntryLayout.setVisibility(View.VISIBLE);
			// Posted so that the bubble anchors to the switcher after it has been laid out.
			coverSwitcher.post(new Runnable() {
				@Override
				public void run() {
					// the guide bubble is only shown on the first visit
					if (LocalConfig.getBoolean("key_first_time_enter_photo_group", true)) {
						// The flag is cleared before the bubble shows, so later visits skip it.
						LocalConfig.putBoolean("key_first_time_enter_photo_group", false);
						GuideBubbleManager.getInstance().showBubble(QzonePhotoGroupDetailActivity.this, coverSwitcher,
								TEXT_GUIDE_P2V_RECOMMEND, 0, 16.0F, 5.0, 10.0, 5000L, -15550475, false, false,
								ScreenUtil.dipToPixel(4.0F), null, ScreenUtil.dipToPixel(25.0F), true, 1.0F, null, false);
					}
				}
			});
			PhotoToVideoManager.getInstance().preload(mContext.getApplicationContext());
			LpReportInfo_pf00064.allReport(641, 2, 6);
		} else if (coverSwitcher != null && p2vEntryLayout != null) {
			coverSwitcher.setVisibility(View.GONE);
			p2vEntryLayout.setVisibility(View.GONE);
		}
		initGuideView();
	}

	private void initGuideView() {
		// Inflates the guide ViewStub and binds it to guideCallback. A ViewStub can be inflated
		// only once, so this must run once per activity.
		new GuideViewBinder(guideCallback, null).bind(((ViewStub) findViewById(2131432497)).inflate());
	}

	/**
	 * When the group has photos, shows the bottom bar. Otherwise it sets the empty view type,
	 * removes the header and hides the bottom bar. loadGroupData calls it, and so does the
	 * cloud-load runnable.
	 */
	final void refreshGroupView() {
		if (groupData != null && groupData.mPhotoCnt != 0) {
			if (!headerAdded) {
				listView.removeHeader(headerView);
			}
			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			emptyViewHelper.setEmptyType(16);
			listView.removeHeader(headerView);
			bottomLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks for the group in order: the recommended-upload cache, then the manager's current
	 * groups matched on mUniKey, then, if useCache is set, the data cache, provided mCloseTimes
	 * there is zero or less. If none matches, it returns a new group that carries only the key, so
	 * the result is never null.
	 */
	private LocalPhotoEventGroupCacheData getPassedGroup(String mUniKey, boolean useCache) {
		LocalPhotoEventGroupCacheData data = RecomUploadGroupCache.getInstance().getGroup(mUniKey);
		if (data == null) {
			List list = LocalPhotoGroupManager.getInstance().getPhotoGroups();
			// An empty key skips the search, since no group could match it.
			if (list != null && !TextUtils.isEmpty(mUniKey)) {
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					data = (LocalPhotoEventGroupCacheData) iterator.next();
					if (data.mUniKey.equals(mUniKey)) {
						return data;
					}
				}
			}
			if (useCache) {
				QZLog.d("[PhotoAlbum]newUploadShow", 1, "getPassedGroup useCache");
				data = LocalPhotoEventGroupCacheData.getDataCacheMgr().getCachedGroup(mUniKey);
				// A cached group the user has closed, with mCloseTimes above zero, is not reused.
				if (data != null && data.mCloseTimes <= 0) {
					return data;
				}
				QZLog.d("[PhotoAlbum]newUploadShow", 1, "getPassedGroup preLocalPhotoEventGroupCacheData == null");
			}
			// Fallback: a new group holding only the key, so later code finds no photo list to
			// show.
			data = new LocalPhotoEventGroupCacheData();
			data.mUniKey = mUniKey;
		}
		return data;
	}

	private void initData() {
		Intent intent = getIntent();
		String uniKey = intent.getStringExtra(KEY_UIN);
		boolean useCache = intent.getBooleanExtra(KEY_USE_CACHE, false);
		fromAlbumType = intent.getIntExtra(KEY_FROM_ALBUM_TYPE, 0);
		// The group is found and then filtered; processPhotoGroupData may set its photo list to
		// null when nothing is left.
		groupData = getPassedGroup(uniKey, useCache);
		groupData = processPhotoGroupData(groupData);
		fromRecomUploadBar = intent.getBooleanExtra(KEY_FROM_RECOM_UPLOAD_BAR, false);
		fromRecomUploadBarML = intent.getBooleanExtra(KEY_FROM_RECOM_UPLOAD_BAR_ML, false);
		recomAlbumId = intent.getStringExtra(KEY_RECOM_UPLOAD_ALBUM_ID);
		recomAlbumName = intent.getStringExtra(KEY_RECOM_UPLOAD_ALBUM_NAME);
		// The display type is taken after filtering, so it reflects only the photos that remain.
		groupType = PhotoGroupUtil.getDisplayType(groupData);
		groupIndex = intent.getIntExtra(KEY_GROUP_INDEX, -1);
		reserves5 = intent.getStringExtra(KEY_RESERVES5);
		if (reserves5 == null) {
			reserves5 = "";
		}
		// The report texts are computed after filtering, so they count only the photos left.
		photoNumText = groupData != null ? String.valueOf(groupData.getPhotoNum()) : "";
		priorityText = groupData != null ? String.valueOf(groupData.mGroupPriorityValue) : "";
		if (groupData == null) {
			ToastUtil.showToast(QzoneConfig.getInstance()
					.getConfig("QZoneTextSetting", "ToastFetchDataFail", "获取数据失败"), 4);
			QZLog.e("QzonePhotoGroupDetailActivity", "initData photoGroupData null");
			finish();
		} else {
			coverUrl = groupData.mCoverUrl;
			// Falls back to the group's default summary when its own is empty. The summary becomes
			// the title text and the suggested album name.
			if (!TextUtils.isEmpty(groupData.mSummery)) {
				summary = groupData.mSummery;
			} else {
				summary = groupData.getDefaultSummery();
			}
			groupDesc = PhotoGroupTextUtil.getDescription(groupData);
			photoCount = groupData.getPhotoNum();
		}
		// Runs even after finish, so albumData is never null when initFooter runs.
		initAlbumData();
	}

	/**
	 * Drops photos whose file is missing, that were already uploaded or that the user closed.
	 */
	private LocalPhotoEventGroupCacheData processPhotoGroupData(LocalPhotoEventGroupCacheData data) {
		// A group without a photo list is returned unchanged.
		if (data != null && data.mListLocalPhotoDatas != null) {
			// The second refreshExtraData call follows the removals, and the mPhotoCnt checked
			// below is read after that call.
			data.refreshExtraData();
			Iterator iterator = data.mListLocalPhotoDatas.iterator();
			while (iterator.hasNext()) {
				LocalPhotoData photo = (LocalPhotoData) iterator.next();
				// Photos are removed through the iterator; removing them from the ArrayList
				// directly during the loop would throw ConcurrentModificationException.
				if (photo.mFilePath == null || !PhotoGroupUtil.isFileExists(photo.mFilePath)) {
					QZLog.w("[PhotoAlbum]newUploadShow", 1,
							new Object[]{"[processPhotoGroupData] localPhotoData.mFilePath is lost :", photo.mFilePath});
					iterator.remove();
					continue;
				}
				// A photo is kept only if it was not uploaded and the filter does not report it
				// closed for this fromAlbumType; any other photo falls through to removal.
				if (!photo.mIsUpload && !RecomPhotoFilter.isClosed(fromAlbumType, photo)) {
					continue;
				}
				QZLog.w("[PhotoAlbum]newUploadShow", 1,
						new Object[]{"[processPhotoGroupData] isUpload:", Boolean.valueOf(photo.mIsUpload), " isClose:",
						Boolean.valueOf(photo.mIsClose)});
				iterator.remove();
			}
			data.refreshExtraData();
			QZLog.d("[PhotoAlbum]newUploadShow", 1,
					new Object[]{"[processPhotoGroupData] photoGroupData size:", Integer.valueOf(data.mPhotoCnt)});
			// An emptied list is replaced by null, so the list checks elsewhere treat the group as
			// having no photos.
			if (data.mPhotoCnt == 0) {
				data.mListLocalPhotoDatas = null;
			}
		}
		return data;
	}

	/**
	 * Builds the album model the share flow uses, owned and created by the logged-in user, with
	 * rights 1 and type 12 fixed.
	 */
	private void initAlbumData() {
		albumData = new AlbumCacheData();
		albumData.ownerUin = AlbumShareHelper.getInstance().getLoginUin();
		albumData.albumrights = 1;
		albumData.albumtype = 12;
		albumData.createSharingUin = AlbumShareHelper.getInstance().getLoginUin();
	}

	private void initAdapterListener() {
		adapterListener = new PhotoGroupItemListener(this);
	}

	/**
	 * Sets the filtered local data on the adapter at once. For groups with mGroupType 2 it also
	 * starts loading cloud photos; the QzonePhotoGroupDetailActivity$5$1 runnable, built with that
	 * callback, sets the group data and refreshes the view again.
	 */
	private void loadGroupData() {
		if (groupData == null) {
			refreshGroupView();
		} else {
			if (groupData.mGroupType == 2) {
				PhotoGroupUtil.loadCloudPhotos(groupData.mListLocalPhotoDatas, new CloudPhotoLoadCallback(this));
			}
			photoAdapter.setGroupData(groupData);
			refreshGroupView();
		}
	}

	/**
	 * From the recommended-upload bar, only an 80dp spacer is added. Otherwise a 10dp spacer, the
	 * sharer grid and an 80dp spacer are added, and then a background task fills the sharer list.
	 */
	private void initFooter() {
		if (fromRecomUploadBar) {
			addFooterSpace(80.0F);
		} else {
			final long uin = LoginData.getInstance().getUin();
			// Created here so that the background task and addSharers can append to it without
			// null checks.
			if (albumData.sharingAlbumClientAttrArrayList == null) {
				albumData.sharingAlbumClientAttrArrayList = new ArrayList<>();
			}
			addFooterSpace(10.0F);
			initSharerGrid();
			addFooterSpace(80.0F);
			// the sharer list (self first, then recognized faces) is built off the UI thread
			QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
				@Override
				public void run() {
					// The logged-in user goes in at index 0, ahead of any face matches.
					SharingOwnerUinAttr ownerAttr = new SharingOwnerUinAttr();
					SharingAlbumClientAttr selfAttr = new SharingAlbumClientAttr(uin, ownerAttr,
							FeedDataNickNameHelper.getInstance().getNickName(String.valueOf(uin)), 4);
					albumData.sharingAlbumClientAttrArrayList.add(0, selfAttr);
					// Face data is looked up by the group key; its users, except the logged-in
					// user, are appended after the self entry.
					FacePhotoCacheData faceData = AlbumCacheDataManager.getInstance().getFacePhotoCacheData(groupData.mUniKey);
					if (faceData != null && faceData.mShareUserUinList != null) {
						QZLog.i("QzonePhotoGroupDetailActivity", 4,
								"current album had scanner photo with faceCount = " + faceData.mShareUserUinList.size());
						// faceCount counts every listed user, the logged-in one included if
						// present, and is reported later with a share.
						faceCount = faceData.mShareUserUinList.size();
						for (SharingAlbumClientAttr attr : (ArrayList<SharingAlbumClientAttr>) faceData.mShareUserUinList) {
							if (attr.uin != uin) {
								albumData.sharingAlbumClientAttrArrayList.add(attr);
							}
						}
					} else {
						faceCount = 0;
						QZLog.i("QzonePhotoGroupDetailActivity", 4, "cannot getFaceData with FacePhotoCacheData == null");
						if (faceData == null) {
							QZLog.i("QzonePhotoGroupDetailActivity", 4, "current album haven't scanner photo");
						} else {
							QZLog.i("QzonePhotoGroupDetailActivity", 4, "current album had scanner photo with faceCount = 0");
						}
					}
					// The adapter must be refreshed on the UI thread. The tip shows only when the
					// list holds someone besides the user, meaning a size above 1.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							sharerAdapter.notifyDataSetChanged();
							if (albumData.sharingAlbumClientAttrArrayList.size() > 1) {
								showTipLayout();
							}
						}
					});
				}
			});
		}
	}

	/**
	 * Adds a blank footer that cannot be selected, with the height given in dp converted to
	 * pixels; a width of -1 is MATCH_PARENT.
	 */
	private void addFooterSpace(float heightDp) {
		View view = new View(this);
		view.setLayoutParams(new AbsListView.LayoutParams(-1, ScreenUtil.dipToPixel(heightDp)));
		listView.addFooter(view, null, false);
	}

	/**
	 * The grid footer and its adapter both read albumData's sharing list; this activity receives
	 * the selection changes.
	 */
	private void initSharerGrid() {
		sharerAdapter = new SharerGridAdapter(this, albumData);
		sharerAdapter.setSelectionListener(this);
		sharerFooterView = LayoutInflater.from(this).inflate(2130904229, null);
		sharerGridView = (AlbumGridView) sharerFooterView.findViewById(2131433112);
		sharerGridView.setAdapter(sharerAdapter);
		listView.addFooter(sharerFooterView, null, false);
	}

	/**
	 * After 300ms the tip appears and slides up by the bottom bar's height over 300ms; at 3000ms
	 * it is hidden. Nothing cancels either runnable, so both still run if the user has already
	 * tapped the tip.
	 */
	final void showTipLayout() {
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				tipLayout.setVisibility(View.VISIBLE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					// ObjectAnimator does not exist below Honeycomb, so there the tip only
					// appears, without sliding.
					ObjectAnimator.ofFloat(tipLayout, "translationY",
							new float[]{0.0F, -bottomLayout.getHeight()}).setDuration(300L).start();
				}
			}
		}, 300L);
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (tipLayout != null) {
					tipLayout.setVisibility(View.GONE);
				}
			}
		}, 3000L);
	}

	private int getColumnNum() {
		return QzoneConfig.getInstance().getConfig("QZoneSetting", KEY_COLUMN_NUM, DEFAULT_COLUMN_NUM);
	}

	/**
	 * Copies the adapter's selected photos into PhotoActivity's static selection map and path
	 * list, then opens the upload screen with REQUEST_UPLOAD. The screen does not open when
	 * nothing is selected or when no selected file survives the check.
	 */
	private void uploadPhotos() {
		if (photoAdapter != null) {
			ArrayList list = photoAdapter.getSelectedPhotos();
			Intent intent = IntentFactory.createUploadPhotoIntent(mContext, 0, null, null, 190);
			HashMap selectedMap = PhotoActivity.selectedMediaInfoMap;
			ArrayList selectedPaths = PhotoActivity.selectedPhotoPaths;
			// The shared selection is cleared only when there is a selection to replace it; with
			// nothing selected, the old contents stay and no screen opens.
			if (selectedMap != null && selectedPaths != null && list != null && list.size() > 0) {
				selectedMap.clear();
				selectedPaths.clear();
				for (int i = 0; i < list.size(); i++) {
					LocalPhotoData photo = (LocalPhotoData) list.get(i);
					// Photos whose file is gone are skipped, but cloud groups (mGroupType 2) keep
					// every selected photo without the file check.
					if (PhotoGroupUtil.isFileExists(photo.mFilePath) || groupData.mGroupType == 2) {
						LocalMediaInfo info = new LocalMediaInfo();
						info._id = photo.mID;
						info.path = photo.mFilePath;
						info.fileSize = photo.mVideoSize;
						info.mDuration = photo.mVideoDuration;
						info.mMimeType = photo.mMimeType;
						// Cloud photos also carry their owner uin, album id and photo id, so the
						// upload screen can copy them.
						if (groupData.mGroupType == 2) {
							info.mCloudPhotoOwnerUin = photo.mOwnerUin;
							info.mCloudPhotoOwnerAlbumId = photo.mAlbumId;
							info.mCloudPhotoId = photo.mlloc;
						}
						selectedPaths.add(photo.mFilePath);
						// The map is keyed by path, so two photos with the same path keep only the
						// later info while the path list holds both.
						selectedMap.put(info.path, info);
					}
				}
				if (groupData.mGroupType == 2) {
					intent.putExtra("isCloudPhotoCopy", true);
				}
				// The screen opens only when at least one file survived the check.
				if (!selectedPaths.isEmpty()) {
					intent.putExtra("PhotoActivity.is_image_may_too_much", true);
					intent.putExtra("key_need_load_photo_from_intent", true);
					intent.putExtra("IsBack", true);
					intent.putExtra("photoactivity_key_type", 7);
					intent.putExtra("refer", "photoBanner");
					intent.putExtra("key_photo_event_type", 2);
					intent.putExtra("suggestedNewAlbumName", summary);
					intent.putExtra("photoGroupBeaconSource", 2017032202);
					intent.putExtra(KEY_UNI_PHOTO_GROUP, groupData.mUniKey);
					intent.putExtra("UploadPhoto.key_album_id", recomAlbumId);
					intent.putExtra("UploadPhoto.key_album_name", recomAlbumName);
					intent.putExtra("UploadPhoto.key_album_cover", coverUrl);
					// Travel events preset choose type 2 and baby events type 1; other groups
					// leave it unset.
					if (groupData.isTravelEvent()) {
						intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 2);
					} else if (groupData.isBabyEvent()) {
						intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 1);
					}
					startActivityForResult(intent, REQUEST_UPLOAD);
					StatisticCollector.getInstance(mContext)
							.collectPerformance(LoginData.getInstance().getUinString(), "qzonePhotoGroupDetailEnterUpload", true, 0L, 0L,
							null, null, true);
				}
			}
		}
	}

	/**
	 * Must run before initViews; adjustTitleBarForNotch reads titleHeight.
	 */
	protected void initDimens() {
		titleHeight = getResources().getDimensionPixelSize(2131296289);
		titleMarginTop = getResources().getDimensionPixelSize(2131296288);
	}

	/**
	 * With a notch, moves the title bar down by the notch height and makes the container tall
	 * enough to hold it. For example, a notch of 80 and a title bar height of 120 give topMargin
	 * 80 and a container height of 200. Without a titleBar, titleBottom stays 0 and the container
	 * uses titleHeight plus the notch height instead.
	 */
	protected void adjustTitleBarForNotch() {
		int notchHeight = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
		QZLog.d("QzonePhotoGroupDetailActivity", 2, new Object[]{"notchHeight:", Integer.valueOf(notchHeight)});
		// Nothing changes when the notch height is 0.
		if (notchHeight != 0) {
			QZLog.d("QzonePhotoGroupDetailActivity", 2,
					new Object[]{"offset:", Integer.valueOf(notchHeight - titleMarginTop), " mTitleMarginTop:",
					Integer.valueOf(titleMarginTop)});
			int titleBottom;
			if (titleBar != null) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
				layoutParams.topMargin = notchHeight;
				titleBottom = layoutParams.height + notchHeight;
				titleBar.setLayoutParams(layoutParams);
			} else {
				titleBottom = 0;
			}
			if (titleBarLayout != null) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleBarLayout.getLayoutParams();
				QZLog.d("QzonePhotoGroupDetailActivity", 2,
						new Object[]{"before lp.height:", Integer.valueOf(layoutParams.height)});
				layoutParams.height = titleBottom == 0 ? titleHeight + notchHeight : titleBottom;
				QZLog.d("QzonePhotoGroupDetailActivity", 2,
						new Object[]{"lp.height:", Integer.valueOf(layoutParams.height)});
				titleBarLayout.setLayoutParams(layoutParams);
			}
		}
	}

	private void initTitleBar() {
		titleBarLayout = (FrameLayout) findViewById(2131433111);
		titleBar = (RelativeLayout) findViewById(2131427926);
		titleBar.setOnClickListener(new PhotoGroupTitleClickListener(this));
		if (titleBarLayout != null) {
			// Posted so that it runs after the views are attached and laid out.
			titleBarLayout.post(new Runnable() {
				@Override
				public void run() {
					adjustTitleBarForNotch();
				}
			});
		}
		tipLayout = (FrameLayout) findViewById(2131433110);
		tipLayout.setOnClickListener(this);
		bottomLayout = (LinearLayout) findViewById(2131433108);
		// -1 is opaque white as an ARGB int.
		bottomLayout.setBackgroundColor(-1);
		titleTextView = (TextView) ((ViewStub) findViewById(2131428056)).inflate();
		// Limits the title to half the screen width and ends it with an ellipsis; the limit is
		// skipped when the width is not known, that is 0 or less.
		if (ScreenUtil.getScreenWidth() > 0) {
			titleTextView.setMaxWidth(ScreenUtil.getScreenWidth() / 2);
		}
		titleTextView.setEllipsize(TextUtils.TruncateAt.END);
		titleTextView.setIncludeFontPadding(false);
		titleTextView.setText(summary);
		backButton = (TextView) findViewById(2131427928);
		backButton.setText("返回");
		backButton.setOnClickListener(new PhotoGroupBackClickListener(this));
	}

	/**
	 * Also sets coverHeight and halfCoverHeight. It must run after initData because it reads
	 * summary, photoCount and groupDesc.
	 */
	private View createHeaderView() {
		coverHeight = getResources().getDimensionPixelSize(2131297176);
		halfCoverHeight = coverHeight / 2;
		View view = LayoutInflater.from(this).inflate(2130904227, null);
		coverImageView = (AsyncImageView) view.findViewById(2131433101);
		summaryView = (TextView) view.findViewById(2131433103);
		countTextView = (TextView) view.findViewById(2131433104);
		descTextView = (TextView) view.findViewById(2131433105);
		p2vEntryLayout = (RelativeLayout) view.findViewById(2131433102);
		coverSwitcher = (ViewSwitcher) view.findViewById(2131431915);
		switcherImages[0] = (AsyncImageView) view.findViewById(2131431916);
		switcherImages[1] = (AsyncImageView) view.findViewById(2131431917);
		coverSwitcher.setOnClickListener(this);
		// The animations must exist before switchCover uses them.
		initAnimations();
		setCover(groupData);
		summaryView.setText(summary);
		countTextView.setText(Integer.toString(photoCount));
		descTextView.setText(groupDesc);
		return view;
	}

	/**
	 * Local groups (mGroupType 1) use a photo from their list as the cover, and types 2 and 3 load
	 * mCoverUrl. Any other type, an empty list or a null group leaves the cover unset.
	 */
	private void setCover(LocalPhotoEventGroupCacheData data) {
		if (data != null) {
			if (data.mGroupType == 1) {
				if (data.mListLocalPhotoDatas != null && data.mListLocalPhotoDatas.size() > 0) {
					setLocalCover(PhotoGroupUtil.getCoverPhoto(data.mListLocalPhotoDatas));
				}
			} else if (data.mGroupType == 2 || data.mGroupType == 3) {
				coverImageView.setAsyncImage(data.mCoverUrl);
			}
		}
	}

	private void setLocalCover(LocalPhotoData data) {
		if (data != null && !TextUtils.isEmpty(data.mFilePath)) {
			// Without positive dimensions, no clip size or crop is set and the file is loaded as
			// it is.
			if (data.mWidth > 0 && data.mHeight > 0) {
				int dimensionPixelSize = getResources().getDimensionPixelSize(2131297176);
				int screenWidth = ScreenUtil.getScreenWidth();
				// scale maps cover height to screen width, and scaledHeight is the photo's height
				// when drawn at full screen width. Example: a 1080 screen, a 540 cover and a
				// 3000x4000 photo give scale 2 and scaledHeight 1440.
				float scale = (float) screenWidth / dimensionPixelSize;
				float scaledHeight = (float) screenWidth * data.mHeight / data.mWidth;
				coverImageView.setAsyncClipSize(screenWidth, (int) scaledHeight);
				if ((float) data.mWidth / data.mHeight <= 1.0F) {
					// portrait photo: crop vertically around the configured focus point
					float clipHeight = data.mWidth / scale;
					// clipHeight is the part of the photo's height that fits the cover's aspect
					// ratio: 3000 / 2 = 1500 in the example. focusY places that slice's centre
					// between top and bottom by the pivot ratio, as a fraction of the height:
					// pivot 0 gives 750 / 4000 = 0.1875, and pivot 0.5 gives 0.5.
					float focusY = (clipHeight / 2.0F + (data.mHeight - clipHeight) * AlbumUtil.getCropPivotRatio()) / data.mHeight;
					coverImageView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(screenWidth, (int) ((float) dimensionPixelSize * screenWidth / screenWidth), 0.5F, focusY));
				} else {
					// Landscape photos are cropped around their centre; a 4000x3000 photo on the
					// same screen gives scaledHeight 810 and a target width of 1620.
					coverImageView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor((int) (scaledHeight * scale), (int) scaledHeight, 0.5F, 0.5F));
				}
			}
			// The image loads even without dimensions; only the clip size and crop depend on them.
			coverImageView.setAsyncImage(data.mFilePath);
		}
	}

	private ListScrollListener createScrollListener() {
		return new PhotoGroupScrollListener(this);
	}

	/**
	 * Does nothing when the alpha is unchanged. The title text shows only at 230 or above, so it
	 * appears once the bar is nearly opaque.
	 */
	private void updateTitleAlpha(int alpha) {
		if (this.titleAlpha != alpha) {
			this.titleAlpha = alpha;
			if (titleBarLayout != null) {
				titleBarLayout.getBackground().setAlpha(this.titleAlpha);
				titleBarLayout.postInvalidate();
				if (this.titleAlpha >= 230) {
					titleTextView.setVisibility(View.VISIBLE);
				} else {
					titleTextView.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Friend picker result: adds the new sharers, and makes the logged-in user the creator
			// if the album is not yet shared on the server and has no creator.
			case 12:
				if (data != null) {
					addSharers(AlbumShareHelper.getInstance().parseSelectedFriends(data));
					if (!albumData.isSharingAlbumOnServer() && albumData.createSharingUin <= 0L) {
						albumData.createSharingUin = AlbumShareHelper.getInstance().getLoginUin();
					}
				}
				break;
			case 24:
				PhotoPickerManager.getInstance().unInit();
				break;
			// Upload or share finished: saves the closed-group info, returns this activity's own
			// intent with fromRecomUploadBar as the result, and closes. Skipped when the result is
			// not OK or the activity is already finishing.
			case REQUEST_UPLOAD:
				if (resultCode == Activity.RESULT_OK && !isFinishing()) {
					saveAndCleanClosedPhotoInfo();
					Intent resultIntent = getIntent();
					resultIntent.putExtra(KEY_FROM_RECOM_UPLOAD_BAR, fromRecomUploadBar);
					setResult(Activity.RESULT_OK, resultIntent);
					finish();
				}
				break;
			case REQUEST_SELECT_PHOTOS:
				// The selected indexes from the photo picker replace the adapter's selection.
				if (data != null && data.getIntegerArrayListExtra("PhotoConst.SELECTED_INDEXS") != null
						&& photoAdapter != null) {
					photoAdapter.setSelectedIndexes(data.getIntegerArrayListExtra("PhotoConst.SELECTED_INDEXS"));
				}
				break;
			default:
				QZLog.e("QzonePhotoGroupDetailActivity", "onActivityResult default");
				break;
		}
	}

	/**
	 * Records the group as closed for a travel or multi album, which needs a recommended album id,
	 * or for parenting. Then it removes the group from the data cache, so getPassedGroup with
	 * useCache will not return it again.
	 */
	private void saveAndCleanClosedPhotoInfo() {
		QZLog.d("[PhotoAlbum]newUploadShow", 1,
				new Object[]{"saveAndCleanClosedPhotoInfo mRecomUploadAlbumId:", recomAlbumId, " isTravelOrMulti:",
				Boolean.valueOf(isTravelOrMulti()), " isParenting:", Boolean.valueOf(isParenting())});
		if (!TextUtils.isEmpty(recomAlbumId) && isTravelOrMulti()) {
			RecomUploadGroupCache.getInstance().saveClosedGroup(recomAlbumId, groupData);
		}
		if (isParenting()) {
			ParentingAlbumManager.getInstance().saveClosedGroup(groupData, 1);
		}
		if (groupData != null) {
			LocalPhotoEventGroupCacheData.getDataCacheMgr().removeCachedGroup(groupData.mUniKey);
		}
	}

	private boolean isTravelOrMulti() {
		return fromAlbumType == 12 || fromAlbumType == 9;
	}

	private boolean isParenting() {
		return fromAlbumType == 8;
	}

	/**
	 * Appends each picked friend whose uin is not listed yet, marks the new index as checked in
	 * the adapter, and switches the button to share. A friend picked twice is added once, because
	 * containsSharer sees the first add; the adapter is refreshed once if anything was added.
	 */
	private void addSharers(ArrayList list) {
		int added = 0;
		if (list != null && list.size() > 0) {
			added = 0;
			for (int index = 0; index < list.size(); index++) {
				SelectedFriend friend = (SelectedFriend) list.get(index);
				if (!containsSharer(friend.uin)) {
					SharingOwnerUinAttr ownerAttr = new SharingOwnerUinAttr();
					SharingAlbumClientAttr attr = new SharingAlbumClientAttr(friend.uin, ownerAttr, friend.nickName, 4);
					albumData.sharingAlbumClientAttrArrayList.add(attr);
					if (sharerAdapter != null) {
						// The new entry's index is the size minus one, and it goes into both the
						// checked index list and the checked state map, keyed by that index as a
						// string. Example: with 3 entries before, the friend lands at index 3.
						sharerAdapter.getCheckedIndexes().add(new Integer(albumData.sharingAlbumClientAttrArrayList.size() - 1));
						sharerAdapter.getCheckedStates().put(String.valueOf(albumData.sharingAlbumClientAttrArrayList.size() - 1), new Boolean(true));
					}
					hasSharers = true;
					shareButton.setText(TEXT_SHARE_PIC);
					added = 1;
				}
			}
		}
		if (added != 0 && sharerAdapter != null) {
			sharerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Linear scan of the sharing list by uin.
	 */
	private boolean containsSharer(long uin) {
		boolean found = false;
		for (int i = 0; i < albumData.sharingAlbumClientAttrArrayList.size(); i++) {
			if (((SharingAlbumClientAttr) albumData.sharingAlbumClientAttrArrayList.get(i)).uin == uin) {
				found = true;
				break;
			}
		}
		return found;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// A tap on the cover switcher starts photo-to-video for this group.
			case 2131431915:
				LpReportInfo_pf00064.allReport(641, 2, 7);
				PhotoGroupUtil.startPhotoToVideo(this, groupData);
				break;
			case 2131433109:
				// With sharers selected, the selection count is checked against getMaxShareCount.
				// Example: a limit of 10 rejects 11 selections, and the toast shows 9. With no
				// sharers the button uploads instead.
				if (hasSharers) {
					if (sharerAdapter != null && sharerAdapter.getSelectedCount() > getMaxShareCount()) {
						ToastUtil.showToast("最多选择" + (getMaxShareCount() - 1) + "个好友", 1);
						break;
					}
					shareWithFriends();
					break;
				}
				onUploadClick();
				break;
			// A tap on the tip scrolls to the last list item, past the sharer grid footer, and
			// hides the tip.
			case 2131433110:
				listView.scrollToItem(listView.getItemTotal() - 1);
				tipLayout.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	private void onUploadClick() {
		// Reports the upload click with the same texts as the page view, leaving the face count
		// field empty.
		ClickReport.report(641, 2, "3", true, new String[]{photoNumText, priorityText, "", reserves5});
		QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(),
				"photo_guide_card_detail_click_upload_btn");
		uploadPhotos();
	}

	/**
	 * Works like uploadPhotos but opens the new-album screen in fast-share mode with the selected
	 * sharers' uins and nicknames. Unlike uploadPhotos, it clears the shared selection first, and
	 * it shows a toast when nothing is selected or no file survives. A selection larger than the
	 * AlbumMaxPhotoCount config, 10000 by default, shows a toast and stops.
	 */
	private void shareWithFriends() {
		if (photoAdapter != null) {
			ClickReport.report(641, 2, "5", true, new String[]{photoNumText, priorityText, String.valueOf(faceCount), reserves5});
			ArrayList list = photoAdapter.getSelectedPhotos();
			HashMap selectedMap = PhotoActivity.selectedMediaInfoMap;
			ArrayList selectedPaths = PhotoActivity.selectedPhotoPaths;
			if (selectedMap != null && selectedPaths != null) {
				selectedMap.clear();
				selectedPaths.clear();
				if (list != null && list.size() > 0) {
					int maxPhotoCount = QzoneConfig.getInstance().getConfig("PhotoUpload", "AlbumMaxPhotoCount", 10000);
					if (list.size() > maxPhotoCount) {
						ToastUtil.showRes(2131494828, 4);
					} else {
						Intent intent = new Intent(this, QZoneNewAlbumActivity.class);
						intent.putExtra("QZoneUploadPhotoActivity.key_state_type_src", stateTypeSrc);
						// Set to false here and overwritten with true once at least one file is
						// kept.
						intent.putExtra("key_need_load_photo_from_intent", false);
						intent.putExtra("UploadPhoto.key_upload_entrance", 190);
						for (int i = 0; i < list.size(); i++) {
							LocalPhotoData photo = (LocalPhotoData) list.get(i);
							if (PhotoGroupUtil.isFileExists(photo.mFilePath) || groupData.mGroupType == 2) {
								LocalMediaInfo info = new LocalMediaInfo();
								info._id = photo.mID;
								info.path = photo.mFilePath;
								info.fileSize = photo.mVideoSize;
								info.mDuration = photo.mVideoDuration;
								info.mMimeType = photo.mMimeType;
								if (groupData.mGroupType == 2) {
									info.mCloudPhotoOwnerUin = photo.mOwnerUin;
									info.mCloudPhotoOwnerAlbumId = photo.mAlbumId;
									info.mCloudPhotoId = photo.mlloc;
								}
								selectedPaths.add(photo.mFilePath);
								selectedMap.put(info.path, info);
							}
						}
						if (selectedPaths.size() != 0) {
							if (groupData.mGroupType == 2) {
								intent.putExtra("isCloudPhotoCopy", true);
							}
							intent.putExtra("key_need_load_photo_from_intent", true);
							if (!selectedPaths.isEmpty()) {
								intent.putExtra("IsBack", true);
								intent.putExtra("photoactivity_key_type", 7);
								intent.putExtra("suggestedNewAlbumName", summary);
								intent.putExtra("photoGroupBeaconSource", 2017032202);
								ArrayList<String> shareUins = new ArrayList<>();
								ArrayList<String> shareNames = new ArrayList<>();
								if (albumData != null && sharerAdapter != null) {
									// Selected indexes are positions in the sharing list. Index 0
									// is the logged-in user added by initFooter, so that user is
									// sent too if selected.
									for (Integer index : (ArrayList<Integer>) sharerAdapter.getSelectedIndexes()) {
										SharingAlbumClientAttr attr = (SharingAlbumClientAttr) albumData.sharingAlbumClientAttrArrayList.get(index);
										shareUins.add(String.valueOf(attr.uin));
										shareNames.add(attr.qq_nick);
									}
								}
								intent.putExtra(KEY_UNI_PHOTO_GROUP, groupData.mUniKey);
								intent.putExtra("QZoneNewAlbumActivity.key_type_src", 0);
								intent.putExtra("refer", "photoBanner");
								intent.putExtra("key_photo_event_type", 2);
								intent.putExtra("QZoneNewAlbumActivity.key_fast_share", true);
								intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 4);
								intent.putStringArrayListExtra("QZoneNewAlbumActivity.key_share_uin", shareUins);
								intent.putStringArrayListExtra("QZoneNewAlbumActivity.key_share_remark_name", shareNames);
								startActivityForResult(intent, REQUEST_UPLOAD);
								StatisticCollector.getInstance(mContext)
										.collectPerformance(LoginData.getInstance().getUinString(), "qzonePhotoGroupDetailEnterUpload",
										true, 0L, 0L, null, null, true);
							}
						} else {
							toast(TEXT_CHOOSE_PIC);
						}
					}
				} else {
					toast(TEXT_CHOOSE_PIC);
				}
			}
		}
	}

	/**
	 * Cached after the first nonzero value; a config value of 0 causes a fresh lookup on every
	 * call.
	 */
	private int getMaxShareCount() {
		if (maxShareCount == 0) {
			maxShareCount = AlbumConfigManager.getInstance().getMaxShareCount();
		}
		return maxShareCount;
	}

	@Override
	public void onSharerSelectionChanged() {
		if (sharerAdapter != null) {
			if (sharerAdapter.hasSelection()) {
				hasSharers = true;
				shareButton.setText(TEXT_SHARE_PIC);
			} else {
				hasSharers = false;
				shareButton.setText(TEXT_UPLOAD_ALBUM);
			}
		}
	}

	/**
	 * Loads the photo at coverPhotoPos into the switcher child at switcherIndex, animates to it,
	 * then advances both. Example with 3 photos: positions 1, 2, 0, 1 go into children 1, 0, 1, 0.
	 */
	final void switchCover() {
		if (groupData != null && groupData.mListLocalPhotoDatas != null) {
			ArrayList mListLocalPhotoDatas = groupData.mListLocalPhotoDatas;
			ArrayList list = mListLocalPhotoDatas;
			switcherIndex %= 2;
			// A null photo or path makes the tick do nothing, and the same position is tried again
			// on the next tick.
			if (list.size() != 0 && coverPhotoPos < list.size()) {
				LocalPhotoData photo = (LocalPhotoData) list.get(coverPhotoPos);
				if (photo != null && photo.mFilePath != null) {
					coverPhotoPos++;
					if (coverPhotoPos == list.size()) {
						coverPhotoPos = 0;
					}
					switcherImages[switcherIndex].setAsyncImage(photo.mFilePath);
					switcherImages[switcherIndex].setVisibility(View.VISIBLE);
					if (coverSwitcher != null) {
						coverSwitcher.setInAnimation(inAnimation);
						coverSwitcher.setOutAnimation(outAnimation);
						coverSwitcher.setDisplayedChild(switcherIndex++);
					}
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Stops the timer and animations before the base class tears the activity down.
		releaseCoverSwitch();
		super.onDestroy();
	}

	/**
	 * Runs from both onStop and onDestroy, so it can run twice in a row; cancelCoverTimer's null
	 * checks turn the second call into a no-op for the timer.
	 */
	public void releaseCoverSwitch() {
		animating = false;
		coverSwitcher.setInAnimation(null);
		coverSwitcher.setOutAnimation(null);
		switcherImages[0].clearAnimation();
		switcherImages[1].clearAnimation();
		cancelCoverTimer();
		GuideBubbleManager.getInstance().dismissBubble();
	}

	private void startCoverTimer() {
		// Only one timer exists at a time. The first switch comes after 2s and then one every 3s,
		// each posted to the UI thread because the TimerTask runs on the Timer's own thread.
		if (coverTimerTask == null || coverTimer == null) {
			coverTimer = new Timer();
			coverTimerTask = new TimerTask() {
				@Override
				public void run() {
					if (coverSwitcher != null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								switchCover();
							}
						});
					}
				}
			};
			coverTimer.schedule(coverTimerTask, 2000L, 3000L);
		}
	}

	/**
	 * Cancels and drops both, so startCoverTimer builds a fresh pair; a cancelled Timer cannot
	 * schedule again.
	 */
	private void cancelCoverTimer() {
		if (coverTimer != null) {
			coverTimer.cancel();
			coverTimer = null;
		}
		if (coverTimerTask != null) {
			coverTimerTask.cancel();
			coverTimerTask = null;
		}
	}

	/**
	 * The in animation lasts 995ms and the out animation 1000ms, both shorter than the 3s switch
	 * period.
	 */
	private void initAnimations() {
		inAnimation = AnimationUtils.loadAnimation(mContext, 2130968608);
		inAnimation.setDuration(995L);
		outAnimation = AnimationUtils.loadAnimation(mContext, 2130968609);
		outAnimation.setDuration(1000L);
	}

	/**
	 * The whole group is loaded at once, so there is never more to page in, no refresh state and
	 * no loading view.
	 */
	@Override
	public boolean hasMoreData() {
		return false;
	}

	@Override
	public View getLoadingView() {
		return null;
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	/**
	 * Reports whether a network is available, using the activity context.
	 */
	@Override
	public boolean checkNetwork() {
		return NetworkState.isNetworkAvailable(mContext);
	}

	@Override
	public boolean isRefreshing() {
		return false;
	}

	/**
	 * Exposes the list that holds the header, photo rows and footers.
	 */
	@Override
	public ListView getPhotoListView() {
		return listView;
	}
}
