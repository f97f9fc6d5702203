// Stand-in for the server protocol struct NS_MOBILE_PHOTO.Album (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Album extends JceStruct {
    static Map<Integer, String> cache_busi_param;

    public String albumid = "";
    public int allow_share = 0;
    public String answer = "";
    public long birth_time = 0L;
    public Map<Integer, String> busi_param;
    public String coverurl = "";
    public String desc = "";
    public String name = "";
    public int opmask = 0;
    public int priv = 0;
    public String question = "";
    public int total = 0;
    public int type = 0;
    public long uin = 0L;
    public long svrtime = 0L;

    public Album() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        os.write(allow_share, 1);
        if (answer != null) {
            os.write(answer, 2);
        }
        os.write(birth_time, 3);
        if (busi_param != null) {
            os.write(busi_param, 4);
        }
        if (coverurl != null) {
            os.write(coverurl, 5);
        }
        if (desc != null) {
            os.write(desc, 6);
        }
        if (name != null) {
            os.write(name, 7);
        }
        os.write(opmask, 8);
        os.write(priv, 9);
        if (question != null) {
            os.write(question, 10);
        }
        os.write(total, 11);
        os.write(type, 12);
        os.write(uin, 13);
        os.write(svrtime, 14);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        allow_share = is.read(allow_share, 1, false);
        answer = is.read(answer, 2, false);
        birth_time = is.read(birth_time, 3, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 4, false);
        coverurl = is.read(coverurl, 5, false);
        desc = is.read(desc, 6, false);
        name = is.read(name, 7, false);
        opmask = is.read(opmask, 8, false);
        priv = is.read(priv, 9, false);
        question = is.read(question, 10, false);
        total = is.read(total, 11, false);
        type = is.read(type, 12, false);
        uin = is.read(uin, 13, false);
        svrtime = is.read(svrtime, 14, false);
    }
}
