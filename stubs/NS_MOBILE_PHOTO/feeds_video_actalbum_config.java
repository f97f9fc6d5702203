// Stand-in for the server protocol struct NS_MOBILE_PHOTO.feeds_video_actalbum_config (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class feeds_video_actalbum_config extends JceStruct {
    public String banner_btn_title = "";
    public String banner_main_title = "";
    public String banner_sub_title = "";
    public String banner_title = "";

    public feeds_video_actalbum_config() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (banner_btn_title != null) {
            os.write(banner_btn_title, 0);
        }
        if (banner_main_title != null) {
            os.write(banner_main_title, 1);
        }
        if (banner_sub_title != null) {
            os.write(banner_sub_title, 2);
        }
        if (banner_title != null) {
            os.write(banner_title, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        banner_btn_title = is.read(banner_btn_title, 0, false);
        banner_main_title = is.read(banner_main_title, 1, false);
        banner_sub_title = is.read(banner_sub_title, 2, false);
        banner_title = is.read(banner_title, 3, false);
    }
}
