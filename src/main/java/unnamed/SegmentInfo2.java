/*
 * Describes one media segment: sequence number, duration, URL, MD5 text, size, name and start
 * time, plus an optional StreamInfo for its stream. VideoInfo2 stores these in order, reads the
 * first segment's name, start time and stream profile to build URLs, and exposes all names as an
 * array.
 */
package unnamed;

public class SegmentInfo2 {

    private int sequence;
    private int duration;
    private String segmentUrl;
    private String md5;
    private int size;
    private String name;
    private int startTime;

    /**
     * May stay null; VideoInfo2.getFirstSegmentFullUrl checks it before reading the profile.
     */
    private StreamInfo stream;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSegmentUrl() {
        return segmentUrl;
    }

    public void setSegmentUrl(String segmentUrl) {
        this.segmentUrl = segmentUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public StreamInfo getStreamInfo() {
        return stream;
    }

    public void setStreamInfo(StreamInfo stream) {
        this.stream = stream;
    }

}
