// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.LocationInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LocationInfo extends JceStruct {
    public int iBottom = 0;
    public int iLeft = 0;
    public int iRight = 0;
    public int iTop = 0;

    public LocationInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iBottom, 0);
        os.write(iLeft, 1);
        os.write(iRight, 2);
        os.write(iTop, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iBottom = is.read(iBottom, 0, false);
        iLeft = is.read(iLeft, 1, false);
        iRight = is.read(iRight, 2, false);
        iTop = is.read(iTop, 3, false);
    }
}
