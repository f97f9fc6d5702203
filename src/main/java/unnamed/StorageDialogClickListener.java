/*
 * Supplies the click handler for the storage-unavailable dialog, and its onClick does nothing for
 * any button.
 */
package unnamed;

import android.content.DialogInterface;

final class StorageDialogClickListener
        implements DialogInterface.OnClickListener
{
    StorageDialogClickListener()
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
    }
}
