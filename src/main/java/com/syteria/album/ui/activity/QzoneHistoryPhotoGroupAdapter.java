/*
 * Backs a list of photo event groups, each shown as a card with a cover, title, date, photo count
 * and an action label. Groups arrive through setGroups or addGroups, which drop unusable ones.
 * getView reuses or inflates a card, binds it and reports each group's exposure. The click
 * listeners and report tasks built here are handed the adapter itself. Opening an upload or detail
 * page records the group in currentGroup, which removeCurrentGroup later takes out of the list.
 * Cover crops are sized from the screen width and a fixed card height, so cropped covers share the
 * ratio contentWidth : defaultHeight.
 */
package com.syteria.album.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.module.feedcomponent.view.CornerImageView;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.utils.AlbumUtil;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.HistoryPhotoGroupClickListener;
import unnamed.HistoryPhotoGroupCloseClickListener;
import unnamed.HistoryPhotoGroupUploadClickListener;
import unnamed.HistoryPhotoGroupViewHolder;
import unnamed.LocalPhotoGroupCloseTask;
import unnamed.LocalPhotoGroupDayStateTask;
import unnamed.LocalPhotoGroupExposureTask;

public class QzoneHistoryPhotoGroupAdapter extends BaseAdapter implements AbsListView.RecyclerListener {
	private Context context;
	private final String logTag="QzoneHistoryPhotoGroupAdapter";
	private LayoutInflater inflater;
	private ArrayList<LocalPhotoEventGroupCacheData> groups = new ArrayList<LocalPhotoEventGroupCacheData>();
	/**
	 * Holds the group last opened for upload or detail, or set through accessSetCurrentGroup, and
	 * removeCurrentGroup removes it. It stays null until one of those runs.
	 */
	private LocalPhotoEventGroupCacheData currentGroup;
	/**
	 * Every holder made by createItemView is added here and none are removed, so clearCoverImages
	 * can reach views the list has not recycled.
	 */
	ArrayList<HistoryPhotoGroupViewHolder> holders;
	/**
	 * Holds the groups whose 468/1 report has been sent, so each group is reported once per
	 * adapter however often getView binds it.
	 */
	private HashMap<LocalPhotoEventGroupCacheData, Boolean> exposureMap = new HashMap<LocalPhotoEventGroupCacheData, Boolean>();
	private boolean isExposureEnabled = true;
	private boolean isCountShown = true, showScenePoint = true;
	private int contentWidth;
	private int itemWidth;
	private int defaultHeight;

	private float aspectRatio;
	private float pivotRatio;

	// Accessors used by the listener and task classes
	public static Context accessContext(QzoneHistoryPhotoGroupAdapter adapter) {
		return adapter.context;
	}

	/**
	 * Returns the same group it stored.
	 */
	public static LocalPhotoEventGroupCacheData accessSetCurrentGroup(QzoneHistoryPhotoGroupAdapter adapter,
			LocalPhotoEventGroupCacheData group) {
		adapter.currentGroup = group;
		return group;
	}

	public static ArrayList<String> accessCollectFilePaths(QzoneHistoryPhotoGroupAdapter adapter, LocalPhotoEventGroupCacheData data) {
		return adapter.collectFilePaths(data);
	}

	public static void accessUploadGroupAt(QzoneHistoryPhotoGroupAdapter adapter, int pos) {
		adapter.uploadGroupAt(pos);
	}

	public static void accessOpenGroupDetail(QzoneHistoryPhotoGroupAdapter adapter, LocalPhotoEventGroupCacheData group) {
		adapter.openGroupDetail(group);
	}

	public static void accessOpenUploadPageAt(QzoneHistoryPhotoGroupAdapter adapter, int pos) {
		adapter.openUploadPageAt(pos);
	}

