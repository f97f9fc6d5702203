// Stand-in for the server protocol struct NS_MOBILE_OPERATION.operation_forward_rsp (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class operation_forward_rsp extends JceStruct {
    public int ret = 0;

    public operation_forward_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ret, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.read(ret, 0, false);
    }
}
