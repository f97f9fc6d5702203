// Stand-in for the server protocol struct NS_MOBILE_EXTRA.mobile_video_adapter_rsp (JCE wire format).
package NS_MOBILE_EXTRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_video_adapter_rsp extends JceStruct {
    public int iType = 0;
    public String strData = "";
    public String strOrgUrl = "";

    public mobile_video_adapter_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iType, 0);
        if (strData != null) {
            os.write(strData, 1);
        }
        if (strOrgUrl != null) {
            os.write(strOrgUrl, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iType = is.read(iType, 0, false);
        strData = is.read(strData, 1, false);
        strOrgUrl = is.read(strOrgUrl, 2, false);
    }
}
