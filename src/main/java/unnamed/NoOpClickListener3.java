/*
 * Dialog button listener whose onClick ignores the press and does nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpClickListener3 implements DialogInterface.OnClickListener {
    NoOpClickListener3() {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
