// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.VideoUrl (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VideoUrl extends JceStruct {
    public String strContentUrl = "";
    public String strCoverUrl = "";

    public VideoUrl() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (strContentUrl != null) {
            os.write(strContentUrl, 0);
        }
        if (strCoverUrl != null) {
            os.write(strCoverUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        strContentUrl = is.read(strContentUrl, 0, false);
        strCoverUrl = is.read(strCoverUrl, 1, false);
    }
}
