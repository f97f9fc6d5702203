// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_premovie_adv (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_premovie_adv extends JceStruct {
    static s_premovie_item cache_premovie;
    static Map<Integer, String> cache_report_cookie;

    public s_premovie_item premovie;
    public Map<Integer, String> report_cookie;

    public s_premovie_adv() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (premovie != null) {
            os.write(premovie, 0);
        }
        if (report_cookie != null) {
            os.write(report_cookie, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_premovie == null) {
            cache_premovie = new s_premovie_item();
        }
        premovie = (s_premovie_item) is.read(cache_premovie, 0, false);
        if (cache_report_cookie == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_report_cookie = proto1;
        }
        report_cookie = (Map<Integer, String>) is.read(cache_report_cookie, 1, false);
    }
}
