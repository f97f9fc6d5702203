// Stand-in for the server protocol struct NS_MOBILE_DROPLIST.nagative_fb_info (JCE wire format).
package NS_MOBILE_DROPLIST;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class nagative_fb_info extends JceStruct {
    public String attach_info = "";
    public String fb_name = "";
    public int fb_type = 0;
    public String tag_name = "";
    public int tag_type = 0;

    public nagative_fb_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (attach_info != null) {
            os.write(attach_info, 0);
        }
        if (fb_name != null) {
            os.write(fb_name, 1);
        }
        os.write(fb_type, 2);
        if (tag_name != null) {
            os.write(tag_name, 3);
        }
        os.write(tag_type, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        attach_info = is.read(attach_info, 0, false);
        fb_name = is.read(fb_name, 1, false);
        fb_type = is.read(fb_type, 2, false);
        tag_name = is.read(tag_name, 3, false);
        tag_type = is.read(tag_type, 4, false);
    }
}
