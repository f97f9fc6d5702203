// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_commment (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class s_commment extends JceStruct {
    static ArrayList<s_reply> cache_replys;
    static s_user cache_user;

    public String commentid = "";
    public String content = "";
    public int date = 0;
    public int replynum = 0;
    public ArrayList<s_reply> replys;
    public s_user user;

    public s_commment() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (commentid != null) {
            os.write(commentid, 0);
        }
        if (content != null) {
            os.write(content, 1);
        }
        os.write(date, 2);
        os.write(replynum, 3);
        if (replys != null) {
            os.write(replys, 4);
        }
        if (user != null) {
            os.write(user, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        commentid = is.read(commentid, 0, false);
        content = is.read(content, 1, false);
        date = is.read(date, 2, false);
        replynum = is.read(replynum, 3, false);
        if (cache_replys == null) {
            ArrayList<s_reply> proto1 = new ArrayList<s_reply>();
            proto1.add(new s_reply());
            cache_replys = proto1;
        }
        replys = (ArrayList<s_reply>) is.read(cache_replys, 4, false);
        if (cache_user == null) {
            cache_user = new s_user();
        }
        user = (s_user) is.read(cache_user, 5, false);
    }
}
