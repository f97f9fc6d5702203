// Stand-in for the server protocol struct NS_MOBILE_EXTRA.mobile_video_adapter_req (JCE wire format).
package NS_MOBILE_EXTRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_video_adapter_req extends JceStruct {
    public String strUrl = "";
    public int iType = 0;
    public String strUserAgent = "";

    public mobile_video_adapter_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (strUrl != null) {
            os.write(strUrl, 0);
        }
        os.write(iType, 1);
        if (strUserAgent != null) {
            os.write(strUserAgent, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        strUrl = is.read(strUrl, 0, false);
        iType = is.read(iType, 1, false);
        strUserAgent = is.read(strUserAgent, 2, false);
    }
}