	public QzoneHistoryPhotoGroupAdapter(Context context) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Scene points are shown unless the PhotoUpload config value is 0. The third argument, 1,
		// is the fallback, so a missing value shows them.
		showScenePoint = QzoneConfig.getInstance().getConfig("PhotoUpload",
				"PhotoGuideEventShowScenePoint", 1) == 0 ? false : true;
		// Content width is the screen width less 15dp on each side, and each card takes half of
		// it. At 1080px and 3x density that is 1080 - 90 = 990, and itemWidth is 495.
		contentWidth = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(15.0F) * 2;
		itemWidth = contentWidth / 2;
		defaultHeight=context.getResources().getDimensionPixelSize(R.dimen.qz_album_default_height);
		// This is the target ratio for cropped covers: the full content width against the fixed
		// card height. For example, 990 / 330 = 3.0.
		aspectRatio =  ((float)contentWidth) / defaultHeight;
		pivotRatio = AlbumUtil.getCoverPivotRatio();
		this.holders = new ArrayList<HistoryPhotoGroupViewHolder>();

	}

	/**
	 * Replaces the list, except that null or empty input is ignored and the current groups stay.
	 */
	public void  setGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
		if (groups == null || groups.isEmpty()) 
			return;
		this.groups.clear();
		addGroups(groups);
	}
	public void addGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
		if (groups == null || groups.isEmpty()) 
			return;
		this.groups.addAll(groups);
		// The filter runs over the whole list, not just the new groups. It drops nulls, closed
		// groups and groups whose photo list is null or holds fewer than 3 photos.
		for (Iterator<LocalPhotoEventGroupCacheData> iterator = this.groups.iterator(); iterator.hasNext(); ) {
			LocalPhotoEventGroupCacheData group = iterator.next();
			if (group == null || group.isHasClosed() || group.mListLocalPhotoDatas == null || group.mListLocalPhotoDatas.size() < 3) {
				iterator.remove();
			}
		}

	}

	public void removeCurrentGroup() {
		// Nothing happens while no group has been recorded.
		if (currentGroup != null) {
			reportGroupClick(currentGroup);
			groups.remove(currentGroup);
			notifyDataSetChanged();
			// The event is posted only when this removal leaves the list empty.
			if (groups.size() == 0) {
				EventCenter.getInstance().post("PHOTOUPLOADACTION", 2);
			}
		}
	}

	/**
	 * Takes the group at pos out of the list after queueing its close and day-state reports; no
	 * page is opened here. A pos at or past the end does nothing.
	 */
	private void uploadGroupAt(int pos) {
		if (pos < groups.size()) {
			LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) getItem(pos);
			reportGroupClick(group);
			reportGroupRemoval(group);
			groups.remove(group);
			notifyDataSetChanged();
			// Report 468/4 carries the group's elapsed natural days and photo count, read after
			// the group has left the list.
			ClickReport.reportIntsWithArgs(468, 4, String.valueOf(group.getElapsedNaturalDays()), true, new String[] { String.valueOf(group.getPhotoNum()) });
		}

	}

	private void openUploadPageAt(int pos) {
		// Passing null makes openUploadPage build the path list and media info from the group's
		// own photos.
		openUploadPage(pos,null);	
	}
	
	private void openUploadPage(int pos,ArrayList<String> fileList) {
		currentGroup = (LocalPhotoEventGroupCacheData) getItem(pos);
		String source="";
		QzoneHistoryPhotoGroupActivity activity = (QzoneHistoryPhotoGroupActivity) context;
		if(activity!=null)
			source=QzoneHistoryPhotoGroupActivity.getReferSource();
		// Type 2 groups, whose photos carry cloud owner and album ids, use upload flag 12, and all
		// other types use 0.
		int flag = currentGroup.mGroupType == 2 ? 12 : 0;
		Intent intent = IntentFactory.createUploadPhotoIntent(context, flag, null, null, 19);
		// if fileList == null, then fetch the paths in advance,
		// else use the fileList directly
		if (fileList == null) {
			fileList = new ArrayList<String>();
			// Media info is keyed by file path. Two photos with the same path keep only the last
			// entry here, while fileList still holds both.
			HashMap<String, LocalMediaInfo> mediaInfoMap = new HashMap<String, LocalMediaInfo>();
			for (int i = 0; i < currentGroup.mListLocalPhotoDatas.size(); ++i) {
				LocalPhotoData data = (LocalPhotoData) currentGroup.mListLocalPhotoDatas.get(i);
				LocalMediaInfo info = new LocalMediaInfo();
				info.path = data.mFilePath;
				info.fileSize = data.mVideoSize;
				info.mDuration = data.mVideoDuration;
				info.mMimeType = data.mMimeType;
				// Only type 2 groups copy the cloud owner, album and photo id into the media info.
				if (currentGroup.mGroupType == 2) {
					info.mCloudPhotoOwnerUin = data.mOwnerUin;
					info.mCloudPhotoOwnerAlbumId = data.mAlbumId;
					info.mCloudPhotoId = data.mlloc;
				}

				fileList.add(data.mFilePath);
				mediaInfoMap.put(info.path, info);
			}
			intent.putExtra("PeakConstants.selectedMediaInfoHashMap", mediaInfoMap);
			intent.putExtra("key_need_load_photo_from_intent", true);
		}

		// A group with no photos yields an empty list, so nothing is launched or reported, but
		// currentGroup has still been updated.
		if (!fileList.isEmpty()) {
			if (currentGroup.mGroupType == 2) {
				intent.putExtra("isCloudPhotoCopy", true);
			}
			intent.putExtra("IsBack", true);
			intent.putExtra("photoactivity_key_type", 7);
			intent.putExtra("refer", "photoBanner");
			intent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", fileList);
			intent.putExtra("suggestedNewAlbumName", currentGroup.mSummery);
			intent.putExtra("qzone_album_beacon_source", beaconSourceFor(source));
			intent.putExtra("photoGroupBeaconSource", 2017032201);

			// Travel is checked before baby, so a group that is both gets choose type 2.
			if(currentGroup.isTravelEvent())
				intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 2);
			else if(currentGroup.isBabyEvent())
				intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 1);
			context.startActivity(intent);
			ClickReport.reportIntsWithArgs(468, 3, String.valueOf(currentGroup.getElapsedNaturalDays()), true, new String[] { String.valueOf(currentGroup.getPhotoNum()) });
			StatisticCollector.getInstance(context)
					.collectPerformance(LoginData.getInstance().getAccount(), "qzonePhotoGroupListEnterUpload", true, 0, 0, null, null, true);
		}

	}
	
	/**
	 * Maps the refer source to a beacon tag. The two known sources get their own tags, any other
	 * non-empty source gets the shared other tag, and null or empty gives an empty string.
	 */
	public String beaconSourceFor(String source){
		String sourceValue="";
		if(!TextUtils.isEmpty(source)){
			if(source.equals("getActiveFeeds"))
				sourceValue="qzone_album_banner_guide";
			else if(source.equals("mqqSetting"))
				sourceValue="qzone_album_list_guide";
			else
				sourceValue="qzone_album_other_guide";
		}
		return sourceValue;
	}

	private void reportExposure(LocalPhotoEventGroupCacheData group) {
		// The report tasks run on named handler threads, not the UI thread. Exposure and day-state
		// go to the background thread, and close goes to the normal one.
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(
				new LocalPhotoGroupExposureTask(this, group));
	}

	private void reportGroupClick(LocalPhotoEventGroupCacheData group) {
		QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new LocalPhotoGroupCloseTask(this, group));
	}

	private void reportGroupRemoval(LocalPhotoEventGroupCacheData group) {
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new LocalPhotoGroupDayStateTask(this, group));
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int i) {
		return i < groups.size() ? this.groups.get(i) : null;
	}

	@Override
	public long getItemId(int i) {

		// Every item reports id 0, so ids cannot tell groups apart.
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup viewGroup) {
		LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) getItem(pos);
		// A missing or photo-less group gets a fresh blank view with no holder tag.
		if (group == null || group.mListLocalPhotoDatas == null 
				|| group.mListLocalPhotoDatas.isEmpty())
			return new View(context);
		// The exposure task is queued on every bind until the group's exposed flag reads true.
		if (!group.isHasExposured())
			reportExposure(group);
		if (!exposureMap.containsKey(group) || !exposureMap.get(group)) {
			exposureMap.put(group, true);
			ClickReport.reportIntsWithArgs(468, 1, String.valueOf(group.getElapsedNaturalDays()), true, new String[] { String.valueOf(group.getPhotoNum()) });
		}

		// A card is inflated only when there is no recycled view to reuse, and a reused view
		// carries its holder in its tag.
		if (convertView == null) {
			convertView = createItemView();
		}
		bindItem((HistoryPhotoGroupViewHolder) convertView.getTag(), pos);
		return convertView;
	}

	private View createItemView() {
		RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.qz_album_event_history_grid_item_layout, null);
		HistoryPhotoGroupViewHolder holder = new HistoryPhotoGroupViewHolder(this);
		holder.container = container;
		holder.cornerImage = (CornerImageView) container.findViewById(R.id.hig_cover);
		float radius = ViewUtils.dpToPx(4.0f);
		holder.cornerImage.setRadius(new float[] { radius, radius, radius, radius, radius, radius, radius, radius });
		holder.cornerImage.setDefaultImage(R.drawable.qz_album_history_pic_default);
		holder.titleText = (TextView) container.findViewById(R.id.hig_title);
		holder.countText = (TextView) container.findViewById(R.id.hig_count);
		holder.dateText = (TextView) container.findViewById(R.id.hig_date);
		holder.hintText = (TextView) container.findViewById(R.id.hig_upload);
		holder.icon = (ImageView) container.findViewById(R.id.hig_icon);
		holder.badgeIcon = (ImageView) container.findViewById(R.id.hig_badge);
		holder.asyncImage=(AsyncImageView)container.findViewById(R.id.hig_file);
		holder.asyncImage.setAsyncClipSize(ViewUtils.dpToPx(60.0f), ViewUtils.dpToPx(90.0f));
		container.setTag(holder);
		// The holder list grows by one for each inflated card.
		holders.add(holder);
		return container;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		if (view == null || view.getTag() == null || !(view.getTag() instanceof HistoryPhotoGroupViewHolder))
			return;
		HistoryPhotoGroupViewHolder holder = (HistoryPhotoGroupViewHolder) view.getTag();
		// Cancelling the pending load and clearing the image keeps a recycled card from showing or
		// receiving the previous group's cover.
		holder.cornerImage.cancelAsyncLoadImageWithoutListener();
		holder.cornerImage.setAsyncImage(null);
	}

	/**
	 * Listeners are rebuilt on each bind with the current index. A click therefore acts on
	 * whatever group sits at that index when it fires.
	 */
	private void bindItem(HistoryPhotoGroupViewHolder holder, int index) {
		if (index < 0 || index >= groups.size())
			return;
		LocalPhotoEventGroupCacheData data = groups.get(index);
		if (data == null)
			return;
		bindSummary(holder, data);
		bindCover(holder, data);
		// gif icon for gif cache group
		if (data.mIsGif) {
			holder.icon.setImageResource(R.drawable.qz_album_history_gif);
		} else {
			holder.icon.setImageResource(R.drawable.qz_album_history_photo);
		}
		// photo count
		if (data.mIsGif) {
			holder.countText.setVisibility(View.GONE);
		} else if (data.mListLocalPhotoDatas != null) {
			holder.countText.setText(Integer.toString(data.mListLocalPhotoDatas.size()));
			holder.countText.setVisibility(View.VISIBLE);
		}
		// A non-empty subtitle takes the place of the formatted date.
		if (!TextUtils.isEmpty(data.mSubTitle)) {
			holder.dateText.setText(data.mSubTitle);
		} else {
			holder.dateText.setText(data.getDateShowStr());
		}

		holder.badgeIcon.setOnClickListener(new HistoryPhotoGroupCloseClickListener(this, index));

		if (data.mIsGif) {
			holder.hintText.setVisibility(View.GONE);
		} else {
			// Types 2 and 3 share one label and other types get another. GIF groups get neither a
			// label nor an upload listener.
			if (data.mGroupType == 3 || data.mGroupType == 2) {
				holder.hintText.setText("查看");
			} else {
				holder.hintText.setText("传照片");
			}
			holder.hintText.setOnClickListener(new HistoryPhotoGroupUploadClickListener(this, index));

			holder.hintText.setVisibility(View.VISIBLE);
		}
		// small pic mark
		if (!TextUtils.isEmpty(data.getGroupSmallPic())) {
			holder.asyncImage.setAsyncImage(data.getGroupSmallPic());
			holder.asyncImage.setVisibility(View.VISIBLE);
		} else {
			holder.asyncImage.setVisibility(View.GONE);
		}

		holder.container.setOnClickListener(new HistoryPhotoGroupClickListener(this, index));

	}

	private void bindSummary(HistoryPhotoGroupViewHolder holder, LocalPhotoEventGroupCacheData data) {
		// Without a summary, the title falls back to a location string that follows the
		// scene-point setting.
		if (!TextUtils.isEmpty(data.mSummery)) {
			holder.titleText.setText(data.mSummery);
		} else {
			holder.titleText.setText(data.getSingleLocation(showScenePoint));
		}

	}

	/**
	 * cover image and its layout params (determined dynamically according to
	 * image size)
	 */
	private void bindCover(HistoryPhotoGroupViewHolder holder, LocalPhotoEventGroupCacheData data) {
		if (data == null || holder == null)
			return;
		// Types 2 and 3 crop the remote cover using its stored size. Other types pick a photo from
		// the local list.
		if (data.mGroupType == 2 || data.mGroupType == 3) {
			if (data.mCloudGroupCoverWidth > 0 && data.mCloudGroupCoverHeight > 0) {
				// The clip height keeps the cover's ratio at card width. A 1000x1500 cover at
				// itemWidth 495 clips to 742.5 high.
				float clipHeightFloat = ((float) itemWidth) * data.mCloudGroupCoverHeight / data.mCloudGroupCoverWidth;
				holder.cornerImage.setAsyncClipSize(itemWidth, (int) clipHeightFloat);
				// Covers no wider than aspectRatio are cropped to itemWidth by heightScale, and
				// that size has exactly aspectRatio. Wider covers take the other branch.
				if ((float) data.mCloudGroupCoverWidth / data.mCloudGroupCoverHeight <= aspectRatio) {
					float heightScale = ((float) itemWidth * defaultHeight / contentWidth);
					float heightToTop = data.mCloudGroupCoverWidth / aspectRatio;
					// pivotY places a window of height width / aspectRatio: half the window plus
					// pivotRatio of the leftover height, as a fraction of the cover height. With
					// aspectRatio 3, a 1000x1500 cover gives heightToTop 333.3. A pivotRatio of
					// 0.5 yields (166.7 + 583.3) / 1500 = 0.5, while 0 yields 0.11, near the top.
					float pivotY = (heightToTop / 2 + (data.mCloudGroupCoverHeight - heightToTop) * pivotRatio) / data.mCloudGroupCoverHeight;
					SpecifiedSizeCropByPivotProcessor strategy = new SpecifiedSizeCropByPivotProcessor(itemWidth, (int) heightScale, 0.5f, pivotY);
					holder.cornerImage.setAsyncImageProcessor(strategy);
				} else {
					// Wider covers keep the clip height and trim the width to aspectRatio,
					// centred. A 4000x1000 cover clips to 495x123.75 and crops to 371x123.
					float clipWidthFloat = clipHeightFloat * aspectRatio;
					SpecifiedSizeCropByPivotProcessor strategy = new SpecifiedSizeCropByPivotProcessor((int) clipWidthFloat, (int) clipHeightFloat, 0.5f,
							0.5f);
					holder.cornerImage.setAsyncImageProcessor(strategy);
				}
			}
			holder.cornerImage.setAsyncImage(data.mCoverUrl);
		} else {
			LocalPhotoData coverPhoto = LocalPhotoRecommendUtil.pickBestPhoto(data.mListLocalPhotoDatas);
			if(coverPhoto!=null){
				if (coverPhoto.mWidth > 0 && coverPhoto.mHeight > 0) {
					float clipHeightFloat = ((float) itemWidth) * coverPhoto.mHeight / coverPhoto.mWidth;
					holder.cornerImage.setAsyncClipSize(itemWidth, (int) clipHeightFloat);
					// This is the same crop rule as the remote branch, using the chosen photo's
					// size.
					float coverAspectRatio = ((float) coverPhoto.mWidth) / coverPhoto.mHeight;
					if (coverAspectRatio <= aspectRatio) {
						float heightScale = ((float) itemWidth * defaultHeight / contentWidth);
						float heightToTop = coverPhoto.mWidth / aspectRatio;
						float pivotY = (heightToTop / 2 + (coverPhoto.mHeight - heightToTop) * pivotRatio) / coverPhoto.mHeight;
						SpecifiedSizeCropByPivotProcessor strategy = new SpecifiedSizeCropByPivotProcessor(itemWidth, (int) heightScale, 0.5f, pivotY);
						holder.cornerImage.setAsyncImageProcessor(strategy);
	
					} else {
						float clipWidthFloat = clipHeightFloat * aspectRatio;
						SpecifiedSizeCropByPivotProcessor strategy = new SpecifiedSizeCropByPivotProcessor((int) clipWidthFloat, (int) clipHeightFloat, 0.5f,
								0.5f);
						holder.cornerImage.setAsyncImageProcessor(strategy);
					}
				}
				else {
					// default case
					holder.cornerImage.setAsyncClipSize(-1, -1);
					// Without a usable size, the clip and processor are reset so a recycled card
					// does not keep the previous group's crop.
					holder.cornerImage.setAsyncImageProcessor(null);
				}
				if (data.mIsGif) {
					ArrayList<String> paths = collectFilePaths(data);
					// GIF groups pass every photo path along with 200, and type 1 groups show just
					// the chosen photo. Other local types get no image call here.
					holder.cornerImage.setAsyncImages(paths, 200);
				} else if (data.mGroupType == 1) {
					holder.cornerImage.setAsyncImage(coverPhoto.mFilePath);
	
				}
			}

		}

	}

	private void openGroupDetail(LocalPhotoEventGroupCacheData group) {
		// Recording the group lets a later removeCurrentGroup drop it.
		this.currentGroup = group;
		Intent intent = new Intent(context, QzonePhotoGroupDetailActivity.class);
		ParcelableWrapper.putExtra(intent, "photoGroupData", group);
		context.startActivity(intent);
	}

	private ArrayList<String> collectFilePaths(LocalPhotoEventGroupCacheData data) {
		// Returns null when the group or its list is null. Otherwise it returns the paths in list
		// order, one per photo.
		ArrayList<String> filePaths = null;
		if (data != null && data.mListLocalPhotoDatas != null) {
			filePaths = new ArrayList<String>();
			for (int i = 0; i < data.mListLocalPhotoDatas.size(); ++i) {
				filePaths.add(((LocalPhotoData) data.mListLocalPhotoDatas.get(i)).mFilePath);
			}
		}
		return filePaths;
	}
	
	/**
	 * Blanks every cover this adapter has created, including views still on screen. Text and
	 * listeners are left as they are.
	 */
	public void clearCoverImages() {
		HistoryPhotoGroupViewHolder holder;
		for (int i = 0; i < holders.size(); i++) {
			holder = holders.get(i);
			if (holder != null) {
				holder.cornerImage.setAsyncImage(null);
			}
		}
	}
	
}
