// Stand-in for the server protocol struct NS_MOBILE_PHOTO.EditPhoto (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EditPhoto extends JceStruct {
    public String desc = "";

    public EditPhoto() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (desc != null) {
            os.write(desc, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        desc = is.read(desc, 0, false);
    }
}
