// Stand-in for the server protocol struct NS_MOBILE_PHOTO.label_info (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class label_info extends JceStruct {
    static ArrayList<String> cache_labels;

    public ArrayList<String> labels;

    public label_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (labels != null) {
            os.write(labels, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_labels == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_labels = proto1;
        }
        labels = (ArrayList<String>) is.read(cache_labels, 0, false);
    }
}
