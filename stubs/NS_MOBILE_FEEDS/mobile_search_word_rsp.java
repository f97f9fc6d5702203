// Stand-in for the server protocol struct NS_MOBILE_FEEDS.mobile_search_word_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class mobile_search_word_rsp extends JceStruct {
    static ArrayList<s_search_word> cache_vec_hotword;

    public int iRetCode = 0;
    public ArrayList<s_search_word> vec_hotword;

    public mobile_search_word_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRetCode, 0);
        if (vec_hotword != null) {
            os.write(vec_hotword, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iRetCode = is.read(iRetCode, 0, false);
        if (cache_vec_hotword == null) {
            ArrayList<s_search_word> proto1 = new ArrayList<s_search_word>();
            proto1.add(new s_search_word());
            cache_vec_hotword = proto1;
        }
        vec_hotword = (ArrayList<s_search_word>) is.read(cache_vec_hotword, 1, false);
    }
}
