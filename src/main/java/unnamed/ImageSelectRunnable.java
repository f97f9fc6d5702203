/*
 * Carries a tapped photo list and position from the shared background handler to the UI thread,
 * where CategoryPhotoViewerRunnable reads these fields to open the viewer.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class ImageSelectRunnable
  implements Runnable
{
  final PhotoCategoryImageClickListener listener;
  final ArrayList photos;
  final int position;

  ImageSelectRunnable(PhotoCategoryImageClickListener paramPhotoCategoryImageClickListener, ArrayList paramArrayList, int paramInt)
  {
    this.listener = paramPhotoCategoryImageClickListener;
    this.photos = paramArrayList;
    this.position = paramInt;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Nothing is done on the background thread beyond this; runOnUiThread from there queues the
    // viewer runnable on the main thread.
    this.listener.controller.getActivity().runOnUiThread(new CategoryPhotoViewerRunnable(this));
  }
}
