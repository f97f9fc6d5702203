// Stand-in for the server protocol struct NS_MOBILE_COMM.combine_diamond_info (JCE wire format).
package NS_MOBILE_COMM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class combine_diamond_info extends JceStruct {
    public int diamondlevel = 0;
    public int diamondtype = 0;
    public int isyearvip = 0;
    public byte isvip = 0;

    public combine_diamond_info() {
    }

    public combine_diamond_info(int diamondlevel, int diamondtype, byte isvip, byte isyearvip) {
        this.diamondlevel = diamondlevel;
        this.diamondtype = diamondtype;
        this.isvip = isvip;
        this.isyearvip = isyearvip;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(diamondlevel, 0);
        os.write(diamondtype, 1);
        os.write(isyearvip, 2);
        os.write(isvip, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        diamondlevel = is.read(diamondlevel, 0, false);
        diamondtype = is.read(diamondtype, 1, false);
        isyearvip = is.read(isyearvip, 2, false);
        isvip = is.read(isvip, 3, false);
    }
}
