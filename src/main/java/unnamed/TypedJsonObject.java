/*
 * Turns an object graph into JSON holding two entries: a class description under one key and the
 * plain JSON value under the other. It can then rebuild the objects from that form. wrap picks a
 * wrapper from the runtime class: boxed primitive, string, array, List or ArrayList, Map or
 * HashMap, and otherwise bean. Container and bean wrappers recurse through wrap and split each
 * child result into its description and value, so the descriptions nest in the same shape as the
 * values. toObject walks that shape back, wrapping each child's description and value in a
 * temporary instance and calling toObject on it. A shared set of objects on the current wrap path
 * stops cycles.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object holding a value together with a description of its class, so that the
 * value can be rebuilt through reflection.
 */
public class TypedJsonObject extends JSONObject {

    private static final String KEY_CLASS = "__CLASS__";
    private static final String KEY_VALUE = "__VALUE__";

    /**
     * Parses JSON text; the two required keys are not checked until toObject or an unwrapper reads
     * them.
     */
    public TypedJsonObject(String source) throws JSONException {
        super(source);
    }

    /**
     * Used by the wrappers to build results, and by the unwrappers to rewrap one child's
     * description and value for a recursive toObject call.
     */
    private TypedJsonObject(ClassInfoJsonObject classInfo, Object value) throws JSONException {
        put(KEY_CLASS, classInfo);
        put(KEY_VALUE, value);
    }

    /**
     * Builds a fresh description on every call, and the unwrappers call this many times, so each
     * call repeats the class lookup.
     */
    @SneakyThrows
    private ClassInfoJsonObject getClassInfo() {
        Object classInfo = getRequired(KEY_CLASS);

        if (classInfo == null || JSONObject.NULL.equals(classInfo)) {
            throw new Exception(KEY_CLASS + " must be a json object");
        }

        if (classInfo instanceof JSONObject) {
            return new ClassInfoJsonObject(JSONObject.class.cast(classInfo));
        } else {
            throw new Exception(KEY_CLASS + " must be a json object");
        }
    }

    /**
     * wrap returns null instead of storing a null value, so a missing or NULL value here only
     * comes from hand-made or altered JSON.
     */
    @SneakyThrows
    private Object getValue() {
        Object v = getRequired(KEY_VALUE);

        if (v == null || JSONObject.NULL.equals(v)) {
            throw new Exception(KEY_VALUE + " cannot be null");
        }

        return v;
    }

    @SneakyThrows
    private Object getRequired(String name) {
        Object ret = null;

        try {
            ret = get(name);
        } catch (JSONException e) {
            throw new Exception(name + " cannot be null", e);
        }

        return ret;
    }

    /**
     * Returns null for null input, for enums, and for anything whose resolved class is Object,
     * such as an anonymous class that does not extend a list or map.
     */
    @SneakyThrows
    public static TypedJsonObject wrap(Object object) {
        return wrap(object, new HashSet());
    }

    // wrappedObjects holds the containers currently being wrapped, so cycles are skipped
    private static TypedJsonObject wrap(Object object, Set wrappedObjects) throws
            IllegalAccessException, JSONException {
        TypedJsonObject ret = null;

        if (object != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(object));

            // A null result from wrap becomes JSONObject.NULL inside arrays, lists and maps, but
            // drops the field entirely inside beans.
            if (cls != Object.class && !cls.isEnum()) {
                // Bean handling is the fallback. Only List, ArrayList, Map and HashMap match by
                // exact name, so a LinkedList or TreeMap, for example, is wrapped field by field.
                if (ReflectUtil.isPrimitive(cls)) {
                    ret = wrapPrimitive(object);
                } else if (cls == String.class) {
                    ret = wrapString(object);
                } else if (cls.isArray()) {
                    ret = wrapArray(object, wrappedObjects);
                } else if (ReflectUtil.isList(cls)) {
                    ret = wrapList(object, wrappedObjects);
                } else if (ReflectUtil.isMap(cls)) {
                    ret = wrapMap(object, wrappedObjects);
                } else {
                    ret = wrapBean(object, wrappedObjects);
                }
            }
        }

