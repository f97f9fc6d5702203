// Stand-in for the host app (cooperation.qzone.UndealCount): unread counts and the friends behind them.
package cooperation.qzone;

import java.io.Serializable;
import java.util.ArrayList;

public class UndealCount {

    public static class QZoneCountInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public long uCount;
        public int iControl;
        public long cTime;
        public String trace_info;
        public ArrayList<QZoneCountUserInfo> friendList = new ArrayList<QZoneCountUserInfo>();
    }

    public static class QZoneCountUserInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public long uin;
        public int iYellowType;
        public int iYellowLevel;
    }
}
