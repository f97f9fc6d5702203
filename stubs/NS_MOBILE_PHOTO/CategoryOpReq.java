// Stand-in for the server protocol struct NS_MOBILE_PHOTO.CategoryOpReq (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CategoryOpReq extends JceStruct {

    public CategoryOpReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
