// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_single_feeds_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class mobile_single_feeds_rsp extends JceStruct {
    static ArrayList<single_feed> cache_all_feeds_data;

    public ArrayList<single_feed> all_feeds_data;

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
            ArrayList<single_feed> proto1 = new ArrayList<single_feed>();
            proto1.add(new single_feed());
            cache_all_feeds_data = proto1;
        }
        all_feeds_data = (ArrayList<single_feed>) is.read(cache_all_feeds_data, 0, false);
    }
}
