/*
 * Carries stream properties for a segment: numeric codec, width, frame rate and bit depth, plus
 * text codec name, color space, MIME type, profile and an extra field. Every member is a plain
 * accessor with no checks, so any value, including null strings and negative numbers, is stored as
 * given. Of these, VideoInfo2 reads only the profile, when it builds a segment's full URL.
 */
package unnamed;

public class StreamInfo {

    private int codec;
    private int width;
    private int frameRate;
    private String codecName;
    private String colorSpace;
    private String mimeType;
    private String extra;
    private String profile;
    private int bitDepth;

    public int getCodec() {
        return codec;
    }

    public void setCodec(int codec) {
        this.codec = codec;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public String getCodecName() {
        return codecName;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getProfile() {
        return profile;
    }

    /**
     * VideoInfo2.getFirstSegmentFullUrl appends this value directly after the first segment's
     * name, so any separator must be part of the profile or the name.
     */
    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
