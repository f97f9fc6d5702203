// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_cloud_photo (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class event_cloud_photo extends JceStruct {
    static ArrayList<NS_MOBILE_FEEDS.s_picurl> cache_specUrls;

    public String albumid = "";
    public String lloc = "";
    public long owner = 0L;
    public ArrayList<NS_MOBILE_FEEDS.s_picurl> specUrls;

    public event_cloud_photo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (lloc != null) {
            os.write(lloc, 1);
        }
        os.write(owner, 2);
        if (specUrls != null) {
            os.write(specUrls, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        lloc = is.read(lloc, 1, false);
        owner = is.read(owner, 2, false);
        if (cache_specUrls == null) {
            ArrayList<NS_MOBILE_FEEDS.s_picurl> proto1 = new ArrayList<NS_MOBILE_FEEDS.s_picurl>();
            proto1.add(new NS_MOBILE_FEEDS.s_picurl());
            cache_specUrls = proto1;
        }
        specUrls = (ArrayList<NS_MOBILE_FEEDS.s_picurl>) is.read(cache_specUrls, 3, false);
    }
}
