// Stand-in for one expression group of the server's getRapidComment answer (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class rapid_comment_group extends JceStruct {
    static ArrayList<rapid_comment_item> cache_items;

    public int id = 0;
    public String icon_url = "";
    public ArrayList<rapid_comment_item> items;

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(id, 0);
        if (icon_url != null) {
            os.write(icon_url, 1);
        }
        if (items != null) {
            os.write(items, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        id = is.read(id, 0, false);
        icon_url = is.readString(1, false);
        if (cache_items == null) {
            cache_items = new ArrayList<rapid_comment_item>();
            cache_items.add(new rapid_comment_item());
        }
        items = (ArrayList<rapid_comment_item>) is.read(cache_items, 2, false);
    }
}
