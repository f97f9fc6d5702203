// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_daily_config_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_daily_config_rsp extends JceStruct {
    static daily_config_eventcard cache_eventCard_conf;
    static recommend_status cache_recommend_status;

    public daily_config_eventcard eventCard_conf;
    public recommend_status recommend_status;

    public get_daily_config_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (eventCard_conf != null) {
            os.write(eventCard_conf, 0);
        }
        if (recommend_status != null) {
            os.write(recommend_status, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_eventCard_conf == null) {
            cache_eventCard_conf = new daily_config_eventcard();
        }
        eventCard_conf = (daily_config_eventcard) is.read(cache_eventCard_conf, 0, false);
        if (cache_recommend_status == null) {
            cache_recommend_status = new recommend_status();
        }
        recommend_status = (recommend_status) is.read(cache_recommend_status, 1, false);
    }
}
