package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.reminder.service.VipReminderService;

class DetailClickListener2 implements View.OnClickListener {
    final VipBarBinder owner;
    final VipBarInfo item;

    DetailClickListener2(VipBarBinder binder, VipBarInfo vb) {
        owner = binder;
        item = vb;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE, so the bar is hidden before the album opens.
        owner.bottomBar.setVisibility(8);
        String album = owner.host.getContentView().getString(2131495225);
        AlbumManager2.getInstance().openAlbum(owner.host.getContentView(), owner.host.getAlbumId(), album);

        // The click report uses the same VIP and non-VIP split as the initial report, with the bar
        // info id.
        if (owner.host.isVip()) {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 6, 2, item.id);
        } else {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, item.id);
        }
    }
}
