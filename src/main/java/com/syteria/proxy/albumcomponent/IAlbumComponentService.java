package com.syteria.proxy.albumcomponent;

import android.os.Handler;

/**
 * The album component's service side: album data and album lists, answered on the caller's
 * Handler.
 */
public interface IAlbumComponentService
{
  void requestAlbumData(long uin, Handler handler, String albumId, int type);

  void requestAlbumList(long uin, Handler handler, int type);
}
