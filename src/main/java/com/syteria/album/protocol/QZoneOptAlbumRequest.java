package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.create_album_rsp;
import NS_MOBILE_PHOTO.edit_album_req;

import com.qq.taf.jce.JceStruct;

import unnamed.AddAlbumResult;

/**
 * Creates or edits an album; the command ("createAlbum", "editAlbum") comes from the caller.
 */
public class QZoneOptAlbumRequest extends AbsCompatRequest
{
  private int opType;

  public QZoneOptAlbumRequest(Album album, int opType, String cmd, String name, String desc, int priv, int place)
  {
    super(cmd);
    edit_album_req request = new edit_album_req();
    request.album = album;
    request.name = name;
    request.desc = desc;
    request.priv = priv;
    request.place = place;
    this.req = request;
    this.opType = opType;
  }

  public QZoneOptAlbumRequest(String cmd, edit_album_req req)
  {
    super(cmd);
    this.req = req;
  }

  public int getOpType()
  {
    return this.opType;
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    if (struct instanceof create_album_rsp)
      return new AddAlbumResult(((create_album_rsp)struct).albumid);
    return struct;
  }
}
