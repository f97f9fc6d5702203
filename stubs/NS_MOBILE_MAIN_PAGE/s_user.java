// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.s_user (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_user extends JceStruct {
    public long uin = 0L;
    public String visit_info = "";
    public int vtime = 0;

    public s_user() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        if (visit_info != null) {
            os.write(visit_info, 1);
        }
        os.write(vtime, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        visit_info = is.read(visit_info, 1, false);
        vtime = is.read(vtime, 2, false);
    }
}
