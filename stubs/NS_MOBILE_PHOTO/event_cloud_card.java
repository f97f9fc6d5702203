// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_cloud_card (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class event_cloud_card extends JceStruct {
    static ArrayList<event_cloud_photo> cache_photos;

    public ArrayList<event_cloud_photo> photos;

    public event_cloud_card() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (photos != null) {
            os.write(photos, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_photos == null) {
            ArrayList<event_cloud_photo> proto1 = new ArrayList<event_cloud_photo>();
            proto1.add(new event_cloud_photo());
            cache_photos = proto1;
        }
        photos = (ArrayList<event_cloud_photo>) is.read(cache_photos, 0, false);
    }
}
