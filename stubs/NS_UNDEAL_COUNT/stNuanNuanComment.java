// Stand-in for the server protocol struct NS_UNDEAL_COUNT.stNuanNuanComment (JCE wire format).
package NS_UNDEAL_COUNT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class stNuanNuanComment extends JceStruct {
    static ArrayList<String> cache_vcFirstComments;
    static ArrayList<String> cache_vcOtherComments;

    public int iPageCount = 0;
    public int iStatus = 0;
    public ArrayList<String> vcFirstComments;
    public ArrayList<String> vcOtherComments;

    public stNuanNuanComment() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iPageCount, 0);
        os.write(iStatus, 1);
        if (vcFirstComments != null) {
            os.write(vcFirstComments, 2);
        }
        if (vcOtherComments != null) {
            os.write(vcOtherComments, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iPageCount = is.read(iPageCount, 0, false);
        iStatus = is.read(iStatus, 1, false);
        if (cache_vcFirstComments == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_vcFirstComments = proto1;
        }
        vcFirstComments = (ArrayList<String>) is.read(cache_vcFirstComments, 2, false);
        if (cache_vcOtherComments == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_vcOtherComments = proto1;
        }
        vcOtherComments = (ArrayList<String>) is.read(cache_vcOtherComments, 3, false);
    }
}
