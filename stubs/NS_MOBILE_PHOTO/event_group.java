// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_group (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class event_group extends JceStruct {
    static ArrayList<event_card> cache_cards;
    static ArrayList<event_cloud_card> cache_cloudCards;
    static ArrayList<event_type> cache_types;

    public ArrayList<event_card> cards;
    public ArrayList<event_cloud_card> cloudCards;
    public String groupid = "";
    public ArrayList<event_type> types;

    public event_group() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (cards != null) {
            os.write(cards, 0);
        }
        if (cloudCards != null) {
            os.write(cloudCards, 1);
        }
        if (groupid != null) {
            os.write(groupid, 2);
        }
        if (types != null) {
            os.write(types, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_cards == null) {
            ArrayList<event_card> proto1 = new ArrayList<event_card>();
            proto1.add(new event_card());
            cache_cards = proto1;
        }
        cards = (ArrayList<event_card>) is.read(cache_cards, 0, false);
        if (cache_cloudCards == null) {
            ArrayList<event_cloud_card> proto1 = new ArrayList<event_cloud_card>();
            proto1.add(new event_cloud_card());
            cache_cloudCards = proto1;
        }
        cloudCards = (ArrayList<event_cloud_card>) is.read(cache_cloudCards, 1, false);
        groupid = is.read(groupid, 2, false);
        if (cache_types == null) {
            ArrayList<event_type> proto1 = new ArrayList<event_type>();
            proto1.add(new event_type());
            cache_types = proto1;
        }
        types = (ArrayList<event_type>) is.read(cache_types, 3, false);
    }
}
