/*
 * Tracks the time each user uin was last seen with isFamousWhite equal to 3, and answers lookups
 * through contains. An entry is removed only when track later sees that uin with another value
 * after expireMillis has passed. track also hands the action URL to ActionManager when actiontype
 * is 35 and the URL is not empty.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.User;

import java.util.HashMap;
import java.util.Map;

public class FamousUserTracker {
   public static Map uinTimestamps = new HashMap();
   // one day in milliseconds
   public static long expireMillis = 86400000L;

   public static void track(User user) {
      // The map is public and can be set to null, so it is recreated before use.
      if(uinTimestamps == null) {
         uinTimestamps = new HashMap();
      }

      if(user.isFamousWhite == 3) {
         uinTimestamps.put(user.uin, Long.valueOf(System.currentTimeMillis()));
      } else if(uinTimestamps.containsKey(user.uin) && System.currentTimeMillis() - ((Long)uinTimestamps.get(user.uin)).longValue() > expireMillis) {
         // drop the entry once it is older than expireMillis
         uinTimestamps.remove(Long.valueOf(user.uin));
      }

      if(35 == user.actiontype && user.actionurl != null && user.actionurl.length() > 0) {
         ActionManager.getInstance().perform(user.uin, user.actionurl);
      }

   }

   public static boolean contains(long uin) {
      // Stale entries still count here until track sees that uin again.
      return uinTimestamps == null?false:uinTimestamps.containsKey(Long.valueOf(uin));
   }
}
