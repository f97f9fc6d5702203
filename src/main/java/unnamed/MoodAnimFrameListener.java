/*
 * Builds the activity's animated GIF icon from a list of loaded frame drawables once the icon view
 * exists. Each call replaces the previous AnimationDrawable with a new one and appends every
 * non-null frame for 66 ms; the drawable is neither started nor attached to a view here.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.publishMoodGifIconAnim$GetAnimPictureListener;

import java.util.List;

import mqq.app.MobileQQ;

public class MoodAnimFrameListener implements publishMoodGifIconAnim$GetAnimPictureListener {
    final QZonePublishMoodActivity activity;

    public MoodAnimFrameListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimPicturesLoaded(List pictures) {
        // Without the icon view nothing is built, so frames delivered before it exists are
        // dropped.
        if (QZonePublishMoodActivity.getGifIconView(this.activity) != null) {
            QZonePublishMoodActivity.setGifIconAnimation(this.activity, new AnimationDrawable());
            for (int i = 0; i < pictures.size(); i++) {
                Drawable drawable = (Drawable) pictures.get(i);
                if (drawable != null) {
                    // Example: 15 frames give a 990 ms cycle; null entries are skipped and shorten
                    // it.
                    QZonePublishMoodActivity.getGifIconAnimation(this.activity).addFrame(drawable, 66);
                }
            }
        }
    }
}
