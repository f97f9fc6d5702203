/*
 * Holds one playable format option: its name, URL, bitrate and integer stream and format types,
 * set and read through plain accessors. VideoInfo2 keeps a list of these, picks one by name in
 * selectFormat, and reads the item whose selected field is 1.
 */
package unnamed;

public class FormatItem {

    int bitrate;
    String formatName;
    /**
     * A value of 1 marks the chosen format; VideoInfo2 and VodInfoManager test for exactly 1, so
     * any other value counts as unselected.
     */
    int selected;
    private String formatUrl;
    private int streamType;
    private int formatType;

    public int getFormatType() {
        return formatType;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    public int getBitrate() {
        return bitrate;
    }
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
    public String getFormatName() {
        return formatName;
    }
    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }
    public int getSelected() {
        return selected;
    }
    public void setSelected(int selected) {
        this.selected = selected;
    }
    public String getFormatUrl() {
        return formatUrl;
    }

    public void setFormatUrl(String formatUrl) {
        this.formatUrl = formatUrl;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

}
