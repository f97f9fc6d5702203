/*
 * Shows an explanatory guide dialog when the balloon view is clicked. Its texts come from the
 * config service, which is given built-in defaults. The click is then reported.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import common.config.service.QzoneConfig;

class LoveBalanceClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    LoveBalanceClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        // The controller's activity serves as the dialog's context and supplies the button label,
        // so it must be non-null at click time.
        GuideDialog localGuideDialog = new GuideDialog(this.controller.activity, 2131624335);
        String str1 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTitleLove", "爱心气球");
        String str2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogMessageLove", "上传照片或视频 才能使爱心气球的水量充满哦");
        // The content layout is set before the image and the texts that fill it.
        localGuideDialog.setContentView(2130904097);
        localGuideDialog.setImageUrl("https://static.example/images/album_show_guide.png");
        localGuideDialog.setTitleText(str1);
        localGuideDialog.setMessageText(str2);
        // The confirm button only dismisses the dialog, through LoveDialogDismissListener.
        localGuideDialog.setConfirmButton(this.controller.activity.getResources().getString(2131494683), new LoveDialogDismissListener(this));
        localGuideDialog.show();
        // Sent after the dialog is shown, so an exception while building it skips the report.
        StatReporter.getInstance().report(326, 2, "29", false, null);
    }
}
