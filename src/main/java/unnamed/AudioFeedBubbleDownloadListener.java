package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.util.html.HttpLoadFileTask;

import mqq.app.MobileQQ;

/**
 * A downloaded audio clip is played by its bubble; a failed download shows the bubble's error.
 */
public class AudioFeedBubbleDownloadListener implements HttpLoadFileTask.OnLoadListener {
    final AudioFeedBubble bubble;

    public AudioFeedBubbleDownloadListener(AudioFeedBubble bubble) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.bubble = bubble;
    }

    @Override
    public void onLoadSucceed(String url, String path) {
        AudioFeedBubble.playFile(this.bubble, path);
    }

    @Override
    public void onLoadFailed(String url, String message) {
        AudioFeedBubble.showError(this.bubble, "\u8bed\u97f3\u64ad\u653e\u5931\u8d25");
    }
}
