// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_type (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class event_type extends JceStruct {
    static Map<String, String> cache_element;

    public int type = 0;
    public String summery = "";
    public int coverHeight = 0;
    public String coverUrl = "";
    public int coverWidth = 0;
    public Map<String, String> element;
    public String h5Url = "";
    public String headUrl = "";
    public String subtitle = "";

    public event_type() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        if (summery != null) {
            os.write(summery, 1);
        }
        os.write(coverHeight, 2);
        if (coverUrl != null) {
            os.write(coverUrl, 3);
        }
        os.write(coverWidth, 4);
        if (element != null) {
            os.write(element, 5);
        }
        if (h5Url != null) {
            os.write(h5Url, 6);
        }
        if (headUrl != null) {
            os.write(headUrl, 7);
        }
        if (subtitle != null) {
            os.write(subtitle, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        type = is.read(type, 0, false);
        summery = is.read(summery, 1, false);
        coverHeight = is.read(coverHeight, 2, false);
        coverUrl = is.read(coverUrl, 3, false);
        coverWidth = is.read(coverWidth, 4, false);
        if (cache_element == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_element = proto1;
        }
        element = (Map<String, String>) is.read(cache_element, 5, false);
        h5Url = is.read(h5Url, 6, false);
        headUrl = is.read(headUrl, 7, false);
        subtitle = is.read(subtitle, 8, false);
    }
}
