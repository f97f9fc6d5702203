/*
 * Rebuilds a wrapped object from a parcel by reflection. A leading string selects the class
 * metadata, a new instance is created, and each field is filled from the parcel in list order
 * according to its type code. Parcel values carry no names, so the fields must be read in the same
 * order and with the same codes used to write them; one mismatch shifts every later read. An empty
 * string yields a wrapper holding null. Any reflection or read failure is logged and rethrown as
 * BadParcelableException.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.util.QZLog;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

public final class ParcelableWrapperCreator
        implements Parcelable.Creator<ParcelableWrapper>
{
    public ParcelableWrapper createFromParcel(Parcel parcel)
    {
        // Starting with a null object means an empty key still returns a wrapper, never null.
        ParcelableWrapper wrapper = new ParcelableWrapper(null);
        String str = parcel.readString();
        if (!TextUtils.isEmpty(str))
        {
            // The fields and types lists run in parallel: types.get(i) is the code for the i-th
            // field.
            ParcelableInfo info = ParcelableWrapper.getParcableInfo(str, null);
            List fields = ParcelableInfo.getFieldNames(info);
            List types = ParcelableInfo.getFieldTypes(info);
            Class clazz = info.clazz;
            try
            {
                // newInstance needs an accessible no-argument constructor; a class that is not
                // SmartParcelable fails the cast, and the catch below turns that into
                // BadParcelableException.
                Object target = (SmartParcelable)clazz.newInstance();
                wrapper.obj = ((SmartParcelable)target);
                Iterator iterator = fields.iterator();
                // i advances in step with the field iterator so each field is read with its own
                // type code.
                int i = 0;
                while (iterator.hasNext())
                {
                    Field field = (Field) iterator.next();
                    int next = i + 1;
                    // Each field is read according to its recorded type code.
                    switch (((Integer)types.get(i)).intValue())
                    {
                    // An unknown code reads nothing, so the parcel position does not move for that
                    // field.
                    default:
                        break;
                    case 1:
                        field.setInt(target, parcel.readInt());
                        break;
                    case 2:
                        field.setLong(target, parcel.readLong());
                        break;
                    case 3:
                        // Booleans travel as one byte; 1 reads as true, and 0 or any negative byte
                        // reads as false.
                        field.setBoolean(target, parcel.readByte()>0);
                        break;
                    case 4:
                        field.set(target, parcel.readParcelable(ParcelableWrapper.class.getClassLoader()));
                        break;
                    case 5:
                        field.set(target, parcel.readString());
                        break;
                    case 6:
                        // The nested wrapper is unwrapped so the field receives the inner object;
                        // a null wrapper gives the field null.
                        ParcelableWrapper nestedWrapper = (ParcelableWrapper)parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
                        field.set(target, nestedWrapper == null ? null : nestedWrapper.obj);
                        break;
                    case 7:
                        field.setDouble(target, parcel.readDouble());
                        break;
                    case 8:
                        field.setFloat(target, parcel.readFloat());
                        break;
                    case 9:
                        field.setByte(target, parcel.readByte());
                        break;
                    case 10:
                        // Lists and maps go through the wrapper's own helpers using the wrapper's
                        // class loader.
                        field.set(target, ParcelableWrapper.readArrayList(parcel, ParcelableWrapper.class.getClassLoader()));
                        break;
                    case 11:
                        field.set(target, ParcelableWrapper.readHashMap(parcel, ParcelableWrapper.class.getClassLoader()));
                        break;
                    case 12:
                        field.set(target, parcel.readSerializable());
                        break;
                    case 13:
                        // The array length comes from the parcel itself.
                        field.set(target, parcel.createStringArray());
                        break;
                    case 14:
                        field.set(target, parcel.createByteArray());
                        break;
                    case 0:
                        // Code 0 falls back to readValue, which reads the type tag that writeValue
                        // stored before the value.
                        field.set(target, parcel.readValue(ParcelableWrapper.class.getClassLoader()));
                        break;
                    }
                    i = next;
                }
            }
            catch (Exception exception)
            {
                // The exception is kept as the cause so the original failure is visible to whoever
                // unparcels.
                QZLog.e("ParcelableWrapper", "ParcelableWrapper.createFromParcel:", exception);
                throw new BadParcelableException(exception);
            }
        }
        return wrapper;

    }
    
    public ParcelableWrapper[] newArray(int size)
    {
        return null;
    }
}
