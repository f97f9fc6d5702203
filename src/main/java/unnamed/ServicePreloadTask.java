/*
 * Runnable that blocks until the app runtime is available, fetches the runtime for
 * "qzone_plugin.apk", and then preloads resources for the stored intent.
 */
package unnamed;

import android.content.Intent;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.base.AbstractBaseService;

import cooperation.qzone.util.PerfTracer;

import mqq.app.MobileQQ;

public class ServicePreloadTask
  implements Runnable
{
  final AbstractBaseService service;
  final Intent intent;

  public ServicePreloadTask(AbstractBaseService paramAbstractBaseService, Intent paramIntent) { this.service = paramAbstractBaseService;
    this.intent = paramIntent;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run() {
    // The wait is bracketed by PerfTracer start and end markers with the same label, so only the
    // runtime wait is timed, not the preload.
    PerfTracer.traceStart("AbstractBaseService waitForRumtime");
    MobileQQ.sMobileQQ.waitAppRuntime(null).getAppRuntime("qzone_plugin.apk");
    PerfTracer.traceEnd("AbstractBaseService waitForRumtime");

    ResourcePreloader.getInstance().preload(this.intent);
  }
}
