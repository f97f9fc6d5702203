// Stand-in for the server protocol struct NS_MOBILE_FEEDS.CommentMsg (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CommentMsg extends JceStruct {
    public String msg = "";
    public String nick = "";
    public String userId = "";

    public CommentMsg() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (msg != null) {
            os.write(msg, 0);
        }
        if (nick != null) {
            os.write(nick, 1);
        }
        if (userId != null) {
            os.write(userId, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        msg = is.read(msg, 0, false);
        nick = is.read(nick, 1, false);
        userId = is.read(userId, 2, false);
    }
}
