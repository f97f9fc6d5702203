// Stand-in for the server protocol struct NS_MOBILE_PHOTO.CategoryOpReq (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CategoryOpReq extends JceStruct {
    public int op_type = 0;

    public CategoryOpReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(op_type, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        op_type = is.read(op_type, 0, false);
    }
}
