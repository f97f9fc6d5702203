package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

public class ReflectUtil {
    private static Map primitiveToBox = new PrimitiveBoxMap();

    ReflectUtil() {
    }

    public static Class mapType(Class cls) {
        Class boxed = (Class) primitiveToBox.get(cls);

        if (boxed == null) {
            boxed = cls;
        }

        return boxed;
    }

    public static boolean isPrimitive(Class cls) {
        boolean isPrimitive = false;
        Iterator keys = primitiveToBox.keySet().iterator();

        while (keys.hasNext()) {
            Class key = (Class) keys.next();

            if (cls == key || cls == primitiveToBox.get(key)) {
                isPrimitive = true;
                break;
            }
        }

        return isPrimitive;
    }

    private static boolean matchesAny(Type type, Class[] clsArray) {
        if (type instanceof Class) {
            boolean ret = false;
            Class cls = Class.class.cast(type);
            Class[] candidates = clsArray;
            int count = clsArray.length;

            for (int index = 0; index < count; ++index) {
                Class c = candidates[index];

                if (TextUtils.equals(c.getName(), cls.getName())) {
                    ret = true;
                    break;
                }
            }

            return ret;
        } else {
            return false;
        }
    }

    public static boolean isListOrMap(Type type) {
        return isList(type) || isMap(type);
    }

    public static boolean isList(Type type) {
        return matchesAny(type, new Class[]{List.class, ArrayList.class});
    }

    public static boolean isMap(Type type) {
        return matchesAny(type, new Class[]{Map.class, HashMap.class});
    }

    // anonymous list/map subclasses map to their superclass, other anonymous classes to Object
    public static Class getRealClass(Object object) {
        Class cls = null;

        if (object == null) {
            cls = null;
        } else {
            cls = object.getClass();

            if (cls.isAnonymousClass()) {
                Class superCls = null;

                if (isListOrMap(cls.getSuperclass())) {
                    superCls = cls.getSuperclass();
                    cls = superCls;
                } else {
                    cls = Object.class;
                }
            }
        }

        return cls;
    }

    // non-final fields of the class hierarchy, stopping at framework classes
    public static Set getSerializableFields(Class cls) {
        Set fields = new HashSet();
        Class clsNow = cls;

        while (clsNow != null && clsNow != Object.class && clsNow.getName().indexOf("android")
                != 0 && clsNow.getName().indexOf("java") != 0) {
            fields.addAll(Arrays.asList(clsNow.getDeclaredFields()));
            clsNow = clsNow.getSuperclass();
        }

        Set filteredFields = new HashSet();
        Iterator iterator = fields.iterator();

        while (iterator.hasNext()) {
            Field field = (Field) iterator.next();

            if (!Modifier.isFinal(field.getModifiers())) {
                filteredFields.add(field);
            }
        }

        return filteredFields;
    }

    public static Field findField(Class cls, String name) {
        if (!TextUtils.isEmpty(name)) {
            Iterator iterator = getSerializableFields(cls).iterator();

            while (iterator.hasNext()) {
                Field field = (Field) iterator.next();

                if (TextUtils.equals(field.getName(), name)) {
                    return field;
                }
            }
        }

        return null;
    }

    private static Object defaultValue(Class cls) {
        Object value = null;

        if (cls != null) {
            Class primitive = mapType(cls);

            if (primitive == Boolean.class) {
                value = Boolean.valueOf(false);
            } else if (primitive == Character.class) {
                value = Character.valueOf('\u0000');
            } else if (primitive != Byte.class && primitive != Short.class && primitive != Integer
                    .class && primitive != Long.class && primitive != Float.class && primitive !=
                    Double.class) {
                value = null;
            } else {
                value = primitive == Byte.class ? (Object) Byte.valueOf((byte) 0)
                        : primitive == Short.class ? (Object) Short.valueOf((short) 0)
                        : primitive == Integer.class ? (Object) Integer.valueOf(0)
                        : primitive == Long.class ? (Object) Long.valueOf(0L)
                        : primitive == Float.class ? (Object) Float.valueOf(0f)
                        : (Object) Double.valueOf(0d);
            }
        }

        return value;
    }

    // falls back to the first public constructor without enum parameters, fed with default values
    @SneakyThrows
    public static Object createInstance(Class cls) {
        Object ret = null;

        try {
            ret = cls.newInstance();
        } catch (InstantiationException | IllegalAccessException exception) {
            Constructor bestCtor = null;
            Constructor[] ctors = cls.getConstructors();
            Constructor[] ctorArray = ctors;
            int ctorCount = ctors.length;

            for (int ctorIndex = 0; ctorIndex < ctorCount; ++ctorIndex) {
                Constructor ctor = ctorArray[ctorIndex];
                bestCtor = ctor;
                Class[] paramClasses = ctor.getParameterTypes();
                Class[] paramArray = paramClasses;
                int paramCount = paramClasses.length;

                for (int paramIndex = 0; paramIndex < paramCount; ++paramIndex) {
                    Class paramClass = paramArray[paramIndex];

                    if (paramClass.isEnum()) {
                        bestCtor = null;
                        break;
                    }
                }

                if (bestCtor != null) {
                    break;
                }
            }

            if (bestCtor == null) {
                throw new Exception("has no constructor");
            }

            ArrayList params = new ArrayList();
            Class[] paramClasses = bestCtor.getParameterTypes();
            Class[] paramArray = paramClasses;
            int paramCount = paramClasses.length;

            for (int paramIndex = 0; paramIndex < paramCount; ++paramIndex) {
                Class paramClass = paramArray[paramIndex];
                params.add(defaultValue(paramClass));
            }

            if (params.size() == 1) {
                ret = bestCtor.newInstance(new Object[]{params.get(0)});
            } else if (params.size() == 2) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1)});
            } else if (params.size() == 3) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2)});
            } else if (params.size() == 4) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3)});
            } else if (params.size() == 5) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3), params.get(4)});
            } else if (params.size() == 6) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3), params.get(4), params.get(5)});
            } else if (params.size() == 7) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3), params.get(4), params.get(5),
                        params.get(6)});
            } else if (params.size() == 8) {
                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3), params.get(4), params.get(5),
                        params.get(6), params.get(7)});
            } else {
                if (params.size() != 9) {
                    throw new Exception("has no constructor");
                }

                ret = bestCtor.newInstance(new Object[]{params.get(0), params.get(1),
                        params.get(2), params.get(3), params.get(4), params.get(5),
                        params.get(6), params.get(7), params.get(8)});
            }
        }

        return ret;
    }
}
