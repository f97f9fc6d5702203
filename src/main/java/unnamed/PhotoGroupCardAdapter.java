/*
 * Shows photo groups as tappable cards in a list, each card letting the user close the group,
 * upload its photos or open a detail page. filterGroups loads the groups, getView builds or reuses
 * a card through createCardView and fills it in bindGroup, and the click listener classes made
 * there call back through the static bridge methods. For cards that pass isEligibleGroup, a theme
 * color can be taken from the cover image on a worker thread and posted back to the activity's
 * handler, with results keyed by cover path in a cache shared across instances. jumpToUploadPage
 * and openDetailPage store the chosen group in pendingCloseGroup so that closePendingGroup can
 * drop it later. bindGroup must resize the card before loading covers, because the crop math reads
 * the card height it sets.
 */
package unnamed;

import com.tencent.mobileqq.statistics.StatisticCollector;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.common.event.EventCenter;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$1;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$10;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$11;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$2;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$3;
import com.syteria.misc.localphoto.adapter.QzoneHistoryPhotoGroupAdapter$9;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;
import com.syteria.misc.localphoto.ui.QZoneImageSwitchView;
import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.widget.AsyncImageView;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.component.app.common.ParcelableWrapper;

import common.config.service.QzoneConfig;

import cooperation.qzone.album.QzonePhotoInfo;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.syteria.util.P2VUtil;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

