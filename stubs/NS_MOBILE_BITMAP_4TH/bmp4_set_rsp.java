// Stand-in for the server protocol struct NS_MOBILE_BITMAP_4TH.bmp4_set_rsp (JCE wire format).
package NS_MOBILE_BITMAP_4TH;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class bmp4_set_rsp extends JceStruct {
    public int retCode = 0;

    public bmp4_set_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(retCode, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        retCode = is.read(retCode, 0, false);
    }
}
