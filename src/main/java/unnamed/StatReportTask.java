/*
 * Runnable that turns a stat-report intent into an AccManager statistic at most once per
 * timestamp. It reports only when the intent's timestamp is newer than the one saved under
 * "hbreport", and then saves that timestamp.
 */
package unnamed;

import android.content.Intent;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.base.AbstractBaseService;
import cooperation.qzone.statistic.AccManager;

import mqq.app.MobileQQ;

public class StatReportTask
  implements Runnable
{
  final AbstractBaseService service;
  final Intent intent;

  public StatReportTask(AbstractBaseService paramAbstractBaseService, Intent paramIntent) { this.service = paramAbstractBaseService;
    this.intent = paramIntent;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run() {
    // A missing timestamp reads as 0 and never beats a stored 0. For example, with 500 stored, a
    // timestamp of 500 is skipped and 501 reports.
    long l = this.intent.getLongExtra("timestamp", 0L);
    if (l > LocalConfig.getLong("hbreport", 0L))
    {
      AccManager.createStatistic(this.intent.getStringExtra("cmd"), this.intent.getIntExtra("resultCode", 0), this.intent.getStringExtra("detail"), this.intent.getIntExtra("frequency", 1));
      LocalConfig.putLong("hbreport", l);
    }
  }
}
