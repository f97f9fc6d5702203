package unnamed;

import java.util.HashMap;

/**
 * Each primitive type mapped to its boxed class.
 */
class PrimitiveBoxMap extends HashMap {
    PrimitiveBoxMap() {
        put(Boolean.TYPE, Boolean.class);
        put(Byte.TYPE, Byte.class);
        put(Character.TYPE, Character.class);
        put(Short.TYPE, Short.class);
        put(Integer.TYPE, Integer.class);
        put(Long.TYPE, Long.class);
        put(Float.TYPE, Float.class);
        put(Double.TYPE, Double.class);
    }
}
