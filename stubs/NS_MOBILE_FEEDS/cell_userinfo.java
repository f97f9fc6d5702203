// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_userinfo (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_userinfo extends JceStruct {
    static s_user cache_user;

    public s_user user;

    public cell_userinfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (user != null) {
            os.write(user, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_user == null) {
            cache_user = new s_user();
        }
        user = (s_user) is.read(cache_user, 0, false);
    }
}
