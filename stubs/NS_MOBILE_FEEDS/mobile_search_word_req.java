// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_search_word_req (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_search_word_req extends JceStruct {
    public long uin = 0L;
    public int count = 0;
    public String attach_info = "";

    public mobile_search_word_req() {
    }

    public mobile_search_word_req(long uin, int count, String attach_info) {
        this.uin = uin;
        this.count = count;
        this.attach_info = attach_info;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        os.write(count, 1);
        if (attach_info != null) {
            os.write(attach_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        count = is.read(count, 1, false);
        attach_info = is.read(attach_info, 2, false);
    }
}
