/*
 * Holds one album photo's display and cache state. createFrom builds it from server album, photo,
 * feed-cell and share records, toPhotoCacheData maps it to another cache model, and writeTo stores
 * it as a database row. createFrom copies URLs with empty-string fallbacks, lets video URLs
 * override photo URLs, fills gaps from the album, and adds feed-cell fields only for one app id.
 * The praise methods keep hasPraise and praiseCount in step and never let the count drop below
 * zero. The stored row keeps uin and videoflag as their own columns and the whole object as a
 * parcelled byte blob.
 */
package com.syteria.album.business.model;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.component.cache.database.DbCacheData;
import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_id;
import NS_MOBILE_FEEDS.cell_like;
import NS_MOBILE_FEEDS.cell_operation;
import NS_MOBILE_FEEDS.s_picurl;

import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.Photo;
import NS_MOBILE_PHOTO.s_outshare;

import android.content.ContentValues;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.CachePhotoInfoDbCreator;

public class CachePhotoInfo
  extends DbCacheData
  implements SmartParcelable
{
  public static final String NAME_UIN = "nameuin";
  public static final String NAME_VIDEO_FLAG = "videoflag";
  /**
   * Values for showGifState; a new instance starts at SHOW_STATIC_PHOTO.
   */
  public static int SHOW_GIF = 2;
  public static int SHOW_NEITHER_GIF_NOR_PLAY = 1;
  public static int SHOW_STATIC_PHOTO = 0;
  /**
   * Column types for the uin, videoflag and object columns; writeTo fills those columns using the
   * same literal names as the NAME constants.
   */
  private static final String TYPE_THIS_OBJECT = "BLOB";
  private static final String TYPE_UIN = "INTEGER";
  private static final String TYPE_VIDEO_FLAG_UIN = "INTEGER";
  /**
   * Map keys that fetchSharePhotoUrl tries in this order; the first key with a non-null URL wins,
   * so earlier entries take priority.
   */
  private static final int[] PIC_SIZE_TYPE = { 11, 3, 1, 0 };
  private static final String NAME_THIS_OBJECT = "namethisobject";
  public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new CachePhotoInfoDbCreator();
  @NeedParcel
  public long uin;
  @NeedParcel
  public String albumId = "";
  @NeedParcel
  public String currentUrl = "";
  @NeedParcel
  public String thumbUrl = "";
  @NeedParcel
  public String smallUrl = "";
  @NeedParcel
  public String middleUrl = "";
  @NeedParcel
  public String bigUrl = "";
  @NeedParcel
  public String orgUrl = "";
  /**
   * Null means not yet checked; createFrom fills it from the image loader's file lookup only when
   * orgUrl is non-empty.
   */
  @NeedParcel
  public Boolean hasLocalOrgFile;
  @NeedParcel
  public int photoType = 1;
  @NeedParcel
  public int shareSpaceRight;
  @NeedParcel
  public int shareAlbumRight;
  @NeedParcel
  public int albumPriv;
  @NeedParcel
  public String albumName;
  @NeedParcel
  public String desc = "";
  @NeedParcel
  public boolean hasPreDownload;
  @NeedParcel
  public String faceInfoUrl;
  @NeedParcel
  public int opsynflag;
  @NeedParcel
  public int commentCount;
  /**
   * Starts at -1; updateFeedPraiseAndCount copies the feed praise into hasPraise only when this is
   * 0.
   */
  @NeedParcel
  public int isIndependentUgc = -1;
  /**
   * createFrom replaces this with null when the photo has no labels, so readers must handle null.
   */
  @NeedParcel
  public ArrayList labelInfos = new ArrayList();
  @NeedParcel
  public int showGifState = SHOW_STATIC_PHOTO;
  @NeedParcel
  public String unikey = "";
  @NeedParcel
  public String curkey = "";
  @NeedParcel
  public String lloc = "";
  @NeedParcel
  public String sloc = "";
  @NeedParcel
  public Map busi_param = new HashMap();
  /**
   * Left null by createFrom unless the photo's tags convert to a non-empty list.
   */
  @NeedParcel
  public ArrayList tagList;
  /**
   * createFrom ORs in bit 0x2 when the photo's quanflag is non-zero, while isLongPhoto tests the
   * whole value for exactly 1.
   */
  @NeedParcel
  public int flag;
  @NeedParcel
  public int videoflag;
  @NeedParcel
  public VideoInfo videodata;
  @NeedParcel
  public int photoOpmask;
  @NeedParcel
  public int allow_share;
  @NeedParcel
  public int opMask;
  @NeedParcel
  public int praiseCount;
  @NeedParcel
  public boolean hasVisited;
  @NeedParcel
  public boolean hasLoaded;
  @NeedParcel
  public boolean hasPraise;
  @NeedParcel
  public boolean quanLoaded;
  @NeedParcel
  public int uploadtime;
  @NeedParcel
  public boolean isSelected;
  @NeedParcel
  public String uploadOwner = "";
  @NeedParcel
  public long uploaduin;
  @NeedParcel
  public int appid;
  @NeedParcel
  public boolean pssHasFeedPraise;
  @NeedParcel
  public int progress;
  @NeedParcel
  public String pssCellId = "";
  @NeedParcel
  public String pssCellSubId = "";
  @NeedParcel
  public String pssUgcKey = "";
  @NeedParcel
  public int pssSubId;
  @NeedParcel
  public String pssCurLikeKey = "";
  @NeedParcel
  public String pssOrgLikeKey = "";
  @NeedParcel
  public Map pssBusiParam;
  @NeedParcel
  public String shareWeixinUrl = "";
  @NeedParcel
  public String shareQqUrl = "";
  @NeedParcel
  public String shareTitle = "";
  @NeedParcel
  public String shareSummary = "";
  @NeedParcel
  public String sharePhotoUrl = "";
  @NeedParcel
  public long ctime;
  @NeedParcel
  public long date;
  @NeedParcel
  public Boolean hasQRCode;
  
  public CachePhotoInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Returns null for a null photo; any other argument may be null and then only its part is
   * skipped. Photo fields are copied first, then the video override, the local-file check, album
   * fallbacks, feed cells, share data, and face and label info, so each later step sees the values
   * set before it.
   */
  public static CachePhotoInfo createFrom(Album album, Photo photo, int appid, cell_id cellId, cell_comm cellComm, cell_operation cellOperation, cell_like cellLike, cell_comment cellComment, s_outshare outshare)
  {
    if (photo == null) {
      return null;
    }
    CachePhotoInfo info = new CachePhotoInfo();
    info.uin = photo.uin;
    info.albumId = photo.albumid;
    // Each URL becomes an empty string rather than null when the photo's value is null or empty.
    if (!TextUtils.isEmpty(photo.currenturl)) {
      info.currentUrl = photo.currenturl;
    } else {
      info.currentUrl = "";
    }
    if (!TextUtils.isEmpty(photo.thumburl)) {
      info.thumbUrl = photo.thumburl;
    } else {
      info.thumbUrl = "";
    }
    if (!TextUtils.isEmpty(photo.smallurl)) {
      info.smallUrl = photo.smallurl;
    } else {
      info.smallUrl = "";
    }
    if (!TextUtils.isEmpty(photo.midurl)) {
      info.middleUrl = photo.midurl;
    } else {
      info.middleUrl = "";
    }
    if (!TextUtils.isEmpty(photo.bigurl)) {
      info.bigUrl = photo.bigurl;
    } else {
      info.bigUrl = "";
    }
    if (!TextUtils.isEmpty(photo.url)) {
      info.orgUrl = photo.url;
    } else {
      info.orgUrl = "";
    }
    info.photoType = photo.type;
    info.praiseCount = photo.likenum;
    info.commentCount = photo.cmtnum;
    // Only mylike equal to 1 counts as praised; any other value gives false.
    info.hasPraise = (photo.mylike == 1);
    info.unikey = photo.unikey;
    info.curkey = photo.curkey;
    info.lloc = photo.lloc;
    info.sloc = photo.sloc;
    info.desc = photo.desc;
    // A null photo busi_param leaves the map from the field initializer in place.
    if (photo.busi_param != null) {
      if (info.busi_param != null)
      {
        // Keep an existing entry 54 when taking over the photo's busi_param
        String str = (String)info.busi_param.get(Integer.valueOf(54));
        info.busi_param = photo.busi_param;
        if (!TextUtils.isEmpty(str)) {
          info.busi_param.put(Integer.valueOf(54), str);
        }
      }
      else
      {
        info.busi_param = photo.busi_param;
      }
    }
    info.opsynflag = photo.opsynflag;
    info.isIndependentUgc = photo.isIndependentUgc;
    ArrayList tagList = AlbumImageTagInfo.createListFrom(photo.photoTag);
    if ((tagList != null) && (!tagList.isEmpty())) {
      info.tagList = tagList;
    }
    info.flag = photo.flag;
    // Example: flag 1 with quanflag 5 becomes 3.
    if (photo.quanflag != 0) {
      info.flag |= 0x2;
    }
    info.videoflag = photo.videoflag;
    info.videodata = FeedDataConvertHelper.convertToVideoInfo(photo.videodata);
    info.uploadtime = photo.uploadtime;
    info.photoOpmask = photo.opmask;
    // A missing host nick gives an empty owner name and uploader uin 0.
    info.uploadOwner = (photo.pic_host_nick != null ? photo.pic_host_nick.nick : "");
    info.uploaduin = (photo.pic_host_nick != null ? photo.pic_host_nick.uin : 0L);
    info.appid = appid;
    // Runs before the local-file check, so that check looks up the video's origin URL when the
    // override applies.
    overridePhotoByVideo(info);
    if ((!TextUtils.isEmpty(info.orgUrl)) && (info.hasLocalOrgFile == null)) {
      info.hasLocalOrgFile = Boolean.valueOf(ImageLoader.getInstance().getImageFile(info.orgUrl) != null);
    }
    if (album != null)
    {
      // Fall back to the album owner when the photo carries no valid uin
      if ((info.uin < 10001L) && (album.uin >= 10001L)) {
        info.uin = album.uin;
      }
      if ((TextUtils.isEmpty(info.albumId)) && (!TextUtils.isEmpty(album.albumid))) {
        info.albumId = album.albumid;
      }
      // Share permission, operation mask and album name come only from the album, so they stay at
      // their defaults when no album is given.
      info.allow_share = album.allow_share;
      info.opMask = album.opmask;
      info.albumName = album.name;
    }
    // Feed cell keys are copied only for appid 311; in that case the feed like and comment counts
    // replace the photo's likenum and cmtnum whenever those cells are present.
    if (appid == 311)
    {
      if (cellId != null)
      {
        info.pssCellId = cellId.cellid;
        info.pssCellSubId = cellId.subid;
      }
      if (cellComm != null)
      {
        info.pssUgcKey = cellComm.ugckey;
        info.pssSubId = cellComm.subid;
        info.pssCurLikeKey = cellComm.curlikekey;
        info.pssOrgLikeKey = cellComm.orglikekey;
      }
      if (cellOperation != null) {
        info.pssBusiParam = cellOperation.busi_param;
      }
      if (cellLike != null)
      {
        info.pssHasFeedPraise = (cellLike.isliked == 1);
        info.praiseCount = cellLike.num;
      }
      if (cellComment != null) {
        info.commentCount = cellComment.num;
      }
    }
    if (outshare != null)
    {
      info.shareWeixinUrl = outshare.weixin_url;
      info.shareQqUrl = outshare.qq_url;
      info.shareTitle = outshare.title;
      info.shareSummary = outshare.summary;
      // Picks a single URL from the share picture map by size priority.
      info.sharePhotoUrl = fetchSharePhotoUrl(outshare.photourl);
      info.shareSpaceRight = outshare.space_right;
      info.shareAlbumRight = outshare.album_right;
    }
    if ((photo.face_info != null) && (!TextUtils.isEmpty(photo.face_info.url))) {
      info.faceInfoUrl = photo.face_info.url;
    } else {
      info.faceInfoUrl = "";
    }
    if ((photo.label_info != null) && (photo.label_info.labels != null) && (photo.label_info.labels.size() > 0)) {
      info.labelInfos = photo.label_info.labels;
    } else {
      info.labelInfos = null;
    }
    return info;
  }
  
  /**
   * Each of the three picture URLs uses its own field when non-empty, otherwise one shared
   * fallback chosen as current, then big, then origin. Example: with only orgUrl set to "o", big,
   * current and origin all become "o". Picture sizes are passed as 0 by 0.
   */
  public PhotoCacheData toPhotoCacheData()
  {
    PhotoCacheData data = new PhotoCacheData();
    data.albumid = this.albumId;
    data.desc = this.desc;
    data.uploadtime = this.uploadtime;
    data.picItem = new PictureItem();
    String fallbackUrl = "";
    if (!TextUtils.isEmpty(this.currentUrl)) {
      fallbackUrl = this.currentUrl;
    } else if (!TextUtils.isEmpty(this.bigUrl)) {
      fallbackUrl = this.bigUrl;
    } else if (!TextUtils.isEmpty(this.orgUrl)) {
      fallbackUrl = this.orgUrl;
    }
    data.picItem.bigUrl = new PictureUrl((!TextUtils.isEmpty(this.bigUrl) ? this.bigUrl : fallbackUrl), 0, 0);
    data.picItem.currentUrl = new PictureUrl((!TextUtils.isEmpty(this.currentUrl) ? this.currentUrl : fallbackUrl), 0, 0);
    data.picItem.originUrl = new PictureUrl((!TextUtils.isEmpty(this.orgUrl) ? this.orgUrl : fallbackUrl), 0, 0);
    data.unikey = this.unikey;
    data.curkey = this.curkey;
    data.lloc = this.lloc;
    data.cmtnum = this.commentCount;
    data.likenum = this.praiseCount;
    data.mylike = (this.hasPraise ? 1 : 0);
    data.fakeType = 2;
    data.allow_share = this.allow_share;
    data.opmask = this.opMask;
    data.videoflag = this.videoflag;
    data.videodata = this.videodata;
    data.uploadUin = this.uploaduin;
    data.uploadNickName = this.uploadOwner;
    data.type = this.photoType;
    data.videodata = this.videodata;
    return data;
  }
  
  /**
   * Applies only when videoflag is 1 and video data exists. Each photo URL takes the video's
   * matching URL whenever that PictureUrl object exists, even if its url is empty or null; only a
   * missing object falls back to the first non-empty of current, big, origin. Example: a video
   * with only currentUrl "v" sets bigUrl, currentUrl and orgUrl all to "v".
   */
  private static void overridePhotoByVideo(CachePhotoInfo info)
  {
    if ((info == null) || (info.videoflag != 1) || (info.videodata == null)) {
      return;
    }
    VideoInfo video = info.videodata;
    String fallbackUrl = "";
    if ((video.currentUrl != null) && (!TextUtils.isEmpty(video.currentUrl.url))) {
      fallbackUrl = video.currentUrl.url;
    } else if ((video.bigUrl != null) && (!TextUtils.isEmpty(video.bigUrl.url))) {
      fallbackUrl = video.bigUrl.url;
    } else if (video.originUrl != null) {
      if (!TextUtils.isEmpty(video.originUrl.url)) {
        fallbackUrl = video.originUrl.url;
      }
    }
    info.bigUrl = (video.bigUrl != null ? video.bigUrl.url : fallbackUrl);
    info.currentUrl = (video.currentUrl != null ? video.currentUrl.url : fallbackUrl);
    info.orgUrl = (video.originUrl != null ? video.originUrl.url : fallbackUrl);
  }
  
  /**
   * Returns an empty string for a null map or when no key in PIC_SIZE_TYPE maps to an entry with a
   * non-null url. Example: with entries under keys 3 and 0, the one under 3 is returned because 3
   * comes first; an empty url string still counts as found.
   */
  private static String fetchSharePhotoUrl(Map picUrls)
  {
    if (picUrls != null)
    {
      int[] sizeTypes = PIC_SIZE_TYPE;
      int count = sizeTypes.length;
      for (int index = 0; index < count; index++)
      {
        int sizeType = sizeTypes[index];
        if ((picUrls.containsKey(Integer.valueOf(sizeType))) && (picUrls.get(Integer.valueOf(sizeType)) != null) && (((s_picurl)picUrls.get(Integer.valueOf(sizeType))).url != null)) {
          return ((s_picurl)picUrls.get(Integer.valueOf(sizeType))).url;
        }
      }
      return "";
    }
    return "";
  }
  
  public boolean isGifPhoto()
  {
    return this.photoType == 2;
  }
  
  /**
   * Exact match, so a flag with other bits also set, such as 3, does not count as long.
   */
  public boolean isLongPhoto()
  {
    return this.flag == 1;
  }
  
  /**
   * Records the feed praise, and the photo's own hasPraise follows it only when isIndependentUgc
   * is 0. The count moves by one either way.
   */
  public void updateFeedPraiseAndCount(boolean hasFeedPraise)
  {
    this.pssHasFeedPraise = hasFeedPraise;
    if (this.isIndependentUgc == 0) {
      this.hasPraise = this.pssHasFeedPraise;
    }
    updatePraiseCount(hasFeedPraise);
  }
  
  public void updatePhotoPraiseAndCount(boolean hasPraise)
  {
    this.hasPraise = hasPraise;
    updatePraiseCount(hasPraise);
  }
  
  /**
   * Changes only the flag; praiseCount stays as it is.
   */
  public void updatePhotoPraise(boolean hasPraise)
  {
    this.hasPraise = hasPraise;
  }
  
  /**
   * Adds or subtracts one, then clamps at zero. Example: a count of 0 with increase false goes to
   * -1, then back to 0.
   */
  private void updatePraiseCount(boolean increase)
  {
    if (increase) {
      this.praiseCount += 1;
    } else {
      this.praiseCount -= 1;
    }
    if (this.praiseCount < 0) {
      this.praiseCount = 0;
    }
  }
  
  /**
   * Writes uin and videoflag as separate columns and the whole object, parcelled into bytes, as
   * the blob column. The parcel goes back to the pool after marshall has returned its contents as
   * a byte array.
   */
  @Override
  public void writeTo(ContentValues values)
  {
    values.put("nameuin", Long.valueOf(this.uin));
    values.put("videoflag", Integer.valueOf(this.videoflag));
    Parcel parcel = Parcel.obtain();
    ParcelableWrapper.writeToParcel(parcel, 0, this);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    values.put("namethisobject", bytes);
  }
}
