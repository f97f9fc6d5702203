// Stand-in for the server protocol struct QZONE_OPERATION_ENTRANCE.EntranceRes (JCE wire format).
package QZONE_OPERATION_ENTRANCE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EntranceRes extends JceStruct {
    public long expireTime = 0L;
    public int limitCount = 0;
    public int loopCount = 0;
    public int oper = 0;
    public String resUrl = "";

    public EntranceRes() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(expireTime, 0);
        os.write(limitCount, 1);
        os.write(loopCount, 2);
        os.write(oper, 3);
        if (resUrl != null) {
            os.write(resUrl, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        expireTime = is.read(expireTime, 0, false);
        limitCount = is.read(limitCount, 1, false);
        loopCount = is.read(loopCount, 2, false);
        oper = is.read(oper, 3, false);
        resUrl = is.read(resUrl, 4, false);
    }
}
