// Stand-in for the server protocol struct NS_MOBILE_PHOTO.publish_active_album_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class publish_active_album_rsp extends JceStruct {
    static NS_MOBILE_FEEDS.s_arkshare cache_ark_sharedata;

    public NS_MOBILE_FEEDS.s_arkshare ark_sharedata;
    public String xcx_name = "";
    public String xcx_share_path = "";

    public publish_active_album_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (ark_sharedata != null) {
            os.write(ark_sharedata, 0);
        }
        if (xcx_name != null) {
            os.write(xcx_name, 1);
        }
        if (xcx_share_path != null) {
            os.write(xcx_share_path, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_ark_sharedata == null) {
            cache_ark_sharedata = new NS_MOBILE_FEEDS.s_arkshare();
        }
        ark_sharedata = (NS_MOBILE_FEEDS.s_arkshare) is.read(cache_ark_sharedata, 0, false);
        xcx_name = is.read(xcx_name, 1, false);
        xcx_share_path = is.read(xcx_share_path, 2, false);
    }
}