public class PhotoGroupCardAdapter extends ConfigAwareAdapter
		implements
			RowRecyclerListener
{
	/**
	 * Log tag passed to every QZLog call in this adapter.
	 */
	private final String TAG = "QzoneHistoryPhotoGroupAdapter";
	/**
	 * Backing list in display order. getCount and getItem read it, filterGroups replaces its
	 * contents, and closes remove from it.
	 */
	private ArrayList groups = new ArrayList();

	Context context;
	/**
	 * Every holder that createCardView has built, so pause and clearImages can reach cards that
	 * are off screen or recycled. Nothing here removes entries.
	 */
	ArrayList viewHolders;
	/**
	 * Maps a group object to whether action 468/1 was already reported, so getView reports it once
	 * per group for this adapter's lifetime.
	 */
	private HashMap reportedGroups = new HashMap();
	private LayoutInflater inflater;
	private float cornerRadius = ViewUtils.dpToPx(5.0F);
	/**
	 * Cover path or URL to theme color, static so every adapter instance shares the same colors.
	 * applyCardTheme reads it before starting a new extraction.
	 */
	private static HashMap themeColorCache = new HashMap();
	/**
	 * Theme coloring is on unless the config value is 0.
	 */
	private boolean useThemeColor = false;
	private int halfCardWidth;
	/**
	 * cardHeight and cardAspectRatio are overwritten by updateCardSize on every bind, so they
	 * describe the card most recently bound.
	 */
	private int cardHeight;
	private int cardWidth;
	private float cardAspectRatio;
	private static final double GRAY_LEVEL_THRESHOLD = 153.0D;
	/**
	 * Vertical focus point from 0 (top) to 1 (bottom), used to place the crop window on tall
	 * covers.
	 */
	private float focusRatio;
	private boolean scrolling;
	/**
	 * Sent as a field of the 641 exposure reports in getView and applyCardTheme.
	 */
	String referSource = "";
	private String reportCode = "";

	/**
	 * scheduleCallback stores the task here, and callbackTrigger runs after the delay.
	 * cancelCallback clears both the flag and the task.
	 */
	private Runnable pendingCallback = null;
	private boolean callbackScheduled = false;
	
	private Runnable callbackTrigger = new QzoneHistoryPhotoGroupAdapter$11(this);

	/**
	 * The static methods from here to jumpToUploadPage(adapter, index) forward to members of the
	 * given adapter, so the separate callback and listener classes built with this adapter can
	 * reach its private state.
	 */
	public static int getAdjustedColor(PhotoGroupCardAdapter adapter, int color)
	{
		return adapter.adjustColor(color);
	}

	public static int getDominantColor(PhotoGroupCardAdapter adapter, Bitmap bitmap)
	{
		return adapter.extractDominantColor(bitmap);
	}

	public static Runnable getPendingCallback(PhotoGroupCardAdapter adapter)
	{
		return adapter.pendingCallback;
	}

	/**
	 * Gives callers outside this class the shared color cache, the same static map applyCardTheme
	 * reads.
	 */
	public static HashMap getThemeColorCache()
	{
		return themeColorCache;
	}

	static void closeGroup(PhotoGroupCardAdapter adapter, int index)
	{
		adapter.closeGroup(index);
	}

	static void extractThemeColor(PhotoGroupCardAdapter adapter, Drawable coverImage,
			PhotoGroupViewHolder holder, String coverImageUrl)
	{
		adapter.extractThemeColor(coverImage, holder, coverImageUrl);
	}

	static void openDetailPage(PhotoGroupCardAdapter adapter, LocalPhotoEventGroupCacheData group, int index)
	{
		adapter.openDetailPage(group, index);
	}

	public static void postThemeColor(PhotoGroupCardAdapter adapter, PhotoGroupViewHolder holder, int color)
	{
		adapter.applyThemeColor(holder, color);
	}

	public static boolean isCallbackScheduled(PhotoGroupCardAdapter adapter)
	{
		return adapter.callbackScheduled;
	}

	public static Runnable getCallbackTrigger(PhotoGroupCardAdapter adapter)
	{
		return adapter.callbackTrigger;
	}

	static void jumpToUploadPage(PhotoGroupCardAdapter adapter, int index)
	{
		adapter.jumpToUploadPage(index);
	}

	/**
	 * With a null context it logs and returns early, so inflater, viewHolders and the card sizes
	 * keep their default values.
	 */
	public PhotoGroupCardAdapter(Context context)
	{
		super();
		if (context == null)
		{
			QZLog.error(TAG, "QzoneHistoryPhotoGroupAdapter() context is null!");
			return;
		}
		this.context = context;
		inflater = LayoutInflater.from(context);
		useThemeColor = QzoneConfig.getInstance().getConfig("PhotoUpload",
				"PhotoGroupCardListUseThemeColor", 1) == 0 ? false : true;
		// Card width is the screen width minus a 15dp margin on each side. For example, a 1080px
		// screen at 3x density gives 1080 - 90 = 990, so halfCardWidth is 495.
		cardWidth = ViewUtils.getScreenWidth()
				- ViewUtils.dpToPx(15.0F) * 2;
		halfCardWidth = cardWidth / 2;
		// This starting height is the one updateCardSize uses for cards that are not eligible.
		cardHeight = context.getResources().getDimensionPixelSize(2131297172);
		cardAspectRatio = (float) cardWidth / cardHeight;
		focusRatio = ActivityTransitionHelper.getVerticalFocusRatio();
		viewHolders = new ArrayList();
		// The code chosen here travels as the last field of each 641 report.
		if (LocalPhotoRecommendUtil.isUserInSample())
		{
			reportCode = "991";
		}
		else
		{
			reportCode = "990";
		}
	}

	/**
	 * Configuration changes are ignored, and card sizes stay as computed at construction.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	}

	/**
	 * A null or empty list returns at once and leaves the current groups in place. Otherwise the
	 * list is replaced and only groups that are non-null, not closed and hold at least 3 photos
	 * are kept. For example, inputs with 5, 2, null and 3 photos keep the first and last. The
	 * caller must call notifyDataSetChanged, because this method does not.
	 */
	public void filterGroups(ArrayList paramList)
	{
		if ((paramList == null) || (paramList.isEmpty()))
			return;
		this.groups.clear();
		this.groups.addAll(paramList);
		Iterator localIterator = this.groups.iterator();
		// Kept groups continue the loop and the rest are dropped through iterator.remove, which
		// avoids a ConcurrentModificationException while iterating.
		while (true)
			if (localIterator.hasNext())
			{
				LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData) localIterator
						.next();
				if ((localPhotoEventGroupCacheData != null)
						&& (!localPhotoEventGroupCacheData.isHasClosed())
						&& (localPhotoEventGroupCacheData.mListLocalPhotoDatas != null)
						&& (localPhotoEventGroupCacheData.mListLocalPhotoDatas
								.size() >= 3))
				{
					// Resetting this flag lets getView send the 641 group-list exposure again
					// after each refilter.
					localPhotoEventGroupCacheData.isExposedFromGroupLst = false;
					continue;
				}
				localIterator.remove();
			}
			else
			{
				return;
			}
	}

	/**
	 * Set by jumpToUploadPage and openDetailPage. It stays set after closePendingGroup, and only
	 * clearPendingGroup nulls it.
	 */
	LocalPhotoEventGroupCacheData pendingCloseGroup;
	public void closePendingGroup()
	{
		// Records a close for the stored group and removes it, then posts action 2 once the list
		// is empty. The field is left set, so the caller decides when to clear it.
		if (this.pendingCloseGroup != null)
		{
			recordClose(this.pendingCloseGroup);
			this.groups.remove(this.pendingCloseGroup);
			notifyDataSetChanged();
			if (this.groups.size() == 0)
				EventCenter.getInstance().post("PHOTOUPLOADACTION", 2);
		}
	}

	/**
	 * Only the upper bound is checked here. A negative index makes getItem return null, so nothing
	 * happens.
	 */
	void closeGroup(int index)
	{
		if (index < this.groups.size())
		{
			LocalPhotoEventGroupCacheData groupData = (LocalPhotoEventGroupCacheData) getItem(index);
			if (groupData != null)
			{
				// recordClose raises the group's close count, and reportRemoval then posts a
				// separate worker task for the same group.
				recordClose(groupData);
				reportRemoval(groupData);
				this.groups.remove(groupData);
				// When the last group goes, event 5 is posted before the list is refreshed.
				// closePendingGroup uses event 2 and refreshes first.
				if (this.groups.isEmpty())
					EventCenter.getInstance().post("PHOTOUPLOADACTION", 5);
				notifyDataSetChanged();
				ClickReport.reportActionValues(468, 4,
						String.valueOf(groupData.getElapsedNaturalDays()), true,
						new String[]{String.valueOf(groupData.getPhotoNum())});
			}
		}
	}

	/**
	 * Stores the group so closePendingGroup can drop it when the user returns. The picked photos go
	 * to the upload page with its intent. The upload page starts only if at least one
	 * photo was added.
	 */
	private void jumpToUploadPage(int index)
	{
		this.pendingCloseGroup = (LocalPhotoEventGroupCacheData) getItem(index);
		if (this.pendingCloseGroup == null)
		{
			QZLog.error(TAG,
					"jumpToUploadPhotoPage()  mPendingClosePhotoGroup == null!");
			return;
		}
		else
		{
			String referFrom = "";
			// referFrom tells the beacon source which screen the user came from. A context that
			// matches neither check leaves it empty, which gives an empty beacon.
			if ((this.context instanceof QzoneHistoryPhotoGroupActivity))
			{
				QzoneHistoryPhotoGroupActivity activity = (QzoneHistoryPhotoGroupActivity) this.context;
				referFrom = QzoneHistoryPhotoGroupActivity.getReferSource();
			}
			else if ((this.context instanceof AlbumFragmentHost))
			{
				referFrom = "getPhotoList";
			}
				
			int mode = 0;
			// Type 2 groups open the upload page in mode 12 and carry cloud owner, album and photo
			// ids for each item.
			if (this.pendingCloseGroup.mGroupType == 2)
			{
				mode = 12;
			}
			
			Intent intent = IntentFactory.createUploadPhotoIntent(this.context, mode, null, null, 19);
			ArrayList<String> paths = new ArrayList<String>();
			HashMap<String, LocalMediaInfo> infos = new HashMap<String, LocalMediaInfo>();
			
			if ((paths != null) && (infos != null))
			{
				paths.clear();
				infos.clear();
				// The limit caps list positions scanned, not photos added. With a limit of 9 and
				// 12 photos of which 2 among the first 9 are missing, 7 paths are sent.
				int limit = LocalPhotoRecommendUtil
					.getMaxGroupPhotoCount(this.pendingCloseGroup);
				for (int cleanData = 0; (cleanData < this.pendingCloseGroup.mListLocalPhotoDatas.size())
						&& (cleanData < limit); cleanData++)
				{
					boolean needVerifyFilePath = true;
					LocalPhotoData localPhotoData = this.pendingCloseGroup.mListLocalPhotoDatas
						.get(cleanData);
					// A photo is taken when its file exists, or always for type 2 groups.
					// needVerifyFilePath being true means the photo is skipped.
					if ((LocalPhotoRecommendUtil
									.isFileExists(localPhotoData.mFilePath))
							|| (this.pendingCloseGroup.mGroupType == 2))
					{
						needVerifyFilePath = false;
					}
					if (needVerifyFilePath)
						continue;
					LocalMediaInfo info = new LocalMediaInfo();
					info._id = localPhotoData.mID;
					info.path = localPhotoData.mFilePath;
					info.fileSize = localPhotoData.mVideoSize;
					info.mDuration = localPhotoData.mVideoDuration;
					info.mMimeType = localPhotoData.mMimeType;
					if (this.pendingCloseGroup.mGroupType == 2)
					{
						info.mCloudPhotoOwnerUin = localPhotoData.mOwnerUin;
						info.mCloudPhotoOwnerAlbumId = localPhotoData.mAlbumId;
						info.mCloudPhotoId = localPhotoData.mlloc;
					}
					paths.add(localPhotoData.mFilePath);
					// The info map is keyed by path, so a repeated path keeps only its last entry
					// while the paths list keeps both copies.
					infos.put(info.path, info);
				}

				// When nothing qualifies, no page is started, yet pendingCloseGroup stays set.
				if (!paths.isEmpty())
				{
					intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, paths);
					intent.putExtra("PeakConstants.selectedMediaInfoHashMap", infos);
					intent.putExtra("PhotoActivity.is_image_may_too_much", true);
					intent.putExtra("key_need_load_photo_from_intent", true);
					if (this.pendingCloseGroup.mGroupType == 2)
					{
						intent.putExtra("isCloudPhotoCopy", true);
					}
					intent.putExtra("IsBack", true);
					intent.putExtra("photoactivity_key_type", 7);
					intent.putExtra("refer", "photoBanner");
					intent.putExtra("key_photo_event_type", 2);
					intent.putExtra("suggestedNewAlbumName",
							this.pendingCloseGroup.mSummery);
					intent.putExtra("qzone_album_beacon_source", getBeaconSource(referFrom));
					intent.putExtra("photoGroupBeaconSource", 2017032201);
					// Travel is tested before baby, so a group that is both gets choose type 2.
					if (this.pendingCloseGroup.isTravelEvent())
					{
						intent.putExtra(
								"QZoneNewAlbumActivity.key_choose_type", 2);
					}
					else if (this.pendingCloseGroup.isBabyEvent())
					{
						intent.putExtra(
								"QZoneNewAlbumActivity.key_choose_type", 1);
					}
					context.startActivity(intent);
					// Upload entry is reported only after the activity has been started, so groups
					// with no usable photo send no report.
					ClickReport
							.reportActionValues(468, 3,
									String.valueOf(this.pendingCloseGroup
											.getElapsedNaturalDays()),
									true, new String[] { String.valueOf(pendingCloseGroup
											.getPhotoNum()) });
					StatisticCollector.getInstance(context).reportEvent(LoginData.getInstance()
							.getUinString(), "qzonePhotoGroupListEnterUpload",
							true, 0L, 0L, null, null, true);
				}
			}
		}
	}

	/**
	 * Turns the refer source into a beacon label. An empty value gives an empty string, two known
	 * sources get their own labels, and any other value, such as "getPhotoList", gets the generic
	 * label.
	 */
	public String getBeaconSource(String referFrom)
	{
		if (!TextUtils.isEmpty(referFrom))
		{
			if(referFrom.equals("getActiveFeeds"))
			{
				return "qzone_album_banner_guide";
			}
			else if(referFrom.equals("mqqSetting"))
			{
				return "qzone_album_list_guide";
			}
			else
			{
				return "qzone_album_other_guide";
			}
		}
		return "";
	}

	/**
	 * Marks the group's photos as exposed on the calling thread before posting the persistence
	 * work to the local thread with no delay.
	 */
	private void reportExposure(LocalPhotoEventGroupCacheData data)
	{
		data.updateAllPhotosExposured();
		LocalPhotoRecommendUtil.postToLocalThread(new QzoneHistoryPhotoGroupAdapter$1(this,
				data), 0L);
	}

	/**
	 * The close count is raised in memory first, so the worker posted next sees the new count.
	 */
	private void recordClose(LocalPhotoEventGroupCacheData data)
	{
		data.addCloseTimes();
		LocalPhotoRecommendUtil.postToLocalThread(new QzoneHistoryPhotoGroupAdapter$2(this,
				data), 0L);
	}

	private void reportRemoval(LocalPhotoEventGroupCacheData data)
	{
		LocalPhotoRecommendUtil.postToLocalThread(new QzoneHistoryPhotoGroupAdapter$3(this,
				data), 0L);
	}

	@Override
	public int getCount()
	{
		return this.groups.size();
	}

	/**
	 * Out-of-range positions return null instead of throwing, and closeGroup, jumpToUploadPage and
	 * cycleImage all rely on that.
	 */
	@Override
	public Object getItem(int position)
	{
		if ((position >= 0) && (position < this.groups.size()))
			return this.groups.get(position);
		else
			return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View convertedView = null;
		LocalPhotoEventGroupCacheData groupData = (LocalPhotoEventGroupCacheData) getItem(position);
		// A group with no photos gets a bare View with no holder tag instead of a card.
		if ((groupData == null) || (groupData.mListLocalPhotoDatas == null)
			|| (groupData.mListLocalPhotoDatas.isEmpty()))
		{
			convertedView = new View(this.context);
			return convertedView;
		}
		else
		{
			if (!groupData.isHasExposured())
			{
				reportExposure(groupData);
			}
			// A missing key or a false value both count as not yet reported.
			if ((!reportedGroups.containsKey(groupData))
					|| (!((Boolean) reportedGroups.get(groupData)).booleanValue()))
			{
				reportedGroups.put(groupData, Boolean.valueOf(true));
				ClickReport.reportActionValues(468, 1,
						String.valueOf(groupData.getElapsedNaturalDays()),
						true,
						new String[]{String.valueOf(groupData.getPhotoNum())});
			}
			if (!groupData.isExposedFromGroupLst)
			{
				groupData.isExposedFromGroupLst = true;
				ClickReport.reportActionValues(641, 1, "1", true,
						new String[]{
								String.valueOf(groupData.getPhotoNum()),
								String.valueOf(groupData.mGroupPriorityValue),
								"", referSource, reportCode});
			}
			// Reused views come from this adapter's own getView, so their tag is the holder that
			// createCardView set.
			if (convertView == null)
			{
				convertedView = createCardView();
			}
			else
			{
				convertedView = convertView;
			}

			PhotoGroupViewHolder holder = (PhotoGroupViewHolder) convertedView
				.getTag();
			bindGroup(holder, position);
			return convertedView;

		}
	}

	/**
	 * Inflates the card layout, caches its child views in a new holder tagged on the root, and
	 * registers the holder in viewHolders.
	 */
	private View createCardView()
	{
		RelativeLayout cardView = (RelativeLayout) this.inflater.inflate(2130904148, null);
		PhotoGroupViewHolder holder = new PhotoGroupViewHolder(this);
		holder.coverContainer = cardView;
		holder.imageSwitchView = ((QZoneImageSwitchView) cardView
			.findViewById(2131432818));
		holder.imageSwitchView.setCornerRadius(cornerRadius);
		holder.imageSwitchView.setDefaultImage(2130840795);
		holder.coverTitle = ((TextView) cardView
			.findViewById(2131432822));
		holder.badgeText = ((TextView) cardView
			.findViewById(2131432825));
		holder.footerText = ((TextView) cardView
			.findViewById(2131432826));
		holder.countText = ((TextView) cardView
			.findViewById(2131432827));
		holder.coverImageView = ((ImageView) cardView
			.findViewById(2131432824));
		holder.badgeImageView = ((ImageView) cardView
			.findViewById(2131432830));
		holder.asyncCoverImageView = ((AsyncImageView) cardView
			.findViewById(2131432828));
		// The small cover image is decoded at 60x90dp.
		holder.asyncCoverImageView.setAsyncClipSize(ViewUtils
				.dpToPx(60.0F), ViewUtils.dpToPx(90.0F));
		holder.gradientView = ((LocalPhotoLinearGradientView) cardView
			.findViewById(2131432819));
		holder.footerContainer = ((RelativeLayout) cardView
			.findViewById(2131432820));
		holder.badgeContainer = ((RelativeLayout) cardView
			.findViewById(2131432821));
		cardView.setTag(holder);
		this.viewHolders.add(holder);
		return cardView;
	}

	/**
	 * Recycled cards drop their async image and switch state so a reused card does not briefly
	 * show the old group's cover.
	 */
	@Override
	public void onMovedToScrapHeap(View cardView)
	{
		if ((cardView != null) && ( cardView.getTag() != null ) && (cardView.getTag() instanceof PhotoGroupViewHolder))
		{
			PhotoGroupViewHolder holder = (PhotoGroupViewHolder) cardView
				.getTag();
			holder.imageSwitchView.setAsyncImage(null);
			holder.imageSwitchView.reset();
		}
	}

	/**
	 * Fills one card for the group at position and returns early on a bad position, a null holder
	 * or a null group.
	 */
	private void bindGroup(PhotoGroupViewHolder holder, int position)
	{
		if ((position < 0) || (position >= this.groups.size()) || (holder == null))
			return;
		LocalPhotoEventGroupCacheData groupData = (LocalPhotoEventGroupCacheData) this.groups
			.get(position);

		if (groupData == null) return;

		String coverImageUrl = null;
		// cancelled is set to true before every rebind. It is cleared again only when
		// applyCardTheme starts waiting for this cover's color.
		holder.cancelled = true;
		bindSummary(holder, groupData);
		// The cover is already showing, so cycleImage's next switch starts from list index 1.
		holder.selectionState = 1;
		boolean useVehicleCard = isEligibleGroup(groupData);
		// updateCardSize must run before bindCoverImage, whose crop math reads cardHeight and
		// cardAspectRatio.
		updateCardSize(holder, useVehicleCard);

		// The current and next image views both load the cover so the switcher starts from a
		// matched pair. Only the first result is kept, as the theme-color cache key.
		coverImageUrl = bindCoverImage(holder.imageSwitchView.getCurrentImageView(),
				groupData);
		bindCoverImage(holder.imageSwitchView.getNextImageView(),
				groupData);
		applyCardTheme(useVehicleCard, holder, groupData,
				coverImageUrl);
		if (groupData.mIsGif)
		{
			holder.coverImageView.setImageResource(2130841312);
		}
		else
		{
			holder.coverImageView.setImageResource(2130841313);
		}
		if (groupData.mIsGif)
		{
			holder.badgeText.setVisibility(View.GONE);
		}
		else
		{
			if (groupData.mListLocalPhotoDatas != null)
			{
				holder.badgeText.setText(Integer
						.toString(groupData.mListLocalPhotoDatas
								.size()));
				holder.badgeText.setVisibility(View.VISIBLE);
			}

		}
		if (!TextUtils.isEmpty(groupData.mSubTitle))
		{
			holder.footerText.setText(groupData.mSubTitle);
		}
		else
		{
			holder.footerText.setText(groupData.getDateShowStr());
		}
		// exposurePhotoNum is the photo count as text (empty when there is no list), and nickname
		// holds the group priority value as text. Every click listener receives both.
		String exposurePhotoNum = null;
		String nickname = "";
		if ((groupData != null) && (groupData.mListLocalPhotoDatas != null))
			exposurePhotoNum = String
					.valueOf(groupData.mListLocalPhotoDatas.size());
		else
			exposurePhotoNum = "";
		if (groupData != null)
			nickname = String.valueOf(groupData.mGroupPriorityValue);
		holder.badgeImageView
				.setOnClickListener(new PhotoGroupCloseClickListener(this,
						position, exposurePhotoNum, nickname));

		String countTitle = null;
		if (groupData.mIsGif)
		{
			holder.countText.setVisibility(View.GONE);
		}
		else
		{
			// Types 2 and 3 use one configurable button label, and other types use another. Each
			// has a built-in default used when the config lacks it.
			if ((groupData.mGroupType == 3)
					|| (groupData.mGroupType == 2))
			{
				countTitle = QzoneConfig.getInstance().getConfig(
						"QZoneTextSetting", "AlbumLookUp", "查看");
				holder.countText.setText(countTitle);
			}
			else
			{
				countTitle = QzoneConfig.getInstance().getConfig(
						"QZoneTextSetting", "AlbumUploadPhoto", "传相册");
				holder.countText.setText(countTitle);
			}
			holder.countText.setOnClickListener(new PhotoGroupCountUploadListener(this,
					position, exposurePhotoNum, nickname));
			holder.countText.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(groupData.getGroupSmallPic()))
		{
			holder.asyncCoverImageView.setAsyncImage(groupData
					.getGroupSmallPic());
			holder.asyncCoverImageView.setVisibility(View.VISIBLE);
			
		}
		else
		{
			holder.asyncCoverImageView.setVisibility(View.GONE);
		}
		holder.coverContainer.setOnClickListener(new CardClickListener(this,
				position, exposurePhotoNum, nickname));
		holder.badgeContainer.setOnClickListener(new PhotoGroupBadgeClickListener(this,
				exposurePhotoNum, nickname, position));
		holder.gradientView.setRadius(ViewUtils.dpToPx(5.0F));
	}

	/**
	 * Copies only the album-side fields of each photo. A null photo list gives an empty result.
	 */
	final ArrayList toPhotoInfoList(LocalPhotoEventGroupCacheData groupData)
	{
		ArrayList photoInfos = new ArrayList();
		if (groupData.mListLocalPhotoDatas != null)
		{
			for (int i = 0; i < groupData.mListLocalPhotoDatas.size(); i++)
			{
				QzonePhotoInfo info = new QzonePhotoInfo();
				LocalPhotoData localPhotoData = groupData.mListLocalPhotoDatas
						.get(i);
				info.mAlbumId = localPhotoData.mAlbumId;
				info.mBigUrl = localPhotoData.mBigUrl;
				info.mBigHeight = localPhotoData.mBigHeight;
				info.mBigWidth = localPhotoData.mBigWidth;
				info.mlloc = localPhotoData.mlloc;
				photoInfos.add(info);
			}
		}
		return photoInfos;
	}

	/**
	 * Drops the loaded image of every card ever created, visible or not.
	 */
	public void clearImages()
	{
		for (int i = 0; i < this.viewHolders.size(); i++)
		{
			PhotoGroupViewHolder holder = (PhotoGroupViewHolder) this.viewHolders
					.get(i);
			if (holder != null)
				holder.imageSwitchView.setAsyncImage(null);
		}
	}

	public void cycleImage(View view, int position)
	{
		
		LocalPhotoEventGroupCacheData groupData = (LocalPhotoEventGroupCacheData) getItem(position);
		// Eligible groups never cycle, because their card keeps a fixed cover.
		if ((groupData == null)
			|| (view == null)
			|| (isEligibleGroup(groupData)))
		{
			return;
		}
		PhotoGroupViewHolder holder = (PhotoGroupViewHolder) view
				.getTag();
		if ((holder == null) || (groupData == null)
				|| (groupData.mListLocalPhotoDatas == null)
				|| (groupData.mListLocalPhotoDatas.size() <= 0))
		{
			return;
		}
		// An index left out of range, for example by a shrunken list, restarts at 0.
		if ((holder.selectionState >= groupData.mListLocalPhotoDatas.size())
				|| (holder.selectionState < 0))
			holder.selectionState = 0;
		LocalPhotoData photodata = groupData.mListLocalPhotoDatas
				.get(holder.selectionState++);
		// The index was already advanced, so a missing file is skipped on the next call. With 4
		// photos and the index at 3, a missing file leaves it at 4, and the next call resets it to
		// 0.
		if ((photodata == null)
				|| (!LocalPhotoRecommendUtil.isFileExists(photodata.mFilePath)))
		{
			return;
		}
		else
		{
			// The wrap happens only after a shown photo. With 4 photos and the index at 3, photo 3
			// is shown and the index becomes 4 % 4 = 0.
			holder.selectionState %= groupData.mListLocalPhotoDatas.size();
			holder.imageSwitchView.switchToImage(photodata.mFilePath);
		}
	}

	/**
	 * Stops the cards' image switching where it is: each card shows its current image again.
	 */
	public void pause()
	{
		for (int i = 0; i < this.viewHolders.size(); i++)
		{
			PhotoGroupViewHolder holder = (PhotoGroupViewHolder) this.viewHolders.get(i);
			if (holder != null)
				holder.imageSwitchView.reset();
		}
	}

	public void setReferSource(String source)
	{
		this.referSource = source;
	}

	/**
	 * Eligible cards show the badge and gradient with a clear footer and take a theme color from
	 * the cache or from a pending extraction. Other cards hide both and use a drawable footer
	 * background.
	 */
	private void applyCardTheme(boolean useVehicleCard,
			@NonNull PhotoGroupViewHolder holder,
			LocalPhotoEventGroupCacheData groupData, String coverImageUrl)
	{
		if (useVehicleCard)
		{
			ClickReport.reportActionValues(641, 1, "7", true, new String[]{
					groupData != null ? String.valueOf(groupData
							.getPhotoNum()) : "",
					groupData != null ? String
							.valueOf(groupData.mGroupPriorityValue) : "", "",
					referSource, reportCode});
			holder.badgeContainer.setVisibility(View.VISIBLE);
			holder.gradientView.setVisibility(View.VISIBLE);
			holder.footerContainer.setBackgroundColor(Color.TRANSPARENT);
			// A cache hit needs a non-null key that is already present. A null cover path with no
			// entry goes to the extraction branch.
			if (!useThemeColor)
			{
				QZLog.info(TAG,
						"photo group card list theme color: wns has closed!");
			}
			else if (themeColorCache.containsKey(coverImageUrl))
			{
				applyThemeColor(holder,
						((Integer) themeColorCache.get(coverImageUrl)).intValue());
				QZLog.info(TAG, "hit theme color cache!");
			}
			else
			{
				// The listener on the current cover view is what carries the loaded image on to
				// extractThemeColor through the bridge.
				holder.cancelled = false;
				AsyncImageView coverImageView = holder.imageSwitchView
						.getCurrentImageView();
				if (coverImageView != null)
				{
					coverImageView
							.setAsyncImageListener(new PhotoGroupCoverImageListener(this,
									holder, coverImageUrl));
				}
			}
		}
		else
		{
			holder.gradientView.setVisibility(View.GONE);
			holder.badgeContainer.setVisibility(View.GONE);
			holder.footerContainer.setBackgroundDrawable(context.getResources()
					.getDrawable(2130840728));
		}
	}

	/**
	 * Palette extraction runs on a sub thread, and the result comes back through applyThemeColor.
	 */
	void extractThemeColor(Drawable coverImage,
			@NonNull PhotoGroupViewHolder holder, String coverImageUrl)
	{
		ThreadManager.executeOnSubThread(new QzoneHistoryPhotoGroupAdapter$9(this,
				coverImage, coverImageUrl, holder));
	}

	// Colors brighter than the gray threshold are replaced by a fixed resource color
	private int adjustColor(int color)
	{
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		double grayLevel = green * 0.587D + 0.299D * red + blue * 0.114D;
		if (grayLevel > 153.0D)
			return context.getResources().getColor(2131558968);
		else
			return color;
	}

	private void applyThemeColor(@NonNull PhotoGroupViewHolder holder, int color)
	{
		// Without a BaseActivity context there is no handler, so the color is dropped.
		if ((this.context == null) || (!(this.context instanceof BaseActivity)))
		{
			return;
		}
		((BaseActivity) this.context).getHandler()
				.post(new QzoneHistoryPhotoGroupAdapter$10(this, holder, color));
	}

	/**
	 * Returns the RGB of the first swatch, or 0 when there are none. adjustColor keeps 0, since
	 * its gray level is 0.
	 */
	private int extractDominantColor(Bitmap bitmap)
	{
		List<PaletteSwatch> swatches = PaletteExtractor
				.extractSwatches(bitmap);
		if ((swatches != null) && (!swatches.isEmpty()))
		{
			return swatches.get(0)
					.getRgb();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A group qualifies when P2VUtil is enabled, it is an emotion, travel, birthday or baby event,
	 * and it holds at least MIN_PHOTO_COUNT non-video items. For example, 6 items with 2 videos
	 * count 4.
	 */
	private boolean isEligibleGroup(LocalPhotoEventGroupCacheData groupData)
	{
		boolean can_use_view = false;
		if ((P2VUtil.getInstance().isEnabled()) && (groupData != null)
				&& (groupData.mListLocalPhotoDatas != null)
				&& (groupData.mListLocalPhotoDatas.size() >= LocalPhotoConstants.MIN_PHOTO_COUNT)
				&& ((groupData.isEmotionEvent()) || (groupData.isTravelEvent())
						|| (groupData.isUserBirthdayEvent()) || (groupData.isBabyEvent())))
		{
			int count = 0;
			Iterator<LocalPhotoData> iterator = groupData.mListLocalPhotoDatas
					.iterator();
			// Counting stops as soon as the minimum is reached. P2VUtil is prepared on each
			// qualifying call, which includes each bind and each cycleImage call.
			do
			{
				if (!iterator.hasNext())
					break;
				LocalPhotoData localPhotoData = iterator.next();
				if (!localPhotoData.mIsVideoFile)
				{
					count++;
					if (count >= LocalPhotoConstants.MIN_PHOTO_COUNT)
					{
						can_use_view = true;
						P2VUtil.getInstance().prepare(
								this.context.getApplicationContext());
						break;
					}
				}
			} while (true);
		}
		return can_use_view;
	}

	/**
	 * Chooses one of two dimension resources as the height and sets it on the image switcher with
	 * width -1 (MATCH_PARENT). The ratio is then recomputed from the fixed card width.
	 */
	private void updateCardSize(@NonNull PhotoGroupViewHolder holder, boolean useVehicleCardAspectRatio)
	{
		if (this.context != null)
		{
			if (useVehicleCardAspectRatio)
			{
				this.cardHeight = this.context.getResources()
						.getDimensionPixelSize(2131297173);
			}
			else
			{
				this.cardHeight = this.context.getResources()
						.getDimensionPixelSize(2131297172);
			}
			setViewSize(holder.imageSwitchView, -1, this.cardHeight);
			this.cardAspectRatio = ((float) this.cardWidth / this.cardHeight);
		}
	}

	/**
	 * The view must already have layout params, because they are read and changed in place.
	 */
	public void setViewSize(View view, int width, int height)
	{
		android.view.ViewGroup.LayoutParams params = view
				.getLayoutParams();
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}

	/**
	 * Falls back to the group's default summary when its own summary is empty.
	 */
	private void bindSummary(PhotoGroupViewHolder holder, LocalPhotoEventGroupCacheData groupData)
	{
		if (!TextUtils.isEmpty(groupData.mSummery)) {
			holder.coverTitle.setText(groupData.mSummery);
		} else {
			holder.coverTitle.setText(groupData.getDefaultSummery());
		}
	}

	/**
	 * Sets the crop and decode sizes on coverView and starts the load. It returns the loaded path
	 * or URL, which is the theme-color cache key. It returns null for GIF groups, local groups of
	 * types other than 1, or a missing cover photo.
	 */
	private String bindCoverImage(AsyncImageView coverView, LocalPhotoEventGroupCacheData groupData)
	{
		boolean cloudGroup = false;
		String coverImageResult = null;
		if ((groupData == null) || (coverView == null))
		{
			return null;
		}
		// Types 2 and 3 load a remote cover URL, and all other types pick a local photo.
		if ((groupData.mGroupType != 2) && (groupData.mGroupType != 3))
		{
			cloudGroup = false;
		}
		else
		{
			cloudGroup = true;
		}
		
		if (!cloudGroup)
		{
			LocalPhotoData coverData = LocalPhotoRecommendUtil
				.pickCoverPhoto(groupData.mListLocalPhotoDatas);
			if (coverData != null)
			{
				// Without known dimensions the image loads uncropped at full size.
				if ((coverData.mWidth <= 0) || (coverData.mHeight <= 0))
				{
					coverView.setAsyncClipSize(-1, -1);
					coverView.setAsyncImageProcessor(null);
				}
				else
				{
					// Decode height keeps the photo's shape at half the card width. For example,
					// 500 * 4000 / 3000 = 666.7 for a 3000x4000 photo.
					float destHeight = (float) this.halfCardWidth * coverData.mHeight
							/ coverData.mWidth;
					coverView.setAsyncClipSize(this.halfCardWidth, (int) destHeight);
					float widthHeightRatio = (float) coverData.mWidth
							/ coverData.mHeight;
					if (widthHeightRatio <= this.cardAspectRatio)
					{
						// Cover no wider than the card ratio: take a card-shaped window and place it
						// vertically by focusRatio. Example: card 1000x400 (ratio 2.5), photo
						// 3000x4000, focusRatio 0.4. Then sampleHeight = 500*400/1000 = 200 and
						// source height = 3000/2.5 = 1200. centerY = (600 + 2800*0.4)/4000 = 0.43.
						float sampleHeight = (float) this.halfCardWidth
								* this.cardHeight
								/ this.cardWidth;
						float caculatedSourceHeight = (float) coverData.mWidth
								/ this.cardAspectRatio;
						float centerY = (caculatedSourceHeight / 2.0F + (coverData.mHeight - caculatedSourceHeight)
								* this.focusRatio)
								/ (float) coverData.mHeight;
						coverView.setAsyncImageProcessor(new ClipImageProcessor(
								this.halfCardWidth, (int) sampleHeight, 0.5F, centerY));
					}
					else
					{
						// Cover wider than the card ratio: keep the full height and crop the width to the card
						// ratio, centred. Example: a 6000x2000 photo gives destHeight 166.7 and
						// sampleWidth 2.5*166.7 = 416.
						float sampleWidth = this.cardAspectRatio * destHeight;
						coverView.setAsyncImageProcessor(new ClipImageProcessor(
								(int) sampleWidth, (int) destHeight, 0.5F, 0.5F));
					}
				}

				// GIF groups animate several local frames every 200 ms, and no single path is
				// returned for them.
				if (groupData.mIsGif)
				{
					coverView.setAsyncImages(
							LocalPhotoGifUtil.extractFilePaths(groupData),
							200L);
				}
				else if (groupData.mGroupType == 1)
				{
					coverView.setAsyncImage(coverData.mFilePath);
					coverImageResult = coverData.mFilePath;
				}
				
			}
			
		}
		else
		{
			if (cloudGroup)
			{
				// Cloud covers use the same two crop cases, measured from the group's stored cover
				// size, and load even when that size is unknown.
				if (cloudGroup && groupData.mCloudGroupCoverWidth > 0
						&& groupData.mCloudGroupCoverHeight > 0)
				{
					float destHeight = (float) this.halfCardWidth
							* groupData.mCloudGroupCoverHeight
							/ groupData.mCloudGroupCoverWidth;

					coverView.setAsyncClipSize(this.halfCardWidth, (int) destHeight);

					if ((float) groupData.mCloudGroupCoverWidth / groupData.mCloudGroupCoverHeight <= this.cardAspectRatio)
					{
						float sampleHeight = (float) this.halfCardWidth
								* this.cardHeight
								/ this.cardWidth;
						float caculatedSourceHeight = (float) groupData.mCloudGroupCoverWidth
								/ this.cardAspectRatio;
						float centerY = (caculatedSourceHeight / 2.0F + (groupData.mCloudGroupCoverHeight - caculatedSourceHeight)
								* this.focusRatio)
								/ (float) groupData.mCloudGroupCoverHeight;
						coverView.setAsyncImageProcessor(new ClipImageProcessor(
								this.halfCardWidth, (int) sampleHeight, 0.5F, centerY));
					}
					else
					{
						float sampleWidth = this.cardAspectRatio * destHeight;
						coverView.setAsyncImageProcessor(new ClipImageProcessor(
								(int) sampleWidth, (int) destHeight, 0.5F, 0.5F));
					}
				}
				coverView.setAsyncImage(groupData.mCoverUrl);
				coverImageResult = groupData.mCoverUrl;
			}
		}
		
		return coverImageResult;
	}

	/**
	 * Storing the group lets the caller remove it with closePendingGroup when the detail page
	 * returns.
	 */
	private void openDetailPage(LocalPhotoEventGroupCacheData group, int index)
	{
		
		this.pendingCloseGroup = group;
		Intent intent = new Intent(context, QzonePhotoGroupDetailActivity.class);
		ParcelableWrapper.putExtra(intent, "photoGroupData", toDetailGroup(group));
		context.startActivity(intent);
		
	}

	/**
	 * The detail page reads its group in the album model's form: the fields it shows are copied,
	 * each photo into that form's photo. The two forms number group priorities differently, so the
	 * priority and travel sub-groups are left unset and the page shows the photos as one section.
	 */
	private static com.syteria.album.business.model.LocalPhotoEventGroupCacheData toDetailGroup(
			LocalPhotoEventGroupCacheData group)
	{
		com.syteria.album.business.model.LocalPhotoEventGroupCacheData detailGroup = new com.syteria.album.business.model.LocalPhotoEventGroupCacheData();
		detailGroup.mSummery = group.mSummery;
		detailGroup.mSubTitle = group.mSubTitle;
		detailGroup.mStartDate = group.mStartDate;
		detailGroup.mGroupType = group.mGroupType;
		detailGroup.mCoverUrl = group.mCoverUrl;
		if (group.mListLocalPhotoDatas != null)
		{
			detailGroup.mListLocalPhotoDatas = new ArrayList();
			for (int i = 0; i < group.mListLocalPhotoDatas.size(); i++)
			{
				LocalPhotoData photo = group.mListLocalPhotoDatas.get(i);
				com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData detailPhoto = new com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData();
				detailPhoto.mFilePath = photo.mFilePath;
				detailPhoto.mMimeType = photo.mMimeType;
				detailPhoto.mWidth = photo.mWidth;
				detailPhoto.mHeight = photo.mHeight;
				detailPhoto.mDate = photo.mDate;
				detailPhoto.mIsGoodPhoto = photo.mIsGoodPhoto;
				detailPhoto.mIsVideoFile = photo.mIsVideoFile;
				detailPhoto.mVideoDuration = photo.mVideoDuration;
				detailPhoto.mVideoSize = photo.mVideoSize;
				detailPhoto.mBigUrl = photo.mBigUrl;
				detailPhoto.mBigWidth = photo.mBigWidth;
				detailPhoto.mBigHeight = photo.mBigHeight;
				detailPhoto.mOwnerUin = photo.mOwnerUin;
				detailPhoto.mAlbumId = photo.mAlbumId;
				detailPhoto.mlloc = photo.mlloc;
				detailGroup.mListLocalPhotoDatas.add(detailPhoto);
			}
		}
		return detailGroup;
	}
	
	/**
	 * Only stores the flag. This file never reads it.
	 */
	public void setScrolling(boolean isScrolling)
	{
		this.scrolling = isScrolling;
	}

	public void clearPendingGroup()
	{
		this.pendingCloseGroup = null;
	}

	/**
	 * After 2000 ms on the main handler, callbackTrigger runs. A later call replaces the stored
	 * task and posts the trigger again.
	 */
	public void scheduleCallback(Runnable callbackTask)
	{
		this.callbackScheduled = true;
		this.pendingCallback = callbackTask;
		QzoneHandlerThreadFactory.getMainHandler().postDelayed(callbackTrigger, 2000L);
	}

	/**
	 * Removing the posted trigger before the delay ends means the stored task is never run.
	 */
	public void cancelCallback()
	{
		this.callbackScheduled = false;
		QzoneHandlerThreadFactory.getMainHandler().removeCallbacks(callbackTrigger);
		this.pendingCallback = null;
	}
}
