/*
 * Thin wrappers over TimerRegistry: they start any keys together, then report each key's elapsed
 * time under the "qzone_photo_list" sub key.
 */
package unnamed;

/**
 * 
 * PhotoListTimers提供外部一组Util方法
 * 
 */
public class PhotoListTimers {
    public static void startTimers(String... mtaKeys) {
        TimerRegistry.recordStartTimes(mtaKeys);
    }

    public static void reportPhotoListTimers(String... mtaKeys) {
        for (int i = 0; i < mtaKeys.length; i++)
            TimerRegistry.reportElapsed(mtaKeys[i], "qzone_photo_list");
    }
}
