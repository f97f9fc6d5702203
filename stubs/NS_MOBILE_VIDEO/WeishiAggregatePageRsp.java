// Stand-in for the server protocol struct NS_MOBILE_VIDEO.WeishiAggregatePageRsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WeishiAggregatePageRsp extends JceStruct {
    static s_bottom_button cache_bottom_button;
    static NS_MOBILE_FEEDS.s_outshare cache_share_info;
    static s_weishi_info cache_weishi_info;

    public s_bottom_button bottom_button;
    public String id = "";
    public long like_num = 0L;
    public int page_type = 0;
    public NS_MOBILE_FEEDS.s_outshare share_info;
    public String shot_page_title = "";
    public String summary = "";
    public String title = "";
    public long video_num = 0L;
    public s_weishi_info weishi_info;

    public WeishiAggregatePageRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (bottom_button != null) {
            os.write(bottom_button, 0);
        }
        if (id != null) {
            os.write(id, 1);
        }
        os.write(like_num, 2);
        os.write(page_type, 3);
        if (share_info != null) {
            os.write(share_info, 4);
        }
        if (shot_page_title != null) {
            os.write(shot_page_title, 5);
        }
        if (summary != null) {
            os.write(summary, 6);
        }
        if (title != null) {
            os.write(title, 7);
        }
        os.write(video_num, 8);
        if (weishi_info != null) {
            os.write(weishi_info, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_bottom_button == null) {
            cache_bottom_button = new s_bottom_button();
        }
        bottom_button = (s_bottom_button) is.read(cache_bottom_button, 0, false);
        id = is.read(id, 1, false);
        like_num = is.read(like_num, 2, false);
        page_type = is.read(page_type, 3, false);
        if (cache_share_info == null) {
            cache_share_info = new NS_MOBILE_FEEDS.s_outshare();
        }
        share_info = (NS_MOBILE_FEEDS.s_outshare) is.read(cache_share_info, 4, false);
        shot_page_title = is.read(shot_page_title, 5, false);
        summary = is.read(summary, 6, false);
        title = is.read(title, 7, false);
        video_num = is.read(video_num, 8, false);
        if (cache_weishi_info == null) {
            cache_weishi_info = new s_weishi_info();
        }
        weishi_info = (s_weishi_info) is.read(cache_weishi_info, 9, false);
    }
}
