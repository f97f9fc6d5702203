// Stand-in for the server protocol struct NS_MOBILE_VIDEO.batch_del_videos_req (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class batch_del_videos_req extends JceStruct {
    static ArrayList<String> cache_vids;

    public long uin = 0L;
    public ArrayList<String> vids;

    public batch_del_videos_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        if (vids != null) {
            os.write(vids, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        if (cache_vids == null) {
            ArrayList<String> proto = new ArrayList<String>();
            proto.add("");
            cache_vids = proto;
        }
        vids = (ArrayList<String>) is.read(cache_vids, 1, false);
    }
}
