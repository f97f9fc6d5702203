// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_permission (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_permission extends JceStruct {
    public String permission_info = "";
    public int permission_mask = 0;
    public String status_info = "";

    public cell_permission() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (permission_info != null) {
            os.write(permission_info, 0);
        }
        os.write(permission_mask, 1);
        if (status_info != null) {
            os.write(status_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        permission_info = is.read(permission_info, 0, false);
        permission_mask = is.read(permission_mask, 1, false);
        status_info = is.read(status_info, 2, false);
    }
}
