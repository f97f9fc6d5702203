/*
 * Handles taps in the list header's section of photos that have no shoot time. Three fixed views
 * open the shoot-time editor, but only for the album owner, outside select mode, and with a
 * non-empty album. Any other tap counts only while that section is visible. Tapping its last
 * loaded photo while more remain fetches the next batch. In view mode, tapping any other photo
 * opens the viewer. The listener reads and writes the controller's loaded count, total count and
 * loading flag directly.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import java.util.List;

import mqq.app.MobileQQ;

public class ViewerModelController$NoShootTimeItemClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public ViewerModelController$NoShootTimeItemClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    int i = paramView.getId();
    if ((i == 2131371082) || (i == 2131371083) || (i == 2131371084))
    {
      // The editor opens only when selectMode is zero or below, the current account equals
      // ownerUin, and the album has at least one photo. Otherwise the tap does nothing.
      if ((this.controller.selectMode <= 0) && (AlbumEnvCommon.getInstance().getCurrentUin() == this.controller.ownerUin.longValue()) && (this.controller.albumPhotoCount > 0))
        this.controller.onEditShootTimeClick();
    }
    else if ((this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView() != null) && (this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().getVisibility() == 0))
    {
      // The tag must hold an Integer position; a null tag throws here.
      int j = ((Integer)paramView.getTag()).intValue();
      List localList = this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().getPhotoList();
      // The lookup is done for both modes, but only view mode uses its result.
      PhotoCacheData localPhotoCacheData = this.controller.findPhotoData(localList, j, true);
      if (this.controller.selectMode > 0)
      {
        this.controller.noShootTimeLoadedCount = this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().getPhotoCount();
        // Example: with 10 photos loaded out of 25, tapping position 9 fetches more and sets the
        // view status to 2. Tapping position 5 in select mode does nothing.
        if ((j == -1 + this.controller.noShootTimeLoadedCount) && (this.controller.noShootTimeLoadedCount < this.controller.noShootTimeTotalCount))
        {
          this.controller.isLoadingNoShootTime = true;
          this.controller.loadMoreNoShootTimePhotos();
          this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().setStatus(2);
        }
      }
      else
      {
        // The same load-more rule applies in view mode. Only when it does not fire is the found
        // photo opened in the viewer, at its own index within this list.
        this.controller.noShootTimeLoadedCount = this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().getPhotoCount();
        if ((j == -1 + this.controller.noShootTimeLoadedCount) && (this.controller.noShootTimeLoadedCount < this.controller.noShootTimeTotalCount))
        {
          this.controller.isLoadingNoShootTime = true;
          this.controller.loadMoreNoShootTimePhotos();
          this.controller.getPhotoListView().getHeaderContainer().getNoShootTimeView().setStatus(2);
        }
        else if (localPhotoCacheData != null)
          ViewerModelController.accessOpenPhotoViewer(this.controller, localPhotoCacheData.index, localPhotoCacheData, localList, true);
      }
    }
  }
}
