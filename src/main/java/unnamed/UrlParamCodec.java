package unnamed;

import com.tencent.util.URLUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A "k1=v1&k2=v2" parameter string and its map, values URL-decoded and URL-encoded (UTF-8).
 */
public class UrlParamCodec {

    public static HashMap decode(String param) {
        HashMap map = URLUtil.parseArguments(param);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.setValue(URLUtil.decodeUrl((String) entry.getValue()));
        }
        return map;
    }

    /** Entries with a null value are left out. */
    public static String encode(HashMap map) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return builder.toString();
    }
}
