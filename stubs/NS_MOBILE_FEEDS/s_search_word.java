// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_search_word (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_search_word extends JceStruct {
    public String hot_word = "";

    public s_search_word() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (hot_word != null) {
            os.write(hot_word, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        hot_word = is.read(hot_word, 0, false);
    }
}
