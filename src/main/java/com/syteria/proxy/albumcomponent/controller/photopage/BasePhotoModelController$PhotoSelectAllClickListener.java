/*
 * Handles select-all clicks for a group of same-day photos. Two specific view ids hand off to
 * AlbumEnv.confirmSelectAll with success and failure callbacks built from this listener. Any other
 * view flips its selected state and applies the new value across the group, updating the
 * controller's selected positions, keys (each photo's lloc), photos and selectedCount. Afterwards
 * the selection UI, the bottom bar's select-all button, the adapter and view modes 2 and 3 are
 * refreshed.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.SelectAllSuccessCallback;
import unnamed.SelectAllFailCallback;

public class BasePhotoModelController$PhotoSelectAllClickListener
  implements View.OnClickListener
{
  public final BasePhotoModelController controller;
  private ArrayList<Integer> positions = new ArrayList();
  private ArrayList<PhotoCacheData> photos = new ArrayList();
  private SameDayPhoto sameDayPhoto;
  
  /**
   * Static accessor for the private sameDayPhoto field, taking the listener as its argument.
   */
  public static SameDayPhoto getSameDayPhoto(BasePhotoModelController$PhotoSelectAllClickListener listener)
  {
    return listener.sameDayPhoto;
  }

  public BasePhotoModelController$PhotoSelectAllClickListener(BasePhotoModelController controller, SameDayPhoto sameDayPhoto)
  {
    this.controller = controller;
    // Class-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
    this.sameDayPhoto = new SameDayPhoto();
    this.sameDayPhoto = sameDayPhoto;
    // With a null group the lists stay as the empty ones created at declaration, so a later click
    // skips the loop and every refresh.
    if (sameDayPhoto != null)
    {
      // The lists are shared with the SameDayPhoto object by reference, not copied.
      this.positions = sameDayPhoto.positions;
      this.photos = sameDayPhoto.photos;
    }
  }
  
  @Override
  public void onClick(View view)
  {
    if ((view.getId() == 2131371376) || (view.getId() == 2131371405))
    {
        AlbumEnv.getInstance().confirmSelectAll(controller.activity, new SelectAllSuccessCallback(this) ,
                new SelectAllFailCallback(this));
    }
    else
    {
      // The target state is the opposite of the view's current selected flag.
      boolean select = view.isSelected();
      select = !select;
      // Work starts only when the group has at least one photo and its first entry is non-null;
      // positions and photos are read in parallel by index.
      if ((this.photos != null) && (this.photos.size() > 0) && (this.photos.get(0) != null))
      {
        int i = 0;
        while (i < this.positions.size())
        {
          if (this.photos.get(i) != null)
          {
            int j = this.positions.get(i).intValue();
            PhotoCacheData photoCacheData = this.photos.get(i);
            // During an operation, each video in the group gets its own toast and is skipped while
            // the loop continues.
            if ((photoCacheData.isVideo()) && (controller.isOperating()))
            {
              controller.showToast("暂不支持视频转载");
            }
            else
            {
              String lloc = photoCacheData.lloc;
              boolean wasSelected = controller.selectedPositions.contains(Integer.valueOf(j));
              if (select)
              {
                // The limit is checked before each add. Once the count reaches 50 the loop breaks
                // and the remaining photos stay unselected, but the refresh after the loop still
                // runs.
                if (controller.getSelectedCount() >= 50)
                {
                  String tips =AlbumEnv.getInstance().getContext().getString(2131432455);
                  tips = String.format(tips ,  new Object[] { Integer.valueOf(50) });
                  controller.showToast(tips);
                  break;
                }
                // wasSelected keeps a position from being added twice and keeps selectedCount from
                // counting the same photo twice.
                if (!wasSelected) {
                	controller.selectedPositions.add(Integer.valueOf(j));
                }
                photoCacheData.isChecked = true;
                // Photos without an lloc still get their position and flag, but are left out of
                // the key and photo lists.
                if ((lloc != null) && (!controller.selectedPhotoKeys.contains(lloc)))
                {
                	controller.selectedPhotoKeys.add(lloc);
                	controller.selectedPhotos.add(photoCacheData);
                }
                if ((photoCacheData.shoottime <= 0L) && (!wasSelected))
                	controller.selectedCount += 1;
              }
              else
              {
                if (wasSelected) {
                	controller.selectedPositions.remove(Integer.valueOf(j));
                }
                photoCacheData.isChecked = false;
                if ((lloc != null) && (controller.selectedPhotoKeys.contains(lloc)))
                {
                	controller.selectedPhotoKeys.remove(lloc);
                	controller.selectedPhotos.remove(photoCacheData);
                }
                if ((photoCacheData.shoottime <= 0L) && (wasSelected))
                	controller.selectedCount -= 1;
              }
            }
          }
          i += 1;
        }
        controller.updateSelectionUi();
        // The select-all button is checked while any position is selected, not only when the whole
        // group is.
        controller.getBottomBar().getSelectAllButton().setChecked(controller.selectedPositions.size() > 0);
        if (controller.getAdapter() != null)
          controller.getAdapter().notifyDataSetChanged();
        if ((controller.viewMode == 2) || (controller.viewMode == 3)) {
        	controller.refreshViewMode();
         }
        
      }
    }
  }
}
