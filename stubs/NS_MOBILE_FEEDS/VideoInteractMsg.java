// Stand-in for the server protocol struct NS_MOBILE_FEEDS.VideoInteractMsg (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VideoInteractMsg extends JceStruct {
    public String msg = "";
    public String nick = "";
    public String strCoverUrl = "";
    public String userId = "";

    public VideoInteractMsg() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (msg != null) {
            os.write(msg, 0);
        }
        if (nick != null) {
            os.write(nick, 1);
        }
        if (strCoverUrl != null) {
            os.write(strCoverUrl, 2);
        }
        if (userId != null) {
            os.write(userId, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        msg = is.read(msg, 0, false);
        nick = is.read(nick, 1, false);
        strCoverUrl = is.read(strCoverUrl, 2, false);
        userId = is.read(userId, 3, false);
    }
}
