package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The short tap a like or a game move gives: the platform's click vibration. A missing vibrator
 * (no such service on the device) gives none.
 */
public class VibratorHelper {

    public static void vibrate(Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
        }
    }
}
