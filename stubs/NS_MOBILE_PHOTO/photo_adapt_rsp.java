// Stand-in for the server protocol struct NS_MOBILE_PHOTO.photo_adapt_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class photo_adapt_rsp extends JceStruct {
    static Map<String, st_adapt_result> cache_urlStatus;

    public Map<String, st_adapt_result> urlStatus;

    public photo_adapt_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (urlStatus != null) {
            os.write(urlStatus, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_urlStatus == null) {
            HashMap<String, st_adapt_result> proto1 = new HashMap<String, st_adapt_result>();
            proto1.put("", new st_adapt_result());
            cache_urlStatus = proto1;
        }
        urlStatus = (Map<String, st_adapt_result>) is.read(cache_urlStatus, 0, false);
    }
}
