/*
 * Plain holder that pairs an int index with a boolean flag, both set in the constructor.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedIndexedFlag
{
  boolean enabled;
  int index;

  public FeedIndexedFlag(int index, boolean enabled)
  {
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
    this.index = index;
    this.enabled = enabled;
  }
}
