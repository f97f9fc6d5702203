/*
 * Supplies the click handler for the camera-failure dialog, and its onClick does nothing for any
 * button.
 */
package unnamed;

import android.content.DialogInterface;

final class CameraErrorDialogClickListener
        implements DialogInterface.OnClickListener
{
    CameraErrorDialogClickListener()
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
