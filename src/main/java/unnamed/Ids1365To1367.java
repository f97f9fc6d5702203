/*
 * Three int constants, 1365, 1366 and 1367, are each named after their own value.
 */
package unnamed;

// Integer ID constants.
public class Ids1365To1367
{
    public Ids1365To1367()
    {
    }

    public static final int ID_1365 = 1365;
    public static final int ID_1366 = 1366;
    public static final int ID_1367 = 1367;
}
