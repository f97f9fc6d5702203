// Stand-in for the server protocol struct NS_MOBILE_OPERATION.MediaInfo (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MediaInfo extends JceStruct {

    public MediaInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
