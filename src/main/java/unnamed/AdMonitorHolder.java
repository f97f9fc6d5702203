/*
 * Bundles an ad's AdInfo with its AdMonitor, alongside the TcAdvVideoMonitor passed in at
 * construction.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.ads.data.AdInfo;
import com.tencent.ads.monitor.AdMonitor;

import mqq.app.MobileQQ;

public class AdMonitorHolder {
   public AdInfo adInfo;
   public AdMonitor adMonitor;
   /**
    * Fixed at construction, while adInfo and adMonitor stay public and can be reassigned by
    * callers.
    */
   final TcAdvVideoMonitor monitor;

   public AdMonitorHolder(TcAdvVideoMonitor videoMonitor, AdMonitor monitorInstance, AdInfo info) {
      this.monitor = videoMonitor;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
      this.adMonitor = monitorInstance;
      this.adInfo = info;
   }
}
