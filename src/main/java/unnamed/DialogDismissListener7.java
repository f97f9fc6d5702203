/*
 * Dialog button handler that dismisses the dialog whichever button was pressed; it holds the
 * MusicService passed in at construction.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissListener7 implements DialogInterface.OnClickListener {
    final MusicService musicService;

    DialogDismissListener7(MusicService musicService) {
        this.musicService = musicService;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
