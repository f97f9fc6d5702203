/*
 * Receives photo clicks and posts the list and index to the UI handler as a
 * ViewerModelController$27$1 task, so the click is handled later through that handler rather than
 * inside this callback.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import com.syteria.album.business.photolist.controller.ViewerModelController$27$1;

import java.util.ArrayList;

public class PhotoItemSelectListener
  implements OnPhotoClickListener
{
  public final ViewerModelController controller;

  PhotoItemSelectListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onPhotoClick(View view, ArrayList paramArrayList, int paramInt)
  {
    ToastManager.getInstance().getUiHandler().post(new ViewerModelController$27$1(this, paramArrayList, paramInt));
  }
}
