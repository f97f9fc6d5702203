/*
 * Thirteen int constants cover 1911 through 1922 without gaps, plus 2183, which is declared second
 * rather than last. No constant is defined for any value from 1923 to 2182.
 */
package unnamed;

// Integer ID constants.
public class Ids1911To2183
{
    public Ids1911To2183()
    {
    }

    public static final int ID_1911 = 1911;
    public static final int ID_2183 = 2183;
    public static final int ID_1912 = 1912;
    public static final int ID_1913 = 1913;
    public static final int ID_1914 = 1914;
    public static final int ID_1915 = 1915;
    public static final int ID_1916 = 1916;
    public static final int ID_1917 = 1917;
    public static final int ID_1918 = 1918;
    public static final int ID_1919 = 1919;
    public static final int ID_1920 = 1920;
    public static final int ID_1921 = 1921;
    public static final int ID_1922 = 1922;
}
