// Stand-in for the server protocol struct NS_MOBILE_PHOTO.photo_adapt_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class photo_adapt_rsp extends JceStruct {
    static Map<String, NS_MOBILE_PHOTO.st_adapt_result> cache_urlStatus;

    public Map<String, NS_MOBILE_PHOTO.st_adapt_result> urlStatus;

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
            HashMap<String, NS_MOBILE_PHOTO.st_adapt_result> __var_72 = new HashMap<String, NS_MOBILE_PHOTO.st_adapt_result>();
            __var_72.put("", new NS_MOBILE_PHOTO.st_adapt_result());
            cache_urlStatus = __var_72;
        }
        urlStatus = (Map<String, NS_MOBILE_PHOTO.st_adapt_result>) is.read(cache_urlStatus, 0, false);
    }
}
