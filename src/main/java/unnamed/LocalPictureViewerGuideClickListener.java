package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;

import mqq.app.MobileQQ;

/**
 * A tap on the local viewer's beautify guide closes it, as the back key does.
 */
public class LocalPictureViewerGuideClickListener
  implements View.OnClickListener
{
  final LocalPictureViewer viewer;

  public LocalPictureViewerGuideClickListener(LocalPictureViewer paramLocalPictureViewer)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.viewer = paramLocalPictureViewer;
  }

  @Override
  public void onClick(View paramView)
  {
    LocalPictureViewer.getGuideImage(this.viewer).setVisibility(View.GONE);
  }
}
