/*
 * Dialog confirm handler that dismisses the dialog, calls unInit on the DlnaManager instance, and
 * then passes the owner's host, the user's uin and the stored logout source to
 * ComponentEventDispatcher.handleConfirm.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.proxy.feedcomponent.model.User;

class LogoutClickListener implements android.content.DialogInterface.OnClickListener
{
	final ComponentEventDispatcher owner;
	final User user;
	final String logoutSource;

	LogoutClickListener(ComponentEventDispatcher component, User user, String logoutSource) {
		this.owner = component;
		this.user = user;
		this.logoutSource = logoutSource;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		DlnaManager.getInstance().unInit();
		ComponentEventDispatcher.handleConfirm(owner.host, user.uin, logoutSource);
	}
}
