// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.s_tab_list_item (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_tab_list_item extends JceStruct {
    public int tab_id = 0;
    public String icon_url = "";
    public String jump_url = "";
    public String text = "";
    public boolean is_custom = false;
    public int red_id_mainpage = 0;
    public int red_id_undelcount = 0;
    public boolean can_edit = false;
    public boolean need_clear_red = false;

    public s_tab_list_item() {
    }

    public s_tab_list_item(int tab_id, String icon_url, String jump_url, String text, boolean is_custom, int red_id_mainpage, int red_id_undelcount, boolean can_edit, boolean need_clear_red) {
        this.tab_id = tab_id;
        this.icon_url = icon_url;
        this.jump_url = jump_url;
        this.text = text;
        this.is_custom = is_custom;
        this.red_id_mainpage = red_id_mainpage;
        this.red_id_undelcount = red_id_undelcount;
        this.can_edit = can_edit;
        this.need_clear_red = need_clear_red;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(tab_id, 0);
        if (icon_url != null) {
            os.write(icon_url, 1);
        }
        if (jump_url != null) {
            os.write(jump_url, 2);
        }
        if (text != null) {
            os.write(text, 3);
        }
        os.write(is_custom, 4);
        os.write(red_id_mainpage, 5);
        os.write(red_id_undelcount, 6);
        os.write(can_edit, 7);
        os.write(need_clear_red, 8);
    }

    @Override
    public void readFrom(JceInputStream is) {
        tab_id = is.read(tab_id, 0, false);
        icon_url = is.read(icon_url, 1, false);
        jump_url = is.read(jump_url, 2, false);
        text = is.read(text, 3, false);
        is_custom = is.read(is_custom, 4, false);
        red_id_mainpage = is.read(red_id_mainpage, 5, false);
        red_id_undelcount = is.read(red_id_undelcount, 6, false);
        can_edit = is.read(can_edit, 7, false);
        need_clear_red = is.read(need_clear_red, 8, false);
    }
}
