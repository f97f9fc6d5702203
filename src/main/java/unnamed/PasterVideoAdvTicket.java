/*
 * Ticket pairing an ad id with a timestamp and an enabled flag; it counts as expired only when it
 * is enabled, has a nonzero timestamp, and the replay interval has passed since that timestamp.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PasterVideoAdvTicket
{
  final PasterVideoAdvHelper helper;
  private String advId;
  private boolean enabled;
  private long timestamp;
  
  public static boolean isEnabled(PasterVideoAdvTicket paramTicket)
  {
    return paramTicket.enabled;
  }
  
  public PasterVideoAdvTicket(PasterVideoAdvHelper paramPasterVideoAdvHelper, String paramString, long paramLong)
  {
    this.helper = paramPasterVideoAdvHelper;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.advId = paramString;
    this.timestamp = paramLong;
    // Nothing in the class changes the flag later, so a ticket built with this constructor never
    // reports itself expired.
    this.enabled = false;
  }
  
  public PasterVideoAdvTicket(PasterVideoAdvHelper paramPasterVideoAdvHelper, String paramString, long paramLong, boolean paramBoolean)
  {
    this.helper = paramPasterVideoAdvHelper;
    this.advId = paramString;
    this.timestamp = paramLong;
    this.enabled = paramBoolean;
  }
  
  public boolean isExpired()
  {
    // For example, with timestamp 10000 and a replay interval of 5000, the ticket is expired from
    // time 15000 on; a timestamp of 0 keeps it unexpired.
    return (this.enabled) && (this.timestamp != 0L) && (System.currentTimeMillis() - this.timestamp >= PasterVideoAdvHelper.getReplayTimeInterval());
  }
}
