package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Hears how the local viewer's one-key beautify went. When the run could not start (no beautify
 * library, no images) nothing was beautified, so every photo's beautify flag is cleared again.
 */
public class BeautifyResultListener
  implements BeautifyCallback
{
  final LocalPictureViewer viewer;

  public BeautifyResultListener(LocalPictureViewer viewer)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.viewer = viewer;
  }

  /**
   * The tool has already cleared the failed photo's flag and output path.
   */
  @Override
  public void onBeautifyFail(String paramString)
  {
  }

  @Override
  public void onBeautifyComplete(int paramInt, HashMap paramHashMap)
  {
    if (paramInt != 0)
      LocalPictureViewer.clearBeautifyFlags(this.viewer, paramHashMap);
  }
}
