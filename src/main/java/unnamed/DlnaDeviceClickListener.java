/*
 * Handles a tap on one device row. It makes that device the only checked one, refreshes the list,
 * and sets it as DlnaManager's current connect device. It then reports onDeviceSelect for a newly
 * chosen device, or onCancel when the row is the one connected at adapter construction, and
 * dismisses the dialog if one was set.
 */
package unnamed;

import android.view.View;

class DlnaDeviceClickListener implements View.OnClickListener {
    final DlnaDeviceAdapter adapter;
    final int position;
    final DlnaDeviceViewHolder holder;

    DlnaDeviceClickListener(DlnaDeviceAdapter dlnaDeviceAdapter, int i, DlnaDeviceViewHolder dlnaDeviceViewHolder) {
        this.adapter = dlnaDeviceAdapter;
        this.position = i;
        this.holder = dlnaDeviceViewHolder;
    }

    public void onClick(View v) {
        this.adapter.mSelectedUrls.put(this.adapter.getDeviceKey(this.position), new Boolean(true));
        DlnaDeviceAdapter.uncheckOthersOf(this.adapter, this.position);
        this.holder.checkIcon.setVisibility(View.VISIBLE);
        this.adapter.notifyDataSetChanged();
        DlnaManager.getInstance().setCurrentConnectDevice(this.adapter.mDevices.get(this.position));
        if (this.adapter.stateListener != null) {
            if (this.adapter.connectedPosition != this.position) {
                this.adapter.stateListener.onDeviceSelect();
            } else {
                this.adapter.stateListener.onCancel();
            }
        }
        if (this.adapter.dialog != null) {
            this.adapter.dialog.dismiss();
        }
    }
}
