// Stand-in for the server protocol struct NS_MOBILE_BITMAP_4TH.bmp4_get_rsp (JCE wire format).
package NS_MOBILE_BITMAP_4TH;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class bmp4_get_rsp extends JceStruct {
    static Map<Long, bmp4_values> cache_map_rsp;

    public Map<Long, bmp4_values> map_rsp;
    public int retCode = 0;

    public bmp4_get_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (map_rsp != null) {
            os.write(map_rsp, 0);
        }
        os.write(retCode, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_map_rsp == null) {
            HashMap<Long, bmp4_values> proto1 = new HashMap<Long, bmp4_values>();
            proto1.put(0L, new bmp4_values());
            cache_map_rsp = proto1;
        }
        map_rsp = (Map<Long, bmp4_values>) is.read(cache_map_rsp, 0, false);
        retCode = is.read(retCode, 1, false);
    }
}
