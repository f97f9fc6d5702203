// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_comment (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class cell_comment extends JceStruct {
    static ArrayList<s_commment> cache_commments;
    static s_commment cache_main_comment;

    public int actiontype = 0;
    public ArrayList<s_commment> commments;
    public int iRealCount = 0;
    public s_commment main_comment;
    public int num = 0;
    public int unreadCnt = 0;

    public cell_comment() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(actiontype, 0);
        if (commments != null) {
            os.write(commments, 1);
        }
        os.write(iRealCount, 2);
        if (main_comment != null) {
            os.write(main_comment, 3);
        }
        os.write(num, 4);
        os.write(unreadCnt, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        actiontype = is.read(actiontype, 0, false);
        if (cache_commments == null) {
            ArrayList<s_commment> proto1 = new ArrayList<s_commment>();
            proto1.add(new s_commment());
            cache_commments = proto1;
        }
        commments = (ArrayList<s_commment>) is.read(cache_commments, 1, false);
        iRealCount = is.read(iRealCount, 2, false);
        if (cache_main_comment == null) {
            cache_main_comment = new s_commment();
        }
        main_comment = (s_commment) is.read(cache_main_comment, 3, false);
        num = is.read(num, 4, false);
        unreadCnt = is.read(unreadCnt, 5, false);
    }
}
