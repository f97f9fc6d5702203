/*
 * Selects or deselects every photo of one PhotoGroup when its group view is clicked. Outside aio
 * mode, onClick calls applySelection directly. In aio mode, selecting goes through queryAndSelect,
 * which requests md5 data for photos lacking it and leaves the applySelection call to
 * Md5ResponseCallback; deselecting applies at once. applySelection walks the group's parallel
 * indexes and photos lists and updates the controller's shared selectedIndexes, selectedPaths and
 * selectedInfos, each photo's isChecked flag and the UI.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.tencent.qphone.base.util.BaseApplication;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PicContInfoCacheData;
import com.syteria.util.image.NetImageInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.ArrayList;

public class PhotoSelectClickListener
  implements View.OnClickListener
{
  final MultipleModelController controller;
  /**
   * When the constructor gets a null group, indexes and photoList keep these empty lists, while
   * photoGroup is still set to null.
   */
  private PhotoGroup photoGroup = new PhotoGroup();
  private ArrayList indexes = new ArrayList();
  private ArrayList photoList = new ArrayList();

  public PhotoSelectClickListener(MultipleModelController paramMultipleModelController, PhotoGroup paramPhotoGroup)
  {
    this.controller = paramMultipleModelController;
    this.photoGroup = paramPhotoGroup;
    if (paramPhotoGroup != null)
    {
      this.indexes = paramPhotoGroup.indexes;
      this.photoList = paramPhotoGroup.photos;
    }
  }

  /**
   * true selects and false deselects. The loop runs over indexes.size() and reads photoList at the
   * same position, so both lists must be aligned and at least that long; k is the photo's index as
   * stored in selectedIndexes.
   */
  public void applySelection(boolean paramBoolean)
  {
    this.controller.resetSelectionState();
    // Besides resetSelectionState nothing happens when the list is empty or its first entry is
    // null; later null entries are only skipped.
    if ((this.photoList != null) && (this.photoList.size() > 0) && (this.photoList.get(0) != null))
    {
      for (int j = 0; j < this.indexes.size(); j++)
      {
        if (this.photoList.get(j) == null)
          continue;
        int k = ((Integer)this.indexes.get(j)).intValue();
        PhotoCacheData localPhotoCacheData = (PhotoCacheData)this.photoList.get(j);
        String str = localPhotoCacheData.lloc;
        NetImageInfo localNetImageInfo = NetImageInfo.create(localPhotoCacheData, this.controller.aioMode);
        if (localNetImageInfo == null)
          continue;
        if (paramBoolean)
        {
          // In aio mode a photo with no md5 takes md5 and size from picContInfoCache, which is how
          // results of an md5 query reach the send params.
          if ((this.controller.aioMode) && (this.controller.picContInfoCache != null) && (TextUtils.isEmpty(localNetImageInfo.sendParams.rawMd5)) && (this.controller.picContInfoCache.containsKey(UrlHostExtractor.urlToHost(localNetImageInfo.getBigPath()))))
          {
            PicContInfoCacheData localPicContInfoCacheData = (PicContInfoCacheData)this.controller.picContInfoCache.get(UrlHostExtractor.urlToHost(localNetImageInfo.getBigPath()));
            localNetImageInfo.sendParams.rawMd5 = localPicContInfoCacheData.md5;
            localNetImageInfo.sendParams.fileSize = localPicContInfoCacheData.size;
          }
          // Sending in aio mode needs an md5; a photo still without one shows the error and is
          // skipped while the rest continue.
          if ((this.controller.aioMode) && (TextUtils.isEmpty(localNetImageInfo.sendParams.rawMd5)))
          {
            ToastManager.getInstance().show(this.controller.errorMessage, 4);
            continue;
          }
          // At the limit the whole loop stops with a message formatted with maxSelectCount; photos
          // handled earlier in the loop stay selected.
          if (!this.controller.canSelectMore())
          {
            ToastManager.getInstance().showMessage(String.format(BaseApplication.getContext().getString(2131494739), new Object[] { Integer.valueOf(this.controller.maxSelectCount) }));
            return;
          }
          // An index already selected is skipped. A new index whose big path is already selected
          // is added to selectedIndexes only; for two photos sharing a path, the first adds the
          // path and info and the second adds just its index.
          if (this.controller.selectedIndexes.contains(Integer.valueOf(k)))
            continue;
          this.controller.selectedIndexes.add(Integer.valueOf(k));
          if (this.controller.selectedPaths.contains(localNetImageInfo.getBigPath()))
            continue;
          localPhotoCacheData.isChecked = true;
          this.controller.selectionChanged = true;
          this.controller.selectedPaths.add(localNetImageInfo.getBigPath());
          localNetImageInfo.index = ((Integer)this.indexes.get(j)).intValue();
          if (!this.controller.selectedInfos.contains(localNetImageInfo))
          {
            // onPicSelectPreSend runs once per info actually added, and only in aio mode.
            this.controller.selectedInfos.add(localNetImageInfo);
            if (this.controller.aioMode)
              NetImageInfo.onPicSelectPreSend(this.controller.getContext(), localNetImageInfo.sendParams);
          }
          this.controller.updateSelectionUi();
          this.controller.onSelectChanged(true);
        }
        else
        {
          // Deselecting removes the index and path unconditionally; the selectedInfos entry is
          // removed only when the photo has a non-null lloc.
          if (this.controller.selectedIndexes.contains(Integer.valueOf(k)))
            this.controller.selectedIndexes.remove(Integer.valueOf(k));
          localPhotoCacheData.isChecked = false;
          this.controller.selectionChanged = true;
          this.controller.selectedPaths.remove(localNetImageInfo.getBigPath());
          localNetImageInfo.index = ((Integer)this.indexes.get(j)).intValue();
          if ((str != null) && (this.controller.selectedInfos.contains(localNetImageInfo)))
            this.controller.selectedInfos.remove(localNetImageInfo);
          this.controller.updateSelectionUi();
          this.controller.onSelectChanged(false);
        }
        // The adapter is notified once per photo that reaches this point; photos skipped by
        // continue do not trigger it.
        this.controller.adapterNotifier.notifyAdapter(this.controller.getAdapter());
      }
    }
  }

  @Override
  public void onClick(View view)
  {
    // The view's selected state reflects the group's current state, so the new state is its
    // negation: an unselected view means select. The report call uses a different last argument
    // for select and deselect.
    if (this.controller.aioMode)
    {
      if (!view.isSelected())
        queryAndSelect(!view.isSelected());
      else
        applySelection(!view.isSelected());
      if (!view.isSelected())
        LpReportInfo_pf00064.allReport(96, 3, 4);
      else
        LpReportInfo_pf00064.allReport(96, 3, 5);
    }
    else
    {
      applySelection(!view.isSelected());
    }
  }

  /**
   * Collects the big paths of photos that have no md5, no picContInfoCache entry under their key,
   * and a path PathUtils does not mark invalid. If any are found, it posts timeoutRunnable 100 ms
   * ahead, sends one queryMd5 for all of them and lets Md5ResponseCallback call applySelection.
   * Otherwise applySelection runs at once.
   */
  public void queryAndSelect(boolean paramBoolean)
  {
    ArrayList localArrayList = new ArrayList(1);
    if ((this.photoList != null) && (this.photoList.size() > 0) && (this.photoList.get(0) != null))
    {
      for (int k = 0; k < this.photoList.size(); k++)
      {
        if (this.photoList.get(k) == null)
          continue;
        NetImageInfo localNetImageInfo = NetImageInfo.create((PhotoCacheData)this.photoList.get(k), this.controller.aioMode);
        // Photos already carrying an md5 only produce a reportHit and are not queried.
        if ((localNetImageInfo != null) && (localNetImageInfo.sendParams != null) && (!TextUtils.isEmpty(localNetImageInfo.sendParams.rawMd5)))
          MultipleModelController.reportHit(this.controller, "hasMd5");
        else if ((localNetImageInfo != null) && (!this.controller.picContInfoCache.containsKey(UrlHostExtractor.urlToHost(localNetImageInfo.getBigPath()))) && (!PathUtils.isInvalid(localNetImageInfo.getBigPath())))
          localArrayList.add(localNetImageInfo.getBigPath());
      }
      if (localArrayList.size() != 0)
      {
        this.controller.handler.postDelayed(this.controller.timeoutRunnable, 100L);
        ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", new Object[] { "query md5..." });
        AlbumManager.getInstance().queryMd5(this.controller.ownerId.longValue(), this.controller.albumId, localArrayList, new Md5ResponseCallback(this, paramBoolean));
      }
      else
      {
        applySelection(paramBoolean);
      }
      // Example: with 5 photos and 2 paths queried, hitFailure reports 2 and hitSuccess 3; the
      // success figure also counts null entries and photos skipped for invalid paths.
      MultipleModelController.reportHitCount(this.controller, "hitFailure", localArrayList.size());
      MultipleModelController.reportHitCount(this.controller, "hitSuccess", this.photoList.size() - localArrayList.size());
    }
  }
}
