// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_group (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class event_group extends JceStruct {
    static ArrayList<NS_MOBILE_PHOTO.event_card> cache_cards;
    static ArrayList<NS_MOBILE_PHOTO.event_cloud_card> cache_cloudCards;
    static ArrayList<NS_MOBILE_PHOTO.event_type> cache_types;

    public ArrayList<NS_MOBILE_PHOTO.event_card> cards;
    public ArrayList<NS_MOBILE_PHOTO.event_cloud_card> cloudCards;
    public String groupid = "";
    public ArrayList<NS_MOBILE_PHOTO.event_type> types;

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
            ArrayList<NS_MOBILE_PHOTO.event_card> __var_60 = new ArrayList<NS_MOBILE_PHOTO.event_card>();
            __var_60.add(new NS_MOBILE_PHOTO.event_card());
            cache_cards = __var_60;
        }
        cards = (ArrayList<NS_MOBILE_PHOTO.event_card>) is.read(cache_cards, 0, false);
        if (cache_cloudCards == null) {
            ArrayList<NS_MOBILE_PHOTO.event_cloud_card> __var_61 = new ArrayList<NS_MOBILE_PHOTO.event_cloud_card>();
            __var_61.add(new NS_MOBILE_PHOTO.event_cloud_card());
            cache_cloudCards = __var_61;
        }
        cloudCards = (ArrayList<NS_MOBILE_PHOTO.event_cloud_card>) is.read(cache_cloudCards, 1, false);
        groupid = is.read(groupid, 2, false);
        if (cache_types == null) {
            ArrayList<NS_MOBILE_PHOTO.event_type> __var_62 = new ArrayList<NS_MOBILE_PHOTO.event_type>();
            __var_62.add(new NS_MOBILE_PHOTO.event_type());
            cache_types = __var_62;
        }
        types = (ArrayList<NS_MOBILE_PHOTO.event_type>) is.read(cache_types, 3, false);
    }
}
