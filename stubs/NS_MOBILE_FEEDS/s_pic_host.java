// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_pic_host (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_pic_host extends JceStruct {
    public long uin = 0L;

    public s_pic_host() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
    }
}
