package com.syteria.util;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mobileqq.activity.photo.PeakService;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;

/**
 * The photo-to-video card: it needs the host's photo-to-video engine, run by the host's
 * PeakService, which is not here, so it is never enabled. prepare starts that service ahead of
 * use.
 */
public class P2VUtil {
    private static final P2VUtil INSTANCE = new P2VUtil();

    public static P2VUtil getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public void prepare(Context context) {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new P2VUtil$1(this, context));
    }

    /**
     * Whether the peak service already runs.
     */
    public static boolean isPeakPreloaded(P2VUtil util, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager == null ? null : manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (PeakService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
