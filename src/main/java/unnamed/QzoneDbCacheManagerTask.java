package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Tells the close listeners of its QzoneDbCacheManager on whichever thread runs this task.
 */
public class QzoneDbCacheManagerTask
  implements Runnable
{
  final QzoneDbCacheManager manager;

  public QzoneDbCacheManagerTask(QzoneDbCacheManager paramQzoneDbCacheManager)
  {
    this.manager = paramQzoneDbCacheManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneDbCacheManager.notifyClosed(this.manager);
  }
}
