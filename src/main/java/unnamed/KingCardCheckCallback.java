/*
 * Receives the result of a king-card check and, when a wifi check was requested, asks the shared
 * publish queue to check its leave-wifi threshold.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelperCallback;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

public class KingCardCheckCallback
  implements UniKingCardHelperCallback
{
  final QZonePublishQueue helper;
  final boolean needWifiCheck;

  public KingCardCheckCallback(QZonePublishQueue helper, boolean needWifiCheck)
  {
    this.helper = helper;
    this.needWifiCheck = needWifiCheck;
  }

  @Override
  public void onResult(boolean isKingCard)
  {
    if (QZLog.isColorLevel())
      QZLog.d("[upload2_outbox_QZonePublishQueue]", 2, new Object[] { "isKingCard:", Boolean.valueOf(isKingCard) });
    // All three conditions must hold: the check was requested, wifi is not connected and the card
    // is not a king card; otherwise nothing happens.
    if ((this.needWifiCheck) && (!NetworkState.isWifiConn()) && (!isKingCard))
      this.helper.checkLeaveWifiThreshold();
  }
}
