// Stand-in for the server protocol struct NS_MOBILE_CUSTOM.FloatItemView (JCE wire format).
package NS_MOBILE_CUSTOM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FloatItemView extends JceStruct {
    static stFileInfo cache_stFileInfo;

    public stFileInfo stFileInfo;

    public FloatItemView() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (stFileInfo != null) {
            os.write(stFileInfo, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_stFileInfo == null) {
            cache_stFileInfo = new stFileInfo();
        }
        stFileInfo = (stFileInfo) is.read(cache_stFileInfo, 0, false);
    }
}
