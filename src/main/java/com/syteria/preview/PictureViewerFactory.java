/*
 * Builds the picture lists and Intent extras that open the picture viewer activities from feed
 * picture cells, cached album photos, category listings, local pictures and friend video feeds.
 * Each public entry point turns its source records into PhotoInfo objects through one of the fill
 * methods. Those copy urls, counters, tags and video data, and end with fillVideoFields so a
 * video's own picture urls replace the plain ones. The launcher then sets the list, the current
 * index, a mode number and usually a PhotoParam carrying the login uin, adds the preload flag when
 * the configured time window is open, and starts the activity through startViewerActivity. Several
 * entry points also write into the caller's objects, such as a PictureItem's album id or
 * PhotoParam fields.
 */
package com.syteria.preview;

import NS_MOBILE_PHOTO.Photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.album.business.QZoneAlbumUtil;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.model.AlbumImageTagInfo;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.surprise.SurpriseData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.PlatformUtil;
import com.tencent.util.Pair;

import cooperation.qzone.model.ImageTagInfo;
import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.model.PictureUrl;
import cooperation.qzone.model.VideoInfo;
import cooperation.qzone.model.VideoUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Every launch and conversion method is static, so calls share no instance state; only the
 * constructor body below runs per instance.
 */
public class PictureViewerFactory {
	public PictureViewerFactory() {
		// Dalvik pre-verification workaround: touches a class from another dex
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * Converts every picture of the feed cell in order, so curindex in the intent indexes the same
	 * picture as index. A null cell or a null pics list returns without launching. param must be
	 * non-null because it is read and written unconditionally. The viewer opens in mode 2, and the
	 * visitor report is sent after the activity has been started.
	 */
	public static void openFeedPictures(Activity context, CellPictureInfo pictureInfo, CellFeedCommInfo feedInfo, int index, PhotoParam param, int startActivityForResultType, boolean safeModeFeed) {
		if (pictureInfo == null || pictureInfo.pics == null)
			return;
		int size = pictureInfo.pics.size();
		ArrayList<PhotoInfo> picturelist = new ArrayList();
		for (int i = 0; i < size; i++) {
			PhotoInfo pictureViewInfo = new PhotoInfo();
			PictureItem picture = pictureInfo.pics.get(i);
			// A picture without an album id inherits the cell's albumid. This writes into the
			// caller's PictureItem, so the value stays set after the viewer opens.
			if (TextUtils.isEmpty(picture.albumId)) {
				picture.albumId = pictureInfo.albumid;
			}
			// param.addTihParam is passed as the flag that, when true, stores "tih" under
			// busi_param key 54 for each picture.
			fillPhotoInfoFromPictureItem(pictureViewInfo, picture, param.addTihParam);
			pictureViewInfo.allowShare = pictureInfo.allow_share;
			if (feedInfo != null)
				pictureViewInfo.opMask = feedInfo.operatemask;
			// Only the picture at index takes its like state from param, replacing the counts
			// copied from the item. param.curLloc records that picture's lloc, or the literal
			// string "null" when it has none.
			if ((param.useParamLikeInfo) && (i == index) && (pictureViewInfo != null)) {
				param.curLloc = (pictureViewInfo.lloc != null ? pictureViewInfo.lloc : "null");
				pictureViewInfo.isLike = param.isLike;
				pictureViewInfo.likeCount = param.likeCount;
			}
			picturelist.add(pictureViewInfo);
		}
		Intent intent = new Intent();
		// For appid 4 the current album id is set from param.albumId. For 311 or 6100 the intent
		// also carries the picture count. Any other appid gets neither.
		if (param.appid == 4)
			param.currentAlbumId = param.albumId;
		else if ((param.appid == 311) || (param.appid == 6100))
			intent.putExtra("photo_count", pictureInfo.pics.size());
		// These three writes change the caller's PhotoParam before it is parcelled into the intent
		// below.
		param.loginUin = LoginData.getInstance().getUin();
		param.feedOwnerUin = pictureInfo.uin;
		param.isSharingAlbum = pictureInfo.isSharingAlbumData();
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("picturelist", picturelist);
		intent.putExtra("curindex", index);
		intent.putExtra("mode", 2);
		intent.putExtra("photo_param", (android.os.Parcelable) param);
		intent.putExtra("safe_mode_feed", safeModeFeed);
		// When there is no feed info the delete time defaults to 0L.
		intent.putExtra("feed_delete_time", feedInfo != null ? feedInfo.feedsDelTime : 0L);
		addPreloadFlag(intent);
		// A non-negative result type becomes the request code. Otherwise the default path passes
		// -1.
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, true);
		else {
			startViewerActivityDefault(context, intent, true);
		}
		QzoneFeedVistorReportService.getInstance().reportPictureViewer(param, picturelist, index);
	}

	public static void openPictureViewer(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType) {
		openPictureViewerFull(context, pictureDatas, curIndex, startActivityForResultType, null, false);
	}

	public static void openPictureViewerWithParam(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType, PhotoParam param) {
		openPictureViewerFull(context, pictureDatas, curIndex, startActivityForResultType, param, false);
	}

	public static void openPictureViewerFlagged(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType, boolean fakeFeed) {
		openPictureViewerFull(context, pictureDatas, curIndex, startActivityForResultType, null, fakeFeed);
	}

