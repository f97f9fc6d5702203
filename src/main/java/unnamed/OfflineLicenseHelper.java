/*
 * Performs DRM license operations synchronously on top of DefaultDrmSessionManager. Each operation
 * sets an action and key set id, then opens a session whose events arrive on a dedicated
 * HandlerThread. It blocks on sessionReady until SessionEventListener opens it on a key or error
 * event. It then reads the result and the error, returns the session to the manager and rethrows
 * any error. Because the operations are synchronized, one condition variable serves every request
 * in turn.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.HashMap;
import java.util.UUID;

import lombok.SneakyThrows;

public final class OfflineLicenseHelper {
    final ConditionVariable sessionReady;
    private final HandlerThread licenseThread;
    private final DefaultDrmSessionManager sessionManager;

    public static OfflineLicenseHelper create(String defaultLicenseUrl, HttpSourceFactory httpDataSourceFactory)
            throws UnsupportedDrmException {
        return create(defaultLicenseUrl, false, httpDataSourceFactory, null);
    }

    public static OfflineLicenseHelper create(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory httpDataSourceFactory) throws UnsupportedDrmException {
        return create(defaultLicenseUrl, forceDefaultLicenseUrl, httpDataSourceFactory, null);
    }

    /**
     * Both shorter overloads end here without extra key request parameters, and the shortest one
     * also passes forceDefaultLicenseUrl as false. The helper always uses the Widevine scheme with
     * an HTTP license source.
     */
    public static OfflineLicenseHelper create(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory httpDataSourceFactory, HashMap<String, String> optionalKeyRequestParameters) throws UnsupportedDrmException {
        return new OfflineLicenseHelper(MediaConstants.WIDEVINE_UUID, PlatformMediaDrm.newInstance(MediaConstants.WIDEVINE_UUID), new HttpLicenseSource(defaultLicenseUrl, forceDefaultLicenseUrl, httpDataSourceFactory), optionalKeyRequestParameters);
    }

    public OfflineLicenseHelper(UUID uuid, MediaDrmBridge mediaDrm, LicenseSource licenseSource, HashMap<String, String> optionalKeyRequestParameters) {
        // The thread is started before its Looper is requested, because getLooper only yields a
        // Looper for a started thread; that Looper carries the session manager's event callbacks.
        this.licenseThread = new HandlerThread("OfflineLicenseHelper");
        this.licenseThread.start();
        this.sessionReady = new ConditionVariable();
        SessionEventListener eventListener = new SessionEventListener(this);
        this.sessionManager = new DefaultDrmSessionManager(uuid, mediaDrm, licenseSource, optionalKeyRequestParameters, new Handler(this.licenseThread.getLooper()), eventListener);
    }

    public synchronized byte[] getPropertyByteArray(String key) {
        return this.sessionManager.a_4(key);
    }

    public synchronized void setPropertyByteArray(String key, byte[] value) {
        this.sessionManager.a(key, value);
    }

    public synchronized String getPropertyString(String key) {
        return this.sessionManager.a(key);
    }

    public synchronized void setPropertyString(String key, String value) {
        this.sessionManager.a(key, value);
    }

    public synchronized byte[] downloadLicense(DrmInitData drmInitData) {
        Checks.checkArgument(drmInitData != null);
        // A new license uses action 2 with init data and no key set id; renewLicense uses the same
        // action with a key set id instead.
        return this.executeRequest(2, null, drmInitData);
    }

    public synchronized byte[] renewLicense(byte[] drmInitData) {
        Checks.checkNotNull(drmInitData);
        return this.executeRequest(2, drmInitData, null);
    }

    public synchronized void releaseLicense(byte[] offlineLicenseKeySetId) {
        Checks.checkNotNull(offlineLicenseKeySetId);
        this.executeRequest(3, offlineLicenseKeySetId, null);
    }

    @SneakyThrows
    public synchronized Pair<Long, Long> getLicenseDurationRemainingSec(byte[] offlineLicenseKeySetId) {
        Checks.checkNotNull(offlineLicenseKeySetId);
        // Action 1 with the stored key set id. The durations and the error are both read before
        // the session is handed back to the manager.
        DrmSession drmSession = this.openSession(1, offlineLicenseKeySetId, null);
        DrmSession$DrmSessionException error = drmSession.a_3();
        Pair licenseDurationRemainingSec = DrmSessionDurations.getRemainingDurations(drmSession);
        this.sessionManager.a(drmSession);
        if (error != null) {
            // Expired keys mean zero time left, so both durations become 0. Any other failure is
            // rethrown through SneakyThrows without a throws clause.
            if (error.getCause() instanceof KeysExpiredException) {
                licenseDurationRemainingSec = Pair.create(Long.valueOf(0L), Long.valueOf(0L));
            } else {
                throw error;
            }
        }

        return licenseDurationRemainingSec;
    }

    public void release() {
        this.licenseThread.quit();
    }

    @SneakyThrows
    private byte[] executeRequest(int licenseAction, byte[] keySetId, DrmInitData drmInitData) {
        DrmSession drmSession = this.openSession(licenseAction, keySetId, drmInitData);
        DrmSession$DrmSessionException error = drmSession.a_3();
        byte[] result = drmSession.a_6();
        this.sessionManager.a(drmSession);
        if (error != null) {
            throw error;
        } else {
            return result;
        }
    }

    private DrmSession openSession(int licenseAction, byte[] keySetId, DrmInitData drmInitData) {
        this.sessionManager.a(licenseAction, keySetId);
        // Closing before acquiring matters. Events arrive on the license thread at any time, so
        // closing after acquiring could erase an open() the listener had already made, and block()
        // would then wait forever. Closing also clears the open state left by the previous
        // request.
        this.sessionReady.close();
        DrmSession session = this.sessionManager.a(this.licenseThread.getLooper(), drmInitData);
        this.sessionReady.block();
        return session;
    }
}
