// Stand-in for the server protocol struct NS_MOBILE_PHOTO.pic_host_nick (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class pic_host_nick extends JceStruct {
    public String nick = "";
    public long uin = 0L;

    public pic_host_nick() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (nick != null) {
            os.write(nick, 0);
        }
        os.write(uin, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        nick = is.read(nick, 0, false);
        uin = is.read(uin, 1, false);
    }
}
