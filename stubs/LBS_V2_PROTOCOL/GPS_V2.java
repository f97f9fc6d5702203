// Stand-in for the server protocol struct LBS_V2_PROTOCOL.GPS_V2 (JCE wire format).
package LBS_V2_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GPS_V2 extends JceStruct {
    public int eType = 0;
    public int iAlt = 0;
    public int iLat = 0;
    public int iLon = 0;

    public GPS_V2() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(eType, 0);
        os.write(iAlt, 1);
        os.write(iLat, 2);
        os.write(iLon, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        eType = is.read(eType, 0, false);
        iAlt = is.read(iAlt, 1, false);
        iLat = is.read(iLat, 2, false);
        iLon = is.read(iLon, 3, false);
    }
}
