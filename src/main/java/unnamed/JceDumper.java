/*
 * Turns a JceStruct into JSON-like text for logging and writes it out in 4000-character pieces.
 * dumpStruct returns the struct's own toString when that is non-empty. Otherwise it walks the
 * declared fields by reflection and passes each value to formatValue. formatValue dispatches to
 * the scalar, byte-array, object-array, list and map formatters, and back to dumpStruct for nested
 * structs. Scalars and unknown types render quoted, null values render as "null", and empty
 * containers hold a single "null".
 */
package unnamed;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;

import cooperation.qzone.util.QZLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JceDumper用于类似在Android Log中输出Jce Struct内容
 * 
 */
public class JceDumper {

    /**
     * Maximum characters passed to one log call.
     */
    private static final int CHUNK_SIZE = 4000;

    private static final String TAG = "JceDumper";

    /***
     * 截断输出jce内容，防止日志截断
     */
    public static void logChunked(JceStruct jceStruct, String cmdId) {
        String text = dumpStruct(jceStruct);
        if (text != null) {
            // lastChunk is the index of the final piece: a 9000-character dump gives 2, so pieces
            // 0 and 1 hold 4000 characters each and piece 2 holds the remaining 1000.
            int lastChunk = text.length() / CHUNK_SIZE;
            for (int i = 0; i <= lastChunk; i++) {
                // The last piece uses the one-argument substring so it runs to the end of the
                // text.
                if ((i + 1) * CHUNK_SIZE >= text.length()) {
                    QZLog.d(TAG, 2, "chunk(", i, "/", lastChunk, ")", " of cmd ", cmdId, ":", text.substring(i * CHUNK_SIZE));
                } else {
                    QZLog.d(TAG, 2, "chunk(", i, "/", lastChunk, ")", " of cmd ", cmdId, ":", text.substring(i * CHUNK_SIZE, (i + 1) * CHUNK_SIZE));
                }
            }
        } else {
            QZLog.e(TAG, "jce struct is null!");
        }
    }

    /**
     * 获得JceStruct 的内容，一般直接用于打印，而不用于程序分析
     * 
     * @param struct
     *            JceStruct 对象
     * @return 以JSON形式描述的JCE结构内容，建议数据不要太大
     */
    public static String dumpStruct(JceStruct struct) {
        int index = 0;
        StringBuffer buff = new StringBuffer();

        try {
            if (!(struct instanceof JceStruct)) {
                return "\"null\"";
            }

            String content = struct.toString();

            // The reflective walk below runs only when toString gives null or an empty string.
            if (!TextUtils.isEmpty(content)) {
                return content;
            }

            // getDeclaredFields covers only the struct's own class, static fields included, and
            // not inherited ones.
            Field[] fields = struct.getClass().getDeclaredFields();
            if (fields == null || fields.length == 0) {
                return "\"null\"";
            }

            buff.append('{');

            for (Field field : fields) {
                Object value = Reflector.on(struct).getValue(field.getName());
                // Each key is the field's position, not its name: index is boxed, routed to
                // formatScalar and quoted, giving {"0":...,"1":...}.
                buff.append(formatValue(index)).append(':').append(formatValue(value));

                if (++index != fields.length) {
                    buff.append(',');
                }
            }

            buff.append('}');
        } catch (Exception e) {

            // On any exception the message is logged and whatever was appended so far is returned,
            // possibly an empty string.
            QZLog.d("dump", 2, e.getMessage());
        }
        return buff.toString();
    }

    /**
     * A Byte prints as two upper-case hex digits; the formatter adds 256 to negative bytes, so
     * (byte) -1 gives FF. Every result is wrapped in double quotes, numbers and booleans included.
     */
    private static String formatScalar(Object obj) {
        if (obj != null) {
            String text = null;

            if (obj instanceof Boolean) {
                text = Boolean.toString((Boolean) obj);
            } else if (obj instanceof Integer) {
                text = Integer.toString((Integer) obj);
            } else if (obj instanceof Short) {
                text = Short.toString((Short) obj);
            } else if (obj instanceof Long) {
                text = Long.toString((Long) obj);
            } else if (obj instanceof Double) {
                text = Double.toString((Double) obj);
            } else if (obj instanceof Byte) {
                text = String.format("%02X", (Byte) obj);
            } else if (obj instanceof String) {
                text = (String) obj;
            } else {
                text = obj.getClass().getSimpleName();
            }

            return "\"" + text + "\"";
        }

        return "\"null\"";
    }

