// Stand-in for the server protocol struct NS_MOBILE_VIDEO.UrlRsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UrlRsp extends JceStruct {
    public int code = 0;

    public UrlRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(code, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        code = is.read(code, 0, false);
    }
}
