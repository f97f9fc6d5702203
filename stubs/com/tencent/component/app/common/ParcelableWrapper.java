// Stand-in for the parcel helper library (com.tencent.component.app.common.ParcelableWrapper): wraps a SmartParcelable as a Parcelable and writes/reads its @NeedParcel fields by reflection (class name, then each field by its type code).
package com.tencent.component.app.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.annotation.NeedParcel;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParcelableWrapper implements Parcelable {

    public SmartParcelable obj;

    public ParcelableWrapper(SmartParcelable obj) {
        this.obj = obj;
    }

    public static ParcelableWrapper obtain(SmartParcelable obj) {
        return new ParcelableWrapper(obj);
    }

    public static ParcelableWrapper wrap(SmartParcelable obj) {
        return new ParcelableWrapper(obj);
    }

    public SmartParcelable getData() {
        return obj;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (obj == null) {
            parcel.writeString(null);
            return;
        }
        parcel.writeString(obj.getClass().getName());
        try {
            for (Field field : fieldsOf(obj.getClass())) {
                writeField(parcel, field, field.get(obj));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Creator<ParcelableWrapper> CREATOR = new Creator<ParcelableWrapper>() {
        public ParcelableWrapper createFromParcel(Parcel parcel) {
            ParcelableWrapper wrapper = new ParcelableWrapper(null);
            String className = parcel.readString();
            if (TextUtils.isEmpty(className)) {
                return wrapper;
            }
            try {
                Class<?> clazz = Class.forName(className, true, ParcelableWrapper.class.getClassLoader());
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                SmartParcelable target = (SmartParcelable) constructor.newInstance();
                for (Field field : fieldsOf(clazz)) {
                    readField(parcel, field, target);
                }
                wrapper.obj = target;
            } catch (Exception e) {
                throw new IllegalStateException("ParcelableWrapper.createFromParcel: " + className, e);
            }
            return wrapper;
        }

        public ParcelableWrapper[] newArray(int size) {
            return new ParcelableWrapper[size];
        }
    };

    /** The @NeedParcel fields (@DbColumn in some model classes), super classes first. */
    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        if (clazz == null || clazz == Object.class) {
            return fields;
        }
        fields.addAll(fieldsOf(clazz.getSuperclass()));
        for (Field field : clazz.getDeclaredFields()) {
            if ((field.isAnnotationPresent(NeedParcel.class) || field.isAnnotationPresent(unnamed.DbColumn.class)) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static int typeOf(Class<?> type) {
        if (type == int.class) return 1;
        if (type == long.class) return 2;
        if (type == boolean.class) return 3;
        if (type == double.class) return 7;
        if (type == float.class) return 8;
        if (type == byte.class) return 9;
        if (type == String.class) return 5;
        if (SmartParcelable.class.isAssignableFrom(type)) return 6;
        if (Parcelable.class.isAssignableFrom(type)) return 4;
        if (List.class.isAssignableFrom(type)) return 10;
        if (Map.class.isAssignableFrom(type)) return 11;
        if (type == String[].class) return 13;
        if (type == byte[].class) return 14;
        if (Serializable.class.isAssignableFrom(type) && !type.isInterface()) return 12;
        return 0;
    }

    private static void writeField(Parcel parcel, Field field, Object value) {
        switch (typeOf(field.getType())) {
            case 1: parcel.writeInt((Integer) value); break;
            case 2: parcel.writeLong((Long) value); break;
            case 3: parcel.writeByte((byte) (((Boolean) value) ? 1 : 0)); break;
            case 4: parcel.writeParcelable((Parcelable) value, 0); break;
            case 5: parcel.writeString((String) value); break;
            case 6: parcel.writeParcelable(new ParcelableWrapper((SmartParcelable) value), 0); break;
            case 7: parcel.writeDouble((Double) value); break;
            case 8: parcel.writeFloat((Float) value); break;
            case 9: parcel.writeByte((Byte) value); break;
            case 10: writeArrayListToParcel(parcel, 0, (List<?>) value); break;
            case 11: writeMap(parcel, (Map<?, ?>) value); break;
            case 12: parcel.writeSerializable((Serializable) value); break;
            case 13: parcel.writeStringArray((String[]) value); break;
            case 14: parcel.writeByteArray((byte[]) value); break;
            default: parcel.writeValue(value); break;
        }
    }

    private static void readField(Parcel parcel, Field field, Object target) throws IllegalAccessException {
        ClassLoader loader = ParcelableWrapper.class.getClassLoader();
        switch (typeOf(field.getType())) {
            case 1: field.setInt(target, parcel.readInt()); break;
            case 2: field.setLong(target, parcel.readLong()); break;
            case 3: field.setBoolean(target, parcel.readByte() > 0); break;
            case 4: field.set(target, parcel.readParcelable(loader)); break;
            case 5: field.set(target, parcel.readString()); break;
            case 6: {
                ParcelableWrapper nested = parcel.readParcelable(loader);
                field.set(target, nested == null ? null : nested.obj);
                break;
            }
            case 7: field.setDouble(target, parcel.readDouble()); break;
            case 8: field.setFloat(target, parcel.readFloat()); break;
            case 9: field.setByte(target, parcel.readByte()); break;
            case 10: field.set(target, readArrayList(parcel, loader)); break;
            case 11: field.set(target, readHashMap(parcel, loader)); break;
            case 12: field.set(target, parcel.readSerializable()); break;
            case 13: field.set(target, parcel.createStringArray()); break;
            case 14: field.set(target, parcel.createByteArray()); break;
            default: field.set(target, parcel.readValue(loader)); break;
        }
    }

    // ---- Parcel helpers: each value goes with a tag, so any reader below takes what any writer wrote.

    private static final int TAG_NULL = 0;
    private static final int TAG_VALUE = 1;
    private static final int TAG_SMART = 6;
    private static final int TAG_LIST = 10;
    private static final int TAG_MAP = 11;

    private static void writeObject(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(TAG_NULL);
        } else if (value instanceof SmartParcelable) {
            parcel.writeInt(TAG_SMART);
            parcel.writeParcelable(new ParcelableWrapper((SmartParcelable) value), 0);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            parcel.writeInt(TAG_LIST);
            parcel.writeInt(list.size());
            for (Object item : list) {
                writeObject(parcel, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            parcel.writeInt(TAG_MAP);
            parcel.writeInt(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeObject(parcel, entry.getKey());
                writeObject(parcel, entry.getValue());
            }
        } else {
            parcel.writeInt(TAG_VALUE);
            parcel.writeValue(value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T readObject(Parcel parcel, ClassLoader loader) {
        ClassLoader ownLoader = ParcelableWrapper.class.getClassLoader();
        switch (parcel.readInt()) {
            case TAG_SMART: {
                ParcelableWrapper wrapper = parcel.readParcelable(ownLoader);
                return wrapper == null ? null : (T) wrapper.obj;
            }
            case TAG_LIST: {
                int size = parcel.readInt();
                ArrayList<Object> list = new ArrayList<Object>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readObject(parcel, loader));
                }
                return (T) list;
            }
            case TAG_MAP: {
                int size = parcel.readInt();
                HashMap<Object, Object> map = new HashMap<Object, Object>();
                for (int i = 0; i < size; i++) {
                    Object key = readObject(parcel, loader);
                    map.put(key, readObject(parcel, loader));
                }
                return (T) map;
            }
            case TAG_VALUE:
                return (T) parcel.readValue(loader != null ? loader : ownLoader);
            default:
                return null;
        }
    }

    public static void writeToParcel(Parcel parcel, int flags, Object data) {
        writeObject(parcel, data);
    }

    public static void writeDataToParcel(Parcel parcel, int flags, Object data) {
        writeObject(parcel, data);
    }

    public static void writeArrayListToParcel(Parcel parcel, int flags, List<?> list) {
        writeObject(parcel, list);
    }

    public static void writeList(Parcel parcel, int flags, List<?> list) {
        writeObject(parcel, list);
    }

    public static void writeMap(Parcel parcel, Map<?, ?> map) {
        writeObject(parcel, map);
    }

    public static <T> T readFromParcel(Parcel parcel, ClassLoader loader) {
        return readObject(parcel, loader);
    }

    public static <T> T readFromParcel(Parcel parcel) {
        return readObject(parcel, null);
    }

    public static <T> T createDataFromParcel(Parcel parcel) {
        return readObject(parcel, null);
    }

    public static <T> T readParcelable(Parcel parcel) {
        return readObject(parcel, null);
    }

    public static <T> ArrayList<T> readArrayList(Parcel parcel, ClassLoader loader) {
        return readObject(parcel, loader);
    }

    public static <T> ArrayList<T> readListFromParcel(Parcel parcel) {
        return readObject(parcel, null);
    }

    public static <T> ArrayList<T> createArrayListFromParcel(Parcel parcel) {
        return readObject(parcel, null);
    }

    public static <K, V> HashMap<K, V> readHashMap(Parcel parcel, ClassLoader loader) {
        return readObject(parcel, loader);
    }

    // ---- Bundle and Intent helpers

    public static void putDataToBundle(Bundle bundle, String key, SmartParcelable data) {
        bundle.putParcelable(key, new ParcelableWrapper(data));
    }

    @SuppressWarnings("unchecked")
    public static <T extends SmartParcelable> T getDataFromBundle(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(ParcelableWrapper.class.getClassLoader());
        Parcelable parcelable = bundle.getParcelable(key);
        return parcelable instanceof ParcelableWrapper ? (T) ((ParcelableWrapper) parcelable).obj : null;
    }

    public static <T extends SmartParcelable> T getDataFromBudle(Bundle bundle, String key) {
        return getDataFromBundle(bundle, key);
    }

    public static <T extends SmartParcelable> T getParcelable(Bundle bundle, String key) {
        return getDataFromBundle(bundle, key);
    }

    public static void putDataToIntent(Intent intent, String key, SmartParcelable data) {
        intent.putExtra(key, new ParcelableWrapper(data));
    }

    public static void putExtra(Intent intent, String key, SmartParcelable data) {
        putDataToIntent(intent, key, data);
    }

    public static void putParcelable(Intent intent, String key, SmartParcelable data) {
        putDataToIntent(intent, key, data);
    }

    public static <T extends SmartParcelable> T getDataFromIntent(Intent intent, String key) {
        return intent == null ? null : ParcelableWrapper.<T>getDataFromBundle(intent.getExtras(), key);
    }

    public static <T extends SmartParcelable> T getDataFromeIntent(Intent intent, String key) {
        return getDataFromIntent(intent, key);
    }

    public static <T extends SmartParcelable> T getParcelableExtra(Intent intent, String key) {
        return getDataFromIntent(intent, key);
    }

    public static void putArrayListToBundle(Bundle bundle, String key, List<?> list) {
        bundle.putParcelable(key, new ParcelableListWrapper(list == null ? null : new ArrayList<Object>(list)));
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getArrayListFromBundle(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(ParcelableWrapper.class.getClassLoader());
        Parcelable parcelable = bundle.getParcelable(key);
        return parcelable instanceof ParcelableListWrapper ? (ArrayList<T>) ((ParcelableListWrapper) parcelable).list : null;
    }

    public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key) {
        return getArrayListFromBundle(bundle, key);
    }

    public static void putArrayListToIntent(Intent intent, String key, List<?> list) {
        intent.putExtra(key, new ParcelableListWrapper(list == null ? null : new ArrayList<Object>(list)));
    }

    public static void putArrayListExtra(Intent intent, String key, List<?> list) {
        putArrayListToIntent(intent, key, list);
    }

    public static void putListExtra(Intent intent, String key, List<?> list) {
        putArrayListToIntent(intent, key, list);
    }

    public static <T> ArrayList<T> getArrayListFromIntent(Intent intent, String key) {
        return intent == null ? null : ParcelableWrapper.<T>getArrayListFromBundle(intent.getExtras(), key);
    }
}
