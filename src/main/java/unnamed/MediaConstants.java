/*
 * A flat set of numeric, string and UUID constants plus three static helpers. Two helpers convert
 * between microseconds and milliseconds, passing the two sentinel times through unchanged; the
 * third asks the system AudioManager for a new audio session id. The private constructor keeps the
 * class from being instantiated, and every member is static.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

import java.util.UUID;

public final class MediaConstants {
    /**
     * Equals Integer.MIN_VALUE, the int with only bit 31 set; FLAG_BIT_31 and FORMAT_BIT_31 hold
     * the same value.
     */
    public static final int OPTION_BIT_31 = -2147483648;
    public static final int OPTION_THREE = 3;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int STAGE_ONE = 1;
    public static final int STAGE_FOUR = 4;
    public static final int CODE_ELEVEN = 11;
    public static final int CODE_TWELVE = 12;
    public static final int CODE_THIRTEEN = 13;
    public static final int CODE_FOURTEEN = 14;
    public static final int USAGE_ONE = 1;
    public static final int USAGE_FIVE = 5;
    public static final int USAGE_NINE = 9;
    public static final int USAGE_EIGHT = 8;
    public static final int USAGE_SEVEN = 7;
    public static final int USAGE_TEN = 10;
    public static final int USAGE_SIX = 6;
    public static final int CONTENT_ZERO = 0;
    public static final int CONTENT_TWO = 2;
    public static final int CONTENT_THREE = 3;
    public static final int CONTENT_ONE = 1;
    public static final int CONTENT_FOUR = 4;
    /**
     * 1 shifted left by 30, the highest single-bit positive int.
     */
    public static final int FLAG_BIT_30 = 1073741824;
    public static final int INVALID_VALUE = -1;
    /**
     * Equals Long.MIN_VALUE; TIME_UNSET is one greater.
     */
    public final static long TIME_MIN_SENTINEL = -9223372036854775808L;
    /**
     * A standard charset name that every Java platform supports and Charset.forName accepts;
     * UTF8_NAME and UTF16_NAME are the others.
     */
    public static final String ASCII_NAME = "US-ASCII";
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_CUSTOM_BASE = 10000;
    public static final int GROUP_ZERO = 0;
    public static final int GROUP_ONE = 1;
    public static final int GROUP_TWO = 2;
    public static final int GROUP_THREE = 3;
    public static final int GROUP_FOUR = 4;
    public static final int GROUP_CUSTOM_BASE = 10000;
    /**
     * Byte sizes as multiples of 1024: 65536 = 64 × 1024, 13107200 = 12800 × 1024, 3538944 = 3456
     * × 1024, 131072 = 128 × 1024.
     */
    public static final int SIZE_64_KB = 65536;
    public static final int SIZE_12800_KB = 13107200;
    public static final int SIZE_3456_KB = 3538944;
    public static final int SIZE_128_KB = 131072;
    public static final int SECONDARY_SIZE_128_KB = 131072;
    /**
     * 16 × 1024 × 1024.
     */
    public static final int SIZE_16_MB = 16777216;
    public static final int MESSAGE_ONE = 1;
    public static final int MESSAGE_TWO = 2;
    public static final int MESSAGE_THREE = 3;
    public static final int MESSAGE_FOUR = 4;
    public static final int MESSAGE_CUSTOM_BASE = 10000;
    public static final int PHASE_ZERO = 0;
    public static final int PHASE_ONE = 1;
    public static final int PHASE_TWO = 2;
    public static final int PHASE_THREE = 3;
    public static final int FLAG_BIT_31 = -2147483648;
    public static final int FLAG_BIT_0 = 1;
    public static final int FLAG_BIT_1 = 2;
    public static final int PRESET_ONE = 1;
    public static final int MASK_BIT_0 = 1;
    public static final int MASK_BIT_1 = 2;
    public static final int MASK_BIT_2 = 4;
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int RESULT_MINUS_ONE = -1;
    public static final int RESULT_MINUS_TWO = -2;
    public static final int RESULT_MINUS_THREE = -3;
    public static final int RESULT_MINUS_FOUR = -4;
    public static final int RESULT_MINUS_FIVE = -5;
    public static final int CATEGORY_ZERO = 0;
    public static final int CATEGORY_ONE = 1;
    public static final int CATEGORY_TWO = 2;
    public static final int CATEGORY_THREE = 3;
    public static final int CATEGORY_FOUR = 4;
    public static final int CATEGORY_FIVE = 5;
    public static final int CATEGORY_CUSTOM_BASE = 10000;
    public static final int TYPE_MINUS_ONE = -1;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int INVALID_SIZE = -1;
    public final static long TIME_UNSET = -9223372036854775807L;
    public static final String UTF8_NAME = "UTF-8";
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int TIER_SIX = 6;
    public static final int GRADE_THREE = 3;
    public static final int GRADE_SIX = 6;
    public static final int GRADE_SEVEN = 7;
    public static final int ORDER_TWO = 2;
    public static final int ORDER_ONE = 1;
    public static final int ORDER_ZERO = 0;
    public static final int OFFSET_MINUS_THOUSAND = -1000;
    public static final int INVALID_OFFSET = -1;
    /**
     * One second in microseconds; NANOS_PER_SECOND gives it in nanoseconds.
     */
    public final static long MICROS_PER_SECOND = 1000000L;
    public static final String UTF16_NAME = "UTF-16";
    public static final int MODE_ZERO = 0;
    public final static long NANOS_PER_SECOND = 1000000000L;
    public static final String SERIF_NAME = "serif";
    public static final int MODE_ONE = 1;
    public static final String SANS_SERIF_NAME = "sans-serif";
    public static final int MODE_TWO = 2;
    /**
     * The ISO 639 code for an undetermined language.
     */
    public static final String LANGUAGE_UNDETERMINED = "und";
    public static final int ID_UNSET = 0;
    /**
     * Four-character protection scheme codes from the Common Encryption standard; CBC1, CENS and
     * CBCS follow.
     */
    public static final String SCHEME_CENC = "cenc";
    public static final int FORMAT_ZERO = 0;
    public static final String SCHEME_CBC1 = "cbc1";
    public static final int FORMAT_THREE = 3;
    public static final String SCHEME_CENS = "cens";
    public static final int FORMAT_TWO = 2;
    public static final String SCHEME_CBCS = "cbcs";
    public static final int FORMAT_BIT_31 = -2147483648;
    public static final int FORMAT_BIT_30 = 1073741824;
    public static final int FORMAT_FOUR = 4;
    public static final int FORMAT_FIVE = 5;
    public static final int FORMAT_SIX = 6;
    public static final int FORMAT_SEVEN = 7;
    public static final int FORMAT_EIGHT = 8;
    public static final int FORMAT_FOURTEEN = 14;
    public static final int KIND_FOUR = 4;
    public static final int KIND_EIGHT = 8;
    public static final int KIND_THREE = 3;
    public static final int KIND_FIVE = 5;
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_ZERO = 0;
    /**
     * Set once when the class is initialized, from MathUtils.SDK_INT: 1020 below 23, 6396
     * otherwise.
     */
    public static final int SDK_DEPENDENT_MASK = MathUtils.SDK_INT < 23 ? 1020 : 6396;
    public static final UUID NIL_UUID = new UUID(0L, 0L);
    /**
     * Each UUID is built from its most and least significant 64-bit halves.
     */
    public static final UUID COMMON_PSSH_UUID = new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID CLEARKEY_UUID = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    private MediaConstants() {
    }

    // The sentinel time values are passed through unchanged.
    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero: 1500 µs gives 1 ms, 999 µs gives 0, and -1500 µs
        // gives -1.
        return (timeUs == TIME_UNSET || timeUs == TIME_MIN_SENTINEL) ? timeUs : (timeUs / 1000);
    }

    /**
     * Converts a time in milliseconds to a time in microseconds.
     *
     * @param timeMs The time in milliseconds.
     * @return The equivalent time in microseconds.
     */
    public static long msToUs(long timeMs) {
        // Other values are multiplied with no overflow check, so inputs beyond about ±9.2e15 ms
        // wrap around; 3 ms gives 3000 µs.
        return (timeMs == TIME_UNSET || timeMs == TIME_MIN_SENTINEL) ? timeMs : (timeMs * 1000);
    }

    /**
     * Equivalent to {@link AudioManager#generateAudioSessionId()}.
     * @param context
     * @return The return value is equivalent to {@link AudioManager#generateAudioSessionId()}.
     */
    @TargetApi(21)
    public static int generateAudioSessionId(Context context) {
        // Looks up the audio service on the given context and casts it; a null context throws
        // NullPointerException. @TargetApi(21) only tells lint the target level and adds no
        // runtime check.
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
    }
}
