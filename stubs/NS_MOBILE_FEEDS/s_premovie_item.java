// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_premovie_item (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_premovie_item extends JceStruct {
    public int actiontype = 0;
    public int duration = 0;
    public int height = 0;
    public String jumpurl = "";
    public String vid = "";
    public String videourl = "";
    public int width = 0;

    public s_premovie_item() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(actiontype, 0);
        os.write(duration, 1);
        os.write(height, 2);
        if (jumpurl != null) {
            os.write(jumpurl, 3);
        }
        if (vid != null) {
            os.write(vid, 4);
        }
        if (videourl != null) {
            os.write(videourl, 5);
        }
        os.write(width, 6);
    }

    @Override
    public void readFrom(JceInputStream is) {
        actiontype = is.read(actiontype, 0, false);
        duration = is.read(duration, 1, false);
        height = is.read(height, 2, false);
        jumpurl = is.read(jumpurl, 3, false);
        vid = is.read(vid, 4, false);
        videourl = is.read(videourl, 5, false);
        width = is.read(width, 6, false);
    }
}
