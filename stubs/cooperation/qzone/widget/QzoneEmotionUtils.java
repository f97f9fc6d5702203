// Stand-in for the host app (cooperation.qzone.widget.QzoneEmotionUtils): emoticon lookups over the (empty) QzoneEmoticonConstants tables.
package cooperation.qzone.widget;

import android.graphics.Bitmap;

import java.util.HashMap;

public class QzoneEmotionUtils {

    /** Emoticon icons by drawable id, filled by loadEmoDrawable. */
    public static final HashMap<Integer, Bitmap> iconHashMap = new HashMap<Integer, Bitmap>();

    /** Loads the icons of the emoticon tables; the tables are empty here. */
    public static void loadEmoDrawable() {
    }

    /** The index of the emoticon the text ("/name") names in the table, -1 when none. */
    public static int getEmoIndex(String text) {
        if (text == null) {
            return -1;
        }
        String name = text.startsWith("/") ? text.substring(1) : text;
        for (int i = 0; i < QzoneEmoticonConstants.SYS_EMOTICON_DES.length; i++) {
            if (name.equals(QzoneEmoticonConstants.SYS_EMOTICON_DES[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Turns "/name" emoticons into the host's emoticon codes; the host's code table is not here, so the text stays as it is. */
    public static String splash2Emo(String text) {
        return text;
    }

    /** The image address of an emoticon comes from the host's emoticon table, which is not here; callers fall back on their own address. */
    public static String getEmoUrlFromConfig(String smiley) {
        throw new IllegalStateException("no emoticon table");
    }
}
