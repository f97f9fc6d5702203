// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.ArrowInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ArrowInfo extends JceStruct {
    static LocationInfo cache_stLocationInfo;

    public LocationInfo stLocationInfo;
    public String strUrl = "";

    public ArrowInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (stLocationInfo != null) {
            os.write(stLocationInfo, 0);
        }
        if (strUrl != null) {
            os.write(strUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_stLocationInfo == null) {
            cache_stLocationInfo = new LocationInfo();
        }
        stLocationInfo = (LocationInfo) is.read(cache_stLocationInfo, 0, false);
        strUrl = is.read(strUrl, 1, false);
    }
}
