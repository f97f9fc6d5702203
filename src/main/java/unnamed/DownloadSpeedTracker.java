package unnamed;

public class DownloadSpeedTracker {
    private static final String TAG = DownloadSpeedTracker.class.getSimpleName();
    private static final LazyValue FACTORY = new DownloadSpeedTrackerFactory();
    private float downloadSpeed;

    /**
     * The instance always comes from FACTORY.get(null). createTracker itself builds a fresh
     * tracker on every call.
     */
    public static DownloadSpeedTracker getInstance() {
        return (DownloadSpeedTracker) FACTORY.get(null);
    }

    public void updateSpeed(float paramFloat) {
        if (isValidSpeed(paramFloat)) {
            // the first sample is taken as is, later ones are averaged with the current value
            if (this.downloadSpeed == 0.0F) {
                this.downloadSpeed = paramFloat;
            } else {
                // For example, a current value of 100 and a sample of 50 give 75.
                this.downloadSpeed = ((this.downloadSpeed + paramFloat) / 2.0F);
            }
            PlayerLogUtil.log(3, TAG, "video download speed == " + this.downloadSpeed + "KB/s");
        }
    }

    // rejects non-positive samples and samples more than ten times away from the current value
    private boolean isValidSpeed(float paramFloat) {
        // With a current value of 100, samples above 1000 or below 10 are ignored. Zero and
        // negative samples are always ignored.
        return !(paramFloat <= 0.0F) && ((this.downloadSpeed == 0.0F) || (!(paramFloat > this.downloadSpeed * 10.0F) && !(paramFloat < this.downloadSpeed * 0.1)));
    }

    public float getDownloadSpeed() {
        return this.downloadSpeed;
    }
}
