// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.s_tab_list (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class s_tab_list extends JceStruct {
    static ArrayList<s_tab_list_item> cache_show_list;
    static ArrayList<s_tab_list_item> cache_hide_list;

    public ArrayList<s_tab_list_item> show_list;
    public ArrayList<s_tab_list_item> hide_list;

    public s_tab_list() {
    }

    public s_tab_list(ArrayList<s_tab_list_item> show_list, ArrayList<s_tab_list_item> hide_list) {
        this.show_list = show_list;
        this.hide_list = hide_list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (show_list != null) {
            os.write(show_list, 0);
        }
        if (hide_list != null) {
            os.write(hide_list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_show_list == null) {
            ArrayList<s_tab_list_item> proto1 = new ArrayList<s_tab_list_item>();
            proto1.add(new s_tab_list_item());
            cache_show_list = proto1;
        }
        show_list = (ArrayList<s_tab_list_item>) is.read(cache_show_list, 0, false);
        if (cache_hide_list == null) {
            ArrayList<s_tab_list_item> proto1 = new ArrayList<s_tab_list_item>();
            proto1.add(new s_tab_list_item());
            cache_hide_list = proto1;
        }
        hide_list = (ArrayList<s_tab_list_item>) is.read(cache_hide_list, 1, false);
    }
}
