/*
 * Maps an operate type code to a display label. Types 1 to 4 each read a string resource through
 * the application context, and every other value returns a fixed literal. Nothing is cached, so
 * each call reads the resource again.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.tencent.qphone.base.util.BaseApplication;

public class FeedOperateTextProvider implements LabelProvider {
    final QZoneFeedOperateLogic logic;

    public FeedOperateTextProvider(QZoneFeedOperateLogic logic) {
        this.logic = logic;
    }

    @Override
    public String getLabel(int operateType) {
        String string;
        switch (operateType) {
            case 1:
                string = BaseApplication.getContext().getString(2131495721);
                break;
            case 2:
                string = BaseApplication.getContext().getString(2131495723);
                break;
            case 3:
                string = BaseApplication.getContext().getString(2131494839);
                break;
            case 4:
                string = BaseApplication.getContext().getString(2131494998);
                break;
            default:
                // Taken for 0, negative codes and codes above 4.
                string = "\u7a7a\u767d";
                break;
        }
        return string;
    }
}
