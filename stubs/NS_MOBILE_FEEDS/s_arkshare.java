// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_arkshare (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_arkshare extends JceStruct {
    public String ark_content = "";
    public String ark_id = "";
    public String view_id = "";

    public s_arkshare() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (ark_content != null) {
            os.write(ark_content, 0);
        }
        if (ark_id != null) {
            os.write(ark_id, 1);
        }
        if (view_id != null) {
            os.write(view_id, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        ark_content = is.read(ark_content, 0, false);
        ark_id = is.read(ark_id, 1, false);
        view_id = is.read(view_id, 2, false);
    }
}
