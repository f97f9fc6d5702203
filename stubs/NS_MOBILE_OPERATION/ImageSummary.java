// Stand-in for the server protocol struct NS_MOBILE_OPERATION.ImageSummary (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ImageSummary extends JceStruct {
    public String imageId = "";
    public String url = "";

    public ImageSummary() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (imageId != null) {
            os.write(imageId, 0);
        }
        if (url != null) {
            os.write(url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        imageId = is.read(imageId, 0, false);
        url = is.read(url, 1, false);
    }
}
