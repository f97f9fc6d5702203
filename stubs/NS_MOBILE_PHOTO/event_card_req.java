// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_card_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class event_card_req extends JceStruct {
    static lbs_info cache_lbs;
    static ArrayList<event_card> cache_cards;
    static ArrayList<event_cloud_card> cache_cloud_cards;
    static Map<String, String> cache_extern;

    public long uin = 0L;
    public lbs_info lbs;
    public ArrayList<event_card> cards;
    public ArrayList<event_cloud_card> cloud_cards;
    public Map<String, String> extern;

    public event_card_req() {
    }

    public event_card_req(long uin, lbs_info lbs, ArrayList<event_card> cards, ArrayList<event_cloud_card> cloud_cards) {
        this.uin = uin;
        this.lbs = lbs;
        this.cards = cards;
        this.cloud_cards = cloud_cards;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        if (lbs != null) {
            os.write(lbs, 1);
        }
        if (cards != null) {
            os.write(cards, 2);
        }
        if (cloud_cards != null) {
            os.write(cloud_cards, 3);
        }
        if (extern != null) {
            os.write(extern, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        if (cache_lbs == null) {
            cache_lbs = new lbs_info();
        }
        lbs = (lbs_info) is.read(cache_lbs, 1, false);
        if (cache_cards == null) {
            ArrayList<event_card> proto1 = new ArrayList<event_card>();
            proto1.add(new event_card());
            cache_cards = proto1;
        }
        cards = (ArrayList<event_card>) is.read(cache_cards, 2, false);
        if (cache_cloud_cards == null) {
            ArrayList<event_cloud_card> proto1 = new ArrayList<event_cloud_card>();
            proto1.add(new event_cloud_card());
            cache_cloud_cards = proto1;
        }
        cloud_cards = (ArrayList<event_cloud_card>) is.read(cache_cloud_cards, 3, false);
        if (cache_extern == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extern = proto1;
        }
        extern = (Map<String, String>) is.read(cache_extern, 4, false);
    }
}
