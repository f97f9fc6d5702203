package unnamed;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_FEEDS.s_picurl;
import NS_MOBILE_VIDEO.s_bottom_button;
import NS_MOBILE_VIDEO.s_weishi_info;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BottomButton;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.WeishiInfo;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Turns the protocol's picture structs into the feed model's pictures. Null gives null.
 */
public class PicUrlConverter {
    public PicUrlConverter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static PictureUrl dgMode_convert(s_picurl source) {
        if (source == null) {
            return null;
        }
        return new PictureUrl(source.url, source.width, source.height);
    }

    /**
     * The picture with its album and location keys. Of the sizes sent, the widest one is used as
     * the current, big and original picture alike.
     */
    public static PictureItem convert(s_picdata source) {
        if (source == null) {
            return null;
        }
        PictureItem item = new PictureItem();
        item.albumId = source.albumid;
        item.sloc = source.sloc;
        item.lloc = source.lloc;
        s_picurl widest = null;
        if (source.photourl != null) {
            for (Map.Entry<Integer, s_picurl> entry : source.photourl.entrySet()) {
                s_picurl url = entry.getValue();
                if (url != null && (widest == null || url.width > widest.width)) {
                    widest = url;
                }
            }
        }
        PictureUrl url = dgMode_convert(widest);
        item.currentUrl = url;
        item.bigUrl = url;
        item.originUrl = url;
        return item;
    }

    public static BottomButton convert(s_bottom_button source) {
        if (source == null) {
            return null;
        }
        BottomButton button = new BottomButton();
        button.button_text = source.button_text;
        button.actionType = source.actionType;
        button.actionUrl = source.actionUrl;
        button.buttonImg = source.buttonImg;
        button.buttonBackgroundImg = source.buttonBackgroundImg;
        button.buttonIcon = source.buttonIcon;
        button.stMapABTest = source.stMapABTest;
        button.appearTime = source.appearTime;
        button.durationTime = source.durationTime;
        button.animation_url = source.animation_url;
        button.animation_duration = source.animation_duration;
        return button;
    }

    public static WeishiInfo convert(s_weishi_info source) {
        if (source == null) {
            return null;
        }
        WeishiInfo info = new WeishiInfo();
        info.weishi_feedId = source.weishi_feedId;
        info.weishi_fileId = source.weishi_fileId;
        info.cover_url = source.cover_url;
        info.nick_name = source.nick_name;
        info.weishi_musicId = source.weishi_musicId;
        info.weishi_musicName = source.weishi_musicName;
        info.weishi_musicUrl = source.weishi_musicUrl;
        info.weishi_topicID = source.weishi_topicID;
        info.weishi_topicName = source.weishi_topicName;
        info.weishi_topicUrl = source.weishi_topicUrl;
        info.weishi_schema = source.weishi_schema;
        return info;
    }
}
