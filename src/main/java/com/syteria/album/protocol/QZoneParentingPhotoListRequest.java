/*
 * Builds a parenting photo list request for one album and turns its JCE response into a
 * ParentingListData. Either constructor stores the request struct in req and keeps an album type;
 * onJceRespParse later reads the request's attach_info to tell a first page from a following one.
 * On a first page, the kept album type overrides the one in the response, and timeline and
 * time-event data are attached to the album. On later pages, only the response's paging parameters
 * are carried on. Photos and recommended photos are converted one by one into cache objects.
 */
package com.syteria.album.protocol;

import NS_MOBILE_FEEDS.s_picdata;

import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.get_parenting_photo_list_req;
import NS_MOBILE_PHOTO.get_parenting_photo_list_rsp;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;
import com.syteria.album.data.model.PhotoCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import unnamed.ParentingListData;

public class QZoneParentingPhotoListRequest extends AbsCompatRequest
{
  private static final String FIELD_CMD = "getParentPhotoList";
  private static final String TAG = "QZoneParentingPhotoListRequest";
  /**
   * Album type forced onto the album of a first page; the second constructor takes it from the
   * request's own type.
   */
  private int mAlbumType;

  /**
   * type is sent to the server inside the request, while mAlbumType is only applied locally when a
   * first-page response is parsed.
   */
  public QZoneParentingPhotoListRequest(long uin, String albumid, String attach_info, String password, Map busi_param, int mAlbumType, int type)
  {
    super("getParentPhotoList");
    super.setHostUin(uin);
    get_parenting_photo_list_req request = new get_parenting_photo_list_req();
    request.uin = uin;
    request.albumid = albumid;
    request.attach_info = attach_info;
    request.password = password;
    request.busi_param = busi_param;
    request.type = type;
    this.req = request;
    this.mAlbumType = mAlbumType;
  }

  /**
   * Sends a request struct the caller filled in; its type is also the album type used on the
   * first page.
   */
  public QZoneParentingPhotoListRequest(get_parenting_photo_list_req request, long uin)
  {
    super("getParentPhotoList");
    super.setHostUin(uin);
    this.req = request;
    this.mAlbumType = request.type;
  }

  @Override
  public String getReportEventName()
  {
    return getCmdString();
  }

  @Override
  protected long getHostUin()
  {
    return this.hostUin;
  }

  @Override
  public String uniKey()
  {
    return "getParentPhotoList";
  }

  /**
   * Returns null when struct is not a get_parenting_photo_list_rsp; otherwise returns a
   * ParentingListData whose photoList and recommendPhotoList are always non-null.
   */
  @Override
  public ParentingListData onJceRespParse(JceStruct struct)
  {
    ParentingListData listData = null;
    // true when the request carried attach info, i.e. it loads a following page
    boolean hasAttachInfo = true;
    if (QZLog.isColorLevel())
      QZLog.d("QZoneParentingPhotoListRequest", 4, "onRefreshParentingPhotoListResponse ");
    if ((Object) struct instanceof get_parenting_photo_list_rsp)
    {
      get_parenting_photo_list_rsp rsp = (get_parenting_photo_list_rsp)(Object) struct;
      listData = new ParentingListData();
      listData.hasMore = rsp.hasmore == 1;
      // A null or empty attach_info in the sent request marks a first page, so hasAttachInfo
      // becomes false.
      if (TextUtils.isEmpty(((get_parenting_photo_list_req)this.req).attach_info))
        hasAttachInfo = false;
      listData.features = AlbumManager.parseFeatures(rsp.features);
      Album localAlbum = rsp.albuminfo;
      AlbumCacheData albumData;
      if (localAlbum != null)
      {
        if (QZLog.isDevelopLevel())
          QZLog.d("QZoneParentingPhotoListRequest", 4, "album.name=" + localAlbum.name + "albumData.albumid =" + localAlbum.albumid + ";album.type=" + localAlbum.type);
        listData.total = localAlbum.total;
        // The type is overwritten on the response album before createFromResponse, so the cache
        // data is built with the kept type rather than the server's.
        if (!hasAttachInfo)
          localAlbum.type = this.mAlbumType;
        albumData = AlbumCacheData.createFromResponse(localAlbum, rsp.busi_param);
        if (!hasAttachInfo)
        {
          albumData.setAlbumThemeTypeValue(this.mAlbumType);
          albumData.setTimeLineList(rsp.timeline, rsp.attach_info, rsp.busi_param);
          albumData.setTimeEventList(rsp.timeevent);
        }
        albumData.photoSearchStatus = rsp.photo_search_status;
        if (QZLog.isColorLevel())
          QZLog.d("QZoneParentingPhotoListRequest", 4, "birthTime=" + localAlbum.birth_time + "; type=" + localAlbum.type + "; albumName=" + localAlbum.name + "; hasMore=" + listData.hasMore);
      }
      else
      {
        albumData = null;
      }
      listData.albumData = albumData;
      // Following pages take busi_param from the response itself; a first page takes it from the
      // album and leaves it unset when the response has no album.
      if (hasAttachInfo)
        listData.busiParam = rsp.busi_param;
      else if (localAlbum != null)
        listData.busiParam = localAlbum.busi_param;
      if (QZLog.isColorLevel())
        QZLog.d("QZoneParentingPhotoListRequest", 4, "busi:" + listData.busiParam);
      listData.attachInfo = rsp.attach_info;
      listData.photoList = new ArrayList<>();
      if (rsp.photolist != null)
      {
        int i = rsp.photolist.size();
        if (QZLog.isColorLevel())
          QZLog.d("QZoneParentingPhotoListRequest", 4, "photoDataList size:" + i);
        // Null entries are skipped, so photoList can be shorter than rsp.photolist: five entries
        // with one null give four photos.
        for (int j = 0; j < i; j++)
        {
          s_picdata locals_picdata = rsp.photolist.get(j);
          if (locals_picdata != null)
          {
            // Each photo is built with the response album, which can be null here.
            PhotoCacheData photoData = PhotoCacheData.createFromResponse(locals_picdata, rsp.albuminfo);
            listData.photoList.add(photoData);
          }
        }
        if (QZLog.isColorLevel())
          QZLog.d("QZoneParentingPhotoListRequest", 4, "photoDataList size:" + listData.photoList.size());
      }
      if (rsp.shareinfo != null)
        listData.shareInfo = AlbumDataOutShare.createFrom(rsp.shareinfo);
      listData.recommendPhotoList = new ArrayList<>();
      if (rsp.recommend_photos != null)
      {
        listData.recommendId = rsp.recommend_photos.recommend_id;
        // Unlike the photo list above, these entries are not null-checked and are built without an
        // album.
        ArrayList recommendPhotos = rsp.recommend_photos.recommend_photos;
        for (int i = 0; i < recommendPhotos.size(); i++)
        {
          PhotoCacheData photoData = PhotoCacheData.createFromResponse((s_picdata)recommendPhotos.get(i), null);
          listData.recommendPhotoList.add(photoData);
        }
      }
    }
    return listData;
  }
}
