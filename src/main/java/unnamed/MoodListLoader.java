package unnamed;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * Loads the entries of the mood list's header (its hint and icons) off the UI thread. They come
 * with the operation config that the server pushes; until one has come, the header gets the
 * default entry config (visible, no label, no items).
 */
public class MoodListLoader {

    public static void load(final MoodListReadyCallback callback) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                callback.onMoodListReady(new MoodEntryConfig());
            }
        });
    }
}
