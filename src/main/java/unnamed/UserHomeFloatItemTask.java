/*
 * Builds or updates the floating item view on the user home page. Nothing happens when the float
 * item blacklist check is true. Otherwise the cached float data for hostUin is used only if it
 * exists, its vecView list is non-empty and hasFollowRelation holds. The first time, the view is
 * created and its attachment is posted through UserHomeFloatItemAttachTask; each time, the data
 * goes to initObjects.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.business.model.FloatCacheData;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.util.QZLog;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.QZoneHelper;

import mqq.app.MobileQQ;

//请求浮标资源任务
public class UserHomeFloatItemTask implements Runnable {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeFloatItemTask(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        boolean inBlacklist = QZoneHelper.isInFloatItemBlacklist();
        if (inBlacklist) {
            QZLog.info(QZoneUserHomeActivity.getFloatItemLogTag(this.activity), "isInFloatItemBlacklist is true,home page not show floatitem.");
        } else {
            FloatCacheData data = QzoneCustomService.getInstance().getFloatCacheData(this.activity.hostUin);
            if (data != null && QZoneUserHomeEntryLogic.hasFollowRelation(this.activity.hostUin, this.activity.userInfo) && data.vecView != null && data.vecView.size() != 0) {
                // The view is created only once; later runs reuse the stored floatItemView.
                if (this.activity.floatItemView == null) {
                    //构建浮标View
                    this.activity.floatItemView = new FloatItemView(BaseApplication.getContext());
                    // Attachment is posted rather than done here, so initObjects below can run
                    // before the view is attached.
                    this.activity.getHandler().post(new UserHomeFloatItemAttachTask(this));
                }

                // True on every path that gets here, so the data is applied both when the view was
                // just created and when it already existed.
                if (this.activity.floatItemView != null) {
                    this.activity.floatItemView.initObjects(data, true);
                }
            }
        }

    }
}
