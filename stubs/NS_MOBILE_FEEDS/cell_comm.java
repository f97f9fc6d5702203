// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_comm (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_comm extends JceStruct {
    public String curlikekey = "";
    public String feedskey = "";
    public String orglikekey = "";
    public int subid = 0;
    public String ugckey = "";
    public int actiontype = 0;
    public String actionurl = "";
    public int appid = 0;
    public String clientkey = "";
    public int operatemask = 0;
    public long time = 0L;

    public cell_comm() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (curlikekey != null) {
            os.write(curlikekey, 0);
        }
        if (feedskey != null) {
            os.write(feedskey, 1);
        }
        if (orglikekey != null) {
            os.write(orglikekey, 2);
        }
        os.write(subid, 3);
        if (ugckey != null) {
            os.write(ugckey, 4);
        }
        os.write(actiontype, 5);
        if (actionurl != null) {
            os.write(actionurl, 6);
        }
        os.write(appid, 7);
        if (clientkey != null) {
            os.write(clientkey, 8);
        }
        os.write(operatemask, 9);
        os.write(time, 10);
    }

    @Override
    public void readFrom(JceInputStream is) {
        curlikekey = is.read(curlikekey, 0, false);
        feedskey = is.read(feedskey, 1, false);
        orglikekey = is.read(orglikekey, 2, false);
        subid = is.read(subid, 3, false);
        ugckey = is.read(ugckey, 4, false);
        actiontype = is.read(actiontype, 5, false);
        actionurl = is.read(actionurl, 6, false);
        appid = is.read(appid, 7, false);
        clientkey = is.read(clientkey, 8, false);
        operatemask = is.read(operatemask, 9, false);
        time = is.read(time, 10, false);
    }
}
