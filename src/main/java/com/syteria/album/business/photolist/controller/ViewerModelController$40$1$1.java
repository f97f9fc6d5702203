/*
 * Shows the new comment count on the viewer controller and toasts the ToastCommentYet text from
 * QZoneTextSetting, falling back to the built-in literal.
 */
package com.syteria.album.business.photolist.controller;

import common.config.service.QzoneConfig;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import unnamed.ToastManager;

class ViewerModelController$40$1$1
  implements Runnable
{
  final ViewerModelController$40$1 task;
  final int commentNum;

  ViewerModelController$40$1$1(ViewerModelController$40$1 task, int commentNum)
  {
    this.task = task;
    this.commentNum = commentNum;
  }

  @Override
  public void run()
  {
    // The count is updated before the toast, so the number is already on screen when the message
    // appears.
    ViewerModelController.updateCommentNum(this.task.callback.controller, this.commentNum);
    String toastStr = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCommentYet", "已评论");
    ToastManager.getInstance().show(toastStr, 2);
  }
}
