// Stand-in for the server protocol struct LBS_V2_PROTOCOL.Cell_V2 (JCE wire format).
package LBS_V2_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Cell_V2 extends JceStruct {
    public int iCellId = 0;
    public int iLac = 0;
    public int iRssi = 0;
    public short shMcc = (short) 0;
    public short shMnc = (short) 0;

    public Cell_V2() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iCellId, 0);
        os.write(iLac, 1);
        os.write(iRssi, 2);
        os.write(shMcc, 3);
        os.write(shMnc, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iCellId = is.read(iCellId, 0, false);
        iLac = is.read(iLac, 1, false);
        iRssi = is.read(iRssi, 2, false);
        shMcc = is.read(shMcc, 3, false);
        shMnc = is.read(shMnc, 4, false);
    }
}
