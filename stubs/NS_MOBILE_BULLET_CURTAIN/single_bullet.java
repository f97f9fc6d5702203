// Stand-in for the server protocol struct NS_MOBILE_BULLET_CURTAIN.single_bullet (JCE wire format).
package NS_MOBILE_BULLET_CURTAIN;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class single_bullet extends JceStruct {
    static ArrayList<String> cache_background;

    public ArrayList<String> background;
    public String content = "";
    public String jump_keyword = "";
    public String jump_schema = "";
    public int jump_type = 0;
    public String nickname = "";
    public long uin = 0L;

    public single_bullet() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (background != null) {
            os.write(background, 0);
        }
        if (content != null) {
            os.write(content, 1);
        }
        if (jump_keyword != null) {
            os.write(jump_keyword, 2);
        }
        if (jump_schema != null) {
            os.write(jump_schema, 3);
        }
        os.write(jump_type, 4);
        if (nickname != null) {
            os.write(nickname, 5);
        }
        os.write(uin, 6);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_background == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_background = proto1;
        }
        background = (ArrayList<String>) is.read(cache_background, 0, false);
        content = is.read(content, 1, false);
        jump_keyword = is.read(jump_keyword, 2, false);
        jump_schema = is.read(jump_schema, 3, false);
        jump_type = is.read(jump_type, 4, false);
        nickname = is.read(nickname, 5, false);
        uin = is.read(uin, 6, false);
    }
}
