package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.get_photo_list_ex_req;
import NS_MOBILE_PHOTO.get_photo_list_ex_rsp;

import com.qq.taf.jce.JceStruct;

import java.util.Map;

/**
 * Loads the photos around one photo of an album for the viewer. The left and right flags ask for
 * the photos before and after it.
 */
public class QZoneViewPhotoRequest extends AbsCompatRequest
{
  private static final String CMD = "getPhotoListEx";

  public QZoneViewPhotoRequest(long ownerUin, String albumId, String lloc, int left, int right, String photoId, int queryType, int begin, int numeach, int lastnumeach, int queryalbum, String appid, Map busiparam, int rightkey, String callfrom, long opuin)
  {
    super(CMD);
    super.setHostUin(ownerUin);
    get_photo_list_ex_req request = new get_photo_list_ex_req();
    request.uin = ownerUin;
    request.albumid = albumId;
    request.lloc = lloc;
    request.left = left;
    request.right = right;
    request.photoid = photoId;
    request.query_type = queryType;
    request.begin = begin;
    request.numeach = numeach;
    request.lastnumeach = lastnumeach;
    request.queryalbum = queryalbum;
    request.appid = appid;
    request.busi_param = busiparam;
    request.rightkey = rightkey;
    request.callfrom = callfrom;
    request.opuin = opuin;
    this.req = request;
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    if (struct instanceof get_photo_list_ex_rsp)
      return struct;
    return null;
  }
}
