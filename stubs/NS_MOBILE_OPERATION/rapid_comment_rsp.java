// Stand-in for the server's answer to the quick comment panel's getRapidComment request (JCE wire
// format): the expression groups the panel shows. No struct of this answer is in the tree; its
// fields are the ones EmoCommentManager reads.
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class rapid_comment_rsp extends JceStruct {
    static ArrayList<rapid_comment_group> cache_groups;

    public ArrayList<rapid_comment_group> groups;

    @Override
    public void writeTo(JceOutputStream os) {
        if (groups != null) {
            os.write(groups, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_groups == null) {
            cache_groups = new ArrayList<rapid_comment_group>();
            cache_groups.add(new rapid_comment_group());
        }
        groups = (ArrayList<rapid_comment_group>) is.read(cache_groups, 0, false);
    }
}
