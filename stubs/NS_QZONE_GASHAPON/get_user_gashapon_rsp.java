// Stand-in for the server protocol struct NS_QZONE_GASHAPON.get_user_gashapon_rsp (JCE wire format).
package NS_QZONE_GASHAPON;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_user_gashapon_rsp extends JceStruct {
    public int iFrameRate = 0;
    public String strH5Url = "";
    public String strPicUrl = "";
    public String strTextUrl = "";
    public long uiGashaponCount = 0L;

    public get_user_gashapon_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iFrameRate, 0);
        if (strH5Url != null) {
            os.write(strH5Url, 1);
        }
        if (strPicUrl != null) {
            os.write(strPicUrl, 2);
        }
        if (strTextUrl != null) {
            os.write(strTextUrl, 3);
        }
        os.write(uiGashaponCount, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iFrameRate = is.read(iFrameRate, 0, false);
        strH5Url = is.read(strH5Url, 1, false);
        strPicUrl = is.read(strPicUrl, 2, false);
        strTextUrl = is.read(strTextUrl, 3, false);
        uiGashaponCount = is.read(uiGashaponCount, 4, false);
    }
}
