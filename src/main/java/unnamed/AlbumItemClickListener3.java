/*
 * Dispatches taps in the viewer's action menu. The menu is dismissed first, then the tapped item's
 * description is matched against the AlbumMenuKeys constants to pick one action on the shared
 * controller. The actions include launching with extras built by fillExtras, toggling selection
 * with a matching icon, sharing, opening the settings and info pages, and a DLNA photo preview.
 * Nothing happens when the menu is gone, the item is null or its description is null.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.syteria.album.data.model.PhotoCacheData;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

class AlbumItemClickListener3 implements AdapterView.OnItemClickListener
{
  final ViewerModelController controller;

  AlbumItemClickListener3(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (this.controller.actionMenu != null)
    {
      // The menu is closed before the item is read, so every branch below runs with the menu
      // already dismissed.
      this.controller.actionMenu.dismiss();
      ActionMenuItem localItem = this.controller.actionMenu.getItem(paramInt);
      if (localItem != null)
      {
        // Any item with a non-empty title whose key is none of the keys tested here opens that
        // title as a web page.
        String localKey = localItem.getDescription();
        if (localKey != null)
        {
          // This branch and the plain OPEN branch build and launch the same extras; they differ
          // only in the stat report sent first.
          if (localKey.equals(AlbumMenuKeys.OPEN_WITH_REPORT))
          {
            StatReporter.getInstance().report(326, 2, "3", true, new String[] { this.controller.getAlbumIdText() });
            Bundle localBundle = new Bundle();
            ViewerModelController.fillExtras(this.controller, localBundle);
            ViewerModelController.launchWithExtras(this.controller, localBundle);
          }
          else if (localKey.equals(AlbumMenuKeys.UNSELECT))
          {
            // Both selection keys reset the selection first and differ only in the selected flag
            // and icon; the icon and report are skipped if the menu has been cleared in the
            // meantime.
            this.controller.resetSelection();
            if (this.controller.actionMenu != null)
            {
              this.controller.actionMenu.setSelected(false);
              this.controller.actionMenu.setIcon(this.controller.context.getResources().getDrawable(2130840756));
              StatReporter.getInstance().report(326, 2, "6", true, new String[] { this.controller.getAlbumIdText() });
            }
          }
          else if (localKey.equals(AlbumMenuKeys.SELECT))
          {
            this.controller.resetSelection();
            if (this.controller.actionMenu != null)
            {
              this.controller.actionMenu.setSelected(true);
              this.controller.actionMenu.setIcon(this.controller.context.getResources().getDrawable(2130840750));
              StatReporter.getInstance().report(326, 2, "6", true, new String[] { this.controller.getAlbumIdText() });
            }
          }
          else if (localKey.equals(AlbumMenuKeys.SHARE))
          {
            // Sharing is gated twice: social info must have arrived, and the album must allow
            // sharing (allow_share not 0). A null albumInfo counts as not allowed.
            if (!this.controller.socialInfoReady)
            {
              String localConfig = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchingInformation", "信息拉取中，请稍后再试");
              ToastManager.getInstance().showToast(localConfig, 1);
            }
            else if ((this.controller.albumInfo == null) || (this.controller.albumInfo.allow_share == 0))
            {
              ToastManager.getInstance().showToast(this.controller.getString(2131495260), 1);
            }
            else
            {
              this.controller.openShareAlbum();
            }
            // This report is sent on every share tap, including both refusal toasts.
            LpReportInfo_pf00064.allReport(326, 2, Integer.parseInt("22"));
          }
          else if (localKey.equals(AlbumMenuKeys.SHARE_SETTINGS))
          {
            this.controller.openShareSettings();
          }
          else if (localKey.equals(AlbumMenuKeys.ALBUM_INFO))
          {
            this.controller.openAlbumInfo();
          }
          else if (localKey.equals(AlbumMenuKeys.OPEN))
          {
            Bundle localBundle = new Bundle();
            ViewerModelController.fillExtras(this.controller, localBundle);
            ViewerModelController.launchWithExtras(this.controller, localBundle);
          }
          else if ((!TextUtils.isEmpty(localItem.getTitle())) && (!localKey.equals(AlbumMenuKeys.DLNA)) && (!localKey.equals(AlbumMenuKeys.SELECT_ACTION)))
          {
            WebLauncher.open(localItem.getTitle(), this.controller.getReferer(), null);
          }
          else if (localKey.equals(AlbumMenuKeys.DLNA))
          {
            LpReportInfo_pf00064 localReportInfo = new LpReportInfo_pf00064(326, 2, 40);
            LpReportManager.getInstance().reportToPF00064(localReportInfo, false, false);
            DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_photo_video", "click", 0);
            LocalMultiProcConfig.putBool("isFromAlbum", true);
            // If the first photo is not available yet, the preview is deferred.
            // ViewerPendingPreviewClickListener opens it on a later tap once loading has finished.
            PhotoCacheData localData = this.controller.getPhotoData(this.controller.photoList, 0, false);
            if (localData == null) {
              this.controller.pendingPreview = true;
            } else {
              // The preview opens at the photo's own index field, not at position 0 that was used
              // for the lookup.
              ViewerModelController.openPhotoPreview(this.controller, localData.index, localData, this.controller.photoList, false);
            }
          }
          else if (localKey.equals(AlbumMenuKeys.SELECT_ACTION))
          {
            this.controller.onSelectAction();
          }
        }
      }
    }
  }
}
