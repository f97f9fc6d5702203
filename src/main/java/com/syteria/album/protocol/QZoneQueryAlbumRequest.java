package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.get_album_req;
import NS_MOBILE_PHOTO.get_album_rsp;

import com.qq.taf.jce.JceStruct;

/**
 * Asks for one album's info. The bitset tells the server which parts to send.
 */
public class QZoneQueryAlbumRequest extends AbsCompatRequest
{
  private static final String CMD = "queryAlbum";

  public QZoneQueryAlbumRequest(String albumId, int bitset)
  {
    super(CMD);
    get_album_req request = new get_album_req();
    request.albumid = albumId;
    request.bitset = bitset;
    this.req = request;
  }

  public QZoneQueryAlbumRequest(get_album_req req)
  {
    super(CMD);
    this.req = req;
  }

  /**
   * The answer, or null while there is none or when it is of another type.
   */
  public get_album_rsp getResponse()
  {
    if (this.rsp instanceof get_album_rsp)
      return (get_album_rsp)this.rsp;
    return null;
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    if (struct instanceof get_album_rsp)
      return struct;
    return null;
  }
}
