/*
 * Two int constants, 819 and 820, are each named after their own value.
 */
package unnamed;

// Integer ID constants.
public class Ids819To820
{
    public Ids819To820()
    {
    }

    public static final int ID_819 = 819;
    public static final int ID_820 = 820;
}
