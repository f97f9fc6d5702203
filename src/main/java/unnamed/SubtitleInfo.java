/*
 * Describes one subtitle track: file path, track index, label, language, flags and a time offset
 * held as a double. VideoInfo2 collects these through addSubtitle and hands the list back untyped
 * from getSubtitles.
 */
package unnamed;

public class SubtitleInfo {


    private int flags;
    private String language;
    /**
     * Kept as a double, unlike the int timing fields in SegmentInfo2, so fractional offsets are
     * stored as given.
     */
    private double timeOffset;
    private String label;
    private int trackIndex;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(double timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
