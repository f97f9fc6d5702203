package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.velvidex.jar.request.RequestMsg;
import com.velvidex.jar.request.ResponseMsg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public class ExpressRequestManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_BUSY = 1;
    private static final String EXPRESS_URL = "http://proxy.music.qq.com/base/fcgi-bin/fcg_music_express_mobile.fcg";
    private static final int MAX_RETRIES = 5;
    private static final int REFRESH_INTERVAL_MS = 7200000;
    private static final int RETRY_DELAY_MS = 5000;
    private static final int MSG_REFRESH = 1000;
    private static final int MSG_RETRY = 1001;
    private static ExpressRequestManager instance = null;
    static int state = STATE_IDLE;
    static String cachedKey = null;
    static final Object keyLock = new Object();
    static UrlCallback callback = null;
    private static HandlerThread workerThread = new HandlerThread("do reuqest");
    private ResponseListener responseListener;
    ServerConfig lastResponse;
    int retryCount;
    Handler handler = null;

    public static synchronized ExpressRequestManager getInstance() {
        if (instance == null) {
            instance = new ExpressRequestManager();
        }
        return instance;
    }

    public void stop() {
        try {
            if (ExpressRequestManager.workerThread != null) {
                ExpressRequestManager.workerThread.quit();
                synchronized (ExpressRequestManager.keyLock) {
                    ExpressRequestManager.cachedKey = null;
                }
            }
        } catch (final Throwable e) {
        }
    }

    private ExpressRequestManager() {
        this.responseListener = new ExpressResponseListener(this);
        ExpressRequestManager.workerThread.start();
        this.handler = new RefreshHandler(this, ExpressRequestManager.workerThread.getLooper());
    }

    void setState(final int state) {
        ExpressRequestManager.state = state;
    }

    public void scheduleRefresh() {
        this.handler.sendEmptyMessage(MSG_REFRESH);
    }

    public String getKey() {
        synchronized (ExpressRequestManager.keyLock) {
            String str = null;
            if (ExpressRequestManager.cachedKey != null && ExpressRequestManager.cachedKey.length() > 0) {
                str = ExpressRequestManager.cachedKey;
            } else {
                this.scheduleRefresh();
            }
            return str;
        }
    }

    public void setCallback(final UrlCallback callback) {
        ExpressRequestManager.callback = callback;
    }

    public void removeCallback(final UrlCallback callback) {
        if (ExpressRequestManager.callback == callback) {
            ExpressRequestManager.callback = null;
        }
    }

    public void clearCallback() {
        ExpressRequestManager.callback = null;
    }

    public boolean hasKey() {
        return this.getKey() != null && ExpressRequestManager.state != STATE_BUSY;
    }

    public String getGuid() {
        return MusicUrlManager.getDeviceGuid(MusicUrlManager.getContext());
    }

    final void performRequest() {
        if (ExpressRequestManager.state == STATE_IDLE) {
            this.setState(STATE_BUSY);
            try {
                final RequestParams params = new RequestParams();
                params.addParam("guid", MusicUrlManager.getDeviceGuid(MusicUrlManager.getContext()), false);
                params.addIntParam("nettype", MusicUrlManager.getNetworkType(MusicUrlManager.getContext()));
                params.addParam("version", MusicUrlManager.version, false);
                final RequestMsg msg = new RequestMsg(EXPRESS_URL, params.build());
                final URL u = new URL(EXPRESS_URL);
                final HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                conn.setRequestMethod(msg.c());
                conn.setRequestProperty("accept", "*/*");
                final HashMap httpHeaders = msg.a();
                if (httpHeaders != null) {
                    final Set<Map.Entry> set = (Set<Map.Entry>) httpHeaders.entrySet();
                    for (final Map.Entry entry : set) {
                        conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                if (msg.c().equalsIgnoreCase("POST")) {
                    conn.setReadTimeout(30000);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.connect();
                    final String jsonContent = msg.b();
                    if (jsonContent != null) {
                        if (jsonContent.length() > 0) {
                            final byte[] outputContent = ParamEncoder.encode(jsonContent).getBytes();
                            final DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
                            outStream.write(outputContent);
                            outStream.flush();
                            outStream.close();
                        }
                    }
                } else {
                    conn.setReadTimeout(30000);
                    conn.setDoOutput(true);
                    conn.connect();
                }
                final int total = conn.getContentLength();
                final InputStream inputStream = conn.getInputStream();
                final ByteArrayOutputStream bios = new ByteArrayOutputStream();
                final byte[] buffer = new byte[16384];
                int readBytes = 0;
                int len = 0;
                do {
                    len = inputStream.read(buffer);
                    if (len <= 0) {
                        break;
                    }
                    if (len <= 0) {
                        continue;
                    }
                    readBytes += len;
                    bios.write(buffer, 0, len);
                } while (total < 0 || readBytes < total);
                bios.flush();
                byte[] responseData = bios.toByteArray();
                final ResponseMsg rspMsg = new ResponseMsg();
                if (msg != null) {
                    rspMsg.a(msg.a_3());
                    rspMsg.a(msg.a_5());
                }
                if (responseData != null && responseData.length > 5 && responseData[0] == 64) {
                    try {
                        final ByteArrayInputStream bais = new ByteArrayInputStream(responseData, 5, responseData.length - 5);
                        final GZIPInputStream gis = new GZIPInputStream(bais, 320);
                        final StringBuilder outStr = new StringBuilder();
                        byte[] data = new byte[320];
                        int count;
                        while ((count = gis.read(data)) != -1) {
                            outStr.append(new String(data, 0, count));
                        }
                        gis.close();
                        bais.close();
                        rspMsg.a(outStr.toString().getBytes());
                    } catch (final IOException ex) {}
                } else if (responseData != null && responseData.length > 5) {
                    responseData = stripHeaderAndInflate(responseData);
                    rspMsg.a(responseData);
                } else {
                    rspMsg.a(responseData);
                }
                rspMsg.a(responseData);
                this.responseListener.onResponse(0, rspMsg);
            } catch (final Throwable e) {
                e.printStackTrace();
                this.setState(STATE_IDLE);
            }
        }
    }

    public static byte[] stripHeaderAndInflate(final byte[] data) {
        byte[] ret = null;
        final byte[] origData = new byte[data.length - 5];
        try {
            final DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
            dis.skip(5L);
            dis.read(origData);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(origData, 0, origData.length);
            ret = inflate(baos.toByteArray());
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static byte[] inflate(final byte[] data) {
        final Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);
        final ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            final byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                final int i = decompresser.inflate(buf);
                o.write(buf, 0, i);
            }
            return o.toByteArray();
        } catch (final Exception e) {
            e.printStackTrace();
            try {
                o.close();
                return null;
            } catch (final IOException e2) {
                e2.printStackTrace();
                return null;
            }
        } finally {
            try {
                o.close();
            } catch (final IOException e3) {
                e3.printStackTrace();
            }
            decompresser.end();
        }
    }

}
