// Stand-in for the server protocol struct NS_MOBILE_MATERIAL.material_cate_get_req (JCE wire format).
package NS_MOBILE_MATERIAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class material_cate_get_req extends JceStruct {
    public int iAppid = 0;
    public long lUin = 0L;
    public String strCateId = "";

    public material_cate_get_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iAppid, 0);
        os.write(lUin, 1);
        if (strCateId != null) {
            os.write(strCateId, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iAppid = is.read(iAppid, 0, false);
        lUin = is.read(lUin, 1, false);
        strCateId = is.read(strCateId, 2, false);
    }
}
