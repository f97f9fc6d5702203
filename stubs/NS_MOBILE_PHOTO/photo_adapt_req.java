// Stand-in for the server protocol struct NS_MOBILE_PHOTO.photo_adapt_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class photo_adapt_req extends JceStruct {
    static ArrayList<String> cache_paths;

    public int type = 0;
    public ArrayList<String> paths;

    public photo_adapt_req() {
    }

    public photo_adapt_req(int type, ArrayList<String> paths) {
        this.type = type;
        this.paths = paths;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        if (paths != null) {
            os.write(paths, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        type = is.read(type, 0, false);
        if (cache_paths == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_paths = proto1;
        }
        paths = (ArrayList<String>) is.read(cache_paths, 1, false);
    }
}
