/*
 * Reacts to the user dragging a seek bar in the recommend list. Both touch events set the
 * adapter's isAutoPlayEnabled flag, which the next progress tick consumes, and the start of a drag
 * also dismisses a playing corner. The adapter is held weakly, so once it has been collected each
 * event does nothing.
 */
package unnamed;

import android.widget.SeekBar;

import java.lang.ref.WeakReference;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Weak, so this listener does not keep the adapter alive; each event reads it once and skips
     * its work if the adapter is gone.
     */
    WeakReference<VideoRecommendListAdapter> viewRef;
    WeakReference<VideoRecommendViewHolder> holderRef;

    public ProgressSeekListener(VideoRecommendListAdapter videoRecommendListAdapter, VideoRecommendViewHolder videoRecommendViewHolder) {
        this.viewRef = new WeakReference<>(videoRecommendListAdapter);
        this.holderRef = new WeakReference<>(videoRecommendViewHolder);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            videoRecommendListAdapter.isAutoPlayEnabled = true;
            // The corner is dismissed only when dragging starts, not when it ends.
            if (GdtCornGifHelper.isCornerPlaying()) {
                GdtCornGifHelper.setupCorner(videoRecommendListAdapter);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoRecommendListAdapter videoRecommendListAdapter = this.viewRef.get();
        if (videoRecommendListAdapter != null) {
            videoRecommendListAdapter.isAutoPlayEnabled = true;
        }
    }
}
