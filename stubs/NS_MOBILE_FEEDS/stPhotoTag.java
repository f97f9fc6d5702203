// Stand-in for the server protocol struct NS_MOBILE_FEEDS.stPhotoTag (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stPhotoTag extends JceStruct {
    public String content = "";
    public int direction = 0;
    public float x_scale = 0.0f;
    public float y_scale = 0.0f;

    public stPhotoTag() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (content != null) {
            os.write(content, 0);
        }
        os.write(direction, 1);
        os.write(x_scale, 2);
        os.write(y_scale, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        content = is.read(content, 0, false);
        direction = is.read(direction, 1, false);
        x_scale = is.read(x_scale, 2, false);
        y_scale = is.read(y_scale, 3, false);
    }
}
