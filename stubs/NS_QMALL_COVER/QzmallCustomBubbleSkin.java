// Stand-in for the server protocol struct NS_QMALL_COVER.QzmallCustomBubbleSkin (JCE wire format).
package NS_QMALL_COVER;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QzmallCustomBubbleSkin extends JceStruct {
    public int lHeadBgColor = 0;
    public int lTextColor = 0;
    public String strBubbleZipUrl = "";

    public QzmallCustomBubbleSkin() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(lHeadBgColor, 0);
        os.write(lTextColor, 1);
        if (strBubbleZipUrl != null) {
            os.write(strBubbleZipUrl, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        lHeadBgColor = is.read(lHeadBgColor, 0, false);
        lTextColor = is.read(lTextColor, 1, false);
        strBubbleZipUrl = is.read(strBubbleZipUrl, 2, false);
    }
}
