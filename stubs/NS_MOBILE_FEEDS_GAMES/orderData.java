// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.orderData (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class orderData extends JceStruct {
    public long uFrdRanking = 0L;
    public long uWinCount = 0L;

    public orderData() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uFrdRanking, 0);
        os.write(uWinCount, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uFrdRanking = is.read(uFrdRanking, 0, false);
        uWinCount = is.read(uWinCount, 1, false);
    }
}
