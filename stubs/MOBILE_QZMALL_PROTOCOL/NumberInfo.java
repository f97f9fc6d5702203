// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.NumberInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class NumberInfo extends JceStruct {
    static LocationInfo cache_stLocationInfo;

    public LocationInfo stLocationInfo;
    public String strFontColor = "";
    public String strNumber = "";
    public int uiFontSize = 0;

    public NumberInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (stLocationInfo != null) {
            os.write(stLocationInfo, 0);
        }
        if (strFontColor != null) {
            os.write(strFontColor, 1);
        }
        if (strNumber != null) {
            os.write(strNumber, 2);
        }
        os.write(uiFontSize, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_stLocationInfo == null) {
            cache_stLocationInfo = new LocationInfo();
        }
        stLocationInfo = (LocationInfo) is.read(cache_stLocationInfo, 0, false);
        strFontColor = is.read(strFontColor, 1, false);
        strNumber = is.read(strNumber, 2, false);
        uiFontSize = is.read(uiFontSize, 3, false);
    }
}
