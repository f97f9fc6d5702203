// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_video_layer_adv_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_video_layer_adv_rsp extends JceStruct {
    static ArrayList<single_feed> cache_all_pop_adv;
    static ArrayList<s_premovie_adv> cache_all_premovie_adv;
    static Map<String, String> cache_mapExt;

    public ArrayList<single_feed> all_pop_adv;
    public ArrayList<s_premovie_adv> all_premovie_adv;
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
            ArrayList<single_feed> proto1 = new ArrayList<single_feed>();
            proto1.add(new single_feed());
            cache_all_pop_adv = proto1;
        }
        all_pop_adv = (ArrayList<single_feed>) is.read(cache_all_pop_adv, 0, false);
        if (cache_all_premovie_adv == null) {
            ArrayList<s_premovie_adv> proto1 = new ArrayList<s_premovie_adv>();
            proto1.add(new s_premovie_adv());
            cache_all_premovie_adv = proto1;
        }
        all_premovie_adv = (ArrayList<s_premovie_adv>) is.read(cache_all_premovie_adv, 1, false);
        if (cache_mapExt == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapExt = proto1;
        }
        mapExt = (Map<String, String>) is.read(cache_mapExt, 2, false);
    }
}
