// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_single_feeds_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class mobile_single_feeds_rsp extends JceStruct {
    static ArrayList<NS_MOBILE_FEEDS.single_feed> cache_all_feeds_data;

    public ArrayList<NS_MOBILE_FEEDS.single_feed> all_feeds_data;

    public mobile_single_feeds_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (all_feeds_data != null) {
            os.write(all_feeds_data, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_all_feeds_data == null) {
            ArrayList<NS_MOBILE_FEEDS.single_feed> __var_24 = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
            __var_24.add(new NS_MOBILE_FEEDS.single_feed());
            cache_all_feeds_data = __var_24;
        }
        all_feeds_data = (ArrayList<NS_MOBILE_FEEDS.single_feed>) is.read(cache_all_feeds_data, 0, false);
    }
}
