package com.syteria.Facade;

import android.os.Handler;

import com.syteria.Facade.model.FacadeCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * The facade (the decoration over a space's cover): the friend feed refreshes the user's own, a
 * home page the host's. The plug-in has no request for the facade, so a refresh gets no facade:
 * the handler that asks is answered with a failed MSG_FACADE_REFRESHED result.
 */
public class QzoneFacadeService {
    public static final int MSG_FACADE_REFRESHED = 1000231;

    private static final QzoneFacadeService instance = new QzoneFacadeService();

    private QzoneFacadeService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzoneFacadeService getInstance() {
        return instance;
    }

    /**
     * The facade of uin kept on this device. A refresh gets no facade (see above), so none is
     * ever kept and this is null.
     */
    public FacadeCacheData getFacadeCacheData(long uin) {
        return null;
    }

    /**
     * The directory the facades' downloaded files are kept in.
     */
    public String getCachePath() {
        return new File(BaseApplicationImpl.getContext().getCacheDir(), "facade").getAbsolutePath();
    }

    /**
     * Refreshes the logged-in user's facade; nobody waits for the answer.
     */
    public void refresh() {
        refreshCover(null, LoginData.getInstance().getUin());
    }

    /**
     * Refreshes the facade of hostUin's space; the result goes to handler.
     */
    public void refreshCover(Handler handler, long hostUin) {
        if (handler == null) {
            return;
        }
        QZoneResult result = new QZoneResult(MSG_FACADE_REFRESHED);
        result.setSucceed(false);
        result.sendToHandler(handler);
    }
}
