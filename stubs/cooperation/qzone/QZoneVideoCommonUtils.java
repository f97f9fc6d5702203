// Stand-in for the host app (cooperation.qzone.QZoneVideoCommonUtils): whether the host's native video recording and trimming are available; they are not here.
package cooperation.qzone;

public class QZoneVideoCommonUtils {

    public static class VideoSupport {

        private final boolean available;

        VideoSupport(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    public static VideoSupport getVideoSupport() {
        return new VideoSupport(false);
    }

    public static VideoSupport getTrimSupport() {
        return new VideoSupport(false);
    }
}
