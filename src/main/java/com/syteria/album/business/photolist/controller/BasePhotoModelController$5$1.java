/*
 * Receives the photo count found by the background lookup and, when at least one photo is cached,
 * picks the controller's next state from a stored flag.
 */
package com.syteria.album.business.photolist.controller;

import unnamed.FlagCache;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

class BasePhotoModelController$5$1 implements Runnable
{
  final BasePhotoModelController$5 task;
  final int result;

  BasePhotoModelController$5$1(BasePhotoModelController$5 task, int result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run()
  {
    // A count of zero or less does nothing. For a positive count, a set flag for this album id,
    // album key and login puts the controller in state 5; otherwise it goes to error state 6.
    if (this.result > 0)
      if (FlagCache.getFlag(BasePhotoModelController.buildFlagKey(this.task.controller.albumId.longValue(), this.task.controller.albumKey, this.task.controller.loginUin)))
        BasePhotoModelController.updateState(this.task.controller, 5);
      else
        BasePhotoModelController.updateErrorState(this.task.controller, 6);
  }
}
