/*
 * Handles a click by asking the stored LocalPictureViewer to handle it as a back press.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;

import mqq.app.MobileQQ;

public class LocalPictureViewerBackClickListener
  implements View.OnClickListener
{
  final LocalPictureViewer viewer;

  public LocalPictureViewerBackClickListener(LocalPictureViewer viewer)
  {
    this.viewer = viewer;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is ignored. Whatever back handling the viewer defines runs here, so this
    // button behaves like the system back key.
    this.viewer.onBackPressed();
  }
}
