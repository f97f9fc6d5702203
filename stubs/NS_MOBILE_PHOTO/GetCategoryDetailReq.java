// Stand-in for the server protocol struct NS_MOBILE_PHOTO.GetCategoryDetailReq (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetCategoryDetailReq extends JceStruct {

    public GetCategoryDetailReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
