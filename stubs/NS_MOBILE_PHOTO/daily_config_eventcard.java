// Stand-in for the server protocol struct NS_MOBILE_PHOTO.daily_config_eventcard (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class daily_config_eventcard extends JceStruct {
    static feeds_video_actalbum_config cache_vid_alb_config;

    public long end_time = 0L;
    public long start_time = 0L;
    public feeds_video_actalbum_config vid_alb_config;
    public int yy_type = 0;

    public daily_config_eventcard() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(end_time, 0);
        os.write(start_time, 1);
        if (vid_alb_config != null) {
            os.write(vid_alb_config, 2);
        }
        os.write(yy_type, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        end_time = is.read(end_time, 0, false);
        start_time = is.read(start_time, 1, false);
        if (cache_vid_alb_config == null) {
            cache_vid_alb_config = new feeds_video_actalbum_config();
        }
        vid_alb_config = (feeds_video_actalbum_config) is.read(cache_vid_alb_config, 2, false);
        yy_type = is.read(yy_type, 3, false);
    }
}
