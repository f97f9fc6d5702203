// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_parenting_photo_list_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class get_parenting_photo_list_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;

    public String albumid = "";
    public String attach_info = "";
    public Map<Integer, String> busi_param;
    public String password = "";
    public int type = 0;
    public long uin = 0L;

    public get_parenting_photo_list_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (attach_info != null) {
            os.write(attach_info, 1);
        }
        if (busi_param != null) {
            os.write(busi_param, 2);
        }
        if (password != null) {
            os.write(password, 3);
        }
        os.write(type, 4);
        os.write(uin, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        attach_info = is.read(attach_info, 1, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 2, false);
        password = is.read(password, 3, false);
        type = is.read(type, 4, false);
        uin = is.read(uin, 5, false);
    }
}
