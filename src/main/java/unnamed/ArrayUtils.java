/*
 * Static helpers for Object arrays: turning empty arrays into null, building a copy without one or
 * more positions, copying a range with null padding, and checking membership by equals. Every
 * array it returns is created with the input's runtime component type, so a String[] passed in
 * comes back as a String[].
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.LinkedList;
import java.util.List;

/**
 * Only static methods; the private constructor stops instantiation.
 */
public class ArrayUtils {
    private ArrayUtils() {
        //防止子类初始化
    }

    /**
     * 数组为null或者数组大小为0的时候转化为null
     *
     * @param param
     * @return
     */
    public static Object[] orNullIfEmpty(Object... param) {
        if (param == null || param.length == 0)
            return null;
        else
            return param;
    }


    /**
     * 在给定的param数组去掉给定的index位置后返回新的数组
     *
     * @param param 数组
     * @param index 索引
     * @return
     */
    public static Object[] removeAt(Object[] param, int index) {
        final int length = param.length;
        if (index < 0 || index >= length)
            throw new IllegalArgumentException("索引出界");
        List<Object> list = new LinkedList<Object>();
        for (int i = 0; i < length; i++) {
            if (!(i == index)) {
                list.add(param[i]);
            }
        }
        // The kept elements are written into a new array of the same component type.
        return list.toArray((Object[]) Array.newInstance(param.getClass().getComponentType(), list.size()));
    }

    /**
     * 在给定的param数组去掉给定的index位置后返回新的数组
     *
     * @param param   数组
     * @param indices 索引列表
     * @return
     */
    public static Object[] removeIndices(Object[] param, List<Integer> indices) {
        final int length = param.length;
        if (indices == null || indices.isEmpty())
            throw new IllegalArgumentException("索引出界");

        for (int index : indices) {
            if (index < 0 || index >= length)
                throw new IllegalArgumentException("索引出界");
        }
        List<Object> list = new LinkedList<Object>();

        for (int i = 0; i < length; i++) {
            boolean nIndex = true;
            for (int another : indices) {
                if (i == another) {
                    nIndex = false;
                    break;
                }
            }
            if (nIndex) {
                list.add(param[i]);
            }
        }
        // Kept elements are written into a new array of the same component type.
        return list.toArray((Object[]) Array.newInstance(param.getClass().getComponentType(), list.size()));
    }

    /**
     * 提取原数组从from到to的一部分组成一个数组
     * <p/>
     * 拷贝范围是半开区间 [from, to)
     *
     * @param original
     * @param from
     * @param to
     * @return
     */
    public static Object[] copyOfRange(Object[] original, int from, int to) {
        int newLength = to - from;
        final int curLength = original.length;
        if (from > to) {
            throw new IllegalArgumentException();
        }
        if ((from < 0) || (from > curLength)) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(newLength, curLength - from);

        Class<?> componentType = original.getClass().getComponentType();
        Object[] copy = (Object[]) Array.newInstance(componentType, newLength);

        System.arraycopy(original, from, copy, 0, copyLength);
        return copy;
    }

    /**
     * Compares with val.equals, so a null val returns false even when objs holds a null entry.
     */
    public static boolean contains(Object val, Object... objs) {
        if (null == val || null == objs || objs.length <= 0) {
            return false;
        }
        for (Object obj : objs) {
            if (val.equals(obj)) {
                return true;
            }
        }
        return false;
    }

}
