// Stand-in for the server protocol struct PUSH_UPDATE_FEEDS.PushUpdateFeeds (JCE wire format).
package PUSH_UPDATE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PushUpdateFeeds extends JceStruct {
    static Map<String, String> cache_extendinfo;
    static Map<String, byte[]> cache_feeds_data;

    public Map<String, String> extendinfo;
    public Map<String, byte[]> feeds_data;
    public String ugc_key = "";

    public PushUpdateFeeds() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (extendinfo != null) {
            os.write(extendinfo, 0);
        }
        if (feeds_data != null) {
            os.write(feeds_data, 1);
        }
        if (ugc_key != null) {
            os.write(ugc_key, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_extendinfo == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extendinfo = proto1;
        }
        extendinfo = (Map<String, String>) is.read(cache_extendinfo, 0, false);
        if (cache_feeds_data == null) {
            HashMap<String, byte[]> proto1 = new HashMap<String, byte[]>();
            proto1.put("", new byte[] { 0 });
            cache_feeds_data = proto1;
        }
        feeds_data = (Map<String, byte[]>) is.read(cache_feeds_data, 1, false);
        ugc_key = is.read(ugc_key, 2, false);
    }
}
