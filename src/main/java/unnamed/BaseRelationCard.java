/*
 * Abstract base for home-panel cards that handle clicks and long clicks and are filled from a
 * BusinessUserInfoData through bindItem. Its static helpers classify the data's relationShip code,
 * so cards can share one test.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import android.content.Context;
import android.view.View;

public abstract class BaseRelationCard extends AbstractPanelItem implements View.OnClickListener, View.OnLongClickListener

{
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;

    public BaseRelationCard(Context context, long uin) {
        super(context, uin);
    }

    public abstract void bindItem(BusinessUserInfoData paramGuestProfileData);

    /**
     * True only for non-null data whose relationShip is 1, 3, 4 or 7; null data gives false
     * instead of throwing.
     */
    public static boolean isFriendRelation(BusinessUserInfoData data) {
        boolean bool = true;
        if ((data == null) || ((data.relationShip != 4) && (data.relationShip != 7) && (data.relationShip != 3) &&
                (data.relationShip != 1)))
            bool = false;
        return bool;
    }

    /**
     * True only for non-null data whose relationShip is exactly 9; null gives false.
     */
    public static boolean isSpecialRelation(BusinessUserInfoData data) {
        boolean bool = true;
        if ((data == null) || (data.relationShip != 9))
            bool = false;
        return bool;
    }
}
