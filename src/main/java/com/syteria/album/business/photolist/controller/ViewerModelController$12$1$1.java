/*
 * Handles a successful add-to-album response. It calls setShareStatusToConfirm on the album data,
 * redraws the album view and the photo panel, shows a toast and then notifies the controller.
 */
package com.syteria.album.business.photolist.controller;

import android.text.TextUtils;

import common.config.service.QzoneConfig;

import unnamed.AddToAlbumResponseListener;
import unnamed.AddAlbumResult;
import com.syteria.util.ToastUtil;

public class ViewerModelController$12$1$1
  implements Runnable
{
  final AddToAlbumResponseListener listener;
  final AddAlbumResult shareInfo;

  public ViewerModelController$12$1$1(AddToAlbumResponseListener listener, AddAlbumResult shareInfo)
  {
    this.listener = listener;
    this.shareInfo = shareInfo;
  }

  @Override
  public void run()
  {
    // Returns with no UI change when the result's album id is null or empty, or the controller has
    // no album data.
    if ((TextUtils.isEmpty(this.shareInfo.albumId)) || (this.listener.callback.controller.albumData == null))
      return;
    this.listener.callback.controller.albumData.setShareStatusToConfirm();
    this.listener.callback.controller.updateAlbumView(this.listener.callback.controller.albumData);
    this.listener.callback.controller.getPhotoPanel().refresh();
    // The toast text comes from the ToastAddToAlbumSuccess entry under QZoneTextSetting; the
    // literal is used when no entry exists.
    ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastAddToAlbumSuccess", "成功加入，该相册将在你的空间相册列表展示"), 5);
    // onAlbumAdded runs last, after the view and the panel already show the new state.
    this.listener.callback.controller.onAlbumAdded();
  }
}
