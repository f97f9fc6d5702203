// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.WidgetMargin (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WidgetMargin extends JceStruct {
    public int iToRightBorderMargin = 0;
    public int iToTopBorderMargin = 0;

    public WidgetMargin() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iToRightBorderMargin, 0);
        os.write(iToTopBorderMargin, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iToRightBorderMargin = is.read(iToRightBorderMargin, 0, false);
        iToTopBorderMargin = is.read(iToTopBorderMargin, 1, false);
    }
}
