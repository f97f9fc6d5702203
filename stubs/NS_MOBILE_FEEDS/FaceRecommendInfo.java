// Stand-in for the server protocol struct NS_MOBILE_FEEDS.FaceRecommendInfo (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FaceRecommendInfo extends JceStruct {
    public String groupid = "";
    public String nick = "";
    public long uin = 0L;

    public FaceRecommendInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (groupid != null) {
            os.write(groupid, 0);
        }
        if (nick != null) {
            os.write(nick, 1);
        }
        os.write(uin, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        groupid = is.read(groupid, 0, false);
        nick = is.read(nick, 1, false);
        uin = is.read(uin, 2, false);
    }
}
