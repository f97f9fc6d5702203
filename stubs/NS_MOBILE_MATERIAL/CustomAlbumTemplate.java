// Stand-in for the server protocol struct NS_MOBILE_MATERIAL.CustomAlbumTemplate (JCE wire format).
package NS_MOBILE_MATERIAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CustomAlbumTemplate extends JceStruct {

    public CustomAlbumTemplate() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
