/*
 * Wraps the native image classifier in a singleton that is gated on a config switch, a
 * device-model blacklist, total memory and the nativeLoaded flag. getInstance evaluates those
 * gates and calls loadNativeLib when they pass. detectWithPath decodes a downsampled bitmap,
 * reusing soft-referenced bitmaps where the platform allows, and classifies it; detectWithBitmap
 * classifies a caller's bitmap and also extracts a feature vector. Both go through shared static
 * buffers, so the synchronized instance methods serialize access to them. detectWithResult and
 * getTopTagNames compare per-label scores with thresholds, and static helpers pack scores and
 * flags into bytes that upgradeTagInfo remaps from older versions. Report calls are posted to a
 * handler thread.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.syteria.component.cache.database.table.photo.LocalPhotoTagClassifyInfo;
import com.syteria.misc.localphoto.tagclassify.TagClassify$2;
import com.syteria.misc.localphoto.tagclassify.TagClassify$3;
import com.syteria.misc.localphoto.tagclassify.TagClassify$4;
import com.syteria.misc.localphoto.tagclassify.TagClassify$5;
import com.tencent.xnet.ClassifierXnet;
import com.tencent.xnet.ClassifierXnetLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 本地相册分类SDK的converter，包括相关数据的定义、初始化、资源释放和检测
 *
 */

public class TagClassifier {

    public static final String TAG = "TagClassify";
    public static final String MODEL_VERSION = "v20180307";
    public static final String PHOTO_UPLOAD_PHOTO_VERSION_KEY = "photoUploadPhotoVersion";
    public static final String PHOTO_VERSION_DEFAULT = "2";
    public static final String PHOTO_UPLOAD_TAG_VERSION_KEY = "photoUploadTagVersion";
    /**
     * Fallback for the top-one threshold config in detectWithResult; a score must be strictly
     * greater than it, so with the default 1 the fallback only fires for scores above 1.
     */
    private static final float DEFAULT_THRESHOLD = 1;
    /**
     * Also passed to reportCode after detectWithResult has flagged at least one tag.
     */
    public static final int INVALID_INDEX = -1; // 无效的标签index
    private static final int MIN_LABEL_COUNT = 1;
    private static final String BABY_TAG_INDEX_KEY = "babyTagIndex";
    /**
     * Comma-separated label indexes parsed by isBabyTag; entries are parsed whole, so they must
     * not carry spaces.
     */
    private static final String BABY_TAG_INDEX_DEFAULT = "6,7";
    private static final String TOP_ONE_THRESHOLD_KEY = "topOneThreshold";
    private static final String LOW_MEMORY_CONFIG_KEY = "PhotoClassifyLowMemoryValue";
    /**
     * Compared with getTotalMem()/1024 in getInstance, and the device must be strictly above it.
     */
    private static final int LOW_MEMORY_DEFAULT = 1000;
    private static final String TAG_NUMBER_CONFIG_KEY = "photoTagNumber";
    private static final String FEATURE_LENGTH_CONFIG_KEY = "photoFeatureLength";
    private static final String REQUIRED_SIZE_CONFIG_KEY = "photoclassifyrequiredsize";
    private static final String LABEL_SIZE_KEY = "key_label_size";

    private static final String CURRENT_VERSION_CONFIG_KEY = "TagClassifyCurrentVersion";
    /**
     * Version stamped on records produced by upgradeTagInfo; records already at this version are
     * returned unchanged.
     */
    private static final int CURRENT_VERSION_DEFAULT = 7;
    private static final String SUPPORT_LOW_VERSION_CONFIG_KEY = "TagClassifySupportLowVersion";
    /**
     * Records whose version is below this cannot be upgraded; upgradeTagInfo returns null for them
     * and isVersionLow reports them.
     */
    private static final int SUPPORT_LOW_VERSION_DEFAULT = 6;
    private static final String SWITCH_CONFIG_KEY = "PhotoClassifySwitch";
    private static final String BLACK_LIST_CONFIG_KEY = "tagClassifyBlackListModels";
    /**
     * Matched against Build.MODEL case-insensitively after splitting on commas, with no trimming,
     * so entries must not have spaces around the commas.
     */
    private static final String BLACK_LIST_DEFAULT = "HUAWEI TAG-AL00,CUN-AL00";
    /**
     * Halving stops before the shorter side would drop below this, so decoded images keep at least
     * this size on both sides when the source does.
     */
    private static final int REQUIRED_SIZE_DEFAULT = 224;
    private static final int FEATURE_LENGTH_DEFAULT = 128;
    /**
     * Label count used to size unpacked flags, decoded score arrays and upgraded records.
     */
    private static final int TAG_NUMBER_DEFAULT = 81;
    /**
     * Evaluated once at class load, so later config changes to the current version do not change
     * this default.
     */
    public static final String defaultTagVersion = String.valueOf(getCurrentVersion());
    /**
     * Negative codes go through reportCode, where they cannot be mistaken for a label index, which
     * is always 0 or more.
     */
    private static final int NO_TAG_CODE = -2;
    private static final int FAILED_CODE = -3;
    private static final int SKIPPED_CODE = -4;
    private static final int ERROR_CODE_SPECIAL = -5;

    private static final String REPORT_MODULE_KEY = "qzone_tag_classify";


    private static final String TIME_REPORT_KEY = "qzone_tag_classify_time";
    private static final String DECODE_STAGE_KEY = "tag_classify_decode";
    private static final String CLASSIFY_STAGE_KEY = "tag_classify_doclassify";
    private static final String ALL_STAGE_KEY = "tag_classify_all";
    private static final String RESULT_REPORT_KEY = "qzone_tag_classify_result";

