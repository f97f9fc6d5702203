// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_present (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class cell_present extends JceStruct {
    static ArrayList<s_presentman> cache_presentmans;

    public long num = 0L;
    public ArrayList<s_presentman> presentmans;

    public cell_present() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(num, 0);
        if (presentmans != null) {
            os.write(presentmans, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        num = is.read(num, 0, false);
        if (cache_presentmans == null) {
            ArrayList<s_presentman> proto1 = new ArrayList<s_presentman>();
            proto1.add(new s_presentman());
            cache_presentmans = proto1;
        }
        presentmans = (ArrayList<s_presentman>) is.read(cache_presentmans, 1, false);
    }
}
