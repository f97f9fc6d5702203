/*
 * Eighteen int constants hold every value from 1092 through 1109 with no gaps, and each is named
 * ID_ followed by its own value. The class has no state or methods, so other code reads the
 * numbers through the class name.
 */
package unnamed;

// Integer ID constants.
public class Ids1092To1109
{
    public Ids1092To1109()
    {
    }

    public static final int ID_1092 = 1092;
    public static final int ID_1093 = 1093;
    public static final int ID_1094 = 1094;
    public static final int ID_1095 = 1095;
    public static final int ID_1096 = 1096;
    public static final int ID_1097 = 1097;
    public static final int ID_1098 = 1098;
    public static final int ID_1099 = 1099;
    public static final int ID_1100 = 1100;
    public static final int ID_1101 = 1101;
    public static final int ID_1102 = 1102;
    public static final int ID_1103 = 1103;
    public static final int ID_1104 = 1104;
    public static final int ID_1105 = 1105;
    public static final int ID_1106 = 1106;
    public static final int ID_1107 = 1107;
    public static final int ID_1108 = 1108;
    public static final int ID_1109 = 1109;
}
