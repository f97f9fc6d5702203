/*
 * Holds the result of a video info lookup: identifiers, status and error codes, title and URLs, an
 * ordered list of segments, the available formats, subtitles and an optional player config.
 * Callers fill it through setters and the add methods, then query it. selectFormat picks a format
 * by name, getSelectedFormatName and getSelectedFormatCode read the item flagged with selected ==
 * 1, and the segment helpers derive names and URLs from the first segment. The constructor creates
 * the segment, format and subtitle lists, but setFormats can replace the format list, even with
 * null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public class VideoInfo2 {

    /**
     * Format indices paired with the names stored in FormatItem.formatName; selectFormat falls
     * back to FORMAT_MP4_NAME.
     */
    public static final int FORMAT_MP4_INDEX = 0;
    public static final String FORMAT_MP4_NAME = "mp4";
    public static final int FORMAT_FLV_INDEX = 1;
    public static final String FORMAT_FLV_NAME = "flv";
    public static final int FORMAT_MSD_INDEX = 2;
    public static final String FORMAT_MSD_NAME = "msd";
    public static final int FORMAT_SD_INDEX = 3;
    public static final String FORMAT_SD_NAME = "sd";

    /**
     * Definition codes and names; DEFINITION_SD_INDEX (2) doubles as the fallback return of
     * selectFormat, and getMaxDefinitionCode reports DEFINITION_SHD_LARGE_CODE.
     */
    public static final int DEFINITION_MP4_CODE = 10001;
    public static final String DEFINITION_MP4_NAME = "mp4";
    public static final int DEFINITION_SD_INDEX = 2;
    public static final String DEFINITION_SD_NAME = "sd";
    public static final int DEFINITION_SHD_CODE = 10002;
    public static final String DEFINITION_SHD_NAME = "shd";
    public static final int DEFINITION_HD_CODE = 10003;
    public static final String DEFINITION_HD_NAME = "hd";
    public static final int DEFINITION_HD_INDEX = 1;
    public static final String DEFINITION_HD_ALIAS = "hd";
    public static final int DEFINITION_SHD_LARGE_CODE = 100001;
    public static final String DEFINITION_SHD_ALIAS = "shd";
    public static final int DEFINITION_MSD_CODE = 10201;
    public static final String DEFINITION_MSD_NAME = "msd";
    public static final int DEFINITION_FHD_CODE = 10202;
    public static final String DEFINITION_FHD_NAME = "fhd";
    public static final int DEFINITION_HD540P_CODE = 10203;
    public static final String DEFINITION_HD540P_NAME = "hd540P";
    public static final int DEFINITION_UNKNOWN_CODE = -1;
    public static final String DEFINITION_BD_NAME = "bd";
    public static final int DEFINITION_DEFAULT_CODE = 0;

    /**
     * isError compares errorCode with STATUS_FAILED and STATUS_ERROR_CODE, while isCompleted
     * compares statusCode with STATUS_COMPLETED.
     */
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_ERROR_CODE = -2;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_COMPLETED = 8;

    private static final String LOG_TAG = "VideoInfo";
    /**
     * Starts as an empty string, unlike the other URL fields, which stay null until set.
     */
    private String vodUrl = "";

    private String token;
    private boolean loaded = false;
    private int loadState;
    private int statusCode;
    private int progress;
    private long timestamp;
    private int errorCode;
    private String coverUrl;
    private String baseUrl;
    private String label;
    private int duration;
    private ArrayList<SegmentInfo2> segments;
    private String title;
    private String description;
    private int status;
    private int position;
    private String format;
    private ArrayList<FormatItem> formats;
    private String[] urlList;
    private String vid;
    private String pid;
    private String sign;
    private String fileName;
    private String hash;
    private String key;
    private String cdnUrl;
    private int resolution;
    private int bitrate;
    private int sliceCount;
    private int mode;
    private String rawResponse;

    /**
     * Stays null unless setPlayerConfig is called.
     */
    private VideoInfoPlayerConfig playerConfig;

    private int retryCount;
    /**
     * Stored as a double; VodInfoManager truncates it to an int when it builds a message.
     */
    private double playbackSpeed;
    private ArrayList<SubtitleInfo> subtitles;

    /**
     * Creates all three lists and sets vid, pid, sign and token to empty strings, so the add
     * methods and getSegmentNames work on a fresh object without null checks.
     */
    public VideoInfo2() {
        mode = 0;
        segments = new ArrayList<SegmentInfo2>();
        position = 0;
        formats = new ArrayList<FormatItem>();
        vid = "";
        pid = "";
        sign = "";
        token = "";
        subtitles = new ArrayList<SubtitleInfo>();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * True for either negative error code; any other value, including the default 0, reports no
     * error.
     */
    public boolean isError() {
        return errorCode == STATUS_ERROR_CODE
                || errorCode == STATUS_FAILED;
    }

    /**
     * Reads statusCode, not status; only the value 8 counts as completed.
     */
    public boolean isCompleted() {
        return STATUS_COMPLETED == statusCode;
    }

    /**
     * Static, so it can be read without an instance; returns 100001.
     */
    public static int getMaxDefinitionCode() {
        return DEFINITION_SHD_LARGE_CODE;
    }

    /**
     * Returns 2, the same value selectFormat returns when no format matches.
     */
    public static int getDefaultPriority() {
        return DEFINITION_SD_INDEX;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Appends in call order; the first segment added is the one the first-segment helpers read.
     */
    public void addSegment(SegmentInfo2 segment) {
        segments.add(segment);
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this object.
     */
    public ArrayList<SegmentInfo2> getSegments() {
        return segments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Maps both a null and an empty title to an empty string, so callers never get null.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<FormatItem> getFormats() {
        return formats;
    }

    /**
     * Replaces the list reference; after passing null, addFormat throws, while selectFormat and
     * the selected-format readers check for null.
     */
    public void setFormats(ArrayList<FormatItem> formats) {
        this.formats = formats;
    }

    public void addFormat(FormatItem format) {
        formats.add(format);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Looks up the first format whose name equals the argument; on a match it stores that name and
     * returns the item's bitrate, otherwise format stays mp4 and 2 is returned. With formats
     * [hd/10003, sd/2], selectFormat("hd") sets format to hd and returns 10003, while
     * selectFormat("bd") leaves mp4 and returns 2.
     */
    public int selectFormat(String format) {
        // Set before the search, so any call that finds no match leaves mp4 in place.
        this.format = FORMAT_MP4_NAME;
        if (formats == null || format == null) {
            return DEFINITION_SD_INDEX;
        }

        int count = formats.size();
        FormatItem item;
        for (int i = 0; i < count; i++) {
            item = formats.get(i);
            if (format.equals(item.getFormatName())) {
                this.format = format;
                return item.getBitrate();
            }
        }

        return DEFINITION_SD_INDEX;
    }

    /**
     * The size check runs before getSelectedFormatName, which throws on an empty list; with a
     * non-empty list the result is true only if position is 0 and some item has selected == 1.
     */
    public boolean isReadyToPlay() {
        return position == 0
                && formats != null
                && formats.size() != 0
                && getSelectedFormatName() != null;
    }

    /**
     * Returns the name of the first item with selected == 1, or null with an error log if none is
     * flagged; a null or empty list throws IllegalArgumentException instead.
     */
    public String getSelectedFormatName() {
        if (formats == null || formats.size() == 0) {
            throw new IllegalArgumentException("formatList is null, vinfo is not valiad!!");
        }

        for (FormatItem item : formats) {
            if (item.selected == 1) {
                return item.formatName;
            }
        }

        Log.e(LOG_TAG, "no selected  format:");

        return null;
    }

    /**
     * Same scan as getSelectedFormatName, but returns the selected item's bitrate, and 0 when
     * nothing is selected.
     */
    public int getSelectedFormatCode() {
        if (formats == null || formats.size() == 0) {
            throw new IllegalArgumentException("formatList is null, vinfo is not valiad!!");
        }

        for (FormatItem item : formats) {
            if (item.selected == 1) {
                return item.bitrate;
            }
        }

        Log.e(LOG_TAG, "no selected  format:");

        return 0;
    }

    public String[] getUrlList() {
        return urlList;
    }

    public void setUrlList(String[] urlList) {
        this.urlList = urlList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSliceCount() {
        return sliceCount;
    }

    public void setSliceCount(int sliceCount) {
        this.sliceCount = sliceCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public double getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void setPlaybackSpeed(double speed) {
        this.playbackSpeed = speed;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLoadState(int state) {
        this.loadState = state;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Null when there are no segments.
     */
    public String getFirstSegmentName() {
        return segments.size() > 0 ? getSegments().get(0).getName() : null;
    }

    /**
     * Returns the first segment's start time, or 0 when the list is empty.
     */
    public int getFirstSegmentIndex() {
        return segments.size() > 0 ? getSegments().get(0).getStartTime() : 0;
    }

    /**
     * Builds an array the same length as segments, with names in list order; an empty list yields
     * a zero-length array, never null.
     */
    public String[] getSegmentNames() {
        String[] segmentNames = new String[segments.size()];
        if (segments.size() > 0) {
            int index = 0;
            for (SegmentInfo2 si : segments) {
                segmentNames[index++] = si.getName();
            }
        }

        return segmentNames;
    }

    public void addSubtitle(SubtitleInfo subtitle) {
        subtitles.add(subtitle);
    }

    /**
     * Returns the internal list with a raw type, so callers must cast its elements to
     * SubtitleInfo.
     */
    public ArrayList getSubtitles() {
        return subtitles;
    }

    /**
     * Puts the first segment's name first and the argument after it: name "seg0" and argument
     * ".ts" give "seg0.ts". When there are no segments it logs an error and returns null.
     */
    public String buildFirstSegmentUrl(String baseUrl) {
        String url = null;

        if (segments == null || segments.size() == 0) {
            Log.e(LOG_TAG, "vinfo is not valiad!!");
        } else {
            url = segments.get(0).getName() + baseUrl;
        }

        return url;
    }

    /**
     * Compares the status field, not statusCode or errorCode, with 3.
     */
    public boolean isFailed() {
        return status == 3;
    }

    /**
     * Appends the stream profile to the first segment's name when that segment has a StreamInfo,
     * otherwise returns the bare name; null when there are no segments.
     */
    public String getFirstSegmentFullUrl() {
        String url = null;

        if(segments.size() > 0) {
            SegmentInfo2 seg = segments.get(0);
            String name = seg.getName();
            if(seg.getStreamInfo() != null) {
                String profile = seg.getStreamInfo().getProfile();
                url = name + profile;
            } else {
                url = name;
            }
        }

        return url;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String response) {
        rawResponse = response;
    }

    public VideoInfoPlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(VideoInfoPlayerConfig config) {
        playerConfig = config;
    }

}
