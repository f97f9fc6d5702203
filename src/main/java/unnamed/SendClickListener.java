/*
 * Sends the controller's selectedPaths list when the send button is clicked; with an empty
 * selection it only logs and sends nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

class SendClickListener
  implements View.OnClickListener
{
  final MultipleModelController controller;

  SendClickListener(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.controller.selectedPaths.size() == 0)
      ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", "mSelectPhotoListFromQQAndQzone.size() == 0");
    else
      this.controller.sendSelected(this.controller.selectedPaths);
  }
}
