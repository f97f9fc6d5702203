// Stand-in for one expression of the server's getRapidComment answer (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class rapid_comment_item extends JceStruct {
    public long id = 0L;
    public String name = "";
    public String icon_url = "";
    public String image_url = "";
    public String text = "";

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(id, 0);
        if (name != null) {
            os.write(name, 1);
        }
        if (icon_url != null) {
            os.write(icon_url, 2);
        }
        if (image_url != null) {
            os.write(image_url, 3);
        }
        if (text != null) {
            os.write(text, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        id = is.read(id, 0, false);
        name = is.readString(1, false);
        icon_url = is.readString(2, false);
        image_url = is.readString(3, false);
        text = is.readString(4, false);
    }
}
