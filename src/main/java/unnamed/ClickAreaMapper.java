package unnamed;

/**
 * The ad report area of a view clicked in a video recommend row: the same area numbers the
 * adapter's click branches hand to the ad callbacks (corner gif 5, cell 4, recommend action 8, its
 * ad action 7, ad cell and ad body 1000); 0 for any other view.
 */
public class ClickAreaMapper {
    public static int getAreaId(int viewId) {
        switch (viewId) {
            case 2131432044:
            case 2131432045:
                return 5;
            case 2131432053:
                return 4;
            case 2131432050:
                return 8;
            case 2131432049:
                return 7;
            case 2131432048:
            case 2131428457:
            case 2131432034:
            case 2131432055:
                return 1000;
            default:
                return 0;
        }
    }
}