	/**
	 * The three overloads above all funnel here, passing a null param and/or fakeFeed false. A
	 * null cell or a null pics list returns without launching. The mode is always 0, and param is
	 * attached only when given, after its loginUin is overwritten.
	 */
	public static void openPictureViewerFull(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType, PhotoParam param, boolean fakeFeed) {
		if (pictureDatas == null || pictureDatas.pics == null) {
			return;
		}
		int size = pictureDatas.pics.size();
		int selectIndex = curIndex;
		ArrayList picturelist = new ArrayList();
		for (int i = 0; i < size; i++) {
			PhotoInfo pictureViewInfo = new PhotoInfo();
			fillPhotoInfoFromPictureItemEx(pictureViewInfo, pictureDatas.pics.get(i), false, fakeFeed);
			// For a fake feed whose cell mixes videos and pictures, video entries (videoflag 1)
			// are dropped and selectIndex moves back once for each video before curIndex. Example:
			// [pic, video, pic, video, pic] with curIndex 4 gives a three-entry list and
			// selectIndex 2. If curIndex itself is a video, selectIndex stays put and lands on the
			// next kept picture.
			if ((fakeFeed) && (pictureDatas.isVideoPicMix())
					&& (pictureDatas.pics.get(i).videoflag == 1)) {
				if (i < curIndex)
					selectIndex--;
			}
			else
				picturelist.add(pictureViewInfo);
		}
		Intent intent = new Intent();
		if (fakeFeed) {
			// Set only for fake feeds; otherwise the extra is absent.
			intent.putExtra("preview_local", true);
		}
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("picturelist", picturelist);
		intent.putExtra("curindex", selectIndex);
		intent.putExtra("mode", 0);
		intent.putExtra("fake_feed", fakeFeed);

		if (param != null) {
			param.loginUin = LoginData.getInstance().getUin();
			intent.putExtra("photo_param", (android.os.Parcelable) param);
		}
		addPreloadFlag(intent);
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, true);
		else
			startViewerActivityDefault(context, intent, true);
	}

	/**
	 * Shared launcher for openPagedPictureListDefault (mode 1) and openCategoryPictures (mode 9).
	 * list elements are cast to CachePhotoInfo by toPhotoInfoList. A null list returns without
	 * launching.
	 */
	private static void openPagedPictureList(Activity context, long uin, List list, int curIndex, ArrayList paramlist, PhotoParam param, boolean hasMore, int startActivityForResultType, int mode, Bundle extras)
	{
		if (list == null) {
			return;
		}
		List subList = list;
		int offset = 0;
		int size = list.size();
		// Large lists are cut to a window of 50 pictures around the current one
		if (size > 50) {
			int start = 0;
			// The window starts 25 before the current picture, clamped to 0, and ends 50 later,
			// clamped to size. Example: size 120 and curIndex 10 give 0..50 with curIndex 10. Size
			// 120 and curIndex 110 give 85..120, which is only 35 pictures, and curIndex becomes
			// 25.
			start = curIndex - 25;
			if (start < 0) {
				start = 0;
			}
			int end = start + 50;
			if (end > size) {
				end = size;
			}
			// index_offset carries the window start and cache_count the full length before
			// cutting, so the viewer can map a window position back to the whole list.
			offset = start;
			subList = list.subList(start, end);
			curIndex -= offset;
		}
		ArrayList photoList = toPhotoInfoList(subList);
		Intent intent = new Intent();
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("key_uin", uin);
		intent.putExtra("picturelist", photoList);
		intent.putExtra("curindex", curIndex);
		intent.putExtra("mode", mode);
		intent.putExtra("photo_param", (android.os.Parcelable) param);
		intent.putExtra("has_more", hasMore);
		// paramlist is null when the default entry point is called with null; it is passed through
		// as is.
		intent.putParcelableArrayListExtra("photo_param_list", paramlist);
		intent.putExtra("index_offset", offset);
		intent.putExtra("cache_count", size);
		// Extras are applied after the fixed keys, so a key present in extras overrides the value
		// set above.
		if (extras != null) {
			intent.putExtras(extras);
		}
		addPreloadFlag(intent);
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, false);
		else
			startViewerActivityDefault(context, intent, false);
	}

	public static void openPagedPictureListDefault(Activity context, long uin, List list, int curIndex, ArrayList paramlist, PhotoParam param, boolean hasMore, int startActivityForResultType, Bundle extras)
	{
		openPagedPictureList(context, uin, list, curIndex, paramlist, param, hasMore, startActivityForResultType, 1, extras);
	}

	/**
	 * Splits the category entries into de-duplicated albums and their pictures, builds one
	 * PhotoParam per album, and picks the param whose album holds the current picture. Category
	 * type and id go in as extras for the paged launcher in mode 9.
	 */
	public static void openCategoryPictures(Activity context, long uin, List categoryList, int curIndex, boolean hasMore, int startActivityForResultType)
	{
		Pair albumsAndPictures = splitAlbumsAndPictures(categoryList);
		ArrayList paramlist = buildPhotoParams((ArrayList) albumsAndPictures.first);
		List pictures = (List)albumsAndPictures.second;
		// May be null when no album matches, in which case a null photo_param is sent.
		PhotoParam param = findPhotoParamByAlbum(paramlist, pictures, curIndex);
		Bundle categoryExtras = new Bundle();
		categoryExtras.putInt("category_type", getCategoryType(categoryList));
		categoryExtras.putString("category_id", getCategoryId(categoryList));
		openPagedPictureList(context, uin, pictures, curIndex, paramlist, param, hasMore, startActivityForResultType, 9, categoryExtras);
	}

	/**
	 * Takes the type of the first non-null entry and assumes all entries share it. A null or empty
	 * list, or one with only null entries, gives 0.
	 */
	private static int getCategoryType(List categoryList)
	{
		if ((categoryList != null) && (!categoryList.isEmpty())) {
			for (PhotoCategorySinglePicInfo item : (List<PhotoCategorySinglePicInfo>) categoryList) {
				if (item != null) {
					return item.categoryType;
				}
			}
		}
		return 0;
	}

	/**
	 * Mirrors getCategoryType: the id of the first non-null entry, or "" when there is none.
	 */
	private static String getCategoryId(List categoryList)
	{
		if ((categoryList != null) && (!categoryList.isEmpty())) {
			for (PhotoCategorySinglePicInfo item : (List<PhotoCategorySinglePicInfo>) categoryList) {
				if (item != null) {
					return item.categoryId;
				}
			}
		}
		return "";
	}

	/**
	 * Returns albums as first and pictures as second. A null or empty input gives two empty lists.
	 */
	public static Pair splitAlbumsAndPictures(List categoryList)
	{
		ArrayList albums = new ArrayList();
		ArrayList pictures = new ArrayList();
		if ((categoryList == null) || (categoryList.isEmpty())) {
			return new Pair(albums, pictures);
		}
		for (int i = 0; i < categoryList.size(); i++) {
			if (categoryList.get(i) != null) {
				AlbumCacheData album = ((PhotoCategorySinglePicInfo)categoryList.get(i)).albumInfo;
				if (containsAlbum(album, albums)) {
					albums.add(album);
				}
				// The picture is added even when its album is null or already listed. Null
				// category entries are skipped, so a picture's position can be smaller than its
				// entry's position in categoryList.
				pictures.add(((PhotoCategorySinglePicInfo)categoryList.get(i)).singlePicInfo);
			}
		}
		return new Pair(albums, pictures);
	}

	// Returns true only when the album is valid and not yet present in the list
	private static boolean containsAlbum(AlbumCacheData album, ArrayList albums)
	{
		if ((album == null) || (album.albumid == null) || (albums == null)) {
			return false;
		}
		for (AlbumCacheData item : (ArrayList<AlbumCacheData>) albums) {
			if ((item != null) && (item.albumid != null) && (item.albumid.equals(album.albumid))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * albums must be non-null because it is iterated directly. Null entries are skipped, so the
	 * result may be shorter than the input.
	 */
	public static ArrayList buildPhotoParams(ArrayList albums)
	{
		ArrayList params = new ArrayList();
		for (AlbumCacheData album : (ArrayList<AlbumCacheData>) albums) {
			if (album != null) {
				PhotoParam param = new PhotoParam();
				param.ownerUin = album.ownerUin;
				// uin mirrors ownerUin, and photoTotal below mirrors albumNum.
				param.uin = param.ownerUin;
				param.albumId = album.albumid;
				param.albumType = album.albumtype;
				param.albumNum = album.albumnum;
				param.photoTotal = param.albumNum;
				param.albumRights = album.albumrights;
				param.albumAnswer = album.albumanswer;
				// A null answer is normalised to "" before the param is parcelled.
				if (param.albumAnswer == null) {
					param.albumAnswer = "";
				}
				param.loginUin = LoginData.getInstance().getUin();
				param.currentAlbumId = param.albumId;
				param.busiParam = album.busi_param;
				if (param.busiParam != null) {
					// Values stored under busi_param keys 5 and 6 are lifted into their own
					// fields.
					param.busiValue5 = param.busiParam.get(5);
					param.busiValue6 = param.busiParam.get(6);
				}
				param.fromAlbumCache = true;
				param.isSharingAlbum = album.isSharingAlbumOnServer();
				params.add(param);
			}
		}
		return params;
	}

	/**
	 * Returns null when either list is missing, curIndex is outside pictures, or the current
	 * picture is null. Otherwise it returns the first param whose albumId equals that picture's
	 * album id, or null when none does.
	 */
	private static PhotoParam findPhotoParamByAlbum(List paramlist, List pictures, int curIndex) {
		if ((paramlist == null) || (pictures == null) || (curIndex < 0) || (curIndex >= pictures.size()) || (pictures.get(curIndex) == null)) {
			return null;
		}
		String albumId = ((CachePhotoInfo)pictures.get(curIndex)).albumId;
		for (Iterator iterator = paramlist.iterator(); iterator.hasNext(); ) { PhotoParam param = (PhotoParam)iterator.next();
			if ((param.albumId != null) && (param.albumId.equals(albumId)))
				return param;
		}
		return null;
	}

	/**
	 * pictureDatas and param must both be non-null because they are dereferenced without checks.
	 * The mode argument only shapes how entries are filled; the intent always carries mode 3.
	 */
	public static void openCachedPictures(Activity context, ArrayList pictureDatas, int curIndex, PhotoParam param, int startActivityForResultType, int mode)
	{
		int size = pictureDatas.size();
		ArrayList picturelist = new ArrayList();
		for (int i = 0; i < size; i++) {
			PhotoInfo pictureViewInfo = new PhotoInfo();
			PhotoCacheData picture = (PhotoCacheData)pictureDatas.get(i);
			fillPhotoInfoFromCache(pictureViewInfo, picture, mode);
			// For modes 8 and 9 currentUrl is cleared after filling, including any url
			// fillVideoFields copied from a video.
			if ((mode == 9) || (mode == 8)) {
				pictureViewInfo.currentUrl = null;
			}
			pictureViewInfo.allowShare = picture.allow_share;
			pictureViewInfo.opMask = picture.opmask;
			picturelist.add(pictureViewInfo);
		}
		// These writes change the caller's param before it is parcelled.
		param.currentAlbumId = param.albumId;
		if (param.albumAnswer == null) {
			param.albumAnswer = "";
		}
		param.loginUin = LoginData.getInstance().getUin();
		Intent intent = new Intent();
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("picturelist", picturelist);
		intent.putExtra("curindex", curIndex);
		intent.putExtra("mode", 3);
		intent.putExtra("photo_param", (android.os.Parcelable) param);
		addPreloadFlag(intent);
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, false);
		else
			startViewerActivityDefault(context, intent, false);
	}

	/**
	 * Opens LocalPictureViewer with a single entry at index 0, without the tih tag and with the
	 * animated transition.
	 */
	public static void openLocalPicture(Activity context, PictureItem pictureDatas)
	{
		ArrayList paramsList = new ArrayList();
		PhotoInfo pictureViewInfo = new PhotoInfo();
		fillPhotoInfoFromPictureItem(pictureViewInfo, pictureDatas, false);
		paramsList.add(pictureViewInfo);

		Intent intent = new Intent();
		intent.setClass(context, LocalPictureViewer.class);
		intent.putExtra("picturelist", paramsList);
		intent.putExtra("curindex", 0);
		intent.putExtra("mode", 0);
		addPreloadFlag(intent);
		startViewerActivityDefault(context, intent, true);
	}

	/**
	 * Unlike openLocalPicture, this opens QzonePictureViewer. pictureDatas must be non-null and
	 * hold PictureItem elements, and the launch always uses the default request code with the
	 * animated transition.
	 */
	public static void openLocalPictures(Activity context, ArrayList pictureDatas, int curIndex)
	{
		int size = pictureDatas.size();
		ArrayList paramsList = new ArrayList();

		for (int i = 0; i < size; i++) {
			PhotoInfo pictureViewInfo = new PhotoInfo();
			fillPhotoInfoFromPictureItem(pictureViewInfo, (PictureItem) pictureDatas.get(i), false);
			paramsList.add(pictureViewInfo);
		}

		Intent intent = new Intent();
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("picturelist", paramsList);
		intent.putExtra("curindex", curIndex);
		intent.putExtra("mode", 0);
		addPreloadFlag(intent);

		startViewerActivityDefault(context, intent, true);
	}

	public static void openLocalPicturesWithIntent(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType, int delType, int menuShow, int selectPictureNum, Intent data)
	{
		openLocalPicturesWithIntentType(context, pictureDatas, curIndex, startActivityForResultType, delType, menuShow, selectPictureNum, data, 0);
	}

	/**
	 * A null pics list yields an empty picture list, but the viewer is still launched. With type 0
	 * each picture becomes its own entry.
	 */
	public static void openLocalPicturesWithIntentType(Activity context, CellPictureInfo pictureDatas, int curIndex, int startActivityForResultType, int delType, int menuShow, int selectPictureNum, Intent data, int type)
	{
		int size = pictureDatas.pics == null ? 0 : pictureDatas.pics.size();
		ArrayList picturelist = new ArrayList();
		PhotoInfo pictureViewInfo = null;
		// A non-zero type merges all pictures into one entry carrying every big url
		for (int i = 0; i < size; i++)
			if (type == 0) {
				pictureViewInfo = new PhotoInfo();
				fillPhotoInfoFromPictureItem(pictureViewInfo, pictureDatas.pics.get(i), false);
				picturelist.add(pictureViewInfo);
			} else if (pictureViewInfo == null) {
				pictureViewInfo = new PhotoInfo();
				PictureItem picture = pictureDatas.pics.get(i);
				fillPhotoInfoFromPictureItem(pictureViewInfo, picture, false);
				pictureViewInfo.groupBigUrls.add(picture.bigUrl.url);
				pictureViewInfo.groupType = type;
				if (i == size - 1)
					picturelist.add(pictureViewInfo);
			} else if (i == size - 1) {
				PictureItem picture = pictureDatas.pics.get(i);
				fillPhotoInfoFromPictureItem(pictureViewInfo, picture, false);
				pictureViewInfo.groupBigUrls.add(picture.bigUrl.url);
				pictureViewInfo.groupType = type;
				picturelist.add(pictureViewInfo);
			} else {
				PictureItem picture = pictureDatas.pics.get(i);
				pictureViewInfo.groupBigUrls.add(picture.bigUrl.url);
			}

		Intent intent = new Intent();
		intent.setClass(context, LocalPictureViewer.class);
		intent.putExtra("picturelist", picturelist);
		intent.putExtra("curindex", curIndex);
		intent.putExtra("mode", 0);
		intent.putExtra("del_type", delType);
		intent.putExtra("show_menu", false);
		intent.putExtra("preview_local", true);
		intent.putExtra("select_picture_num", selectPictureNum);
		// The caller's extras are merged last, so they can override any key set above.
		if (data != null) {
			intent.putExtras(data);
		}
		addPreloadFlag(intent);
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, true);
		else
			startViewerActivityDefault(context, intent, true);
	}

	/**
	 * Each feed becomes a video entry in mode 8, and the viewer starts on index. A null or empty
	 * list returns without launching.
	 */
	public static void openFriendVideoPictures(Activity context, ArrayList feedDatas, int index, int startActivityForResultType)
	{
		if ((feedDatas == null) || (feedDatas.size() == 0)) {
			return;
		}
		ArrayList picturelist = new ArrayList();
		PhotoParam param = new PhotoParam();
		param.loginUin = LoginData.getInstance().getUin();
		Iterator iterator = feedDatas.iterator();
		while (iterator.hasNext()) {
			BusinessFeedData feedData = (BusinessFeedData)iterator.next();
			PhotoInfo photoInfo = new PhotoInfo();
			fillPhotoInfoFromFeed(photoInfo, feedData);
			picturelist.add(photoInfo);
		}
		Intent intent = new Intent();
		intent.putExtra("photo_count", feedDatas.size());
		// The raw feed objects travel alongside the converted list, with photo_count equal to
		// their number.
		ParcelableWrapper.putArrayListExtra(intent, "friend_video_data_list", feedDatas);
		intent.setClass(context, QzonePictureViewer.class);
		intent.putExtra("picturelist", picturelist);
		intent.putExtra("curindex", index);
		intent.putExtra("mode", 8);
		intent.putExtra("photo_param", (android.os.Parcelable) param);
		addPreloadFlag(intent);
		if (startActivityForResultType >= 0)
			startViewerActivity(context, intent, startActivityForResultType, true);
		else
			startViewerActivityDefault(context, intent, true);
	}

	/**
	 * The preload flag is added only while the current time falls inside the configured begin and
	 * end range; outside it the extra is absent.
	 */
	private static void addPreloadFlag(Intent intent) {
		if ((intent != null) && (SurpriseData.isInTimeRange(QZoneConfigHelper.getPreloadBeginTime(), QZoneConfigHelper.getPreloadEndTime())))
			intent.putExtra("preload_flag", QZoneConfigHelper.getPreloadFlag());
	}

	/**
	 * Copies one protocol Photo into the viewer model; mode only affects how uploadOwner is built.
	 * Missing urls become "" rather than null.
	 */
	public static void fillPhotoInfo(PhotoInfo pictureViewInfo, Photo photoInfo, int mode)
	{
		if ((photoInfo == null) || (pictureViewInfo == null)) {
			return;
		}

		if (!TextUtils.isEmpty(photoInfo.bigurl))
			pictureViewInfo.bigUrl = photoInfo.bigurl;
		else {
			pictureViewInfo.bigUrl = "";
		}

		if (!TextUtils.isEmpty(photoInfo.url))
			pictureViewInfo.originUrl = photoInfo.url;
		else {
			pictureViewInfo.originUrl = "";
		}
		pictureViewInfo.photoType = photoInfo.type;
		pictureViewInfo.likeCount = photoInfo.likenum;
		pictureViewInfo.commentCount = photoInfo.cmtnum;
		pictureViewInfo.isLike = (photoInfo.mylike == 1);
		pictureViewInfo.unikey = photoInfo.unikey;
		pictureViewInfo.curkey = photoInfo.curkey;
		pictureViewInfo.lloc = photoInfo.lloc;
		pictureViewInfo.sloc = photoInfo.sloc;
		pictureViewInfo.desc = photoInfo.desc;
		pictureViewInfo.uploadTime = photoInfo.uploadtime;

		// When the target already holds busi params, a non-empty value under key 54 is carried
		// over into the incoming map. Because that map is photoInfo.busi_param itself, the source
		// Photo's map also gains the key.
		if (photoInfo.busi_param != null) {
			if (pictureViewInfo.busiParam != null) {
				String uniframe = pictureViewInfo.busiParam.get(54);
				pictureViewInfo.busiParam = photoInfo.busi_param;
				if (!TextUtils.isEmpty(uniframe)) {
					pictureViewInfo.busiParam.put(Integer.valueOf(54), uniframe);
				}
			}
			else {
				pictureViewInfo.busiParam = photoInfo.busi_param;
			}
		}
		pictureViewInfo.opsynflag = photoInfo.opsynflag;
		pictureViewInfo.isIndependentUgc = photoInfo.isIndependentUgc;
		// Tags replace existing ones only when conversion yields a non-empty list; otherwise
		// earlier tags on the target stay.
		ArrayList imagetags = ImageTagInfo.fromPhotoTags(photoInfo.photoTag);
		if ((imagetags != null) && (!imagetags.isEmpty())) {
			pictureViewInfo.imageTags = imagetags;
		}
		// Sets bit 0x2 while keeping the other bits already in flag.
		if (photoInfo.quanflag != 0)
			pictureViewInfo.flag = (byte)(pictureViewInfo.flag | 0x2);
		pictureViewInfo.videoFlag = photoInfo.videoflag;
		// videodata is first turned into the feed-component VideoInfo, then copied into the viewer
		// model.
		pictureViewInfo.videoInfo = convertVideoInfo(FeedDataConvertHelper.convertToVideoInfo(photoInfo.videodata));
		pictureViewInfo.uploadTime = photoInfo.uploadtime;
		pictureViewInfo.photoOpmask = photoInfo.opmask;
		// Mode 9 shows a display name built from uin and nick. Other modes show the raw nick. Any
		// mode shows "" when the host is absent.
		if ((mode == 9) && (photoInfo.pic_host_nick != null))
			pictureViewInfo.uploadOwner = QZoneAlbumUtil.getDisplayName(photoInfo.pic_host_nick.uin, photoInfo.pic_host_nick.nick);
		else {
			pictureViewInfo.uploadOwner = (photoInfo.pic_host_nick != null ? photoInfo.pic_host_nick.nick : "");
		}
		pictureViewInfo.uploadUin = (photoInfo.pic_host_nick != null ? photoInfo.pic_host_nick.uin : 0L);
		// Runs last so that, for videos, the video's own picture urls overwrite the ones copied
		// above.
		fillVideoFields(pictureViewInfo);
	}

	/**
	 * Copies a cached album photo; a null target, photo or picItem returns leaving the target
	 * unchanged. Missing big and origin urls become "".
	 */
	public static void fillPhotoInfoFromCache(PhotoInfo pictureViewInfo, PhotoCacheData picture, int mode)
	{
		if ((pictureViewInfo == null) || (picture == null) || (picture.picItem == null)) {
			return;
		}
		if ((picture.picItem.bigUrl != null) && (!TextUtils.isEmpty(picture.picItem.bigUrl.url)))
			pictureViewInfo.bigUrl = picture.picItem.bigUrl.url;
		else {
			pictureViewInfo.bigUrl = "";
		}
		if ((picture.picItem.originUrl != null) && (!TextUtils.isEmpty(picture.picItem.originUrl.url)))
			pictureViewInfo.originUrl = picture.picItem.originUrl.url;
		else {
			pictureViewInfo.originUrl = "";
		}
		pictureViewInfo.albumId = picture.albumid;
		// When the item has no current url, the target keeps whatever currentUrl it already had.
		if (picture.picItem.currentUrl != null)
			pictureViewInfo.currentUrl = picture.picItem.currentUrl.url;
		pictureViewInfo.photoType = picture.picItem.type;
		pictureViewInfo.likeCount = picture.picItem.likeCount;
		pictureViewInfo.commentCount = picture.picItem.commentCount;
		pictureViewInfo.isLike = picture.picItem.isLike;
		pictureViewInfo.unikey = picture.unikey;
		pictureViewInfo.curkey = picture.curkey;
		pictureViewInfo.lloc = picture.lloc;
		pictureViewInfo.sloc = picture.picItem.sloc;
		pictureViewInfo.flag = picture.picItem.flag;
		pictureViewInfo.desc = picture.desc;
		pictureViewInfo.opsynflag = picture.picItem.opsynflag;
		pictureViewInfo.isIndependentUgc = picture.picItem.isIndependentUgc;
		if ((picture.picItem != null) && (picture.picItem.busi_param != null))
			pictureViewInfo.busiParam = picture.picItem.busi_param;
		pictureViewInfo.videoFlag = picture.videoflag;
		pictureViewInfo.videoInfo = convertVideoInfo(picture.videodata);
		pictureViewInfo.albumName = picture.albumName;
		// The cached upload time is narrowed to int.
		pictureViewInfo.uploadTime = (int)picture.uploadtime;
		pictureViewInfo.photoOpmask = picture.photoOpmask;
		if (mode == 9)
			pictureViewInfo.uploadOwner = QZoneAlbumUtil.getDisplayName(picture.uploadUin, picture.uploadNickName);
		else {
			pictureViewInfo.uploadOwner = picture.uploadNickName;
		}
		pictureViewInfo.uploadUin = picture.uploadUin;
		fillVideoFields(pictureViewInfo);
	}

	/**
	 * flag is passed through as-is; fakeFeed is always false on this path.
	 */
	private static void fillPhotoInfoFromPictureItem(PhotoInfo pictureViewInfo, PictureItem picture, boolean flag) {
		fillPhotoInfoFromPictureItemEx(pictureViewInfo, picture, flag, false);
	}

	private static void fillPhotoInfoFromPictureItemEx(PhotoInfo pictureViewInfo, PictureItem picture, boolean flag, boolean fakeFeed)
	{
		if ((picture == null) || (pictureViewInfo == null)) {
			return;
		}
		// Without a big url the local file path is used as the big url, and it may itself be null.
		if ((picture.bigUrl != null) && (!TextUtils.isEmpty(picture.bigUrl.url)))
			pictureViewInfo.bigUrl = picture.bigUrl.url;
		else {
			pictureViewInfo.bigUrl = picture.localFileUrl;
		}
		pictureViewInfo.path = picture.localFileUrl;
		if ((picture.originUrl != null) && (!TextUtils.isEmpty(picture.originUrl.url)))
			pictureViewInfo.originUrl = picture.originUrl.url;
		else {
			pictureViewInfo.originUrl = "";
		}

		// Auto play is set only for GIFs marked to autoplay; otherwise showGifState keeps its
		// default.
		if ((picture.isGif()) && (picture.isAutoPlayGif)) {
			pictureViewInfo.showGifState = PhotoInfo.SHOW_GIF_STATE_AUTO_PLAY;
		}

		// A local photo (the upload page's grid) has only its file path and no current url.
		if (picture.currentUrl != null)
			pictureViewInfo.currentUrl = picture.currentUrl.url;
		pictureViewInfo.lloc = picture.lloc;
		pictureViewInfo.sloc = picture.sloc;
		pictureViewInfo.isLike = picture.isLike;
		pictureViewInfo.likeCount = picture.likeCount;
		pictureViewInfo.commentCount = picture.commentCount;
		pictureViewInfo.albumId = picture.albumId;
		pictureViewInfo.albumPriv = picture.albumPriv;
		pictureViewInfo.opsynflag = picture.opsynflag;
		pictureViewInfo.isIndependentUgc = picture.isIndependentUgc;
		// A non-zero item type wins. Otherwise the origin url's pictureType is used when that url
		// exists, and if neither is available photoType is left unchanged.
		if (picture.type != 0)
			pictureViewInfo.photoType = picture.type;
		else if (picture.originUrl != null)
			pictureViewInfo.photoType = picture.originUrl.pictureType;
		// With flag true, "tih" is written under key 54 into the map object that is the picture's
		// own busi_param, so the source item changes too.
		if (picture.busi_param != null) {
			if (flag) {
				pictureViewInfo.busiParam = picture.busi_param;
				pictureViewInfo.busiParam.put(Integer.valueOf(54), "tih");
			}
			else {
				pictureViewInfo.busiParam = picture.busi_param;
			}
		}

		pictureViewInfo.isSelected = picture.isSelected;
		// The item's flag is copied first, then bit 0x2 is added when it has a quan.
		pictureViewInfo.flag = picture.flag;
		if (picture.hasQuan()) {
			pictureViewInfo.flag = (byte)(pictureViewInfo.flag | 0x2);
		}
		// Without tags the target's imageTags are left as they were.
		if ((picture.photoTag != null) && (!picture.photoTag.isEmpty())) {
			pictureViewInfo.imageTags = ImageTagInfo.fromPhotoTags(picture.photoTag);
		}

		pictureViewInfo.videoFlag = picture.videoflag;
		pictureViewInfo.videoInfo = convertVideoInfo(picture.videodata);
		pictureViewInfo.uploadTime = (int)picture.uploadTime;
		pictureViewInfo.photoOpmask = picture.photoOpmask;
		fillVideoFields(pictureViewInfo);
	}

	/**
	 * Always returns a list, empty for null or empty input. Elements must be CachePhotoInfo.
	 */
	public static ArrayList toPhotoInfoList(List cachePhotos) {
		ArrayList photoList = new ArrayList();
		if ((cachePhotos != null) && (!cachePhotos.isEmpty())) {
			for (int i = 0; i < cachePhotos.size(); i++) {
				PhotoInfo pictureViewInfo = new PhotoInfo();
				CachePhotoInfo picture = (CachePhotoInfo)cachePhotos.get(i);
				// A null element still yields a default PhotoInfo, because the fill method returns
				// early, so positions stay aligned with the input.
				fillPhotoInfoFromCachePhoto(pictureViewInfo, picture);
				photoList.add(pictureViewInfo);
			}
		}
		return photoList;
	}

	/**
	 * Copies every field unconditionally, including a null currentUrl, except the big and origin
	 * urls, which become "" when empty.
	 */
	public static void fillPhotoInfoFromCachePhoto(PhotoInfo pictureViewInfo, CachePhotoInfo picture) {
		if ((pictureViewInfo == null) || (picture == null)) {
			return;
		}
		pictureViewInfo.albumName = picture.albumName;
		pictureViewInfo.albumId = picture.albumId;
		pictureViewInfo.albumPriv = picture.albumPriv;
		pictureViewInfo.currentUrl = picture.currentUrl;
		if (!TextUtils.isEmpty(picture.bigUrl))
			pictureViewInfo.bigUrl = picture.bigUrl;
		else
			pictureViewInfo.bigUrl = "";
		if (!TextUtils.isEmpty(picture.orgUrl))
			pictureViewInfo.originUrl = picture.orgUrl;
		else {
			pictureViewInfo.originUrl = "";
		}

		pictureViewInfo.desc = picture.desc;
		pictureViewInfo.likeCount = picture.praiseCount;
		pictureViewInfo.commentCount = picture.commentCount;
		pictureViewInfo.isLike = picture.hasPraise;
		pictureViewInfo.unikey = picture.unikey;
		pictureViewInfo.curkey = picture.curkey;
		pictureViewInfo.lloc = picture.lloc;
		pictureViewInfo.sloc = picture.sloc;

		pictureViewInfo.busiParam = picture.busi_param;

		pictureViewInfo.photoType = picture.photoType;
		pictureViewInfo.opsynflag = picture.opsynflag;
		pictureViewInfo.isIndependentUgc = picture.isIndependentUgc;
		pictureViewInfo.flag = picture.flag;
		pictureViewInfo.isSelected = picture.isSelected;
		pictureViewInfo.hasLoaded = picture.hasLoaded;
		pictureViewInfo.hasLocalOrgFile = picture.hasLocalOrgFile;
		pictureViewInfo.progress = picture.progress;
		pictureViewInfo.hasPreDownload = picture.hasPreDownload;
		pictureViewInfo.hasVisited = picture.hasVisited;
		// Becomes null when the photo has no tags.
		pictureViewInfo.imageTags = convertImageTags(picture.tagList);
		pictureViewInfo.quanLoaded = picture.quanLoaded;
		pictureViewInfo.showGifState = picture.showGifState;
		pictureViewInfo.ctime = picture.ctime;
		pictureViewInfo.date = picture.date;
		pictureViewInfo.hasQRCode = picture.hasQRCode;
		pictureViewInfo.opMask = picture.opMask;
		pictureViewInfo.allowShare = picture.allow_share;
		pictureViewInfo.videoFlag = picture.videoflag;
		pictureViewInfo.videoInfo = convertVideoInfo(picture.videodata);
		pictureViewInfo.uploadTime = picture.uploadtime;
		pictureViewInfo.photoOpmask = picture.photoOpmask;
		pictureViewInfo.uploadOwner = picture.uploadOwner;
		pictureViewInfo.uploadUin = picture.uploaduin;
		pictureViewInfo.appid = picture.appid;
		// The pss and share fields copied after this do not touch urls, so running fillVideoFields
		// before them gives the same result.
		fillVideoFields(pictureViewInfo);
		pictureViewInfo.pssCellId = picture.pssCellId;
		pictureViewInfo.pssCellSubId = picture.pssCellSubId;
		pictureViewInfo.pssUgcKey = picture.pssUgcKey;
		pictureViewInfo.pssSubId = picture.pssSubId;
		pictureViewInfo.pssCurLikeKey = picture.pssCurLikeKey;
		pictureViewInfo.pssOrgLikeKey = picture.pssOrgLikeKey;
		pictureViewInfo.pssBusiParam = picture.pssBusiParam;
		pictureViewInfo.pssHasFeedPraise = picture.pssHasFeedPraise;
		pictureViewInfo.shareWeixinUrl = picture.shareWeixinUrl;
		pictureViewInfo.shareQqUrl = picture.shareQqUrl;
		pictureViewInfo.shareTitle = picture.shareTitle;
		pictureViewInfo.shareSummary = picture.shareSummary;
		pictureViewInfo.sharePhotoUrl = picture.sharePhotoUrl;
		pictureViewInfo.shareSpaceRight = picture.shareSpaceRight;
		pictureViewInfo.shareAlbumRight = picture.shareAlbumRight;
	}

	/**
	 * The getter results are dereferenced directly with no null checks, so each must return an
	 * object for a non-null feed.
	 */
	private static void fillPhotoInfoFromFeed(PhotoInfo pictureViewInfo, BusinessFeedData feedData)
	{
		if ((feedData == null) || (pictureViewInfo == null)) {
			return;
		}
		pictureViewInfo.appid = feedData.getFeedCommInfo().appid;
		// Forcing videoFlag to 1 makes fillVideoFields below fill the picture urls from the feed's
		// video.
		pictureViewInfo.videoFlag = 1;
		pictureViewInfo.videoInfo = convertVideoInfo(feedData.getVideoInfo());
		pictureViewInfo.uploadTime = ((int)feedData.getFeedCommInfo().time);
		pictureViewInfo.commentCount = feedData.getCommentInfo().commentNum;
		pictureViewInfo.likeCount = feedData.getLikeInfo().likeNum;
		pictureViewInfo.isLike = feedData.getLikeInfo().isLiked;
		pictureViewInfo.uploadOwner = feedData.getUser().nickName;
		pictureViewInfo.uploadUin = feedData.getUser().uin;
		pictureViewInfo.unikey = feedData.getCellUserInfo().uniKey;
		pictureViewInfo.shareQqUrl = feedData.getOperationInfo().qqUrl;
		pictureViewInfo.shareWeixinUrl = feedData.getOperationInfo().weixinUrl;
		// Both share rights are set to 1 for every friend video entry.
		pictureViewInfo.shareAlbumRight = 1;
		pictureViewInfo.shareSpaceRight = 1;
		pictureViewInfo.sharePhotoUrl = feedData.getVideoInfo().coverUrl.url;
		fillVideoFields(pictureViewInfo);
	}

	/**
	 * urlPair.first goes to currentUrl and urlPair.second to bigUrl. Each is written only when
	 * that url object already exists; none is created.
	 */
	public static void setPictureUrls(PictureItem picture, Pair urlPair)
	{
		if ((picture == null) || (urlPair == null)) {
			return;
		}
		if (picture.currentUrl != null) {
			picture.currentUrl.url = ((String)urlPair.first);
		}
		if (picture.bigUrl != null)
			picture.bigUrl.url = ((String)urlPair.second);
	}

	/**
	 * A null context makes this a no-op.
	 */
	private static void startViewerActivity(Activity context, Intent intent, int startActivityForResultType, boolean ani)
	{
		if (context != null)
			if (PlatformUtil.version() >= 7) {
				// Start from the top-level parent activity
				for (; context.getParent() != null; context = context.getParent());
				context.startActivityForResult(intent, startActivityForResultType);
				// ani picks one pair of transition animations; false picks another.
				if (ani)
					context.overridePendingTransition(2131034334, 2131034336);
				else
					context.overridePendingTransition(2131034130, 2131034131);
			}
			else {
				// Below version 7 the given activity starts the viewer directly, with no parent
				// walk and no transition override.
				context.startActivityForResult(intent, startActivityForResultType);
			}
	}

	private static void startViewerActivityDefault(Activity context, Intent intent, boolean ani)
	{
		// With a request code of -1, Android's startActivityForResult delivers no result back to
		// the caller.
		startViewerActivity(context, intent, -1, ani);
	}

	/**
	 * Returns null for a null or empty list. Null tags are dropped, so the result can be shorter
	 * than the input.
	 */
	private static ArrayList convertImageTags(List tags) {
		if ((tags == null) || (tags.isEmpty())) {
			return null;
		}
		ArrayList result = new ArrayList();
		Iterator iterator = tags.iterator();
		while (iterator.hasNext()) {
			AlbumImageTagInfo tag = (AlbumImageTagInfo)iterator.next();
			ImageTagInfo item = convertImageTag(tag);
			if (item != null) {
				result.add(item);
			}
		}
		return result;
	}

	/**
	 * Field-by-field copy into the viewer's tag type; null in gives null out.
	 */
	private static ImageTagInfo convertImageTag(AlbumImageTagInfo tag) {
		if (tag == null) {
			return null;
		}
		ImageTagInfo result = new ImageTagInfo();
		result.type = tag.type;
		result.content = tag.content;
		result.tagId = tag.tagId;
		result.xScale = tag.xScale;
		result.yScale = tag.yScale;
		result.direction = tag.direction;
		result.poiTagStreet = tag.poiTagStreet;
		return result;
	}

	/**
	 * Builds a new viewer VideoInfo by copying each field. Nested urls and the remark are
	 * converted by the helpers below, each of which returns null for null input.
	 */
	public static VideoInfo convertVideoInfo(com.syteria.proxy.feedcomponent.model.VideoInfo videoInfo) {
		if (videoInfo == null) {
			return null;
		}
		VideoInfo result = new VideoInfo();
		result.videoId = videoInfo.videoId;
		result.videoUrl = convertVideoUrl(videoInfo.videoUrl);
		result.originUrl = convertPictureUrl(videoInfo.originUrl);
		result.bigUrl = convertPictureUrl(videoInfo.bigUrl);
		result.currentUrl = convertPictureUrl(videoInfo.currentUrl);
		result.coverUrl = convertPictureUrl(videoInfo.coverUrl);
		result.actionType = videoInfo.actionType;
		result.actionUrl = videoInfo.actionUrl;
		result.nativeLikeUrl = videoInfo.nativeLikeUrl;
		result.highBrUrl = convertVideoUrl(videoInfo.highBrUrl);
		result.lowBrUrl = convertVideoUrl(videoInfo.lowBrUrl);
		result.originVideoUrl = convertVideoUrl(videoInfo.originVideoUrl);
		result.h265NormalUrl = convertVideoUrl(videoInfo.h265NormalUrl);
		result.originVideoSize = videoInfo.originVideoSize;
		result.fileType = videoInfo.fileType;
		result.videoType = videoInfo.videoType;
		result.videoTime = videoInfo.videoTime;
		result.showVideoTime = videoInfo.showVideoTime;
		result.playType = videoInfo.playType;
		result.videoShowType = videoInfo.videoShowType;
		result.hasVideoPlayed = videoInfo.hasVideoPlayed;
		result.videoStatus = videoInfo.videoStatus;
		result.lastUseTime = videoInfo.lastUseTime;
		result.width = videoInfo.width;
		result.height = videoInfo.height;
		result.toast = videoInfo.toast;
		result.isFakeFeed = videoInfo.isFakeFeed;
		result.isFloatFirst = videoInfo.isFloatFirst;
		result.isFeedFirst = videoInfo.isFeedFirst;
		result.isFeedFirstComplete = videoInfo.isFeedFirstComplete;
		result.isFeedComplete = videoInfo.isFeedComplete;
		result.isTranscoding = videoInfo.isTranscoding;
		result.isUploading = videoInfo.isUploading;
		result.videoFloatReportParam = videoInfo.videoFloatReportParam;
		result.videoRemark = convertVideoRemark(videoInfo.videoRemark);
		result.validVideoTime = videoInfo.validVideoTime;
		result.validVideoTimeDesc = videoInfo.validVideoTimeDesc;
		result.isCircle = videoInfo.isCircle;
		result.isAutoPlay = videoInfo.isAutoPlay;
		result.writeFrom = videoInfo.writeFrom;
		result.desc = videoInfo.desc;
		result.videoSource = videoInfo.videoSource;
		result.advDelayTime = videoInfo.advDelayTime;
		result.isGetRecommAfterPlay = videoInfo.isGetRecommAfterPlay;
		result.shootTime = videoInfo.shootTime;
		result.videoplaycnt = videoInfo.videoplaycnt;
		result.allowShowPasterVideoAdv = videoInfo.allowShowPasterVideoAdv;
		result.needDeleteLocal = videoInfo.needDeleteLocal;
		return result;
	}

	private static VideoInfo.VideoRemark convertVideoRemark(com.syteria.proxy.feedcomponent.model.VideoInfo.VideoRemark videoRemark) {
		if (videoRemark == null) {
			return null;
		}
		VideoInfo.VideoRemark result = new VideoInfo.VideoRemark();
		result.iconurl = videoRemark.iconurl;
		result.icondesc = videoRemark.icondesc;
		result.remark = videoRemark.remark;
		result.actiontype = videoRemark.actiontype;
		result.actionurl = videoRemark.actionurl;
		result.orgwebsite = videoRemark.orgwebsite;
		return result;
	}

	private static VideoUrl convertVideoUrl(com.syteria.proxy.feedcomponent.model.VideoUrl videoUrl) {
		if (videoUrl == null) {
			return null;
		}
		VideoUrl result = new VideoUrl();
		result.url = videoUrl.url;
		// The source decoderType is stored in the target field spelled decorderType.
		result.decorderType = videoUrl.decoderType;
		return result;
	}

	/**
	 * Copies the url together with its size, type, pivot and enlarge values.
	 */
	private static PictureUrl convertPictureUrl(com.syteria.proxy.feedcomponent.model.PictureUrl pictureUrl) {
		if (pictureUrl == null) {
			return null;
		}
		PictureUrl result = new PictureUrl();
		result.url = pictureUrl.url;
		result.width = pictureUrl.width;
		result.height = pictureUrl.height;
		result.pictureType = pictureUrl.pictureType;
		result.pivotXRate = pictureUrl.pivotXRate;
		result.pivotYRate = pictureUrl.pivotYRate;
		result.enlargeRate = pictureUrl.enlargeRate;
		return result;
	}

	// For videos, the picture urls are taken from the video's own pictures when present
	private static void fillVideoFields(PhotoInfo pictureViewInfo) {
		// Only entries with videoFlag 1 and video info are touched, and each url is replaced only
		// when the video's own url is non-empty. Example: a video with a big url but an empty
		// current url changes bigUrl and keeps the earlier currentUrl.
		if ((pictureViewInfo == null) || (pictureViewInfo.videoFlag != 1) || (pictureViewInfo.videoInfo == null)) {
			return;
		}
		VideoInfo videoInfo = pictureViewInfo.videoInfo;
		if ((videoInfo.bigUrl != null) && (!TextUtils.isEmpty(videoInfo.bigUrl.url))) {
			pictureViewInfo.bigUrl = videoInfo.bigUrl.url;
		}
		if ((videoInfo.currentUrl != null) && (!TextUtils.isEmpty(videoInfo.currentUrl.url))) {
			pictureViewInfo.currentUrl = videoInfo.currentUrl.url;
		}
		if ((videoInfo.originUrl != null) && (!TextUtils.isEmpty(videoInfo.originUrl.url)))
			pictureViewInfo.originUrl = videoInfo.originUrl.url;
	}
}