    /**
     * Hex pairs are joined with no separator, e.g. bytes 0x01 and 0xAB give [01AB]; a null or
     * empty array gives ["null"].
     */
    private static String formatBytes(byte[] bytes) {
        StringBuffer buff = new StringBuffer();

        buff.append('[');

        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                buff.append(String.format("%02X", bytes[i]));
            }
        } else {
            buff.append("\"null\"");
        }

        buff.append(']');

        return buff.toString();
    }

    /**
     * Each element goes back through formatValue, so nested arrays, lists and structs recurse; a
     * null or empty array gives ["null"].
     */
    private static String formatArray(Object[] objects) {
        StringBuffer buff = new StringBuffer();

        buff.append('[');

        if (objects != null && objects.length > 0) {
            for (int i = 0; i < objects.length; i++) {
                buff.append(formatValue(objects[i]));

                if (i != objects.length - 1) {
                    buff.append(',');
                }
            }
        } else {
            buff.append("\"null\"");
        }

        buff.append(']');

        return buff.toString();
    }

    /**
     * Elements are read by index in list order; an empty list gives ["null"].
     */
    private static String formatList(List list) {
        if (!(list instanceof List)) {
            return "\"null\"";
        }

        StringBuffer buff = new StringBuffer();

        buff.append('[');

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                buff.append(formatValue(list.get(i)));

                if (i != list.size() - 1) {
                    buff.append(',');
                }
            }
        } else {
            buff.append("\"null\"");
        }

        buff.append(']');

        return buff.toString();
    }

    /**
     * Entries follow the map's own iteration order, with keys formatted like values; index counts
     * entries so the last one gets no comma. An empty map gives {"null"}.
     */
    private static String formatMap(Map map) {
        if (!(map instanceof Map)) {
            return "\"null\"";
        }

        StringBuffer buff = new StringBuffer();

        int index = 0;

        buff.append('{');

        if (map.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                buff.append(formatValue(entry.getKey())).append(':').append(formatValue(entry.getValue()));

                if (++index != map.size()) {
                    buff.append(',');
                }
            }
        } else {
            buff.append("\"null\"");
        }

        buff.append('}');

        return buff.toString();
    }

    /**
     * The JceStruct test comes first so nested structs go through dumpStruct. Anything matching no
     * branch, such as a Float, Character or int[], becomes its quoted simple class name, e.g.
     * "int[]".
     */
    private static String formatValue(Object obj) {
        // 依次判断：是否结构体(Jce Struct)、是否标量、是否字节数组、是否一般数组、是否List、是否Map
        if (obj != null) {
            if (isJceStruct(obj)) {
                return dumpStruct((JceStruct) obj);
            } else if (isScalar(obj)) {
                return formatScalar(obj);
            } else if (isByteArray(obj)) {
                return formatBytes((byte[]) obj);
            } else if (isObjectArray(obj)) {
                return formatArray((Object[]) obj);
            } else if (isList(obj)) {
                return formatList((List) obj);
            } else if (isMap(obj)) {
                return formatMap((Map) obj);
            }

            return "\"" + obj.getClass().getSimpleName() + "\"";
        }

        return "\"null\"";
    }

    private static boolean isMap(Object obj) {
        return obj instanceof Map;
    }

    private static boolean isList(Object obj) {
        return obj instanceof List;
    }

    private static boolean isObjectArray(Object obj) {
        return obj instanceof Object[];
    }

    private static boolean isByteArray(Object obj) {
        return obj instanceof byte[];
    }

    private static boolean isScalar(Object obj) {
        return obj instanceof Boolean || obj instanceof Integer || obj instanceof Short || obj instanceof Long || obj instanceof Double
                || obj instanceof Byte || obj instanceof String;
    }

    private static boolean isJceStruct(Object obj) {
        return obj instanceof JceStruct;
    }
}