        return ret;
    }

    @SneakyThrows
    private static TypedJsonObject wrapPrimitive(Object object) {
        // Stores the value as its toString text: Integer 42 becomes "42" and Character 'a' becomes
        // "a". unwrapPrimitive and unwrapChar parse the text back.
        TypedJsonObject ret = null;

        if (object != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(object));

            if (ReflectUtil.isPrimitive(cls)) {
                ret = new TypedJsonObject(new ClassInfoJsonObject(cls.getName()),
                        object.toString());
            } else {
                throw new Exception("not primitive " + object.toString());
            }
        }

        return ret;
    }

    @SneakyThrows
    private static TypedJsonObject wrapString(Object object) {
        TypedJsonObject ret = null;

        if (object != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(object));

            if (cls == String.class) {
                ret = new TypedJsonObject(new ClassInfoJsonObject(cls.getName()),
                        object.toString());
            } else {
                throw new Exception("not a string " + object.toString());
            }
        }

        return ret;
    }

    /**
     * For Integer[] {7, null}, infos becomes [{java.lang.Integer description}, NULL] and values
     * becomes ["7", NULL], and the outer description names the array class. Elements of an int[]
     * come back from Array.get as Integer, so they are described as Integer.
     */
    @SneakyThrows
    private static TypedJsonObject wrapArray(Object list, Set wrappedObjects) {
        TypedJsonObject ret = null;

        if (list != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(list));

            if (cls != null && cls.isArray()) {
                // An array already on the current wrap path is a cycle; returning null makes the
                // parent store JSONObject.NULL there.
                if (!wrappedObjects.contains(list)) {
                    wrappedObjects.add(list);
                    JSONArray infos = new JSONArray();
                    JSONArray values = new JSONArray();
                    int len = Array.getLength(list);

                    for (int i = 0; i < len; ++i) {
                        Object object = Array.get(list, i);
                        TypedJsonObject v = wrap(object, wrappedObjects);

                        if (v == null) {
                            infos.put(i, JSONObject.NULL);
                            values.put(i, JSONObject.NULL);
                        } else {
                            infos.put(i, v.getClassInfo());
                            values.put(i, v.getValue());
                        }
                    }

                    // Removed once its children are done, so the same array reached again through
                    // a sibling is wrapped again rather than treated as a cycle.
                    wrappedObjects.remove(list);
                    ret = new TypedJsonObject(new ClassInfoJsonObject(cls.getName(), infos), values);
                }
            } else {
                throw new Exception("not a array " + list.toString());
            }
        }

        return ret;
    }

    @SneakyThrows
    private static TypedJsonObject wrapList(Object list, Set wrappedObjects) {
        TypedJsonObject ret = null;

        if (list != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(list));

            if (ReflectUtil.isList(cls)) {
                if (!wrappedObjects.contains(list)) {
                    wrappedObjects.add(list);
                    JSONArray infos = new JSONArray();
                    JSONArray values = new JSONArray();
                    List realList = List.class.cast(list);

                    // Elements get index-aligned infos and values, exactly as for arrays; a nested
                    // list on the current path becomes NULL.
                    for (int i = 0; i < realList.size(); ++i) {
                        Object object = realList.get(i);
                        TypedJsonObject v = wrap(object, wrappedObjects);

                        if (v == null) {
                            infos.put(i, JSONObject.NULL);
                            values.put(i, JSONObject.NULL);
                        } else {
                            infos.put(i, v.getClassInfo());
                            values.put(i, v.getValue());
                        }
                    }

                    wrappedObjects.remove(list);
                    ret = new TypedJsonObject(new ClassInfoJsonObject(cls.getName(), infos), values);
                }
            } else {
                throw new Exception("not a list " + list.toString());
            }
        }

        return ret;
    }

    /**
     * Keys must be primitives or strings because JSON object keys are text. Each key is stored by
     * its toString, with its own description under the same text, so unwrapMap can rebuild it:
     * Integer key 5 becomes "5" with a java.lang.Integer key description.
     */
    @SneakyThrows
    private static TypedJsonObject wrapMap(Object map, Set wrappedObjects) {
        TypedJsonObject ret = null;

        if (map != null) {
            Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(map));

            if (ReflectUtil.isMap(cls)) {
                if (!wrappedObjects.contains(map)) {
                    wrappedObjects.add(map);
                    JSONObject keyInfos = new JSONObject();
                    JSONObject valueInfos = new JSONObject();
                    JSONObject values = new JSONObject();
                    Map realMap = Map.class.cast(map);
                    Iterator iterator = realMap.keySet().iterator();

                    while (iterator.hasNext()) {
                        Object key = iterator.next();

                        // A null key has no text form, so the whole wrap fails instead of skipping
                        // the entry.
                        if (key == null) {
                            throw new Exception("key cannot be null");
                        } else {
                            Class keyClass = ReflectUtil.getRealClass(key);

                            if (ReflectUtil.isPrimitive(keyClass) || keyClass == String.class) {
                                // Never null here, because the key is a non-null primitive or
                                // string.
                                TypedJsonObject k = wrap(key, wrappedObjects);
                                keyInfos.put(key.toString(), k.getClassInfo());
                                TypedJsonObject v = wrap(realMap.get(key), wrappedObjects);

                                if (v == null) {
                                    valueInfos.put(key.toString(), JSONObject.NULL);
                                    values.put(key.toString(), JSONObject.NULL);
                                } else {
                                    valueInfos.put(key.toString(), v.getClassInfo());
                                    values.put(key.toString(), v.getValue());
                                }
                            } else {
                                throw new Exception(
                                        "key must be a primitive object or a string");
                            }
                        }
                    }

                    wrappedObjects.remove(map);
                    ret = new TypedJsonObject(
                            new ClassInfoJsonObject(cls.getName(), keyInfos, valueInfos), values);
                }
            } else {
                throw new Exception("not a map " + map.toString());
            }
        }

        return ret;
    }

    /**
     * Reads each non-final field declared up the class hierarchy, stopping at classes whose names
     * start with java or android. Access is forced for the read and then restored. Fields whose
     * value wraps to null are left out of both infos and values, so unwrapBean keeps whatever the
     * constructor set for them.
     */
    private static TypedJsonObject wrapBean(Object object, Set wrappedObjects) throws
            IllegalAccessException, JSONException {
        TypedJsonObject ret = null;

        if (object != null) {
            if (!wrappedObjects.contains(object)) {
                wrappedObjects.add(object);
                Class cls = ReflectUtil.mapType(ReflectUtil.getRealClass(object));
                JSONObject infos = new JSONObject();
                JSONObject values = new JSONObject();
                Set fieldsSet = ReflectUtil.getSerializableFields(cls);
                Iterator iterator = fieldsSet.iterator();

                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();

                    // skip the outer-instance reference and tooling-generated fields
                    if (!TextUtils.equals(field.getName(), "this$0") && !TextUtils
                            .equals(field.getName(), "$change") && !TextUtils
                            .equals(field.getName(), "serialVersionUID")) {
                        boolean accessible = field.isAccessible();
                        field.setAccessible(true);
                        Object v = field.get(object);
                        field.setAccessible(accessible);
                        TypedJsonObject vk = wrap(v, wrappedObjects);

                        if (vk != null) {
                            infos.put(field.getName(), vk.getClassInfo());
                            values.put(field.getName(), vk.getValue());
                        }
                    }
                }

                wrappedObjects.remove(object);
                ret = new TypedJsonObject(new ClassInfoJsonObject(cls.getName(), infos), values);
            }
        }

        return ret;
    }

    /**
     * The order matters, because isBean is also true for lists and maps; those checks must run
     * before the bean fallback.
     */
    @SneakyThrows
    public Object toObject() {
        Object ret;

        if (getClassInfo().isPrimitive()) {
            ret = unwrapPrimitive();
        } else if (getClassInfo().isString()) {
            ret = unwrapString();
        } else if (getClassInfo().isArray()) {
            ret = unwrapArray();
        } else if (getClassInfo().isList()) {
            ret = unwrapList();
        } else if (getClassInfo().isMap()) {
            ret = unwrapMap();
        } else {
            if (!getClassInfo().isBean()) {
                throw new Exception("cannot handle " + getClassInfo().getType().getName());
            }

            ret = unwrapBean();
        }

        return ret;
    }

    /**
     * Calls the box class's static valueOf(String), so "42" with java.lang.Integer gives Integer
     * 42. Character has no valueOf(String), so chars are routed to unwrapChar first.
     */
    @SneakyThrows
    private Object unwrapPrimitive() {
        Object ret = null;
        boolean success = false;

        if (!getClassInfo().isPrimitive()) {
            throw new Exception("not primitive");
        } else {
            Object ObjV = getValue();

            if (getClassInfo().isChar()) {
                return unwrapChar();
            } else {
                try {
                    Class cls = getClassInfo().getType();
                    Method method = cls.getDeclaredMethod("valueOf", new Class[]{String.class});
                    ret = method.invoke(cls, new Object[]{ObjV.toString()});
                    success = true;
                } catch (NoSuchMethodException exception) {
                    // A missing method, a parse failure such as "abc" for Integer, or an access
                    // error is only printed here; success stays false and the single exception
                    // below is raised.
                    exception.printStackTrace();
                } catch (InvocationTargetException exception) {
                    exception.printStackTrace();
                } catch (IllegalAccessException exception) {
                    exception.printStackTrace();
                }

                if (!success) {
                    throw new Exception("not primitive: " + ObjV.toString());
                } else {
                    return ret;
                }
            }
        }
    }

    /**
     * A one-character string gives that char, an empty string gives null, and anything longer is
     * rejected.
     */
    @SneakyThrows
    private Character unwrapChar() {
        if (!getClassInfo().isChar()) {
            throw new Exception("not a char");
        } else {
            Object ObjV = getValue();

            if (!(ObjV instanceof String)) {
                throw new Exception("not a char:" + ObjV.toString());
            } else {
                String character = String.class.cast(ObjV);

                if (character.length() == 0) {
                    return null;
                } else if (character.length() == 1) {
                    return Character.valueOf(character.charAt(0));
                } else {
                    throw new Exception("not a char:" + character);
                }
            }
        }
    }

    /**
     * A value that parsed as something other than a string, such as a number, makes the cast throw
     * ClassCastException.
     */
    @SneakyThrows
    private String unwrapString() {
        if (!getClassInfo().isString()) {
            throw new Exception("not a string");
        } else {
            Object ObjV = getValue();
            return String.class.cast(ObjV);
        }
    }

    /**
     * Allocates an array of the described component type and length, then unwraps each non-null
     * slot with the description at the same index. Array.set unboxes into primitive arrays, so
     * Integer 7 fills an int[] slot.
     */
    @SneakyThrows
    private Object unwrapArray() {
        if (!getClassInfo().isArray()) {
            throw new Exception("not an array");
        } else {
            Object ObjV = getValue();

            if (!(ObjV instanceof JSONArray)) {
                throw new Exception("value must be a json array");
            } else {
                JSONArray array = JSONArray.class.cast(ObjV);
                Object o = Array
                        .newInstance(getClassInfo().getType().getComponentType(), array.length());

                for (int i = 0; i < array.length(); ++i) {
                    Object v = array.get(i);

                    if (v != null && v != JSONObject.NULL) {
                        ClassInfoJsonObject classInfo = getClassInfo().getArrayItemInfo(i);
                        Object vv = (new TypedJsonObject(classInfo, v)).toObject();
                        Array.set(o, i, vv);
                    } else {
                        Array.set(o, i, null);
                    }
                }

                return o;
            }
        }
    }

    /**
     * Instantiates the recorded class with its no-argument constructor. The wrappers record the
     * class from getClass or from an anonymous subclass's superclass, so the name is never an
     * interface.
     */
    @SneakyThrows
    private List unwrapList() {
        if (!getClassInfo().isList()) {
            throw new Exception("not a list");
        } else {
            Object ObjV = getValue();

            if (!(ObjV instanceof JSONArray)) {
                throw new Exception("value must be a json array");
            } else {
                JSONArray array = JSONArray.class.cast(ObjV);
                List list = List.class.cast(getClassInfo().getType().newInstance());

                for (int i = 0; i < array.length(); ++i) {
                    Object v = array.get(i);

                    if (v != null && v != JSONObject.NULL) {
                        ClassInfoJsonObject classInfo = getClassInfo().getListItemInfo(i);
                        Object vv = (new TypedJsonObject(classInfo, v)).toObject();
                        list.add(vv);
                    } else {
                        list.add(null);
                    }
                }

                return list;
            }
        }
    }

    /**
     * Each text key is turned back into its type by pairing it with its key description and
     * calling toObject, so "5" with java.lang.Integer becomes Integer 5. Its value is then rebuilt
     * with the value description under the same text.
     */
    @SneakyThrows
    private Map unwrapMap() {
        if (!getClassInfo().isMap()) {
            throw new Exception("not a map");
        } else {
            Object ObjV = getValue();

            if (!(ObjV instanceof JSONObject)) {
                throw new Exception("value must be a json object");
            } else {
                JSONObject object = JSONObject.class.cast(ObjV);
                Map map = Map.class.cast(getClassInfo().getType().newInstance());

                for (Iterator keys = object.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();

                    if (key != null) {
                        ClassInfoJsonObject kc = getClassInfo().getKeyInfo(key);
                        Object kv = (new TypedJsonObject(kc, key)).toObject();
                        Object v = object.get(key);

                        if (v != null && v != JSONObject.NULL) {
                            ClassInfoJsonObject classInfo = getClassInfo().getValueInfo(key);
                            Object vv = (new TypedJsonObject(classInfo, v)).toObject();
                            map.put(kv, vv);
                        } else {
                            map.put(kv, null);
                        }
                    }
                }

                return map;
            }
        }
    }

    /**
     * ReflectUtil.createInstance tries the no-argument constructor first. Otherwise it feeds the
     * first public constructor that takes no enum parameters with zero, false or null values, and
     * the stored fields are written over the result.
     */
    @SneakyThrows
    private Object unwrapBean() {
        Object ObjV = getValue();

        if (!(ObjV instanceof JSONObject)) {
            throw new Exception("value must be a json object");
        } else {
            JSONObject object = JSONObject.class.cast(ObjV);
            Class cls = getClassInfo().getType();
            Object bean = ReflectUtil.createInstance(cls);

            for (Iterator keys = object.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                Object v = object.get(key);
                Object vv;

                if (v != null && v != JSONObject.NULL) {
                    // Each stored value is decoded before its field is looked up, so a key with no
                    // matching field is still decoded, and can still throw, but is then dropped.
                    ClassInfoJsonObject classInfo = getClassInfo().getFieldInfo(key);
                    vv = (new TypedJsonObject(classInfo, v)).toObject();
                } else {
                    vv = null;
                }

                // Rescans the whole field hierarchy for every key; only non-final fields are
                // found, matching what wrapBean reads.
                Field field = ReflectUtil.findField(cls, key);

                if (field != null) {
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    field.set(bean, vv);
                    field.setAccessible(accessible);
                }
            }

            return bean;
        }
    }
}
