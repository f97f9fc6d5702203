/*
 * Keeps a static map from user uin to the time the user was last seen with isFamousWhite 3, and
 * isFamousUin tests only membership, not age. An entry is dropped only when updateFamousUin later
 * sees the same user with another value after expireIntervalMillis (86400000 ms, one day) has
 * passed.
 */
package com.syteria.proxy.feedcomponent.adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class FeedDataFamousUinHelper
{
  public static long expireIntervalMillis = 86400000L;
  public static Map famousUinMap = new HashMap();
  
  public FeedDataFamousUinHelper()
  {
    // Dalvik verification workaround
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }
  
  public static boolean isFamousUin(long paramLong)
  {
    if (famousUinMap == null) {
      return false;
    }
    return famousUinMap.containsKey(Long.valueOf(paramLong));
  }
  
  public static void updateFamousUin(User paramUser)
  {
    if (famousUinMap == null) {
      famousUinMap = new HashMap();
    }
    // Example: stored at time T, a later call with isFamousWhite 0 at T plus 25 hours removes the
    // uin, while at T plus 1 hour it stays.
    if (paramUser.isFamousWhite == 3) {
      famousUinMap.put(paramUser.uin, Long.valueOf(System.currentTimeMillis()));
    } else if ((famousUinMap.containsKey(paramUser.uin)) && (System.currentTimeMillis() - ((Long)famousUinMap.get(paramUser.uin)).longValue() > expireIntervalMillis)) {
      famousUinMap.remove(Long.valueOf(paramUser.uin));
    }
    // Independent of the famous check: actiontype 35 with a non-empty actionurl registers that URL
    // for the uin.
    if ((35 == paramUser.actiontype) && (paramUser.actionurl != null) && (paramUser.actionurl.length() > 0)) {
      QzoneJumpSpecialFamousSpaceHelper.getInstance().setActionUrl(paramUser.uin, paramUser.actionurl);
    }
  }
}
