/*
 * Opens the profile screen for the uin captured with the row, using the adapter's activity to
 * build and start the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

class OwnerUinClickListener implements View.OnClickListener {

	final SharingOwnersAdapter adapter;
	final long uin;

	OwnerUinClickListener(SharingOwnersAdapter adapter, long uin) {
		this.adapter = adapter;
		this.uin = uin;
	}

	@Override
	public void onClick(View v)

	{
		Intent intent = IntentFactory.createProfileIntent(adapter.activity, uin);
		adapter.activity.startActivity(intent);
	}
}
