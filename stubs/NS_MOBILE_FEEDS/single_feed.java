// Stand-in for the server protocol struct NS_MOBILE_FEEDS.single_feed (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class single_feed extends JceStruct {
    static ArrayList<single_feed> cache_recomfeeds;
    static Map<Integer, byte[]> cache_singlefeed;

    public String feed_info = "";
    public long feeds_update_time = 0L;
    public ArrayList<single_feed> recomfeeds;
    public Map<Integer, byte[]> singlefeed;
    public String feedskey = "";

    public single_feed() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (feed_info != null) {
            os.write(feed_info, 0);
        }
        os.write(feeds_update_time, 1);
        if (recomfeeds != null) {
            os.write(recomfeeds, 2);
        }
        if (singlefeed != null) {
            os.write(singlefeed, 3);
        }
        if (feedskey != null) {
            os.write(feedskey, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        feed_info = is.read(feed_info, 0, false);
        feeds_update_time = is.read(feeds_update_time, 1, false);
        if (cache_recomfeeds == null) {
            ArrayList<single_feed> proto1 = new ArrayList<single_feed>();
            proto1.add(new single_feed());
            cache_recomfeeds = proto1;
        }
        recomfeeds = (ArrayList<single_feed>) is.read(cache_recomfeeds, 2, false);
        if (cache_singlefeed == null) {
            HashMap<Integer, byte[]> proto1 = new HashMap<Integer, byte[]>();
            proto1.put(0, new byte[] { 0 });
            cache_singlefeed = proto1;
        }
        singlefeed = (Map<Integer, byte[]>) is.read(cache_singlefeed, 3, false);
        feedskey = is.read(feedskey, 4, false);
    }
}
