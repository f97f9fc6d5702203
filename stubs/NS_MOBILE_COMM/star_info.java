// Stand-in for the server protocol struct NS_MOBILE_COMM.star_info (JCE wire format).
package NS_MOBILE_COMM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class star_info extends JceStruct {
    public int starlevel = 0;
    public int starstatus = 0;
    public byte isstarvip = 0;
    public byte isstaryearvip = 0;

    public star_info() {
    }

    public star_info(int starlevel, int starstatus, byte isstarvip, byte isstaryearvip) {
        this.starlevel = starlevel;
        this.starstatus = starstatus;
        this.isstarvip = isstarvip;
        this.isstaryearvip = isstaryearvip;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(starlevel, 0);
        os.write(starstatus, 1);
        os.write(isstarvip, 2);
        os.write(isstaryearvip, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        starlevel = is.read(starlevel, 0, false);
        starstatus = is.read(starstatus, 1, false);
        isstarvip = is.read(isstarvip, 2, false);
        isstaryearvip = is.read(isstaryearvip, 3, false);
    }
}
