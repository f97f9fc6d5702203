// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_photo_list_ex_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.HashMap;
import java.util.Map;

public class get_photo_list_ex_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;

    public long uin = 0L;
    public String albumid = "";
    public String lloc = "";
    public int left = 0;
    public int right = 0;
    public String photoid = "";
    public int query_type = 0;
    public int begin = 0;
    public int numeach = 0;
    public int lastnumeach = 0;
    public int queryalbum = 0;
    public String appid = "";
    public Map<Integer, String> busi_param;
    public int rightkey = 0;
    public String callfrom = "";
    public long opuin = 0L;

    public get_photo_list_ex_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        os.write(albumid, 1);
        os.write(lloc, 2);
        os.write(left, 3);
        os.write(right, 4);
        os.write(photoid, 5);
        os.write(query_type, 6);
        os.write(begin, 7);
        os.write(numeach, 8);
        os.write(lastnumeach, 9);
        os.write(queryalbum, 10);
        os.write(appid, 11);
        if (busi_param != null) {
            os.write(busi_param, 12);
        }
        os.write(rightkey, 13);
        os.write(callfrom, 14);
        os.write(opuin, 15);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        albumid = is.read(albumid, 1, false);
        lloc = is.read(lloc, 2, false);
        left = is.read(left, 3, false);
        right = is.read(right, 4, false);
        photoid = is.read(photoid, 5, false);
        query_type = is.read(query_type, 6, false);
        begin = is.read(begin, 7, false);
        numeach = is.read(numeach, 8, false);
        lastnumeach = is.read(lastnumeach, 9, false);
        queryalbum = is.read(queryalbum, 10, false);
        appid = is.read(appid, 11, false);
        if (cache_busi_param == null) {
            Map<Integer, String> proto = new HashMap<Integer, String>();
            proto.put(0, "");
            cache_busi_param = proto;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 12, false);
        rightkey = is.read(rightkey, 13, false);
        callfrom = is.read(callfrom, 14, false);
        opuin = is.read(opuin, 15, false);
    }
}
