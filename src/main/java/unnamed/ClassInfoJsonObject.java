/*
 * Describes a value's class as JSON: the class name under a reserved key, plus nested descriptions
 * shaped like the value itself. Arrays and lists carry a JSONArray of per-index descriptions,
 * beans a JSONObject of per-field descriptions, and maps two JSONObjects of per-key descriptions,
 * one for keys and one for values. Every kind check resolves the stored name through loadClass, so
 * a name Class.forName cannot find makes all of them throw. Each accessor first checks the kind,
 * then reads the nested entry and copies its top-level keys into a new instance, so a description
 * can be walked level by level.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes the class of a wrapped value and, for containers and beans, the classes of
 * its elements, keys, values or fields.
 */
class ClassInfoJsonObject extends JSONObject {

    private static final String KEY_CLASS_NAME = "__CLASS_NAME__";
    /**
     * Holds a JSONArray for arrays and lists, or a JSONObject keyed by field name for beans;
     * getInfoAt and getNamedInfo each reject the other shape.
     */
    private static final String KEY_CLASS_INFO = "__CLASS_INFO__";
    private static final String KEY_KEY_INFO = "__KEY_INFO__";
    private static final String KEY_VALUE_INFO = "__VALUE_INFO__";

    /**
     * Copies each top-level key of the given object, so a plain JSONObject taken from parsed JSON
     * gains the typed accessors. A null argument gives an empty description, which fails later in
     * readClassName.
     */
    ClassInfoJsonObject(JSONObject example) {
        if (example != null) {
            Iterator iterator = example.keys();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();

                try {
                    put(key, example.get(key));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Leaf description for boxed primitives and strings, with no nested info.
     */
    ClassInfoJsonObject(String className) {
        try {
            put(KEY_CLASS_NAME, className);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * classInfo is a JSONArray aligned with the value's indexes for arrays and lists, or a
     * JSONObject keyed by field name for beans.
     */
    ClassInfoJsonObject(String className, Object classInfo) {
        try {
            put(KEY_CLASS_NAME, className);
            put(KEY_CLASS_INFO, classInfo);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Used for maps; both infos are keyed by the same key text as the map's value object.
     */
    ClassInfoJsonObject(String className, Object keyInfo, Object valueInfo) {
        try {
            put(KEY_CLASS_NAME, className);
            put(KEY_KEY_INFO, keyInfo);
            put(KEY_VALUE_INFO, valueInfo);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only the boxed name matches, which is what TypedJsonObject records, because it passes
     * classes through ReflectUtil.mapType.
     */
    public boolean isChar() {
        return getType() == Character.class;
    }

    public boolean isPrimitive() {
        return ReflectUtil.isPrimitive(getType());
    }

    public boolean isString() {
        return getType() == String.class;
    }

    public boolean isArray() {
        return getType().isArray();
    }

    public boolean isList() {
        return ReflectUtil.isList(getType());
    }

    public boolean isMap() {
        return ReflectUtil.isMap(getType());
    }

    /**
     * Lists and maps also pass this test, so callers must check isList and isMap before falling
     * back to bean handling.
     */
    public boolean isBean() {
        return !isPrimitive() && !isString() && !isArray();
    }

    /**
     * Nothing is cached, so every kind check repeats the Class.forName lookup.
     */
    public Class getType() {
        return loadClass(this);
    }

    @SneakyThrows
    protected static Class loadClass(JSONObject object) {
        Class ret = Class.forName(readClassName(object));

        if (ret == null) {
            throw new Exception("class cannot be null");
        } else {
            return ret;
        }
    }

    @SneakyThrows
    public ClassInfoJsonObject getArrayItemInfo(int index) {
        if (!isArray()) {
            throw new Exception("must be a array");
        } else {
            return getInfoAt(index, KEY_CLASS_INFO);
        }
    }

    @SneakyThrows
    public ClassInfoJsonObject getListItemInfo(int index) {
        if (!isList()) {
            throw new Exception("must be a list");
        } else {
            return getInfoAt(index, KEY_CLASS_INFO);
        }
    }

    @SneakyThrows
    public ClassInfoJsonObject getKeyInfo(String fieldName) {
        if (!isMap()) {
            throw new Exception("must be a map");
        } else {
            return getNamedInfo(fieldName, KEY_KEY_INFO);
        }
    }

    @SneakyThrows
    public ClassInfoJsonObject getValueInfo(String fieldName) {
        if (!isMap()) {
            throw new Exception("must be a map");
        } else {
            return getNamedInfo(fieldName, KEY_VALUE_INFO);
        }
    }

    @SneakyThrows
    public ClassInfoJsonObject getFieldInfo(String fieldName) {
        if (!isBean()) {
            throw new Exception("must be a class");
        } else {
            return getNamedInfo(fieldName, KEY_CLASS_INFO);
        }
    }

    /**
     * An index past the end makes JSONArray.get throw. A JSONObject.NULL entry, which the wrappers
     * store for null elements, fails the JSONObject check, so unwrapArray and unwrapList skip null
     * values before asking for their info.
     */
    @SneakyThrows
    private ClassInfoJsonObject getInfoAt(int index, String name) {
        Object infoV = getNonNull(this, name);

        if (!(infoV instanceof JSONArray)) {
            throw new Exception("class info must be a json array");
        } else {
            Object element = JSONArray.class.cast(infoV).get(index);

            if (!(element instanceof JSONObject)) {
                throw new Exception("class info must be a json object");
            } else {
                return new ClassInfoJsonObject(JSONObject.class.cast(element));
            }
        }
    }

    /**
     * TextUtils.isEmpty rejects both null and empty names, so a map key or field with an empty
     * name cannot be looked up.
     */
    @SneakyThrows
    private ClassInfoJsonObject getNamedInfo(String name, String container) {
        if (TextUtils.isEmpty(name)) {
            throw new Exception("name cannot be null");
        } else {
            Object infoV = getNonNull(this, container);

            if (!(infoV instanceof JSONObject)) {
                throw new Exception("class info must be a json object");
            } else {
                Object element = JSONObject.class.cast(infoV).get(name);

                if (!(element instanceof JSONObject)) {
                    throw new Exception(
                            "class info of a class must be a json object");
                } else {
                    return new ClassInfoJsonObject(JSONObject.class.cast(element));
                }
            }
        }
    }

    @SneakyThrows
    protected static String readClassName(JSONObject object) {
        Object classNames = getNonNull(object, KEY_CLASS_NAME);

        if (!(classNames instanceof String)) {
            throw new Exception(KEY_CLASS_NAME + " must be a string");
        } else {
            String className = String.class.cast(classNames);

            if (TextUtils.isEmpty(className)) {
                throw new Exception(KEY_CLASS_NAME + " cannot be null");
            } else {
                return className;
            }
        }
    }

    /**
     * Only a missing key throws, and the message names that key. A stored JSONObject.NULL is
     * returned as is and is caught by the caller's type check.
     */
    @SneakyThrows
    protected static Object getNonNull(JSONObject object, String name) {
        Object ret = null;

        try {
            ret = object.get(name);
        } catch (JSONException exception) {
            throw new Exception(name + " cannot be null", exception);
        }

        return ret;
    }
}
