// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_event_tags_rsp (JCE wire format): the event tags answered to Feeds.getEventTags.
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class mobile_event_tags_rsp extends JceStruct {
    static ArrayList<s_event_tag> cache_tags;

    public ArrayList<s_event_tag> tags;

    public mobile_event_tags_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (tags != null) {
            os.write(tags, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_tags == null) {
            ArrayList<s_event_tag> proto = new ArrayList<s_event_tag>();
            proto.add(new s_event_tag());
            cache_tags = proto;
        }
        tags = (ArrayList<s_event_tag>) is.read(cache_tags, 0, false);
    }
}
