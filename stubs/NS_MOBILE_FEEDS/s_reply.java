// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_reply (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_reply extends JceStruct {
    static s_user cache_target;
    static s_user cache_user;

    public String content = "";
    public int date = 0;
    public String replyid = "";
    public s_user target;
    public s_user user;

    public s_reply() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (content != null) {
            os.write(content, 0);
        }
        os.write(date, 1);
        if (replyid != null) {
            os.write(replyid, 2);
        }
        if (target != null) {
            os.write(target, 3);
        }
        if (user != null) {
            os.write(user, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        content = is.read(content, 0, false);
        date = is.read(date, 1, false);
        replyid = is.read(replyid, 2, false);
        if (cache_target == null) {
            cache_target = new s_user();
        }
        target = (s_user) is.read(cache_target, 3, false);
        if (cache_user == null) {
            cache_user = new s_user();
        }
        user = (s_user) is.read(cache_user, 4, false);
    }
}
