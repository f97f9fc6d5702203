// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_video_layer_adv_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_video_layer_adv_rsp extends JceStruct {
    static ArrayList<NS_MOBILE_FEEDS.single_feed> cache_all_pop_adv;
    static ArrayList<NS_MOBILE_FEEDS.s_premovie_adv> cache_all_premovie_adv;
    static Map<String, String> cache_mapExt;

    public ArrayList<NS_MOBILE_FEEDS.single_feed> all_pop_adv;
    public ArrayList<NS_MOBILE_FEEDS.s_premovie_adv> all_premovie_adv;
    public Map<String, String> mapExt;

    public mobile_video_layer_adv_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (all_pop_adv != null) {
            os.write(all_pop_adv, 0);
        }
        if (all_premovie_adv != null) {
            os.write(all_premovie_adv, 1);
        }
        if (mapExt != null) {
            os.write(mapExt, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_all_pop_adv == null) {
            ArrayList<NS_MOBILE_FEEDS.single_feed> __var_28 = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
            __var_28.add(new NS_MOBILE_FEEDS.single_feed());
            cache_all_pop_adv = __var_28;
        }
        all_pop_adv = (ArrayList<NS_MOBILE_FEEDS.single_feed>) is.read(cache_all_pop_adv, 0, false);
        if (cache_all_premovie_adv == null) {
            ArrayList<NS_MOBILE_FEEDS.s_premovie_adv> __var_29 = new ArrayList<NS_MOBILE_FEEDS.s_premovie_adv>();
            __var_29.add(new NS_MOBILE_FEEDS.s_premovie_adv());
            cache_all_premovie_adv = __var_29;
        }
        all_premovie_adv = (ArrayList<NS_MOBILE_FEEDS.s_premovie_adv>) is.read(cache_all_premovie_adv, 1, false);
        if (cache_mapExt == null) {
            HashMap<String, String> __var_30 = new HashMap<String, String>();
            __var_30.put("", "");
            cache_mapExt = __var_30;
        }
        mapExt = (Map<String, String>) is.read(cache_mapExt, 2, false);
    }
}
