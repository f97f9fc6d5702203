// Stand-in for the server protocol struct NS_MOBILE_PHOTO.lbs_info (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class lbs_info extends JceStruct {
    public int eType = 0;
    public int iLat = 0;
    public int iLon = 0;
    public String city = "";

    public lbs_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(eType, 0);
        os.write(iLat, 1);
        os.write(iLon, 2);
        if (city != null) {
            os.write(city, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        eType = is.read(eType, 0, false);
        iLat = is.read(iLat, 1, false);
        iLon = is.read(iLon, 2, false);
        city = is.read(city, 3, false);
    }
}
