/*
 * Runs two view changes for the adapter on the handler's looper. A message with what 2 hides the
 * current holder's overlay and sets the global corner-gif shown flag; what 4 shows the current
 * holder's placeholder image. The adapter is taken from msg.obj rather than from the outer field,
 * so a message must carry it. Other what values are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Inner class to handle the placeholder image and corner gif messages
 */
class VideoMessageHandler extends Handler {

    /**
     * Outer class's instance.
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor
     */
    public VideoMessageHandler(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    /**
     * Default constructor
     */
    public VideoMessageHandler(VideoRecommendListAdapter outerClass, Looper mainLooper) {
        super(mainLooper);
        this.outer = outerClass;
    }

    @Override
    public void handleMessage(Message msg) {
        VideoRecommendListAdapter adapter;
        switch (msg.what) {
            // 2: hide the overlay once the corner gif is shown
            case 2:
            // 4: show the placeholder image
            case 4: {
                Object obj = msg.obj;
                adapter = null;
                if (obj != null) {
                    // A non-adapter obj leaves adapter null, so both branches below are skipped
                    // for that message.
                    if (!(obj instanceof VideoRecommendListAdapter)) {
                        adapter = null;
                    } else {
                        adapter = (VideoRecommendListAdapter) obj;
                    }
                }

                if (msg.what == 4 && adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.placeholderImage != null) {
                    adapter.currentHolder2.placeholderImage.setVisibility(View.VISIBLE);
                }
                if (msg.what == 2 && adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.overlayLayout != null) {
                    adapter.currentHolder2.overlayLayout.setVisibility(View.GONE);
                    // The flag is static on GdtCornGifHelper, so setting it is shared by every
                    // adapter.
                    GdtCornGifHelper.cornerShown = true;
                }
                break;
            }
            default: {
                break;
            }
        }

        super.handleMessage(msg);
    }
}
