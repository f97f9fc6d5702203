// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_applist_req (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_applist_req extends JceStruct {
    public long uin = 0L;

    public mobile_applist_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
    }
}
