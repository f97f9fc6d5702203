// Stand-in for the server protocol struct NS_MOBILE_PHOTO.cluster_search_result (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cluster_search_result extends JceStruct {
    public String categoryid = "";

    public cluster_search_result() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (categoryid != null) {
            os.write(categoryid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        categoryid = is.read(categoryid, 0, false);
    }
}
