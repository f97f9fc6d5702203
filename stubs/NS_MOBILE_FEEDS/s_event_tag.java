// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_event_tag (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_event_tag extends JceStruct {
    public String count_desc = "";
    public String id = "";
    public int pic_height = 0;
    public String pic_url = "";
    public int pic_width = 0;
    public String show_desc = "";
    public String show_txt = "";
    public long time = 0L;
    public String title = "";
    public long uin = 0L;

    public s_event_tag() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (count_desc != null) {
            os.write(count_desc, 0);
        }
        if (id != null) {
            os.write(id, 1);
        }
        os.write(pic_height, 2);
        if (pic_url != null) {
            os.write(pic_url, 3);
        }
        os.write(pic_width, 4);
        if (show_desc != null) {
            os.write(show_desc, 5);
        }
        if (show_txt != null) {
            os.write(show_txt, 6);
        }
        os.write(time, 7);
        if (title != null) {
            os.write(title, 8);
        }
        os.write(uin, 9);
    }

    @Override
    public void readFrom(JceInputStream is) {
        count_desc = is.read(count_desc, 0, false);
        id = is.read(id, 1, false);
        pic_height = is.read(pic_height, 2, false);
        pic_url = is.read(pic_url, 3, false);
        pic_width = is.read(pic_width, 4, false);
        show_desc = is.read(show_desc, 5, false);
        show_txt = is.read(show_txt, 6, false);
        time = is.read(time, 7, false);
        title = is.read(title, 8, false);
        uin = is.read(uin, 9, false);
    }
}
