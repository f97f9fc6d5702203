/*
 * Seek bar listener for a FaceRelativeLayout. It sends the bar position to DlnaManager once the
 * user lets go of the bar and ignores progress changes while dragging.
 */
package unnamed;

import android.widget.SeekBar;

import com.syteria.preview.FaceRelativeLayout;
import com.syteria.util.QZLog;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * True between the start and the stop of a touch, so a stop without a matching start sends
     * nothing.
     */
    private boolean tracking;
    final FaceRelativeLayout layout;

    public SeekBarListener(FaceRelativeLayout layout) {
        this.layout = layout;
        this.tracking = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.tracking) {
            QZLog.log("seekBar", "seekBar progress = " + seekBar.getSecondaryProgress() + " main = " + seekBar.getProgress());
            // The position is sent as a fraction of max: progress 30 of max 120 gives 0.25. The
            // cast to double comes first, which avoids integer division yielding 0.
            DlnaManager.getInstance().onDeviceMove((double) seekBar.getProgress() / seekBar.getMax());
            this.tracking = false;
        }
    }
}
