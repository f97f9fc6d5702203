/*
 * Holds one row of the sharing-owners list: uin, display name, remark text, and checked and
 * confirmed flags, both set to false on creation.
 */
package unnamed;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

/** 共享相册成员列表，List中的元素 */
public class SharingOwner {

	/** qq号 */
	long uin;

	String remark;

	boolean checked;

	private String name;

	boolean confirmed;


	final QZoneSharingOwnersListActivity activity;

	public SharingOwner(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
		checked = false;
		confirmed = false;
	}

	/**
	 * Static form of setConfirmed that also returns the value it assigned.
	 */
	public static boolean setConfirmedFor(SharingOwner sharingOwner, boolean bool) {
		return sharingOwner.confirmed = bool;
	}

	public void setUin(long uin) {
		this.uin = uin;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getUin() {
		return uin;
	}

	public boolean isChecked() {
		return checked;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	/**
	 * Two owners are equal when both uin and name match; list lookups such as indexOf and
	 * remove(Object) on the adapter's lists depend on this.
	 */
	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || (!(obj instanceof SharingOwner)))
			return false;
		if (this == obj)
			return true;
		SharingOwner so = (SharingOwner) obj;
		return (uin == so.uin) && (name.equals(so.name));
	}
	
}
