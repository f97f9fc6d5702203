/*
 * Plain data for one timeline row; header rows leave month at 0.
 */
package unnamed;

class YearMonthItem
{

    YearMonthItem(YearMonthAdapter yearmonthadapter)
    {
        super();
        adapter = yearmonthadapter;
    }

    int displayType;
    int itemType;
    int month;
    boolean selected;
    final YearMonthAdapter adapter;
    int year;
}
