// Stand-in for the server protocol struct FileUpload.PicExtendInfo (JCE wire format).
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PicExtendInfo extends JceStruct {
    static Map<String, String> cache_mapExif;
    static Map<String, String> cache_mapParams;

    public Map<String, String> mapExif;
    public Map<String, String> mapParams;

    public PicExtendInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (mapExif != null) {
            os.write(mapExif, 0);
        }
        if (mapParams != null) {
            os.write(mapParams, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_mapExif == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapExif = proto1;
        }
        mapExif = (Map<String, String>) is.read(cache_mapExif, 0, false);
        if (cache_mapParams == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapParams = proto1;
        }
        mapParams = (Map<String, String>) is.read(cache_mapParams, 1, false);
    }
}
