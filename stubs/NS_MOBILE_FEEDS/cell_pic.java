// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_pic (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class cell_pic extends JceStruct {
    static ArrayList<s_picdata> cache_picdata;

    public ArrayList<s_picdata> picdata;

    public cell_pic() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (picdata != null) {
            os.write(picdata, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_picdata == null) {
            ArrayList<s_picdata> proto1 = new ArrayList<s_picdata>();
            proto1.add(new s_picdata());
            cache_picdata = proto1;
        }
        picdata = (ArrayList<s_picdata>) is.read(cache_picdata, 0, false);
    }
}
