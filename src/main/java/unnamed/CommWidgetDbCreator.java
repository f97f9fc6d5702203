/*
 * Describes the database table for cached widget data and turns a row back into a
 * QZoneCommWidgetData. Each row holds a unique integer uin and a blob of parceled data; readData
 * unmarshals that blob into a pooled Parcel, rewinds it and reads the wrapped object back.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.commwidget.QZoneCommWidgetData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper.Structure;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public final class CommWidgetDbCreator implements IDBCacheDataWrapper.DbCreator {

	public CommWidgetDbCreator() {
		// dalvik pre-verification hook
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public Structure[] structure() {
		// The UNIQUE constraint on uin allows at most one stored row per uin.
		return new Structure[] {
			new Structure("uin", "INTEGER UNIQUE"),
			new Structure("commwidget_data", "BLOB")
		};
	}

	@Override
	public String sortOrder() {
		return null;
	}

	@Override
	public int version() {
		return 3;
	}

	@Override
	public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
		return readData(cursor);
	}

	public QZoneCommWidgetData readData(Cursor cursor) {
		final byte[] data = cursor.getBlob(cursor.getColumnIndex("commwidget_data"));
		
		Parcel p = Parcel.obtain();
		try {
            // The rewind on the next line is needed because unmarshall leaves the read position at
            // the end of the data; without it the read would start past every byte.
            p.unmarshall(data, 0, data.length);
            p.setDataPosition(0);
            return (QZoneCommWidgetData)ParcelableWrapper.readFromParcel(p);
		} catch (OutOfMemoryError e) {
			QZLog.e("TAG", "OutOfMemoryError! CommWidgetData createFromCursor Error");
		} catch (Exception e) {
			
		} finally {
			if (p != null) {
				p.recycle();
				p = null;
			}
		}
		return null;
	}

}
