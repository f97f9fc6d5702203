// Stand-in for the host app (com.tencent.mobileqq.activity.aio.audiopanel.AudioPanel): turns a recorder amplitude into the volume the voice panels show.
package com.tencent.mobileqq.activity.aio.audiopanel;

public class AudioPanel {

    /** Amplitude 0..32767 scaled to 0..10000. */
    public static int convertVolume(int amplitude) {
        int a = Math.max(0, Math.min(32767, amplitude));
        return (int) (a * 10000L / 32767);
    }

    /** Amplitude 0..32767 as a level 0..5. */
    public static int getVolumeLevel(int amplitude) {
        return convertVolume(amplitude) / 2000;
    }
}
