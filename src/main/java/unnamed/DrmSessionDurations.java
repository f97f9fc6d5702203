/*
 * Reads the remaining license and playback durations from the key map a DRM session reports and
 * returns them as a pair of longs, or null when the session gives no map.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmSessionDurations
{
    public static final String LICENSE_DURATION_KEY = "LicenseDurationRemaining";
    public static final String PLAYBACK_DURATION_KEY = "PlaybackDurationRemaining";

    private DrmSessionDurations() {}

    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession)
    {
        Map drmKeys = drmSession.a_4();
        return drmKeys == null ? null : new Pair(Long.valueOf(parseRemainingDuration(drmKeys, "LicenseDurationRemaining")), Long.valueOf(parseRemainingDuration(drmKeys, "PlaybackDurationRemaining")));
    }

    private static long parseRemainingDuration(Map map, String key)
    {
        if (map != null)
        {
            try
            {
                String value = (String) map.get(key);
                if (value != null)
                {
                    return Long.parseLong(value);
                }
            }
            catch (NumberFormatException e)
            {
                // unparsable values are reported as unset
            }
        }
        // Returned when the map is null, the key is absent or the value is unparsable, so callers
        // see one sentinel for every unknown case.
        return 0x8000000000000001L;
    }
}
