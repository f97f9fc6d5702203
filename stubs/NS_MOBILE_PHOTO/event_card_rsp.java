// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_card_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class event_card_rsp extends JceStruct {
    static ArrayList<event_group> cache_groups;

    public ArrayList<event_group> groups;
    public int reset = 0;
    public String start_cardid = "";

    public event_card_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (groups != null) {
            os.write(groups, 0);
        }
        os.write(reset, 1);
        if (start_cardid != null) {
            os.write(start_cardid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_groups == null) {
            ArrayList<event_group> proto1 = new ArrayList<event_group>();
            proto1.add(new event_group());
            cache_groups = proto1;
        }
        groups = (ArrayList<event_group>) is.read(cache_groups, 0, false);
        reset = is.read(reset, 1, false);
        start_cardid = is.read(start_cardid, 2, false);
    }
}
