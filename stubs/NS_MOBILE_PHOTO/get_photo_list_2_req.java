// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_photo_list_2_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.HashMap;
import java.util.Map;

public class get_photo_list_2_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;

    public long uin = 0L;
    public String albumid = "";
    public int begin = 0;
    public int num = 0;
    public String appid = "";
    public String password = "";
    public int sort = 0;
    public Map<Integer, String> busi_param;

    public get_photo_list_2_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        os.write(albumid, 1);
        os.write(begin, 2);
        os.write(num, 3);
        os.write(appid, 4);
        os.write(password, 5);
        os.write(sort, 6);
        if (busi_param != null) {
            os.write(busi_param, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        albumid = is.read(albumid, 1, false);
        begin = is.read(begin, 2, false);
        num = is.read(num, 3, false);
        appid = is.read(appid, 4, false);
        password = is.read(password, 5, false);
        sort = is.read(sort, 6, false);
        if (cache_busi_param == null) {
            Map<Integer, String> proto = new HashMap<Integer, String>();
            proto.put(0, "");
            cache_busi_param = proto;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 7, false);
    }
}
