// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_outshare (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_outshare extends JceStruct {
    static s_arkshare cache_ark_sharedata;
    static Map<Integer, s_picurl> cache_photourl;

    public String action_url = "";
    public s_arkshare ark_sharedata;
    public Map<Integer, s_picurl> photourl;
    public String summary = "";
    public String title = "";

    public s_outshare() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (action_url != null) {
            os.write(action_url, 0);
        }
        if (ark_sharedata != null) {
            os.write(ark_sharedata, 1);
        }
        if (photourl != null) {
            os.write(photourl, 2);
        }
        if (summary != null) {
            os.write(summary, 3);
        }
        if (title != null) {
            os.write(title, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        action_url = is.read(action_url, 0, false);
        if (cache_ark_sharedata == null) {
            cache_ark_sharedata = new s_arkshare();
        }
        ark_sharedata = (s_arkshare) is.read(cache_ark_sharedata, 1, false);
        if (cache_photourl == null) {
            HashMap<Integer, s_picurl> proto1 = new HashMap<Integer, s_picurl>();
            proto1.put(0, new s_picurl());
            cache_photourl = proto1;
        }
        photourl = (Map<Integer, s_picurl>) is.read(cache_photourl, 2, false);
        summary = is.read(summary, 3, false);
        title = is.read(title, 4, false);
    }
}
