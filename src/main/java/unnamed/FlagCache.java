package unnamed;

import com.syteria.config.LocalConfig;
import java.util.HashMap;

public class FlagCache {
   private static HashMap flags = new HashMap();

   /**
    * Writes through to LocalConfig so the value outlives the process. The map only caches it.
    */
   public static void setFlag(String key, boolean value) {
      flags.put(key, value);
      LocalConfig.putBoolean(key, value);
   }

   // Falls back to the persisted value when the flag has not been set in this process.
   public static boolean getFlag(String key) {
      Boolean cached = (Boolean)flags.get(key);
      return cached == null ? LocalConfig.getBoolean(key, false) : cached;
   }
}
