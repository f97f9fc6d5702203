// Stand-in for the server protocol struct NS_MOBILE_VIDEO.video_floating_layer_search_bar (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class video_floating_layer_search_bar extends JceStruct {
    public String history_jump_url = "";
    public String hot_word = "";
    public String hot_word_jump_url = "";
    public String video_play_history_description = "";

    public video_floating_layer_search_bar() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (history_jump_url != null) {
            os.write(history_jump_url, 0);
        }
        if (hot_word != null) {
            os.write(hot_word, 1);
        }
        if (hot_word_jump_url != null) {
            os.write(hot_word_jump_url, 2);
        }
        if (video_play_history_description != null) {
            os.write(video_play_history_description, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        history_jump_url = is.read(history_jump_url, 0, false);
        hot_word = is.read(hot_word, 1, false);
        hot_word_jump_url = is.read(hot_word_jump_url, 2, false);
        video_play_history_description = is.read(video_play_history_description, 3, false);
    }
}
