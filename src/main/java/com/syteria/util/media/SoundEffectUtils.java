/*
 * Plays short preset sound clips on a single background worker thread that has its own Looper. The
 * singleton creates and starts that worker on the first playEffect call, and the worker queues
 * that first key itself. Later play and stop requests are posted as messages to the worker's
 * Handler, so the MediaPlayer is driven from the worker thread. Each play checks a server switch
 * and a user preference, then resets, prepares and starts the player. If prepare takes 2000 ms or
 * more, the clip is skipped.
 */
package com.syteria.util.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import cooperation.qzone.util.QZLog;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

public class SoundEffectUtils {

    public final static String TYPE_COMMENT = "comment";
    public final static String TYPE_SHARE = "share";
    public final static String TYPE_PRAISE = "praise";

    private static final String TAG = "SoundEffectUtils";

    public static final SoundEffectUtils INSTANCE = new SoundEffectUtils();

    /**
     * Created lazily by the first playEffect call and shared by every caller afterwards; volatile
     * so the reference written under the lock is visible to unsynchronized reads.
     */
    private volatile SoundEffectUtils.SoundEffectTask effectTask;

    private SoundEffectUtils() {
    }

    /**
     * The first call passes its key to the new worker, which posts it from run, so it returns
     * without sending a message; later calls post MSG_PLAY instead.
     */
    public void playEffect(String soundKey) {
        synchronized (this) {
            if (effectTask == null) {
                effectTask = new SoundEffectUtils.SoundEffectTask(soundKey);
                effectTask.start();
                return;
            }
        }
        // handler is assigned only inside the worker's run, so it can still be null just after
        // start; in that window the key is not sent.
        if (effectTask.handler != null)
            effectTask.handler.obtainMessage(5670 /*MSG_PLAY*/, soundKey).sendToTarget();
    }

    /**
     * Only halts the current clip; when no worker or handler exists yet, nothing is sent.
     */
    public void stopEffect() {
        if (effectTask != null && effectTask.handler != null)
            effectTask.handler.obtainMessage(5671 /*MSG_STOP*/).sendToTarget();
    }

    /**
     * The server value defaults to 1, so effects count as disabled only when it is explicitly 0.
     * The user flag defaults to false, so effects stay off until the preference is set to true.
     */
    public static boolean isEffectDisabled() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "FeedsSoundEffectSwitch", 1) == 0 //服务端开关
                || !BaseApplicationImpl.application.getSharedPreferences("qzone_detail_sp", 4).getBoolean("qzone_sound_effect_enabled", false); //用户开关
    }

    /**
     * Owns the MediaPlayer and handles play and stop messages one at a time on its own Looper.
     */
    static class SoundEffectTask extends Thread implements Handler.Callback {
        private static final int MSG_PLAY = 5670;
        private static final int MSG_STOP = 5671;

        /**
         * A prepare whose measured duration is at or above this many milliseconds is not followed
         * by start.
         */
        private static final int MAX_PREPARE_MS = 2000;

        private final MediaPlayer player;
        /**
         * Read-only lookup from sound key to clip URL; a key missing from it plays nothing.
         */
        private final Map urlMap;
        private final String soundKey;
        /**
         * Written by the worker thread in run and read by caller threads, hence volatile.
         */
        volatile Handler handler;

        SoundEffectTask(String soundKey) {
            this.soundKey = soundKey;
            Map map = new HashMap<>();
            map.put("comment", "https://media.example/sound/20190117221548_TXqOBQyyNR.mp3");
            map.put("share", "https://media.example/sound/20190117221631_UxAG5OxQha.mp3");
            map.put("praise", "https://media.example/sound/20190117221655_5rK0EUZoBE.mp3");
            urlMap = Collections.unmodifiableMap(map);

            player = new MediaPlayer();

            // Devices above KITKAT_WATCH configure the player through AudioAttributes; older ones
            // set a legacy stream type directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setContentType(4);
                builder.setLegacyStreamType(2);
                // One specific brand and model pair gets a different usage value from every other
                // device.
                if (Build.BRAND.equalsIgnoreCase("HUAWEI")
                        && Build.MODEL.equalsIgnoreCase("MHA-AL00")) {
                    builder.setUsage(13);
                } else {
                    builder.setUsage(6);
                }
                player.setAudioAttributes(builder.build());
            } else {
                player.setAudioStreamType(2);
            }
        }

        @Override
        public void run() {
            super.run();

            // Looper.prepare must come before new Handler(this) so the handler binds to this
            // thread's queue; Looper.loop then blocks, so the thread keeps serving messages.
            Looper.prepare();
            handler = new Handler(this);

            // The key given to the constructor becomes the first queued play request.
            if (soundKey != null) {
                handler.obtainMessage(MSG_PLAY, soundKey).sendToTarget();
            }

            Looper.loop();
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY:
                    playEffect((String) msg.obj);
                    return true;
                case MSG_STOP:
                    stopPlayback();
                    return true;
            }

            // Returning false for other message codes lets the Handler fall back to its own
            // handleMessage.
            return false;
        }

        /**
         * A null key, a key not in urlMap, or disabled effects leave the player untouched. For
         * example, if prepare takes 2500 ms, then elapsed is 2500, which is not below 2000, so
         * start is skipped.
         */
        private void playEffect(String soundKey) {
            if (soundKey == null)
                return;

            String soundUrl = (String) urlMap.get(soundKey);
            if (soundUrl != null && !SoundEffectUtils.isEffectDisabled()) {
                // reset returns the player to the idle state so that setDataSource can be called
                // again on each play.
                player.reset();
                try {
                    player.setDataSource(soundUrl);
                    long start = System.currentTimeMillis();
                    player.prepare();
                    long elapsed = System.currentTimeMillis() - start;
                    // 准备太久则不再播放
                    if (elapsed < MAX_PREPARE_MS) {
                        player.start();
                    }
                } catch (IOException e) {
                    QZLog.w("SoundEffectUtils", "playSoundEffects: ", e);
                }
            }
        }

        // 只停止播放，不释放播放器，下次播放时会复用
        private void stopPlayback() {
            // stop is called only while a clip is playing.
            if (player.isPlaying()) {
                player.stop(); // 停止播放
            }
        }
    }
}
