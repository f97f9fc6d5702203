package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import mqq.app.MobileQQ;

/**
 * What a guest sees over the owner's cover: the owner's name and space description.
 */
public class CoverPanel {

    private final LinearLayout rootView;
    private final TextView nameView;
    private final TextView descView;

    public CoverPanel(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        descView = new TextView(context);
        descView.setTextColor(Color.WHITE);
        rootView.addView(nameView);
        rootView.addView(descView);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Data of another uin than the one shown is ignored.
     */
    public void bindCoverData(BusinessUserInfoData info, long uin) {
        if (info == null || info.uin != uin) {
            return;
        }
        nameView.setText(TextUtils.isEmpty(info.nickName) ? String.valueOf(uin) : info.nickName);
        descView.setText(info.spaceDesc);
        descView.setVisibility(TextUtils.isEmpty(info.spaceDesc) ? View.GONE : View.VISIBLE);
    }
}
