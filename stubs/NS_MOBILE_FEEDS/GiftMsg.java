// Stand-in for the server protocol struct NS_MOBILE_FEEDS.GiftMsg (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftMsg extends JceStruct {
    public String giftLogo = "";
    public String msg = "";
    public String nick = "";
    public String userId = "";

    public GiftMsg() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (giftLogo != null) {
            os.write(giftLogo, 0);
        }
        if (msg != null) {
            os.write(msg, 1);
        }
        if (nick != null) {
            os.write(nick, 2);
        }
        if (userId != null) {
            os.write(userId, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        giftLogo = is.read(giftLogo, 0, false);
        msg = is.read(msg, 1, false);
        nick = is.read(nick, 2, false);
        userId = is.read(userId, 3, false);
    }
}
