/*
 * A mood entry holds visibility, label, enabled state and an untyped item list. It also defines
 * type names, beautify keys and fixed JSON payloads for the mood actions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MoodEntryConfig {
    public static final String TYPE_WORD = "word";
    public static final String TYPE_ICON = "icon";
    public static final String TYPE_APNG = "apng";
    public boolean visible = true;
    public String label;
    public boolean enabled;
    public List items = new ArrayList<>();

    public static final String BEAUTIFY_STATUS_KEY = "beautify_status";
    public static final String BEAUTIFY_TITLE_KEY = "beautify_title";
    public static final String BEAUTIFY_BUTTON_KEY = "beautify_button";
    public static final String TYPE_EVENT_VIDEO = "event_video";

    /**
     * Each payload is a one-field JSON object whose moodList value names the action.
     */
    public static final String MOOD_PICTURE_JSON = "{\"moodList\":\"choosePicture\"}";
    public static final String MOOD_VIDEO_JSON = "{\"moodList\":\"takeVideo\"}";
    public static final String MOOD_VOICE_JSON = "{\"moodList\":\"writeVoiceMood\"}";
    public static final String MOOD_GIF_JSON = "{\"moodList\":\"chooseGif\"}";
}
