// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_detail_actshuoshuo_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class mobile_detail_actshuoshuo_rsp extends JceStruct {
    static ArrayList<s_user> cache_close_fri;

    public String act_content = "";
    public String act_content_after = "";
    public ArrayList<s_user> close_fri;
    public String no_img_tips = "";
    public boolean require_img = false;

    public mobile_detail_actshuoshuo_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (act_content != null) {
            os.write(act_content, 0);
        }
        if (act_content_after != null) {
            os.write(act_content_after, 1);
        }
        if (close_fri != null) {
            os.write(close_fri, 2);
        }
        if (no_img_tips != null) {
            os.write(no_img_tips, 3);
        }
        os.write(require_img, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        act_content = is.read(act_content, 0, false);
        act_content_after = is.read(act_content_after, 1, false);
        if (cache_close_fri == null) {
            ArrayList<s_user> proto1 = new ArrayList<s_user>();
            proto1.add(new s_user());
            cache_close_fri = proto1;
        }
        close_fri = (ArrayList<s_user>) is.read(cache_close_fri, 2, false);
        no_img_tips = is.read(no_img_tips, 3, false);
        require_img = is.read(require_img, 4, false);
    }
}
