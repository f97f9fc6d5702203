/*
 * Holds the state of one praise action in public mutable fields, plus three int constants for
 * praise states: -1 cancelled, 0 none, 1 liked. It has no methods; defaults include mode and
 * version 1, total, retry and errorCode 0, and index and lastState -1.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import java.util.Map;

public class PraiseData {
    public String uin;
    public String pageTag;
    public String ugcId;
    public int count;
    public int position;
    public boolean isLiked;
    public int mode = 1;
    public int total = 0;
    public boolean isShown;
    public BusinessFeedData feedData;
    public Map params;
    public Map extras;
    public int source;
    public boolean isEnabled;
    public PolymorphicPraiseEmotionData emotion;
    public String emotionId;
    public int index = -1;
    public int retry = 0;
    public boolean isSending = false;
    public String feedKey;
    /**
     * Starts at -1, the same value as PRAISE_CANCELLED, not PRAISE_NONE.
     */
    public int lastState = -1;
    public boolean needRefresh;
    public static final int PRAISE_CANCELLED = -1;
    public static final int PRAISE_NONE = 0;
    public static final int PRAISE_LIKED = 1;

    public int errorCode = 0;
    public int version = 1;
    public CustomPraiseData customData = null;
    public long lastUpdateTime = 0L;
    public boolean isAnonymous;
    public int type;
}
