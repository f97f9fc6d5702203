// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.s_red_info (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_red_info extends JceStruct {

    public long uin = 0;
    public String summary = "";
    public String logo = "";

    public s_red_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        if (summary != null) {
            os.write(summary, 1);
        }
        if (logo != null) {
            os.write(logo, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        summary = is.read(summary, 1, false);
        logo = is.read(logo, 2, false);
    }
}
