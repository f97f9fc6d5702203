package unnamed;

import java.util.Map;

/**
 * Server reply holding a raw data map and a return code, where zero means success.
 */
public final class QBossResponse {
   public Map data;
   public int returnCode;
}
