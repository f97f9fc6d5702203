// Stand-in for the host app (cooperation.qzone.webviewplugin.MapUtil): writes a map of numbers as "key:value,key:value" and reads it back.
package cooperation.qzone.webviewplugin;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {

    public static String mapToString(Map map) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(e.getKey()).append(':').append(e.getValue());
            }
        }
        return sb.toString();
    }

    public static Map<Integer, Long> stringToMap(String s) {
        HashMap<Integer, Long> map = new HashMap<Integer, Long>();
        if (s == null || s.length() == 0) {
            return map;
        }
        for (String pair : s.split(",")) {
            int colon = pair.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            try {
                map.put(Integer.valueOf(pair.substring(0, colon).trim()), Long.valueOf(pair.substring(colon + 1).trim()));
            } catch (NumberFormatException e) {
                // a malformed pair is skipped
            }
        }
        return map;
    }
}
