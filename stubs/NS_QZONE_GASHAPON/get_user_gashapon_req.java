// Stand-in for the server protocol struct NS_QZONE_GASHAPON.get_user_gashapon_req (JCE wire format).
package NS_QZONE_GASHAPON;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_user_gashapon_req extends JceStruct {
    public long lUin = 0L;

    public get_user_gashapon_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(lUin, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        lUin = is.read(lUin, 0, false);
    }
}
