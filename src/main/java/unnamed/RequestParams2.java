/*
 * A mutable holder of public request fields whose defaults are Java's: null references, false
 * flags and zero numbers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestParams2 {
    public boolean cacheOnly;
    public boolean forceRefresh;
    public HashMap extras;
    public Map headers;
    public String key;
    public long timestamp;
    public int type;
    public String url;
}
