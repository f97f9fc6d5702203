package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.EditPhoto;
import NS_MOBILE_PHOTO.edit_batch_photo_req;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Edits a batch of an album's photos: their order, time or description.
 */
public class QZoneAlbumSortPhotoRequest extends AbsCompatRequest
{
  private static final String CMD = "editBatchPhoto";

  public QZoneAlbumSortPhotoRequest(String albumId, ArrayList list, EditPhoto photo, int flag, Map pickKey, Map busiparam)
  {
    super(CMD);
    edit_batch_photo_req request = new edit_batch_photo_req();
    request.albumid = albumId;
    request.piclist = list;
    request.photo = photo;
    request.flag = flag;
    request.pick_key = pickKey;
    request.busi_param = busiparam;
    this.req = request;
  }

  public QZoneAlbumSortPhotoRequest(edit_batch_photo_req req)
  {
    super(CMD);
    this.req = req;
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    return struct;
  }
}
