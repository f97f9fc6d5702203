// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_feeds_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_feeds_rsp extends JceStruct {
    static ArrayList<single_feed> cache_all_feeds_data;
    static Map<Integer, String> cache_extendinfo;
    static Map<String, String> cache_kitfileData;
    static s_event_tag cache_event_tag;

    public ArrayList<single_feed> all_feeds_data;
    public String attach_info = "";
    public int auto_load = 0;
    public s_event_tag event_tag;
    public Map<Integer, String> extendinfo;
    public int hasmore = 0;
    public Map<String, String> kitfileData;
    public int newcount = 0;
    public int no_update = 0;
    public int req_count = 0;
    public String user_sid = "";

    public mobile_feeds_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (all_feeds_data != null) {
            os.write(all_feeds_data, 0);
        }
        if (attach_info != null) {
            os.write(attach_info, 1);
        }
        os.write(auto_load, 2);
        if (extendinfo != null) {
            os.write(extendinfo, 3);
        }
        os.write(hasmore, 4);
        if (kitfileData != null) {
            os.write(kitfileData, 5);
        }
        os.write(newcount, 6);
        os.write(no_update, 7);
        os.write(req_count, 8);
        if (user_sid != null) {
            os.write(user_sid, 9);
        }
        if (event_tag != null) {
            os.write(event_tag, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_all_feeds_data == null) {
            ArrayList<single_feed> proto1 = new ArrayList<single_feed>();
            proto1.add(new single_feed());
            cache_all_feeds_data = proto1;
        }
        all_feeds_data = (ArrayList<single_feed>) is.read(cache_all_feeds_data, 0, false);
        attach_info = is.read(attach_info, 1, false);
        auto_load = is.read(auto_load, 2, false);
        if (cache_extendinfo == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_extendinfo = proto1;
        }
        extendinfo = (Map<Integer, String>) is.read(cache_extendinfo, 3, false);
        hasmore = is.read(hasmore, 4, false);
        if (cache_kitfileData == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_kitfileData = proto1;
        }
        kitfileData = (Map<String, String>) is.read(cache_kitfileData, 5, false);
        newcount = is.read(newcount, 6, false);
        no_update = is.read(no_update, 7, false);
        req_count = is.read(req_count, 8, false);
        user_sid = is.read(user_sid, 9, false);
        if (cache_event_tag == null) {
            cache_event_tag = new s_event_tag();
        }
        event_tag = (s_event_tag) is.read(cache_event_tag, 10, false);
    }
}
