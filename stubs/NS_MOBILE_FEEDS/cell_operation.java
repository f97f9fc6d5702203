// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_operation (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class cell_operation extends JceStruct {
    static Map<Integer, String> cache_busi_param;

    public Map<Integer, String> busi_param;

    public cell_operation() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (busi_param != null) {
            os.write(busi_param, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 0, false);
    }
}
