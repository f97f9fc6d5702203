// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.hb_info (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class hb_info extends JceStruct {
    public String content = "";
    public boolean has_grabed = false;
    public short hb_type = (short) 0;

    public hb_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (content != null) {
            os.write(content, 0);
        }
        os.write(has_grabed, 1);
        os.write(hb_type, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        content = is.read(content, 0, false);
        has_grabed = is.read(has_grabed, 1, false);
        hb_type = is.read(hb_type, 2, false);
    }
}
