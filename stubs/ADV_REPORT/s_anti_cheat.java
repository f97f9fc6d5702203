// Stand-in for the server protocol struct ADV_REPORT.s_anti_cheat (JCE wire format).
package ADV_REPORT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_anti_cheat extends JceStruct {

    public s_anti_cheat() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
