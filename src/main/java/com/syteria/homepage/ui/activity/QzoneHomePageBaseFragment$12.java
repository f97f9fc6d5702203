/*
 * Resume work for the home page fragment, done only while isResumed(256) holds. It refreshes the
 * header and queues the sign-in receiver registration on the normal handler thread. It copies the
 * picker's selected day into the fragment before updating the header offset and queues the
 * guide-date write on the background thread. It then refreshes the title and passes the intent and
 * the logged-in uin to PerformanceReportUtils.report. If the list exists, it schedules the delayed
 * scroll task on the fragment's handler 800 ms later.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.common.account.LoginData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.DateTimePickerView;
import com.tencent.mobileqq.utils.PerformanceReportUtils;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

public class QzoneHomePageBaseFragment$12 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$12(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.isResumed(256)) {
            if (this.fragment.headerController != null) {
                this.fragment.headerController.notifyChanged();
            }
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QzoneHomePageBaseFragment$12$1(this));
            // Stays 0 when no presenter is set, so setSelectedDay receives 0.
            int pickerDay = 0;
            if (QzoneHomePageBaseFragment.getPresenter(this.fragment) != null) {
                pickerDay = ((DateTimePickerView) QzoneHomePageBaseFragment.getPresenterOf(this.fragment)).getSelectedDay();
            }
            this.fragment.setSelectedDay(pickerDay);
            this.fragment.updateHeaderOffset();
            // only the owner's own space records the guide date
            if (this.fragment.hostUin == LoginData.getInstance().getUin()) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QzoneHomePageBaseFragment$12$2(this));
            }
            this.fragment.refreshTitleState();
            PerformanceReportUtils.report(this.fragment.getIntent(), 6, LoginData.getInstance().getUinString());
            if (QzoneHomePageBaseFragment.getListViewForFooter(this.fragment) != null) {
                this.fragment.getHandler().postDelayed(new QzoneHomePageBaseFragment$12$3(this), 800L);
            }
        }
    }
}
