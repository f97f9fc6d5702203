package com.syteria.music;

import com.tencent.mobileqq.music.SongInfo;

/**
 * Hears the music player's state: what plays, from which source, how far, and whether it plays,
 * loads, pauses or stopped.
 */
public interface IQusicListener {

    void onStateChanged(StateWrapper stateWrapper);

    /**
     * One snapshot of the player. state: 1 playing, 2 loading, 3 paused, 4 stopped, anything else
     * idle.
     */
    public static class StateWrapper {
        public int state;
        public SongInfo songInfo;
        public int sourceId;
        public int sourceType;
        public long playTime;
        public int progress;
        public int total;
        public int currentTime;
        public int duration;
        public int origin;
        public int playModeRandom;
        public long uin;
        public boolean needPlayTips;
        public boolean skipNotify;
        public int songIndex;
        public int songCount;
        public int resultCode;
        public int resultExtra;
    }
}
