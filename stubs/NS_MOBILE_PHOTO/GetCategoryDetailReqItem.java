// Stand-in for the server protocol struct NS_MOBILE_PHOTO.GetCategoryDetailReqItem (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetCategoryDetailReqItem extends JceStruct {
    public String categoryid = "";
    public String page_str = "";
    public int type = 0;

    public GetCategoryDetailReqItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (categoryid != null) {
            os.write(categoryid, 0);
        }
        if (page_str != null) {
            os.write(page_str, 1);
        }
        os.write(type, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        categoryid = is.read(categoryid, 0, false);
        page_str = is.read(page_str, 1, false);
        type = is.read(type, 2, false);
    }
}
