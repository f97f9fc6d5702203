package com.syteria.canvasui.gdtui.prenster;

/**
 * A download-at-once button of an app ad and what runs it: the view shows text and a progress bar,
 * the presenter keeps the app, its download url and the download status and progress.
 */
public interface DownloadImmediatelyContract {

    interface View {
        void setPresenter(Presenter presenter);

        Presenter getPresenter();

        void setViewText(String text);

        void refreshView();
    }

    /**
     * Status 0 is not started, 1 downloading, 2 to start again, 3 paused, 4 downloaded (to
     * install) and 5 installed (to open). Progress runs from 0 to 100.
     */
    interface Presenter {
        boolean needDrawProgress();

        int getDownProgress();

        void reset();

        void updateStatus(int status, int progress);

        int getDownloadStatus();

        void setProgress(int progress);

        void showProgress();

        void hideProgress();

        String getAppId();

        void setAppId(String appId);

        String getAppDownloadUrl();

        void setAppDownloadUrl(String appDownloadUrl);

        /**
         * The button's own texts: installedText while the app is installed, normalText before a
         * download starts; an empty one keeps the default.
         */
        void setupText(String installedText, String normalText);
    }
}
