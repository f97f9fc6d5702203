// Stand-in for the server protocol struct NS_MOBILE_COMM.star_info (JCE wire format).
package NS_MOBILE_COMM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class star_info extends JceStruct {
    public int starlevel = 0;

    public star_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(starlevel, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        starlevel = is.read(starlevel, 0, false);
    }
}
