// Stand-in for the server protocol struct NS_MOBILE_BITMAP_4TH.bmp4_values (JCE wire format).
package NS_MOBILE_BITMAP_4TH;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class bmp4_values extends JceStruct {
    static Map<String, Long> cache_map_kv;

    public Map<String, Long> map_kv;

    public bmp4_values() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (map_kv != null) {
            os.write(map_kv, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_map_kv == null) {
            HashMap<String, Long> proto1 = new HashMap<String, Long>();
            proto1.put("", 0L);
            cache_map_kv = proto1;
        }
        map_kv = (Map<String, Long>) is.read(cache_map_kv, 0, false);
    }
}
