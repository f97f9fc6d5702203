package com.syteria.util.media;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

public class SoundEffectUtils {

    public final static String TYPE_COMMENT = "comment";
    public final static String TYPE_SHARE = "share";
    public final static String TYPE_PRAISE = "praise";

    private static final String TAG = "SoundEffectUtils";

    public static final SoundEffectUtils INSTANCE = new SoundEffectUtils();

    private volatile SoundEffectUtils$SoundEffectTask effectTask;

    private SoundEffectUtils() {
    }

    /**
     * The first call starts the worker thread, which plays this key itself once its loop runs.
     * Later calls post a play message, and are dropped while the worker's handler is still unset.
     */
    public void playEffect(String soundKey) {
        synchronized (this) {
            if (effectTask == null) {
                effectTask = new SoundEffectUtils$SoundEffectTask(soundKey);
                effectTask.start();
                return;
            }
        }
        if (effectTask.handler != null)
            effectTask.handler.obtainMessage(5670 /*MSG_PLAY*/, soundKey).sendToTarget();
    }

    /**
     * Does nothing until the worker thread has created its handler.
     */
    public void stopEffect() {
        if (effectTask != null && effectTask.handler != null)
            effectTask.handler.obtainMessage(5671 /*MSG_STOP*/).sendToTarget();
    }

    /**
     * Sound is off if the server switch reads 0 or the user preference is false. A missing user
     * preference counts as off.
     */
    public static boolean isEffectDisabled() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "FeedsSoundEffectSwitch", 1) == 0 //服务端开关
                || !BaseApplicationImpl.application.getSharedPreferences("qzone_detail_sp", 4).getBoolean("qzone_sound_effect_enabled", false); //用户开关
    }


}
