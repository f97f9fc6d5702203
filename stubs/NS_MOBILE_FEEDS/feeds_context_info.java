// Stand-in for the server protocol struct NS_MOBILE_FEEDS.feeds_context_info (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class feeds_context_info extends JceStruct {
    static Map<String, String> cache_map_ext;
    static Map<String, String> cache_extend_info;

    public int context_type = 0;
    public String busi_param = "";
    public Map<String, String> map_ext;
    public Map<String, String> extend_info;
    public String ugckey = "";

    public feeds_context_info() {
    }

    public feeds_context_info(int context_type, String busi_param, Map<String, String> map_ext, Map<String, String> extend_info, String ugckey) {
        this.context_type = context_type;
        this.busi_param = busi_param;
        this.map_ext = map_ext;
        this.extend_info = extend_info;
        this.ugckey = ugckey;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(context_type, 0);
        if (busi_param != null) {
            os.write(busi_param, 1);
        }
        if (map_ext != null) {
            os.write(map_ext, 2);
        }
        if (extend_info != null) {
            os.write(extend_info, 3);
        }
        if (ugckey != null) {
            os.write(ugckey, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        context_type = is.read(context_type, 0, false);
        busi_param = is.read(busi_param, 1, false);
        if (cache_map_ext == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_map_ext = proto1;
        }
        map_ext = (Map<String, String>) is.read(cache_map_ext, 2, false);
        if (cache_extend_info == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extend_info = proto1;
        }
        extend_info = (Map<String, String>) is.read(cache_extend_info, 3, false);
        ugckey = is.read(ugckey, 4, false);
    }
}
