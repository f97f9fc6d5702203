/*
 * Describes one class for parcel reading: the class, its reflected fields, and a parallel list of
 * integer type codes. The static accessors let the creator walk the fields and their codes by
 * shared index, in a fixed order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ParcelableInfo
{
    Class clazz;
    private List<Field> fieldNames = new ArrayList();
    private List<Integer> fieldTypes = new ArrayList();

    public static Class setClass(ParcelableInfo info,Class clazz)
    {
        info.clazz = clazz;
        return clazz;
    }

    public static List<Field> getFieldNames(ParcelableInfo info){
        return info.fieldNames;
    }
    public static  List<Integer> getFieldTypes(ParcelableInfo info){
        return info.fieldTypes;
    }
}