    private static final String PATH_ERROR_RESULT = "tag_classify_result_path_error";
    private static final String PATH_NOT_EXISTS_RESULT = "tag_classify_result_path_not_exists";
    private static final String DECODE_FAILED_RESULT = "tag_classify_result_decode_failed";
    private static final String SUCCESS_RESULT = "tag_classify_result_sucess";
    private static final String DETECT_FAILED_RESULT = "tag_classify_result_detect_failed";
    private static final String NOT_ENABLE_RESULT = "tag_classify_result_not_enable";

    private static final String RESULT_BY_PHONE_REPORT = "qzone_tag_classify_result_by_phone";
    private static final String TAG_RESULT_KEY = "tag_result";

    private static final String TIME_BY_PHONE_REPORT = "qzone_tag_classify_time_by_phone";
    private static final String DECODE_TIME_KEY = "decode_time";
    private static final String CLASSIFY_TIME_KEY = "classify_time";

    private static final String RESULT_DISTRIBUTION_REPORT = "qzone_tag_result_distribution";

    private static final String PHONE_TYPE_KEY = "PhoneType";
    private static final String APP_VERSION_KEY = "app_version";
    private static final String SDK_KEY = "sdk";
    private static final String TAG_SDK_VERSION_KEY = "tag_sdk_version";
    private static final String TAG_INDEX_KEY = "tag_index";
    /**
     * The add check in decodeBitmapByPath is size() <= MAX_CACHED_BITMAPS, so a set already
     * holding five entries still accepts a sixth.
     */
    private static final int MAX_CACHED_BITMAPS = 5; // 最大缓存bitmap个数
    /**
     * These config values are read once when the class loads; changing the config later does not
     * change them.
     */
    private static int tagNumber = QzoneConfig.getInstance().getConfig("QZoneSetting", TAG_NUMBER_CONFIG_KEY, TAG_NUMBER_DEFAULT); // 分类tag个数
    private static int featureLength = QzoneConfig.getInstance().getConfig("QZoneSetting", FEATURE_LENGTH_CONFIG_KEY, FEATURE_LENGTH_DEFAULT); // 特征向量长度
    private static int classifySwitch = QzoneConfig.getInstance().getConfig("QZoneSetting", SWITCH_CONFIG_KEY, 1);  // 1-打开 !=1-关闭
    private static int lowMemoryValue = QzoneConfig.getInstance().getConfig("QZoneSetting", LOW_MEMORY_CONFIG_KEY, LOW_MEMORY_DEFAULT);

    private static TagClassifier instance = null; // 单例
    /**
     * Read once at class load; decodeBitmapByPath uses it for every decode.
     */
    private static final int requiredSize = QzoneConfig.getInstance().getConfig("QZoneSetting", REQUIRED_SIZE_CONFIG_KEY, REQUIRED_SIZE_DEFAULT); // 缩放获得图像的大小

    private static boolean nativeLoaded = false;  // 是否加载native库成功
    /**
     * -1 means not yet measured; getInstance measures it once.
     */
    private static long localRam = -1;
    /**
     * Only getInstance sets this, and only to true.
     */
    private static boolean memoryEnabled = false;

    private static String blackListModels = QzoneConfig.getInstance().getConfig("QZoneSetting", BLACK_LIST_CONFIG_KEY, BLACK_LIST_DEFAULT); // 分类检测黑名单机型
    /**
     * Three states: -1 not checked yet, 0 model not listed, 1 model listed.
     */
    private static int inBlackList = -1;
    /**
     * Cleared by releaseClassifier.
     */
    private static boolean initialized = false;
    /**
     * Looked up by a stored record's version; each value holds maxIndex, indices and scores, which
     * upgradeTagInfo uses to remap old scores to the current label positions.
     */
    private static HashMap versionConfigs = new HashMap();
    /**
     * The detect methods call this directly; they rely on isEnabled having passed.
     */
    private static ClassifierXnet classifier;
    private static volatile ArrayList cachedList;
    /**
     * Entry i of labelIndexes, scores, labelBiases and labelNames describes one classifier output;
     * labelIndexes[i] gives the label position that scores[i] is copied to.
     */
    private static int labelCount;
    private static int featureCount;
    private static int[] labelIndexes;
    private static float[] scores;
    private static float[] labelBiases;
    /**
     * Per-label thresholds indexed by label position, compared with the label-ordered arrays from
     * detectWithPath and detectWithBitmap.
     */
    private static float[] thresholds;

    /**
     * Filled by ClassifierFeatureExtractor; detectWithBitmap copies the first featureCount values
     * out.
     */
    private static float[] features;

    private static String[] labelNames;

    static {
        // Registers the log callback once at class load, before any classifier call can run.
        ClassifierXnetLog.setLogCallback(new TagClassifyLogger());
    }

    /**
     * Returns -1 until getInstance has measured memory.
     */
    public static long getLocalRam() {
        return localRam;
    }

    public static synchronized TagClassifier getInstance() {
        if (instance == null) {
            instance = new TagClassifier();
        }
        // Measured only once because of the -1 sentinel; for example, a getTotalMem of 2,097,152
        // gives 2048, which exceeds the default 1000 and enables memory.
        if (localRam == -1) {
            localRam = QzoneHardwareRestriction.getTotalMem() / 1024;
            QZLog.i(TAG, "tag classify check memory localRam : " + localRam);
            if (localRam > lowMemoryValue) {
                QZLog.i(TAG, "tag classify check memory ok!");
                memoryEnabled = true;
            }
        }
        // Set to 0 before scanning, so the scan runs once even when the list is empty or has no
        // match.
        if (inBlackList == -1) {
            inBlackList = 0;
            if (!TextUtils.isEmpty(blackListModels)) {
                String[] models = blackListModels.split(",");
                if (models.length > 0) {
                    for (String model : models) {
                        if (Build.MODEL.equalsIgnoreCase(model)) {
                            inBlackList = 1;
                            break;
                        }
                    }
                }
            }
        }

        // Tried on every getInstance call while the gates pass and nativeLoaded is still false.
        if (classifySwitch == 1 && inBlackList == 0 && memoryEnabled && !nativeLoaded) {
            loadNativeLib();
        }
        return instance;
    }

