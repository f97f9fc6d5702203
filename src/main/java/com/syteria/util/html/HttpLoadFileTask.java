package com.syteria.util.html;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mqq.app.MobileQQ;

/**
 * Downloads one url into a file on a worker thread and tells the listener, on the main thread,
 * the file's path or why it failed. With accepted content types set, an answer whose content type
 * starts with none of them counts as a failure.
 */
public class HttpLoadFileTask {

    /** Told on the main thread how the download ended. */
    public interface OnLoadListener {
        void onLoadSucceed(String url, String path);

        void onLoadFailed(String url, String message);
    }

    static final int TIMEOUT = 15000;

    final String url;
    final String path;
    final Context context;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    String[] acceptedContentTypes;
    OnLoadListener listener;

    public HttpLoadFileTask(String url, String path, Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.url = url;
        this.path = path;
        this.context = context;
    }

    /** Content types (prefixes) the file may come with. */
    public void setAcceptedContentTypes(String[] acceptedContentTypes) {
        this.acceptedContentTypes = acceptedContentTypes;
    }

    public void setListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, "HttpLoadFileTask").start();
    }

    void load() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                fail("http " + code);
                return;
            }
            String contentType = connection.getContentType();
            if (this.acceptedContentTypes != null) {
                boolean accepted = false;
                for (String type : this.acceptedContentTypes) {
                    if ((contentType != null) && contentType.startsWith(type)) {
                        accepted = true;
                    }
                }
                if (!accepted) {
                    fail("content type " + contentType);
                    return;
                }
            }
            File file = new File(this.path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
            succeed();
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    void succeed() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadSucceed(url, path);
                }
            }
        });
    }

    void fail(final String message) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFailed(url, message);
                }
            }
        });
    }
}
