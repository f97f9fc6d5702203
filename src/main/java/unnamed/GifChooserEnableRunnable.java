/*
 * Runnable whose run calls ImageEnvImpl.setNativeMemoryEnabled(true); it keeps the
 * QzoneGifChooserAdapter given at construction, but run does not use it.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserAdapter;

import mqq.app.MobileQQ;

public class GifChooserEnableRunnable
  implements Runnable
{
  final QzoneGifChooserAdapter adapter;

  public GifChooserEnableRunnable(QzoneGifChooserAdapter paramQzoneGifChooserAdapter)
  {
    this.adapter = paramQzoneGifChooserAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ImageEnvImpl.setNativeMemoryEnabled(true);
  }
}
