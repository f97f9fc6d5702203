// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.DescInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DescInfo extends JceStruct {
    static LocationInfo cache_stLocationInfo;

    public LocationInfo stLocationInfo;
    public String strDesc = "";
    public String strFontColor = "";
    public int uiFontSize = 0;

    public DescInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (stLocationInfo != null) {
            os.write(stLocationInfo, 0);
        }
        if (strDesc != null) {
            os.write(strDesc, 1);
        }
        if (strFontColor != null) {
            os.write(strFontColor, 2);
        }
        os.write(uiFontSize, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_stLocationInfo == null) {
            cache_stLocationInfo = new LocationInfo();
        }
        stLocationInfo = (LocationInfo) is.read(cache_stLocationInfo, 0, false);
        strDesc = is.read(strDesc, 1, false);
        strFontColor = is.read(strFontColor, 2, false);
        uiFontSize = is.read(uiFontSize, 3, false);
    }
}
