// Stand-in for the server protocol struct NS_MOBILE_VIDEO.qzone_weisi_rsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class qzone_weisi_rsp extends JceStruct {
    public int index = 0;

    public qzone_weisi_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(index, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        index = is.read(index, 0, false);
    }
}
