/*
 * Holds one comment's data in public mutable fields and offers a static helper that turns
 * copyable-text markup inside a string back into readable text. The fields carry no logic;
 * pageSize starts at 1 and tagPrefix at an empty string, all others at Java defaults. The helper
 * finds markup spans with the regex pattern held by QzoneReactTextShadowNode and URL-decodes, as
 * UTF-8, the text that follows ",text:" in each span.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.react.ui.text.QzoneReactTextShadowNode;

import cooperation.qzone.util.QZLog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;

public class CommentData {

    public long id;
    public int sortOrder;
    public String title;
    public String summary;
    public String content;
    public int depth;
    public int count;
    public long createTime;
    public String ownerName;
    public String avatar;
    public String cover;
    public String url;
    public String source;
    public String location;
    public int type;
    public String icon;
    public String extra;
    public ArrayList replies;
    public Map tags;
    public Map extraMap;
    public PictureItem pictureItem;
    public boolean isLiked;
    public boolean isDeleted;
    public boolean isTop;
    public boolean isAnonymous;
    public short flags;
    public int level;
    public String tagPrefix = "";

    public int status;
    public BusinessFeedData feedData;

    public int pageIndex;
    public int pageSize = 1;
    public long uin;
    public long time;
    public String nickname;

    // Replaces every copyable-text markup with its URL-decoded text; on error the input is returned unchanged.
    public static String decodeCopyableText(String copyableText) {
        // TextUtils.isEmpty is true for both null and an empty string, so either is returned
        // exactly as given without running the pattern.
        if (!TextUtils.isEmpty(copyableText)) {
            try {
                // Matching runs on the original input, so start and end index into copyableText,
                // not into the partly decoded string built below.
                Matcher copyableMatcher = QzoneReactTextShadowNode.pattern.matcher(copyableText);
                String decodedCopyableText = copyableText;
                while (copyableMatcher.find()) {
                    int start = copyableMatcher.start();
                    int end = copyableMatcher.end();
                    // String.replace swaps every occurrence of the matched markup, so a span that
                    // appears twice is decoded on its first find and the second find replaces
                    // nothing new. The decoded text runs from just after the first ",text:" at or
                    // after the match start to one character before the match end; for a match
                    // spanning 10 to 30 with ",text:" at 20, that is substring(26, 29).
                    String content = decodedCopyableText.replace(
                            copyableMatcher.group(),
                            URLDecoder.decode(copyableText.substring(copyableText.indexOf(",text:", start) + ",text:".length(), end - 1), "UTF-8")
                    );
                    decodedCopyableText = content;

                }
                // The input is overwritten only after every span has decoded, so an exception from
                // a bad percent escape or a bad substring range leaves the original text to be
                // returned.
                copyableText = decodedCopyableText;
            } catch (Exception e) {
                // The logged message carries the undecoded input.
                QZLog.e("Comment", "parse CopyableText error! comment:" + copyableText, e);
            }
        }
        return copyableText;
    }
}
