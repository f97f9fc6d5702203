// Stand-in for the server protocol struct NS_MOBILE_OPERATION.operation_play_on_wifi_req (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class operation_play_on_wifi_req extends JceStruct {
    public boolean isSetPlayOnWifi = false;
    public String strFeedUgcKey = "";
    public long uFeedsUin = 0L;
    public long uTime = 0L;

    public operation_play_on_wifi_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(isSetPlayOnWifi, 0);
        if (strFeedUgcKey != null) {
            os.write(strFeedUgcKey, 1);
        }
        os.write(uFeedsUin, 2);
        os.write(uTime, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        isSetPlayOnWifi = is.read(isSetPlayOnWifi, 0, false);
        strFeedUgcKey = is.read(strFeedUgcKey, 1, false);
        uFeedsUin = is.read(uFeedsUin, 2, false);
        uTime = is.read(uTime, 3, false);
    }
}
