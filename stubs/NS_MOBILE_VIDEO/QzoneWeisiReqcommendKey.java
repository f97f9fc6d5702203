// Stand-in for the server protocol struct NS_MOBILE_VIDEO.QzoneWeisiReqcommendKey (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QzoneWeisiReqcommendKey extends JceStruct {
    public String ugckey = "";

    public QzoneWeisiReqcommendKey() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (ugckey != null) {
            os.write(ugckey, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        ugckey = is.read(ugckey, 0, false);
    }
}
