// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_recom_tag (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_recom_tag extends JceStruct {
    static s_event_tag cache_tagData;

    public int action_type = 0;
    public String action_url = "";
    public s_event_tag tagData;

    public cell_recom_tag() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(action_type, 0);
        if (action_url != null) {
            os.write(action_url, 1);
        }
        if (tagData != null) {
            os.write(tagData, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        action_type = is.read(action_type, 0, false);
        action_url = is.read(action_url, 1, false);
        if (cache_tagData == null) {
            cache_tagData = new s_event_tag();
        }
        tagData = (s_event_tag) is.read(cache_tagData, 2, false);
    }
}
