/*
 * Forwards a GIF drawable's lifecycle to the voice mood activity. A start asks the activity to
 * schedule the animation's end. An end hides the record animation. Repeats are ignored.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.tencent.component.media.photogif.QzoneAnimationDrawable;

import mqq.app.MobileQQ;

/**
 * Animation listener wrapper to forward GIF animation lifecycle events
 * to the activity.
 */
public class GifAnimationListener implements QzoneAnimationDrawable.AnimationListener {
    final QZonePublishVoiceMoodActivity activity;

    public GifAnimationListener(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationEnd(Animatable animatable) {
        QZonePublishVoiceMoodActivity.hideRecordAnimation(this.activity);
    }

    /**
     * Repeats need no handling; only the start and the end of the animation change the record UI.
     */
    @Override
    public void onAnimationRepeat(Animatable animatable, int i) {
    }

    @Override
    public void onAnimationStart(Animatable animatable) {
        QZonePublishVoiceMoodActivity.scheduleAnimationEnd(this.activity);
    }
}
