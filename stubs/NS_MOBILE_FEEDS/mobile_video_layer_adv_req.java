// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_video_layer_adv_req (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_video_layer_adv_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;
    static ArrayList<feeds_context_info> cache_context_list;
    static Map<String, String> cache_mapExt;

    public Map<Integer, String> busi_param;
    public ArrayList<feeds_context_info> context_list;
    public Map<String, String> mapExt;
    public int req_type = 0;
    public long uin = 0L;

    public mobile_video_layer_adv_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (busi_param != null) {
            os.write(busi_param, 0);
        }
        if (context_list != null) {
            os.write(context_list, 1);
        }
        if (mapExt != null) {
            os.write(mapExt, 2);
        }
        os.write(req_type, 3);
        os.write(uin, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 0, false);
        if (cache_context_list == null) {
            ArrayList<feeds_context_info> proto1 = new ArrayList<feeds_context_info>();
            proto1.add(new feeds_context_info());
            cache_context_list = proto1;
        }
        context_list = (ArrayList<feeds_context_info>) is.read(cache_context_list, 1, false);
        if (cache_mapExt == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapExt = proto1;
        }
        mapExt = (Map<String, String>) is.read(cache_mapExt, 2, false);
        req_type = is.read(req_type, 3, false);
        uin = is.read(uin, 4, false);
    }
}
