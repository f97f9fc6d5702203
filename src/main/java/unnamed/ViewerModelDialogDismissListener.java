/*
 * Dialog button handler that closes the dialog for any button and does nothing else.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.content.DialogInterface;

class ViewerModelDialogDismissListener
implements DialogInterface.OnClickListener
{
    final ViewerModelController controller;

    ViewerModelDialogDismissListener(ViewerModelController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
