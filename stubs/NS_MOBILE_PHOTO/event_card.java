// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_card (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class event_card extends JceStruct {
    static Map<String, String> cache_ext;
    static ArrayList<event_photo> cache_photos;

    public String cardid = "";
    public String desc = "";
    public Map<String, String> ext;
    public ArrayList<event_photo> photos;
    public int type = 0;

    public event_card() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (cardid != null) {
            os.write(cardid, 0);
        }
        if (desc != null) {
            os.write(desc, 1);
        }
        if (ext != null) {
            os.write(ext, 2);
        }
        if (photos != null) {
            os.write(photos, 3);
        }
        os.write(type, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        cardid = is.read(cardid, 0, false);
        desc = is.read(desc, 1, false);
        if (cache_ext == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_ext = proto1;
        }
        ext = (Map<String, String>) is.read(cache_ext, 2, false);
        if (cache_photos == null) {
            ArrayList<event_photo> proto1 = new ArrayList<event_photo>();
            proto1.add(new event_photo());
            cache_photos = proto1;
        }
        photos = (ArrayList<event_photo>) is.read(cache_photos, 3, false);
        type = is.read(type, 4, false);
    }
}
