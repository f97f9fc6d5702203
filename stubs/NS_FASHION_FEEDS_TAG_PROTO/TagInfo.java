// Stand-in for the server protocol struct NS_FASHION_FEEDS_TAG_PROTO.TagInfo (JCE wire format).
package NS_FASHION_FEEDS_TAG_PROTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TagInfo extends JceStruct {

    public TagInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
