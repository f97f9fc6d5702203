// Stand-in for the server protocol struct NS_MOBILE_PHOTO.recommend_status (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class recommend_status extends JceStruct {
    public boolean recommend_on = false;

    public recommend_status() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(recommend_on, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        recommend_on = is.read(recommend_on, 0, false);
    }
}
