// Stand-in for the server protocol struct NS_MOBILE_FEEDS.SpecialMsg (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SpecialMsg extends JceStruct {
    public byte[] msg;
    public int type = 0;

    public SpecialMsg() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (msg != null) {
            os.write(msg, 0);
        }
        os.write(type, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        msg = is.read(msg, 0, false);
        type = is.read(type, 1, false);
    }
}
