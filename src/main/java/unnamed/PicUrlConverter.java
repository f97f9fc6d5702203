package unnamed;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_FEEDS.s_picurl;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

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
}
