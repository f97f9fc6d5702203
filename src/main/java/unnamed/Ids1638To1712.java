/*
 * Fifty-seven int constants lie between 1638 and 1712 in ascending order with scattered gaps, and
 * each is named ID_ plus its own value. The set overlaps Ids1638To1670 but is not the same: 1655
 * and 1657 appear only here, while 1639, 1641, 1643, 1659 and 1663 to 1665 appear only in that
 * class. Because the shared values are equal, naming both classes' versions of one value as labels
 * in a single switch is a duplicate-label compile error.
 */
package unnamed;

// Integer ID constants.
public class Ids1638To1712
{
    public Ids1638To1712()
    {
    }

    /**
     * The first four constants step by two: 1638, 1640, 1642 and 1644. From 1644 the values rise
     * by one up to 1655.
     */
    public static final int ID_1638 = 1638;
    public static final int ID_1640 = 1640;
    public static final int ID_1642 = 1642;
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
    public static final int ID_1655 = 1655;
    /**
     * 1656 is skipped, so ID_1655 is followed by ID_1657.
     */
    public static final int ID_1657 = 1657;
    public static final int ID_1658 = 1658;
    public static final int ID_1660 = 1660;
    public static final int ID_1661 = 1661;
    public static final int ID_1662 = 1662;
    /**
     * 1663, 1664 and 1665 are absent. The values resume at 1666 and run without gaps to 1677.
     */
    public static final int ID_1666 = 1666;
    public static final int ID_1667 = 1667;
    public static final int ID_1668 = 1668;
    public static final int ID_1669 = 1669;
    public static final int ID_1670 = 1670;
    public static final int ID_1671 = 1671;
    public static final int ID_1672 = 1672;
    public static final int ID_1673 = 1673;
    public static final int ID_1674 = 1674;
    public static final int ID_1675 = 1675;
    public static final int ID_1676 = 1676;
    public static final int ID_1677 = 1677;
    /**
     * 1678 is skipped, and after ID_1683 so is 1684.
     */
    public static final int ID_1679 = 1679;
    public static final int ID_1680 = 1680;
    public static final int ID_1681 = 1681;
    public static final int ID_1682 = 1682;
    public static final int ID_1683 = 1683;
    public static final int ID_1685 = 1685;
    /**
     * Seven values, 1686 to 1692, are absent between ID_1685 and ID_1693. The only later gap is
     * 1697, before the final run up to 1712.
     */
    public static final int ID_1693 = 1693;
    public static final int ID_1694 = 1694;
    public static final int ID_1695 = 1695;
    public static final int ID_1696 = 1696;
    public static final int ID_1698 = 1698;
    public static final int ID_1699 = 1699;
    public static final int ID_1700 = 1700;
    public static final int ID_1701 = 1701;
    public static final int ID_1702 = 1702;
    public static final int ID_1703 = 1703;
    public static final int ID_1704 = 1704;
    public static final int ID_1705 = 1705;
    public static final int ID_1706 = 1706;
    public static final int ID_1707 = 1707;
    public static final int ID_1708 = 1708;
    public static final int ID_1709 = 1709;
    public static final int ID_1710 = 1710;
    public static final int ID_1711 = 1711;
    public static final int ID_1712 = 1712;
}
