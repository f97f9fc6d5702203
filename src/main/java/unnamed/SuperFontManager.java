package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.QzoneSuperPersonalFontData;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * The user's super fonts, kept per uin in memory and posted as event 2 of source "PersonalFont",
 * with params {uin, data, source} (1 for what is kept here, 0 for the server).
 */
public class SuperFontManager {
    private static SuperFontManager instance;
    private final HashMap<Long, QzoneSuperPersonalFontData> fontData = new HashMap<Long, QzoneSuperPersonalFontData>();

    SuperFontManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized SuperFontManager getInstance() {
        if (instance == null) {
            instance = new SuperFontManager();
        }
        return instance;
    }

    public void loadData(long uin) {
        QzoneSuperPersonalFontData data;
        synchronized (this.fontData) {
            data = this.fontData.get(Long.valueOf(uin));
        }
        dispatchResult(uin, data, 1);
    }

    /**
     * The tree holds no request of the super font service, so this ends as a fetch that got
     * nothing: a server result (source 0) without data.
     */
    public void requestFromServer(long uin, IQZoneServiceListener listener) {
        dispatchResult(uin, null, 0);
    }

    public void dispatchResult(long uin, QzoneSuperPersonalFontData data, int source) {
        EventCenter.getInstance().post(new EventSource("PersonalFont", this), 2, new Object[]{Long.valueOf(uin), data, Integer.valueOf(source)});
    }
}
