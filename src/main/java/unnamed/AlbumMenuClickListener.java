/*
 * Handles button taps in the share action sheet by the id of the tapped item. Id 206 hands the
 * album to AdapterFactory, 205 shares the album's public page, and 204 opens a friend picker or
 * share picker depending on album type and free sharing slots. Any other id only closes the sheet.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.business.share.ShareUtils;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import common.config.service.QzoneConfig;

class AlbumMenuClickListener
  implements ActionSheet.OnButtonClickListener
{
  final ViewerModelController controller;

  AlbumMenuClickListener(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void OnClick(View paramView, int paramInt)
  {
    switch (this.controller.shareMenu.getItem(paramInt).id)
    {
    default: 
      break;
    case 206: 
      AdapterFactory.handleAction(this.controller.hostActivity, this.controller.albumInfo);
      break;
    case 205: 
      // Both public share data and album info are needed; without either, the tap only closes the
      // sheet.
      if (this.controller.publicShareData != null && this.controller.albumInfo != null)
      {
        ShareUtils.shareAlbum((BasePluginActivity)this.controller.context, 23, this.controller.publicShareData.h5url, this.controller.publicShareData.cover, this.controller.publicShareData.desc, this.controller.albumInfo.albumname);
        if (this.controller.albumInfo.albumtype == 12) {
          StatReporter.getInstance().report(326, 14, "10", true, null);
        }
      }
      break;
    case 204: 
      // without album info the menu stays open
      if (this.controller.albumInfo == null) {
        return;
      }
      if (this.controller.albumInfo.albumtype == 11)
      {
        // Album type 11 skips the slot check and opens the friend picker directly.
        ToastManager.getInstance().showFriendPicker(this.controller.context, -1, 14);
      }
      else if (this.controller.albumInfo.getMaxCount() - this.controller.albumInfo.getConfirmedSharingOwnersNumber() <= 0)
      {
        String localConfig = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ReachMaxLimit", "相册共享人已达上限");
        ToastManager.getInstance().showToast(localConfig, 4);
      }
      else
      {
        int i = this.controller.albumInfo.getMaxCount();
        int j = this.controller.albumInfo.getConfirmedSharingOwnersNumber();
        ToastManager.getInstance().showSharePicker(this.controller.context, 1, i - j, -1, 12, this.controller.albumInfo.getConfirmedSharingOwnersList(), false);
      }
      if (this.controller.albumInfo.albumtype == 12) {
        StatReporter.getInstance().report(326, 14, "9", true, null);
      }
      break;
    }
    // Every path reaches this dismiss except the early return in case 204.
    ActionSheetHelper.dismiss(this.controller.context, this.controller.shareMenu);
  }
}
