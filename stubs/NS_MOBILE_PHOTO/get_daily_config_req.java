// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_daily_config_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_daily_config_req extends JceStruct {
    public long uin = 0L;
    public int type = 0;

    public get_daily_config_req() {
    }

    public get_daily_config_req(long uin, int type) {
        this.uin = uin;
        this.type = type;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        os.write(type, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        type = is.read(type, 1, false);
    }
}
