/*
 * Handles a tap on one row of the special-follow action sheet for an album header. When the
 * network is available and the tapped row differs from the row already selected, the row index
 * becomes an action number. That number decides which QZoneWriteOperationService call is made for
 * headerPanel.hostUin, and each call reports back through resultHandler. The dialog is dismissed
 * after every tap, including when there is no network or the current row is tapped again.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.util.ToastUtil;
import com.tencent.widget.ActionSheet;
import android.os.Handler;
import android.view.View;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

class ActionSheetListener implements ActionSheet.OnButtonClickListener {
    final AlbumHeaderPanel headerPanel;
    /**
     * Row that is already selected; tapping it again sends no request and only dismisses the
     * sheet.
     */
    final int selectedIndex;
    final boolean skipFirst;
    final Handler resultHandler;
    /**
     * Only action 1 reads this: mode 0 sends the pair (1, 0), mode 2 sends (0, -1), and any other
     * mode sends nothing.
     */
    final int mode;
    /**
     * When true, choosing action 3 sets headerPanel.isScrollable before followUser is called with
     * false.
     */
    final boolean markOnSelect;
    final ActionSheet dialog;

    ActionSheetListener(AlbumHeaderPanel albumHeaderPanel, int selectedIndex, boolean skipFirst, Handler resultHandler, int mode, boolean markOnSelect, ActionSheet dialog) {
        this.headerPanel = albumHeaderPanel;
        this.selectedIndex = selectedIndex;
        this.skipFirst = skipFirst;
        this.resultHandler = resultHandler;
        this.mode = mode;
        this.markOnSelect = markOnSelect;
        this.dialog = dialog;
    }

    @Override
    public void OnClick(View view, int i) {
        // With no network, a toast shows text taken from QzoneConfig, or the built-in fallback,
        // and no request is sent.
        if (!NetworkState.isNetSupport()) {
            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkDisable", "当前网络不可用，请稍后再试"), 4);
        } else if (i != selectedIndex) {
            QZoneWriteOperationService feedNotifier;
            // With skipFirst (no push row), the cancel row shifts up by one: row 2 gives action 3,
            // rows 0 and 1 stay.
            int action = (!skipFirst || i <= 1) ? i : i + 1;
            // If the service instance is null, the tap only dismisses the dialog.
            feedNotifier = QZoneWriteOperationService.getInstance();
            if (feedNotifier != null) {
                // Actions 0 to 2 change follow flags through updateFollowState, and 3 calls
                // followUser; any other action value sends nothing.
                switch (action) {
                    case 0:
                        feedNotifier.updateFollowState(headerPanel.hostUin, -1, 0, 1, resultHandler);
                        break;
                    case 1:
                        Handler handler = resultHandler;
                        // For action 1, a mode other than 0 or 2 reaches the outer break with no
                        // call made.
                        if (mode != 0) {
                            if (mode == 2) {
                                feedNotifier.updateFollowState(headerPanel.hostUin, 0, -1, 1, handler);
                                break;
                            }
                        } else {
                            feedNotifier.updateFollowState(headerPanel.hostUin, 1, 0, 1, handler);
                            break;
                        }
                        break;
                    case 2:
                        feedNotifier.updateFollowState(headerPanel.hostUin, 0, 1, 1, resultHandler);
                        break;
                    case 3:
                        if (markOnSelect) {
                            headerPanel.isScrollable = true;
                        }
                        feedNotifier.followUser(headerPanel.hostUin, false, 1, resultHandler, null, 0, false, null, false, null, false, 0);
                        break;
                }
            }
        }
        // The dismiss is wrapped so that an exception from it is logged under the panel's tag and
        // does not leave the click handler.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            QZLog.e("AlbumHeaderPanel", 1, new Object[]{"showSpecialFollowActionSheet() catch an exception when onclick the actionsheet.", e});
        }
    }
}
