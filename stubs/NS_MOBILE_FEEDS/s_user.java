// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_user (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_user extends JceStruct {
    public String nickname = "";
    public long uin = 0L;
    public int from = 0;
    public String logo = "";
    public int timestamp = 0;
    public String uinkey = "";

    public s_user() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (nickname != null) {
            os.write(nickname, 0);
        }
        os.write(uin, 1);
        os.write(from, 2);
        if (logo != null) {
            os.write(logo, 3);
        }
        os.write(timestamp, 4);
        if (uinkey != null) {
            os.write(uinkey, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        nickname = is.read(nickname, 0, false);
        uin = is.read(uin, 1, false);
        from = is.read(from, 2, false);
        logo = is.read(logo, 3, false);
        timestamp = is.read(timestamp, 4, false);
        uinkey = is.read(uinkey, 5, false);
    }
}