    /**
     * Read from config on every call; falls back to defaultTagVersion.
     */
    public static String getUploadTagVersion() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", PHOTO_UPLOAD_TAG_VERSION_KEY, defaultTagVersion);
    }

    public static String getUploadPhotoVersion() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", PHOTO_UPLOAD_PHOTO_VERSION_KEY, PHOTO_VERSION_DEFAULT);
    }

    /**
     * Read from config on each call, unlike defaultTagVersion, which is frozen at class load.
     */
    public static int getCurrentVersion() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", CURRENT_VERSION_CONFIG_KEY, CURRENT_VERSION_DEFAULT);
    }

    public static int getSupportLowVersion() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", SUPPORT_LOW_VERSION_CONFIG_KEY, SUPPORT_LOW_VERSION_DEFAULT);
    }

    /**
     * True when the oldest stored result is below the lowest version upgradeTagInfo can convert.
     */
    public static boolean isVersionLow() {
        return LocalDataManager.getInstance().getLowestTagClassifyVersion() < TagClassifier.getSupportLowVersion();
    }

    public static String formatScores(float[] scores) {
        // Returns null for null or empty input; for example, [0.5, 1.0] becomes "0.5,1.0".
        String resultStr = null;
        if( scores!=null && scores.length!=0){
            StringBuilder sb = new StringBuilder();
            for(int i=0; i<scores.length; i++){
                if( i==0 ){
                    sb.append(scores[0]);
                }
                else{
                    sb.append(",").append(scores[i]);
                }
            }
            resultStr = sb.toString();
        }
        return  resultStr;
    }

    private static synchronized void loadNativeLib() {
    }

    /**
     * The set is only created on API 11 and above; elsewhere reusableBitmaps stays null and the
     * reuse paths in decodeBitmapByPath are skipped.
     */
    private static void initReusableBitmaps() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            reusableBitmaps = Collections.synchronizedSet(new HashSet());
        }
    }

    /**
     * Holds SoftReference<Bitmap> entries that the collector may clear; iterating a
     * synchronizedSet needs its lock held, which obtainReusableBitmap does.
     */
    private static Set reusableBitmaps;

    /**
     * On KitKat and above the decoded size only has to fit the candidate's allocation; for
     * example, 1000x800 with inSampleSize 2 needs 500*400*4 = 800,000 bytes for an ARGB_8888
     * candidate. Older releases need the same width and height and inSampleSize 1. The byte count
     * uses the candidate's config, not the target's.
     */
    @TargetApi(19)
    private boolean canReuseBitmap(Bitmap candidate, BitmapFactory.Options targetOptions) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int width = targetOptions.outWidth / targetOptions.inSampleSize;
            int height = targetOptions.outHeight / targetOptions.inSampleSize;
            int byteCount = width * height * getBytesPerPixel(candidate.getConfig());
            ret = byteCount <= candidate.getAllocationByteCount();
        } else {
            ret = candidate.getWidth() == targetOptions.outWidth && candidate.getHeight() == targetOptions.outHeight && targetOptions.inSampleSize == 1;
        }
        return ret;
    }

    /**
     * A helper function to return the byte usage per pixel of a bitmap based on its configuration.
     */
    private int getBytesPerPixel(Bitmap.Config config) {
        // Every branch assigns, so the initial 2 is never returned; configs not listed count as 1
        // byte.
        int bytes = 2;
        if (config == Bitmap.Config.ARGB_8888) {
            bytes = 4;
        } else if (config == Bitmap.Config.RGB_565) {
            bytes = 2;
        } else if (config == Bitmap.Config.ARGB_4444) {
            bytes = 2;
        } else if (config == Bitmap.Config.ALPHA_8) {
            bytes = 1;
        } else {
            bytes = 1;
        }

        return bytes;
    }

    /**
     * @param options 目标解码参数
     * @return A reusable bitmap, or <code>null</code> if there is no available bitmap in cache.
     */
    protected Bitmap obtainReusableBitmap(BitmapFactory.Options options) {
        // This check runs without the lock as a fast exit; the real scan below holds it.
        if (reusableBitmaps == null || reusableBitmaps.isEmpty()) {
            return null;
        }

        Bitmap res = null;
        synchronized (reusableBitmaps) {
            final Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
            Bitmap bitmap = null;
            while (iterator.hasNext()) {
                bitmap = iterator.next().get();
                // Cleared references and immutable bitmaps are dropped, since only mutable bitmaps
                // can be decoded into.
                if (null != bitmap && bitmap.isMutable()) {
                    if (canReuseBitmap(bitmap, options)) {
                        // Should remove obtained bitmap from collection.
                        iterator.remove();
                        res = bitmap;
                        break;
                    }
                } else {
                    // Remove from reusable set so it can be garbage collected
                    iterator.remove();
                }
            }
        }
        return res;
    }

    /**
     * Reporting is posted to the shared "Report_HandlerThread" so it runs off the caller's thread.
     */
    private void reportTiming(final String mod, final String type, final String stage, final int time) {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new TagClassify$2(this, stage, type));
    }

    private void reportStatus(final String mod, final String type, final String status) {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new TagClassify$3(this, type, status));
    }

    /**
     * Takes a label index, INVALID_INDEX or NO_TAG_CODE.
     */
    private void reportCode(final int index) {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new TagClassify$4(this, index));
    }

    private void reportMap(final String module, final HashMap statusMap) {
        // Null or empty input posts nothing.
        if (TextUtils.isEmpty(module) || statusMap == null || statusMap.isEmpty()) {
            // do nothing
            return;
        }
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new TagClassify$5(this, statusMap, module));
    }


    /**
     * Needs nativeLoaded as well as the gates that isReady checks.
     */
    public boolean isEnabled() {
        QZLog.i(TAG, 1, "mTagClassifySwitch=" + classifySwitch + " isPhoneInBlackList=" + inBlackList + " isPhoneMemoryEnable=" + memoryEnabled + " mNativeLibLoaded=" + nativeLoaded);
        boolean enabled = false;
        enabled = (classifySwitch == 1 && inBlackList == 0 && memoryEnabled && nativeLoaded);
        return enabled;
    }

    /**
     * Same gates as isEnabled except nativeLoaded, so true means loading is allowed even if it has
     * not happened.
     */
    public boolean isReady() {
        QZLog.i(TAG, 1, "mTagClassifySwitch=" + classifySwitch + " isPhoneInBlackList=" + inBlackList + " isPhoneMemoryEnable=" + memoryEnabled + " mNativeLibLoaded=" + nativeLoaded);
        boolean enabled = false;
        enabled = (classifySwitch == 1 && inBlackList == 0 && memoryEnabled);
        return enabled;
    }

    public static boolean isNativeLoaded() {
        return nativeLoaded;
    }

    public synchronized boolean isAvailable() {
        return false;
    }


    /**
     * 对图像进行截图并且检测
     *
     * @param imagePath 图片路径
     * @return tag检测结果
     */

    public synchronized float[] detectWithPath(String imagePath) {
        // Returns null on every failure; on success returns labelCount scores indexed by label
        // position, and each outcome is reported.
        QZLog.i(TAG, 1, "dectect start. path=" + imagePath);
        float[] arrResult = null;
        if (!isEnabled()) {
            QZLog.e(TAG, 1, "fDetectWithPath return, isTagClassifyEnable() : false");
            reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, NOT_ENABLE_RESULT, 1);
            reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, NOT_ENABLE_RESULT);
        } else {
            if (TextUtils.isEmpty(imagePath)) {
                QZLog.e(TAG, "path is empty.");
                reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, PATH_ERROR_RESULT, 1);
                reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, PATH_ERROR_RESULT);
            } else {
                // Existence is checked here so a missing file is reported separately;
                // decodeBitmapByPath checks it again.
                File imageFile = new File(imagePath);
                if (!imageFile.exists()) {
                    // 判断此文件是否存在
                    QZLog.e(TAG, "file not exists.");
                    reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, PATH_NOT_EXISTS_RESULT, 1);
                    reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, PATH_NOT_EXISTS_RESULT);

                } else {
                    // time marks the start of the decode and of the whole run; classifyStart marks
                    // the classify stage.
                    long time = System.currentTimeMillis();
                    Bitmap bitmap = null;
                    bitmap = decodeBitmapByPath(imagePath);
                    long time2;
                    time2 = System.currentTimeMillis();
                    reportTiming(REPORT_MODULE_KEY, TIME_REPORT_KEY, DECODE_STAGE_KEY, (int) (time2 - time));
                    reportStatus(TIME_BY_PHONE_REPORT, DECODE_TIME_KEY, String.valueOf(time2 - time));
                    HashMap smp = new HashMap();
                    smp.put(DECODE_TIME_KEY, String.valueOf(time2 - time));
                    QZLog.i(TAG, 1, "fDetectWithPath part1-decodeBitmapByPath time : " + (time2 - time) + "ms");
                    long classifyStart = System.currentTimeMillis();

                    if (bitmap == null) {
                        QZLog.e(TAG, 1, "decode bitmap return null : ");
                        reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, DECODE_FAILED_RESULT, 1);
                        reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, DECODE_FAILED_RESULT);
                    } else {
                        // Fills the shared buffers in place; they must be sized for labelCount
                        // entries.
                        boolean ret = classifier.Classifier(bitmap, labelIndexes, labelNames, scores, labelBiases, labelCount, 2);
                        time2 = System.currentTimeMillis();
                        reportTiming(REPORT_MODULE_KEY, TIME_REPORT_KEY, CLASSIFY_STAGE_KEY, (int) (time2 - classifyStart));
                        reportStatus(TIME_BY_PHONE_REPORT, CLASSIFY_TIME_KEY, String.valueOf(time2 - classifyStart));
                        smp.put(TIME_BY_PHONE_REPORT, String.valueOf(time2 - classifyStart));
                        reportMap(REPORT_MODULE_KEY, smp);
                        QZLog.i(TAG, 1, "fDetectWithPath part2-DoClassifyByBitmap time : " + (time2 - classifyStart) + "ms");
                        time2 = System.currentTimeMillis();
                        reportTiming(REPORT_MODULE_KEY, TIME_REPORT_KEY, ALL_STAGE_KEY, (int) (time2 - time));
                        QZLog.i(TAG, 1, "fDetectWithPath  time : " + (time2 - time) + "ms");
                        if (!ret) {
                            QZLog.e(TAG, "Classifier failed!");
                            reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, DETECT_FAILED_RESULT, 1);
                            reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, DETECT_FAILED_RESULT);
                        } else {
                            reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, SUCCESS_RESULT, 1);
                            reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, SUCCESS_RESULT);
                            StringBuilder ss = new StringBuilder();
                            ss.append("top result: ");
                            // Reads entries 0 to 2, so the buffers must hold at least three
                            // entries.
                            for (int i = 0; i < 3; i++) {
                                ss.append(labelNames[i]).append(" ").append(scores[i]).append(" ").append(labelBiases[i]).append(" | ");
                            }
                            QZLog.i(TAG, 1, ss);
                            // Scatters scores into label order, e.g. labelIndexes [5, 0] and
                            // scores [0.9, 0.1] give arrResult[5] = 0.9 and arrResult[0] = 0.1.
                            // Every labelIndexes value must lie in 0..labelCount-1, and a repeated
                            // index keeps the later score.
                            arrResult = new float[labelCount];
                            for (int i = 0; i < labelCount; ++i) {
                                arrResult[labelIndexes[i]] = scores[i];
                            }
                        }
                    }
                }
            }
        }
        return arrResult;
    }


    /**
     * 对图像进行截图并且检测
     *
     * @param bitmap 图片
     * @return Pair<float [ ]   ,   float   [ ]>  分别为标签结果和特征向量结果
     */

    public synchronized FloatPair detectWithBitmap(final Bitmap bitmap) {
        // Returns null when disabled, when bitmap is null or when extraction fails; otherwise
        // first holds the label-ordered scores and second holds the features.
        FloatPair ret = null;  // 函数返回值
        if (!isEnabled()) {  // 模型判断语句
            QZLog.e(TAG, 1, "fDetectWithPath return, isTagClassifyEnable() : false");
            reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, NOT_ENABLE_RESULT, 1);
            reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, NOT_ENABLE_RESULT);
        } else {
            // time_all covers the whole call, while time covers the classify stage.
            long time_all = System.currentTimeMillis();  // 检测总时间
            long time = System.currentTimeMillis();
            HashMap smp = new HashMap();
            long time2;

            if (bitmap == null) {
                QZLog.e(TAG, 1, "decode bitmap return null : ");
                reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, DECODE_FAILED_RESULT, 1);
                reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, DECODE_FAILED_RESULT);
            } else {
                // Also fills the shared features buffer alongside the score buffers.
                boolean ret_tmp = classifier.ClassifierFeatureExtractor(bitmap, labelIndexes, labelNames, scores, labelBiases, labelCount, features, 2); // 核心函数 获取标签和提取特征(scores[i])
                time2 = System.currentTimeMillis();
                reportTiming(REPORT_MODULE_KEY, TIME_REPORT_KEY, CLASSIFY_STAGE_KEY, (int) (time2 - time));
                reportStatus(TIME_BY_PHONE_REPORT, CLASSIFY_TIME_KEY, String.valueOf(time2 - time));
                smp.put(TIME_BY_PHONE_REPORT, String.valueOf(time2 - time));
                reportMap(REPORT_MODULE_KEY, smp);
                QZLog.i(TAG, 1, "fDetectWithBitmap part2-DoClassifyByBitmap time : " + (time2 - time) + "ms");
                time2 = System.currentTimeMillis();
                reportTiming(REPORT_MODULE_KEY, TIME_REPORT_KEY, ALL_STAGE_KEY, (int) (time2 - time_all));
                QZLog.i(TAG, 1, "fDetectWithBitmap  time : " + (time2 - time_all) + "ms");
                if (!ret_tmp) {   // 检测失败检测成功
                    QZLog.e(TAG, "Classifier failed!");
                    reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, DETECT_FAILED_RESULT, 1);
                    reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, DETECT_FAILED_RESULT);
                } else {
                    reportTiming(REPORT_MODULE_KEY, RESULT_REPORT_KEY, SUCCESS_RESULT, 1);
                    reportStatus(RESULT_BY_PHONE_REPORT, TAG_RESULT_KEY, SUCCESS_RESULT);
                    StringBuilder ss = new StringBuilder();
                    ss.append("top result: ");
                    for (int i = 0; i < 3; i++) {
                        ss.append(labelNames[i]).append(" ").append(scores[i]).append(" ").append(labelBiases[i]).append(" | ");
                    }

                    ss.append("feature sum = ");
                    // first is sized labelCount and second featureCount; null from create leaves
                    // the result null.
                    ret = FloatPair.create(labelCount, featureCount);
                    if (null == ret) {
                        ret = null;
                    } else {
                        for (int i = 0; i < labelCount; ++i) {
                            ret.first[labelIndexes[i]] = scores[i];
                        }
                        // The feature sum is only logged.
                        float ss1 = 0.0f;
                        for (int i = 0; i < featureCount; ++i) {
                            float tmp = features[i];
                            ret.second[i] = tmp;
                            ss1+=tmp;
                        }
                        ss.append(ss1);
                        QZLog.i(TAG, 1, ss);
                    }

                }
            }
        }

        return ret;
    }

    /**
     * 返回检测打过标签的结果数组
     *
     * @param result 标签检测结果
     * @return int[] 各标签是否打标签，1为打上
     */
    public synchronized int[] detectWithResult(float[] result) {
        // Returns null when disabled and an empty array when result or thresholds are empty;
        // otherwise returns one flag per result entry. result must be no longer than thresholds.
        // Example: result [0.2, 0.7, 0.4] and thresholds all 0.5 give [0, 1, 0] and report 1, then
        // INVALID_INDEX.
        int[] retArr = null;
        if (!isEnabled()) {
            QZLog.i(TAG, 1, "detectWithResult return, isTagClassifyEnable(): false");
        } else {
            retArr = new int[]{};
            if (result != null && result.length > 0) {
                if (thresholds != null && thresholds.length > 0) {
                    // 获取目前的Tag数量
                    retArr = new int[(result.length)];
                    boolean findTag = false;
                    // The maximum starts at entry 0 and the comparison is strict, so ties keep the
                    // earliest index.
                    float maxScore = result[0];
                    int maxIndex = 0;
                    for (int i = 0; i < (result.length); ++i) {
                        if (result[i] > thresholds[i]) {
                            retArr[i] = 1;
                            findTag = true;
                            reportCode(i);
                        } else {
                            retArr[i] = 0;
                        }
                        if (result[i] > maxScore) {
                            maxScore = result[i];
                            maxIndex = i;
                        }
                    }
                    // top1 threshold
                    if (!findTag && maxScore > QzoneConfig.getInstance().getConfig("QZoneSetting", TOP_ONE_THRESHOLD_KEY, DEFAULT_THRESHOLD)) {
                        retArr[maxIndex] = 1;
                        findTag = true;
                        reportCode(maxIndex);
                    }
                    // One closing code is always reported: INVALID_INDEX when something was
                    // flagged, NO_TAG_CODE otherwise.
                    if (findTag) {
                        reportCode(INVALID_INDEX);
                    } else {
                        reportCode(NO_TAG_CODE);
                    }
                }
            }
        }
        return retArr;
    }

    /**
     * 获得检测到的tag的名字数组
     *
     * @param result 标签检测结果
     * @return ArrayList<String> tag名字数组
     */

    public synchronized ArrayList<String> getTopTagNames(float[] result) {
        // Returns null when disabled, when result is empty, when thresholds are not set, or when
        // no tag passes its threshold.
        // Returns an empty list when getTagNameList gives null.
        ArrayList<String> retTagName = null;
        if (!isEnabled()) {
            QZLog.i(TAG, 1, "getTopTagNames return, isTagClassifyEnable(): false");
        } else if (result == null || result.length == 0) {
            QZLog.i(TAG, 1, "getTopTagNames return, result is empty");
        } else {
            // When thresholds are missing, hasNativeSupport is called first, and thresholds are
            // checked again afterwards.
            if (thresholds == null || thresholds.length == 0) {
                hasNativeSupport();
            }
            if (thresholds == null || thresholds.length == 0) {
                return retTagName;
            }
            ArrayList<Integer> sortIndex = new ArrayList<>();
            // Collects label indexes whose score beats that label's threshold; result must be no
            // longer than thresholds.
            for (int i = 0; i < result.length; i++) {
                if (result[i] > thresholds[i]) {
                    sortIndex.add(i);
                }
            }
            if (!sortIndex.isEmpty()) {
                // ScoreComparator orders the indexes using the scores in result.
                Collections.sort(sortIndex, new ScoreComparator(this, result));
                retTagName = new ArrayList<>();
                ArrayList<String> tagNameList = getTagNameList();
                if (tagNameList != null) {
                    StringBuilder ss = new StringBuilder();
                    ss.append("top result: ");
                    for (Integer index : sortIndex) {
                        // tagNameList must have an entry for every collected index.
                        retTagName.add(tagNameList.get(index));
                        ss.append(tagNameList.get(index)).append(" ").append(result[index]).append(" ").append(thresholds[index]).append(" | ");
                    }
                    QZLog.i(TAG, 1, ss);
                }
            }
        }
        return retTagName;
    }

    /**
     * Returns true when there is no classifier; otherwise returns the Uninit result, and
     * initialized is cleared only when it succeeds.
     */
    public synchronized boolean releaseClassifier() {
        boolean isSuccess = true;
        if (classifier == null) {
            initialized = false;
        } else {
            isSuccess = classifier.Uninit();
            QZLog.i(TAG, 1, "releaseTagClassify ret =" + isSuccess);
            if (isSuccess) {
                initialized = false;
            }
        }
        return isSuccess;
    }


    private static synchronized boolean hasNativeSupport() {
        return false;
    }

    public static synchronized ArrayList<String> getTagNameList() {
        return null;
    }

    /**
     * 解码图像
     *
     * @return Bitmap 解码后的图像
     */
    public Bitmap decodeBitmapByPath(String path) {
        // Decodes in two passes: bounds only, to pick a power-of-two sample size, then the real
        // decode. Returns null for a null path, a missing file or a failed decode.
        Bitmap bmp = null;
        if (path == null) {  // 判断图片与文件是否存在
            return bmp;
        }
        File file = new File(path);
        if (!file.exists()) {
            return bmp;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // 得到图片流
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            try {
                // Only the bounds are read here; options.outWidth and outHeight carry the result
                // into the sizing loop.
                BitmapFactory.decodeStream(bis, null, options);
            } catch (Exception e) {
                QZLog.e(TAG, "decodeBitmap error:", e);
            } finally {
                try {
                    bis.close();
                } catch (IOException e) {
                    QZLog.e(TAG, "decodeBitmap error:", e);
                }
            }

            // If the bounds decode fails, these stay negative and the loop below exits at once
            // with sampleSize 1.
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            int sampleSize = 1;
            int currentWidth = originalWidth;
            int currentHeight = originalHeight;
            // Halves both sides while both halves stay at least requiredSize; e.g. 4000x3000 with
            // 224 goes 2000x1500, 1000x750, 500x375, then stops because 187 < 224, giving
            // sampleSize 8.
            while (true) {
                if (currentWidth / 2 < requiredSize || currentHeight / 2 < requiredSize) {
                    break;
                }
                currentWidth /= 2;
                currentHeight /= 2;
                sampleSize *= 2;
            }

            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;

            // Bitmaps decoded here prefer ARGB_8888, and those are what go into the reuse set.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            QZLog.i(TAG, 1, "file path = " + path + ",width = " + options.outWidth + ",height = " + options.outHeight + ",sampleSize = " + sampleSize);

            long st = System.currentTimeMillis();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // inMutable is needed for the result to serve as a later inBitmap, because
                // obtainReusableBitmap skips immutable bitmaps.
                options.inMutable = true;
                Bitmap inBitmap = obtainReusableBitmap(options);
                if (null != inBitmap) {
                    QZLog.i(TAG, 1, " inBitmap time " + (System.currentTimeMillis() - st) + "ms");
                    options.inBitmap = inBitmap;
                }
            }
            BufferedInputStream bis1 = new BufferedInputStream(new FileInputStream(path));
            try {
                st = System.currentTimeMillis();
                bmp = BitmapFactory.decodeStream(bis1, null, options);
                QZLog.i(TAG, 1, " decode reusing bitmap time " + (System.currentTimeMillis() - st) + "ms");
            } catch (java.lang.OutOfMemoryError ex) {
                QZLog.e(TAG, 1, "decodeBitmap failed " + ex);
            } catch (IllegalArgumentException ex) {
                // 复用的bitmap不可用时，改用新bitmap重新解码
                options.inBitmap = null;
                try {
                    if (null != bis1) {
                        bis1.close();
                    }
                    st = System.currentTimeMillis();
                    bis1 = new BufferedInputStream(new FileInputStream(path));
                    bmp = BitmapFactory.decodeStream(bis1, null, options);
                    QZLog.i(TAG, 1, " decode use new bitmap " + (System.currentTimeMillis() - st) + "ms");
                } catch (java.lang.OutOfMemoryError inex) {
                    QZLog.e(TAG, 1, "decodeBitmap failed ", inex);
                } catch (IOException inex) {
                    QZLog.e(TAG, 1, "decodeBitmap failed ", inex);
                    inex.printStackTrace();
                }
            } catch (Exception ex) {
                QZLog.e(TAG, 1, "decodeBitmap failed ", ex);

            } finally {
                if (bis1 != null) {
                    try {
                        bis1.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // fixOrientation may return a different bitmap, and that one is what gets cached and
            // returned.
            if (null != bmp && !bmp.isRecycled()) {
                bmp = BitmapOrientationFixer.fixOrientation(bmp, path);
            }
            // The bitmap is returned to the caller and also kept in the reuse set, where a later
            // decode can pick it as its inBitmap.
            if ((null != bmp && !bmp.isRecycled()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && null != reusableBitmaps && reusableBitmaps.size() <= MAX_CACHED_BITMAPS) {
                synchronized (reusableBitmaps) {
                    reusableBitmaps.add(new SoftReference<Bitmap>(bmp));
                }
            }
        } catch (FileNotFoundException e) {
            // Raised when either stream cannot be opened; whatever bmp holds at that point is
            // returned.
            QZLog.e(TAG, 1, "decodeBitmap failed " + e);
            e.printStackTrace();
        }
        return bmp;
    }


    /**
     * 如果本地版本低,要升级本地相册分类结果,然后返回一个新的数据库字段LocalPhotoTagClassifyInfo
     *
     * @return LocalPhotoTagClassifyInfo
     */
    public LocalPhotoTagClassifyInfo upgradeTagInfo(LocalPhotoTagClassifyInfo orignInfo) {
        // Returns null for a null record, a version below the supported minimum or a version with
        // no entry in versionConfigs; returns the same object when it is already current.
        LocalPhotoTagClassifyInfo info = null;
        if (orignInfo == null) {
            return info;
        }
        if (orignInfo.version == getCurrentVersion()) {
            // 当前最新版本
            return orignInfo;
        }
        if (orignInfo.version < getSupportLowVersion()) {
            // 版本过低
            return info;
        }
        if (versionConfigs != null && versionConfigs.containsKey(orignInfo.version)) {
            TagRecommendResult result = (TagRecommendResult) versionConfigs.get(orignInfo.version);
            // The stored confidence bytes are read as result.maxIndex floats; if they are too
            // short, scores is null, every new score stays 0 and every flag is 0.
            float[] scores = bytesToFloats(orignInfo.tagConfidence, result.maxIndex);
            int[] labels = new int[tagNumber];
            float[] newScores = new float[tagNumber];
            if (scores != null) {
                // Old entry i moves to label result.indices[i]. Scores below that entry's old
                // cutoff are zeroed, and when several entries map to one label the largest wins.
                // Example: indices [3, 3], stored [0.4, 0.8] and cutoffs [0.5, 0.5] give
                // newScores[3] = 0.8.
                for (int i = 0; i < result.maxIndex; ++i) {
                    int index = result.indices[i];
                    if (index >= 0 && index < tagNumber) {
                        // 过滤掉当年模型结果
                        if (scores[i] < result.scores[i]) {
                            scores[i] = 0;
                        }
                        newScores[index] = (newScores[index] > scores[i]) ? newScores[index] : scores[i];
                    }
                }
            }
            for (int i = 0; i < tagNumber; ++i) {
                // The flag is set when the remapped score beats the threshold at the same index.
                labels[i] = (thresholds != null && i < thresholds.length && newScores[i] > thresholds[i]) ? 1 : 0;
            }
            info = new LocalPhotoTagClassifyInfo();
            // The new record keeps the photo id, and its flags and scores are re-encoded with
            // packBits and floatsToBytes.
            info.localPhotoId = orignInfo.localPhotoId;
            // The converted record is stamped with the current version.
            info.version = getCurrentVersion();
            info.tagResult = packBits(labels);
            info.tagConfidence = floatsToBytes(newScores);
        }
        return info;
    }

    // =============================== convert table =======================================

    public static int getTagNumber() {
        // Logs on every call.
        QZLog.i(TAG, 1, "getTagTotalNumber: " + tagNumber);
        return tagNumber;
    }

    public static int getFeatureLength() {
        return featureLength;
    }

    /**
     * 将float数组转化为byte数组
     *
     * @param floats float数组
     * @return byte数组
     */
    public static byte[] floatsToBytes(float[] floats) {
        // Writes 4 bytes per float in ByteBuffer's default big-endian order, e.g. 3 floats give 12
        // bytes; bytesToFloats and bytesToLabelScores read the same layout back.
        if (floats == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(4 * floats.length);
        for (float value : floats) {
            buffer.putFloat(value);
        }
        return buffer.array();
    }

    /**
     * 将 0 or 1数组转化为二进制数组
     *
     * @param bits 0 or 1数组
     * @return 二进制数组
     */
    public static byte[] packBits(int[] bits) {
        // Flag i goes to byte i/8, bit i%8, with the lowest bit first; e.g. 10 flags need (10+7)/8
        // = 2 bytes, and flag 9 is bit 1 of byte 1. Any value above 0 counts as set.
        if (bits == null) {
            return null;
        }
        int len = bits.length;

        // 压缩后的byte array长度
        int byteArrLen = (len + 7) / 8;
        byte[] byteArr = new byte[byteArrLen];

        for (int i = 0; i < bits.length; i++) {
            int byteIdx = i / 8;
            int bitIdx = i % 8;
            if (bits[i] > 0) {
                // Each bit is added at most once into a zeroed byte, so the addition acts as a
                // bitwise OR, and bit 7 wraps to the byte's sign bit.
                byteArr[byteIdx] += (byte) (1 << bitIdx);
            }
        }
        return byteArr;
    }

    /**
     * 获取指定位置的boolean值
     *
     * @param bitArray 0 or 1数组
     * @param index    指定位置
     * @return 指定位置的boolean值
     */
    public static boolean getBit(byte[] bitArray, int index) {
        // Returns false for a null array or an index outside the packed bits instead of throwing.
        if (bitArray == null || index < 0 || index >= bitArray.length * 8) {
            return false;
        }
        int byteIdx = index / 8;
        int bitIdx = index % 8;
        // The mask keeps only the wanted bit, so sign extension of the byte does not matter; bit 7
        // gives 128, which is greater than 0.
        if ((bitArray[byteIdx] & (1 << bitIdx)) > 0) {
            return true;
        }
        return false;
    }

    /**
     * 解压二进制数组
     *
     * @param bitArray 二进制数组
     * @return 0 or 1数组
     */
    public static int[] unpackBits(byte[] bitArray) {
        // The output length comes from getTagNumber, not from the array, so labels beyond the
        // packed bits come back as 0.
        if (bitArray == null) {
            return null;
        }
        int labelSize = TagClassifier.getTagNumber();
        if (labelSize <= 0) {
            return null;
        }
        int[] labels = new int[labelSize];
        for (int i = 0; i < labelSize; i++) {
            if (TagClassifier.getBit(bitArray, i)) {
                labels[i] = 1;
            } else {
                labels[i] = 0;
            }
        }

        return labels;
    }

    /**
     * 二进制数组转为对应tag的识别概率
     *
     * @param byteResult 二进制数
     * @return float[] 返回对应tag的识别概率
     */
    public static float[] bytesToLabelScores(byte[] byteResult) {
        // Needs at least 4 * getTagNumber bytes, otherwise returns null. Extra bytes are ignored,
        // and absolute getFloat reads leave the buffer position untouched.
        float[] floatResult = null;
        if (byteResult != null) {
            int labelSize = TagClassifier.getTagNumber();
            if (labelSize > 0) {
                if (byteResult.length < labelSize * 4) {
                    QZLog.i(TAG, 1, "byteArray2FloatResult: byteResult.length=" + byteResult.length + " labelSize=" + labelSize);
                } else {
                    floatResult = new float[labelSize];
                    ByteBuffer buffer = ByteBuffer.wrap(byteResult);
                    for (int i = 0; i < labelSize; i++) {
                        floatResult[i] = buffer.getFloat(i * 4);
                    }
                }
            }
        }
        return floatResult;
    }

    /**
     * 二进制数组转为对应tag的识别概率
     *
     * @param byteResult 二进制数
     * @return float[] 返回对应tag的识别概率
     */
    public static float[] bytesToFloats(byte[] byteResult, int floatsuize) {
        // Same layout as bytesToLabelScores but with an explicit count; returns null for a count
        // of 0 or less, or when the input is shorter than 4 bytes per float.
        float[] floatResult = null;
        if (byteResult != null && floatsuize > 0) {
            if (byteResult.length < floatsuize * 4) {
                QZLog.i(TAG, 1, "byteArray2FloatResult: byteResult.length=" + byteResult.length + " floatArrSize=" + floatsuize);
            } else {
                floatResult = new float[floatsuize];
                ByteBuffer buffer = ByteBuffer.wrap(byteResult);
                for (int i = 0; i < floatsuize; i++) {
                    floatResult[i] = buffer.getFloat(i * 4);
                }
            }
        }
        return floatResult;
    }

    /**
     * Re-reads the config on each call. With the default "6,7", index 7 returns true. An entry
     * that does not parse ends the scan with false unless an earlier entry already matched.
     */
    public static boolean isBabyTag(int tagIndex) {
        boolean isOldBabyTag = false;
        String babyTagIndex = QzoneConfig.getInstance().getConfig("QZoneSetting", BABY_TAG_INDEX_KEY, BABY_TAG_INDEX_DEFAULT);
        if (!TextUtils.isEmpty(babyTagIndex)) {
            try {
                String[] indexStrArr = babyTagIndex.split(",");
                for (int i = 0; i < indexStrArr.length; i++) {
                    if (Integer.parseInt(indexStrArr[i]) == tagIndex) {
                        isOldBabyTag = true;
                        break;
                    }
                }
            } catch (Throwable e) {
                QZLog.e(TAG, "isOldBabyTag error:", e);
            }
        }
        return isOldBabyTag;
    }

}
