// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_join_list (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class s_join_list extends JceStruct {
    static ArrayList<s_user> cache_users;

    public int actionType = 0;
    public String actionUrl = "";
    public String desc = "";
    public int isjoined = 0;
    public int num = 0;
    public ArrayList<s_user> users;

    public s_join_list() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(actionType, 0);
        if (actionUrl != null) {
            os.write(actionUrl, 1);
        }
        if (desc != null) {
            os.write(desc, 2);
        }
        os.write(isjoined, 3);
        os.write(num, 4);
        if (users != null) {
            os.write(users, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        actionType = is.read(actionType, 0, false);
        actionUrl = is.read(actionUrl, 1, false);
        desc = is.read(desc, 2, false);
        isjoined = is.read(isjoined, 3, false);
        num = is.read(num, 4, false);
        if (cache_users == null) {
            ArrayList<s_user> proto1 = new ArrayList<s_user>();
            proto1.add(new s_user());
            cache_users = proto1;
        }
        users = (ArrayList<s_user>) is.read(cache_users, 5, false);
    }
}
