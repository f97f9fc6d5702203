// Stand-in for the server protocol struct NS_MOBILE_OPERATION.LbsInfo (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LbsInfo extends JceStruct {
    public String lbs_x = "";
    public String lbs_y = "";

    public LbsInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (lbs_x != null) {
            os.write(lbs_x, 0);
        }
        if (lbs_y != null) {
            os.write(lbs_y, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        lbs_x = is.read(lbs_x, 0, false);
        lbs_y = is.read(lbs_y, 1, false);
    }
}
