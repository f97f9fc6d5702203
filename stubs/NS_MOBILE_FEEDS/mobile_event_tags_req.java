// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_event_tags_req (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_event_tags_req extends JceStruct {
    public int count = 0;

    public mobile_event_tags_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(count, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        count = is.read(count, 0, false);
    }
}
