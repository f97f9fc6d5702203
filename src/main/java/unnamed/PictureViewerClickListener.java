/*
 * Click listener that forwards every view click, with the clicked view, to the viewer's
 * onViewClick.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import mqq.app.MobileQQ;

public class PictureViewerClickListener
  implements View.OnClickListener
{
  final BasePictureViewer viewer;

  public PictureViewerClickListener(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    this.viewer.onViewClick(paramView);
  }
}
