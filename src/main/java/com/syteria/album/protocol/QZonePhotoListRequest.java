package com.syteria.album.protocol;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_PHOTO.get_photo_list_2_req;
import NS_MOBILE_PHOTO.get_photo_list_2_rsp;

import com.qq.taf.jce.JceStruct;
import com.syteria.album.data.model.PhotoCacheData;

import java.util.ArrayList;
import java.util.Map;

/**
 * One page of an album's photos.
 */
public class QZonePhotoListRequest extends AbsCompatRequest
{
  private static final String CMD = "getPhotoList2";

  public QZonePhotoListRequest(long ownerUin, String albumId, int begin, int num, String appid, String password, int sort, Map busiparam)
  {
    super(CMD);
    super.setHostUin(ownerUin);
    get_photo_list_2_req request = new get_photo_list_2_req();
    request.uin = ownerUin;
    request.albumid = albumId;
    request.begin = begin;
    request.num = num;
    request.appid = appid;
    request.password = password;
    request.sort = sort;
    request.busi_param = busiparam;
    this.req = request;
  }

  public QZonePhotoListRequest(get_photo_list_2_req req)
  {
    super(CMD);
    this.req = req;
  }

  /**
   * The page's photos as the photo list takes them: one PhotoCacheData each, in the answer's album.
   */
  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    if (!(struct instanceof get_photo_list_2_rsp))
      return null;
    get_photo_list_2_rsp rsp = (get_photo_list_2_rsp)struct;
    ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
    if (rsp.photos != null)
      for (s_picdata pic : rsp.photos)
        photos.add(PhotoCacheData.createFromResponse(pic, rsp.album));
    return photos;
  }
}
