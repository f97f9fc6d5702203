// Stand-in for the server protocol struct PHOTO_OPENID_TO_QQ.GetShareKeyRsp (JCE wire format).
package PHOTO_OPENID_TO_QQ;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetShareKeyRsp extends JceStruct {
    public String share_key = "";

    public GetShareKeyRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (share_key != null) {
            os.write(share_key, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        share_key = is.read(share_key, 0, false);
    }
}
