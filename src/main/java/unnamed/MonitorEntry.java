/*
 * Pairs a vid's ad SDK monitor with its parsed AdInfo, which AdVideoMonitor creates as null and
 * onAdInfoLoaded fills in later; both fields are public and mutable.
 */
package unnamed;

import com.tencent.ads.data.AdInfo;
import com.tencent.ads.monitor.AdMonitor;

class MonitorEntry {
    final AdVideoMonitor owner;

    public MonitorEntry(AdVideoMonitor adVideoMonitor, AdMonitor monitor, AdInfo adInfo) {
        this.owner = adVideoMonitor;
        this.monitor = monitor;
        this.adInfo = adInfo;
    }
        
    public AdMonitor monitor;
    public AdInfo adInfo;
}
