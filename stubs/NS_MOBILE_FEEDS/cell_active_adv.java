// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_active_adv (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_active_adv extends JceStruct {
    static s_picdata cache_picdata;

    public String button_text = "";
    public String copy = "";
    public int is_report = 0;
    public s_picdata picdata;
    public String report_url = "";
    public String up_copy = "";

    public cell_active_adv() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (button_text != null) {
            os.write(button_text, 0);
        }
        if (copy != null) {
            os.write(copy, 1);
        }
        os.write(is_report, 2);
        if (picdata != null) {
            os.write(picdata, 3);
        }
        if (report_url != null) {
            os.write(report_url, 4);
        }
        if (up_copy != null) {
            os.write(up_copy, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        button_text = is.read(button_text, 0, false);
        copy = is.read(copy, 1, false);
        is_report = is.read(is_report, 2, false);
        if (cache_picdata == null) {
            cache_picdata = new s_picdata();
        }
        picdata = (s_picdata) is.read(cache_picdata, 3, false);
        report_url = is.read(report_url, 4, false);
        up_copy = is.read(up_copy, 5, false);
    }
}
