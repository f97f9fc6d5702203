// Stand-in for the server protocol struct NS_MOBILE_PHOTO.AllowJoinShareAlbum (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AllowJoinShareAlbum extends JceStruct {
    public byte[] data;
    public int source = 0;

    public AllowJoinShareAlbum() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (data != null) {
            os.write(data, 0);
        }
        os.write(source, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        data = is.read(data, 0, false);
        source = is.read(source, 1, false);
    }
}
