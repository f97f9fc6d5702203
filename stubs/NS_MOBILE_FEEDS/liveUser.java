// Stand-in for the server protocol struct NS_MOBILE_FEEDS.liveUser (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class liveUser extends JceStruct {
    public String uin = "";

    public liveUser() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (uin != null) {
            os.write(uin, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
    }
}
