// Stand-in for the server protocol struct BOSSStrategyCenter.tAdvDesc (JCE wire format).
package BOSSStrategyCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class tAdvDesc extends JceStruct {
    public String res_data = "";
    public String res_traceinfo = "";

    public tAdvDesc() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (res_data != null) {
            os.write(res_data, 0);
        }
        if (res_traceinfo != null) {
            os.write(res_traceinfo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        res_data = is.read(res_data, 0, false);
        res_traceinfo = is.read(res_traceinfo, 1, false);
    }
}
