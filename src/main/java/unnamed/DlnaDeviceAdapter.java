/*
 * Binds a list of devices to rows that show "friendly name-model name" and a check icon, and
 * tracks which device is checked. Check state lives in mSelectedUrls, keyed by the hash of each
 * device's udn, so it follows the device rather than its row position. At construction, the device
 * currently connected in DlnaManager is marked as checked and its index is stored in
 * connectedPosition. Row taps go to DlnaDeviceClickListener, which updates this state through
 * uncheckOthersOf, getDeviceKey and the package-visible fields.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.dlna.main.DeviceStateListener;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class DlnaDeviceAdapter extends BaseAdapter {
    private static final String TAG = "DLNAConnectAdapter";
    /**
     * Set by the sheet once the dialog is shown; the row click listener dismisses it when
     * non-null.
     */
    Dialog dialog;
    DeviceStateListener stateListener;
    /**
     * Index of the device that was connected when the adapter was built, or -1; setDevices and
     * clicks do not update it.
     */
    int connectedPosition = -1;
    private Context context;
    ArrayList mDevices;
    /**
     * Maps a udn hash to a Boolean checked flag; a missing key counts as unchecked.
     */
    SparseArray mSelectedUrls;

    static void uncheckOthersOf(DlnaDeviceAdapter adapter, int position) {
        adapter.uncheckOthers(position);
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the rows.
     */
    public DlnaDeviceAdapter(Context context, ArrayList devices) {
        this.context = context;
        this.mDevices = new ArrayList();
        this.mDevices.addAll(devices);
        this.mSelectedUrls = new SparseArray();
        initCheckedStates();
    }

    public void setStateListener(DeviceStateListener listener) {
        this.stateListener = listener;
    }

    public void setDevices(ArrayList devices) {
        if (this.mDevices == null) {
            this.mDevices = new ArrayList();
        }
        this.mDevices.clear();
        this.mDevices.addAll(devices);
        notifyDataSetChanged();
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public int getCount() {
        return this.mDevices.size();
    }

    public Object getItem(int position) {
        return this.mDevices.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * The holder's views are looked up again on every call, even for a recycled row, and a new
     * click listener for this position is set each time. Each displayed device without a true
     * entry gets an explicit false entry.
     */
    public View getView(final int position, View convertView, ViewGroup param) {
        DlnaDeviceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2130903056, null);
            holder = new DlnaDeviceViewHolder(this);
            convertView.setTag(holder);
        } else {
            holder = (DlnaDeviceViewHolder) convertView.getTag();
        }
        holder.nameText = (TextView) convertView.findViewById(2131427875);
        holder.checkIcon = (ImageView) convertView.findViewById(2131427876);
        holder.itemLayout = (RelativeLayout) convertView.findViewById(2131427874);
        holder.itemLayout.setOnClickListener(new DlnaDeviceClickListener(this, position, holder));
        if (!(this.mDevices == null || this.mDevices.size() == 0)) {
            Object device = this.mDevices.get(position);
            String udn = DlnaManager.getInstance().getDeviceFriendlyName(device) + "-" + DlnaManager.getInstance().getDeviceModelName(device);
            QZLog.e(TAG, 4, new Object[]{"deviceName = ", udn, " udn = ", DlnaManager.getInstance().getDeviceUdn(device)});
            if (udn != null) {
                holder.nameText.setText(udn);
            }
            if (this.mSelectedUrls.get(getDeviceKey(position)) == null || !((Boolean) this.mSelectedUrls.get(getDeviceKey(position))).booleanValue()) {
                holder.checkIcon.setVisibility(View.INVISIBLE);
                this.mSelectedUrls.put(getDeviceKey(position), new Boolean(false));
            } else {
                holder.checkIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Sets every key except this position's to false and leaves this position's own value
     * untouched. For example, with {A:true, B:false}, a click on B makes A false, and the caller
     * must set B to true itself.
     */
    private void uncheckOthers(int position) {
        int positionKey = getDeviceKey(position);
        int i = 0;
        while (i < this.mSelectedUrls.size()) {
            int key = this.mSelectedUrls.keyAt(i);
            if (key != positionKey) {
                this.mSelectedUrls.put(key, new Boolean(false));
            }
            i++;
        }
    }

    /**
     * Matches on udn.hashCode(), the key that getDeviceKey builds; a null udn removes nothing, and
     * mDevices is left unchanged.
     */
    public void removeDevice(String udn) {
        int i = 0;
        while (i < this.mSelectedUrls.size()) {
            int key = this.mSelectedUrls.keyAt(i);
            if (udn != null && key == udn.hashCode()) {
                this.mSelectedUrls.remove(key);
            }
            i++;
        }
    }

    /**
     * The udn comparison ignores case. If several devices match, each of them is checked and
     * connectedPosition ends at the last one.
     */
    private void initCheckedStates() {
        Object connectedDevice = DlnaManager.getInstance().getCurrentConnectDevice();
        for (int i = 0; i < this.mDevices.size(); i++) {
            if (connectedDevice != null) {
                String udn = DlnaManager.getInstance().getDeviceUdn(this.mDevices.get(i));
                String connectedUdn = DlnaManager.getInstance().getDeviceUdn(DlnaManager.getInstance().getCurrentConnectDevice());
                if (!(udn == null || connectedUdn == null || !udn.equalsIgnoreCase(connectedUdn))) {
                    this.connectedPosition = i;
                    this.mSelectedUrls.put(getDeviceKey(i), new Boolean(true));
                }
            }
        }
    }

    /**
     * Returns 0 for an empty list, a null device or a null udn, so all such devices share key 0
     * and a single check state, as do distinct udns whose hashes collide.
     */
    final int getDeviceKey(int position) {
        int deviceKey = 0;
        if (!(this.mDevices == null || this.mDevices.size() == 0 || this.mDevices.get(position) == null)) {
            String udn = DlnaManager.getInstance().getDeviceUdn(this.mDevices.get(position));
            if (udn != null) {
                deviceKey = udn.hashCode();
            }
        }
        return deviceKey;
    }
}
