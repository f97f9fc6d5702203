/*
 * Tracks one praise package download: which Handler to notify, the message what code to use, and
 * the last progress percent that was reported.
 */
package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzonePraiseDownloadService;

import mqq.app.MobileQQ;

public class PraiseDownloadState
{
  final QzonePraiseDownloadService service;
  public int messageWhat;
  public Handler handler;
  public int progress;

  public PraiseDownloadState(QzonePraiseDownloadService paramQzonePraiseDownloadService)
  {
    this.service = paramQzonePraiseDownloadService;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * PraiseDownloadTask passes 0 as the starting progress, so the first report happens once the
   * download reaches 10 percent.
   */
  public PraiseDownloadState(QzonePraiseDownloadService paramQzonePraiseDownloadService, int paramInt1, Handler paramHandler, int paramInt2)
  {
    this(paramQzonePraiseDownloadService);
    this.messageWhat = paramInt1;
    this.handler = paramHandler;
    this.progress = paramInt2;
  }
}
