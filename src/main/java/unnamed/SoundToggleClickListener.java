/*
 * Toggles the canvas's automatic video sound and swaps the sound button's icon to match. Sound
 * that is on is turned off. Every other case, including a null video manager, shows the other
 * icon, and sound is enabled only when a manager exists, so the icon can change while the sound
 * does not.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class SoundToggleClickListener implements View.OnClickListener {
    final FeedAutoVideoFullCanvas canvas;

    public SoundToggleClickListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View view) {
        if (canvas.getBaseVideoManager() != null && canvas.getBaseVideoManager().isCurSoundOpened()) {
            canvas.getBaseVideoManager().disableAutoVideoSound();

            FeedAutoVideoFullCanvas.getSoundButton(canvas).setImageResource(FeedVideoEnv.feedResources.getDrawableId(1103));
        } else {
            if (canvas.getBaseVideoManager() != null) canvas.getBaseVideoManager().enableAutoVideoSound();
            FeedAutoVideoFullCanvas.getSoundButton(canvas).setImageResource(FeedVideoEnv.feedResources.getDrawableId(1106));
        }
    }
}
