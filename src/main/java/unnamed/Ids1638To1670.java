/*
 * Thirty int constants cover 1638 to 1670 except 1655, 1656 and 1657, and each is named ID_ plus
 * its own value. Ids1638To1712 declares some of the same names with the same values, so a shared
 * name gives the same number whichever class it is read from.
 */
package unnamed;

// Integer ID constants.
public class Ids1638To1670
{
    public Ids1638To1670()
    {
    }

    public static final int ID_1638 = 1638;
    public static final int ID_1639 = 1639;
    public static final int ID_1640 = 1640;
    public static final int ID_1641 = 1641;
    public static final int ID_1642 = 1642;
    public static final int ID_1643 = 1643;
    public static final int ID_1644 = 1644;
    public static final int ID_1645 = 1645;
    public static final int ID_1646 = 1646;
    public static final int ID_1647 = 1647;
    public static final int ID_1648 = 1648;
    public static final int ID_1649 = 1649;
    public static final int ID_1650 = 1650;
    public static final int ID_1651 = 1651;
    public static final int ID_1652 = 1652;
    public static final int ID_1653 = 1653;
    public static final int ID_1654 = 1654;
    /**
     * 1655 to 1657 are absent here. The values resume at 1658 and run without gaps to 1670.
     */
    public static final int ID_1658 = 1658;
    public static final int ID_1659 = 1659;
    public static final int ID_1660 = 1660;
    public static final int ID_1661 = 1661;
    public static final int ID_1662 = 1662;
    public static final int ID_1663 = 1663;
    public static final int ID_1664 = 1664;
    public static final int ID_1665 = 1665;
    public static final int ID_1666 = 1666;
    public static final int ID_1667 = 1667;
    public static final int ID_1668 = 1668;
    public static final int ID_1669 = 1669;
    public static final int ID_1670 = 1670;
}
