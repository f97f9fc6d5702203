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
            ArrayList<String> __var_70 = new ArrayList<String>();
            __var_70.add("");
            cache_labels = __var_70;
        }
        labels = (ArrayList<String>) is.read(cache_labels, 0, false);
    }
}
