// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.s_red_comm (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class s_red_comm extends JceStruct {
    static ArrayList<s_red_info> cache_redinfo;
    static ArrayList<Integer> cache_subid;

    public ArrayList<s_red_info> redinfo;
    public ArrayList<Integer> subid;
    public int undealnum = 0;

    public s_red_comm() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (redinfo != null) {
            os.write(redinfo, 0);
        }
        if (subid != null) {
            os.write(subid, 1);
        }
        os.write(undealnum, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_redinfo == null) {
            ArrayList<s_red_info> proto1 = new ArrayList<s_red_info>();
            proto1.add(new s_red_info());
            cache_redinfo = proto1;
        }
        redinfo = (ArrayList<s_red_info>) is.read(cache_redinfo, 0, false);
        if (cache_subid == null) {
            ArrayList<Integer> proto1 = new ArrayList<Integer>();
            proto1.add(0);
            cache_subid = proto1;
        }
        subid = (ArrayList<Integer>) is.read(cache_subid, 1, false);
        undealnum = is.read(undealnum, 2, false);
    }
}
