/*
 * Friend group record cached in a table with a unique integer groupId column and a BLOB data
 * column. writeTo marshals the id, name and friend list through a Parcel into the blob and also
 * writes the id to its own column. FriendGroupCreator reads the blob back through readFromParcel.
 * seqId is not written to the parcel, so a group read back has seqId -1.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Parcel;

import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

public class FriendGroup extends DbCacheDataBase
{
	public static final String TYPE_GID = "INTEGER UNIQUE";
	public static final String GID = "groupId";
	public static final String TYPE_DATA = "BLOB";
	public static final String DATA = "data";
	public static final DBTableSchema DB_CREATOR = new FriendGroupCreator();
	private static final SeqComparator COMPARATOR = new SeqComparator();
	public int mGroupId;
	public String mName;
	public ArrayList friendList;
	public int seqId;

	public FriendGroup()
	{
		this.mGroupId = -1;
		this.mName = "";
		this.seqId = -1;
	}

	public FriendGroup(int groupId, String name,
			ArrayList friendList)
	{
		this.mGroupId = -1;
		this.mName = "";
		this.seqId = -1;
		this.mGroupId = groupId;
		this.mName = name;
		this.friendList = friendList;
	}

	/**
	 * The read order must match writeToParcel exactly: the int id, then the name string, then the
	 * list.
	 */
	public void readFromParcel(Parcel paramParcel)
	{
		this.mGroupId = paramParcel.readInt();
		this.mName = paramParcel.readString();
		this.friendList = ParcelableWrapper
				.createArrayListFromParcel(paramParcel);
	}

	public void writeToParcel(Parcel paramParcel)
	{
		paramParcel.writeInt(this.mGroupId);
		paramParcel.writeString(this.mName);
		ParcelableWrapper.writeArrayListToParcel(paramParcel, 0,
				this.friendList);
	}

	@Override
	public void writeTo(ContentValues paramContentValues)
	{
		Parcel localParcel = Parcel.obtain();
		writeToParcel(localParcel);
		paramContentValues.put("data", localParcel.marshall());
		paramContentValues.put("groupId", Integer.valueOf(this.mGroupId));
		// The Parcel is recycled only after marshall has copied its bytes into the values.
		localParcel.recycle();
	}
}
