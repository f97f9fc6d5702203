// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_detail_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_detail_rsp extends JceStruct {
    static Map<Integer, byte[]> cache_detail_data;

    public Map<Integer, byte[]> detail_data;

    public mobile_detail_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (detail_data != null) {
            os.write(detail_data, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_detail_data == null) {
            HashMap<Integer, byte[]> proto1 = new HashMap<Integer, byte[]>();
            proto1.put(0, new byte[] { 0 });
            cache_detail_data = proto1;
        }
        detail_data = (Map<Integer, byte[]>) is.read(cache_detail_data, 0, false);
    }
}
