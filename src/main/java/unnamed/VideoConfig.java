/*
 * Collects named constants for video playback settings. Most are string keys, each paired with the
 * int default just above it and sometimes with a string value holding a delimited list or
 * parameter set. The class has no methods and nothing in it reads the constants, so how a key,
 * default and value combine is decided by the code that references them. Field names do not always
 * match their key text or value, so go by the strings.
 */
package unnamed;

public class VideoConfig {
    /**
     * The int defaults carry no unit in their type, and several unrelated keys share the same
     * number (3000, 5000, 1), so changing one constant leaves the others as they are.
     */
    public static final int videoPlayerExtPreloadConfigDefault = 3000;

    public static final String videoPlayerExtPreloadConfigKey = "videoPlayerExtPreloadConfig";

    public static final int preloadTimeConfigDefault = 5000;

    /**
     * Three comma-separated fields; keep the separator and field count when editing.
     */
    public static final String preloadTimeConfigValue = "1,1,5000";

    public static final int videoPlayerPreloadDurationDefault = 1;

    public static final String videoPlayerPreloadDurationKey = "videoPlayerPreloadDuration";

    public static final int preloadRatioConfigDefault = 8000;

    /**
     * Uses '|' between numbers where the value above uses ','; separators differ per setting, so
     * copy the one already in a value.
     */
    public static final String preloadRatioConfigValue = "7|5|3";

    public static final int videoPlayerPreladShortDurationDefault = 1;

    /**
     * Key text keeps the spelling Prelad; the string is the key, so respelling it changes which
     * key this constant names.
     */
    public static final String videoPlayerPreladShortDurationKey = "videoPlayerPreladShortDuration";

    public static final int videoPlayerPreloadPercentDefault = 0;

    public static final String videoPlayerPreloadPercentKey = "videoPlayerPreloadPercent";

    public static final int preloadPercentStepsDefault = 1;

    /**
     * Two '|'-separated entries.
     */
    public static final String preloadPercentStepsValue = "25|50";

    public static final int videoIpv6DirectIpEnableDefault = 1;

    public static final String videoIpv6DirectIpEnableKey = "videoIpv6DirectIpEnable";

    public static final int videoPlayerPreloadBufferDefault = 1;

    public static final String videoPlayerPreloadBufferKey = "videoPlayerPreloadBuffer";

    public static final int preloadCountStepsDefault = 1;

    /**
     * Two '|'-separated entries, in the same format as preloadPercentStepsValue.
     */
    public static final String preloadCountStepsValue = "8|5";

    public static final int videoSupportHeroPlayerDefault = 2;

    /**
     * This key starts with an uppercase letter, unlike the preload keys above; Java string
     * comparison is case-sensitive, so the case must be kept as written.
     */
    public static final String videoSupportHeroPlayerKey = "VideoSupportHeroPlayer";

    public static final int videoVersionListDisableHeroPlayerDefault = 2;

    public static final String videoVersionListDisableHeroPlayerKey = "VideoVersionListDisableHeroPlayer";

    public static final int heroPlayerVersionBlacklistDefault = 0;

    public static final String heroPlayerVersionBlacklistValue = "";

    public static final int videoReportSwDecodeScoreDefault = 1;

    public static final String videoReportSwDecodeScoreKey = "VideoReportSWDecodeScore";

    public static final int videoDecodeScoreReportVersionDefault = 5;

    public static final String videoDecodeScoreReportVersionKey = "VideoDecodeScoreReportVersion";

    /**
     * Negative defaults appear here and in tcVideoOriginUrlDefault, so the default range includes
     * -1.
     */
    public static final int videoEnableHeroPlayerDefault = -1;

    public static final String videoEnableHeroPlayerKey = "VideoEnableHeroPlayer";

    public static final int tcVideoOriginUrlDefault = -1;

    public static final String tcVideoOriginUrlKey = "tcVideoOriginUrl";

    /**
     * Ends with ';'; String.split on ";" drops the trailing empty string and yields one host.
     */
    public static final String tcVideoOriginUrlHosts = "media.example;";

    public static final String videoPlayUrlOverride = "VideoPlayUrlOverride";

    public static final String defaultUrlOverride = "";

    public static final String videoEnableUrlValidation = "VideoEnableUrlValidation";

    public static final String videoIsAsyncReleasePreMp = "VideoIsAsyncReleasePreMP";

    public static final String videoBlackListHlsLive = "VideoBlackListHlsLive";

    /**
     * Entries are separated and ended by ';' and some contain spaces, so splitting on ';' rather
     * than whitespace keeps each model name whole.
     */
    public static final String hlsLiveDeviceBlacklist = "vivo X6a;VIVO xplay5A;MI 4S;LG-H968;";

    public static final String videoBlackListHlsPlayback = "VideoBlackListHlsPlayback";

    /**
     * Same text as hlsLiveDeviceBlacklist, held in its own constant, so editing one list leaves
     * the other unchanged.
     */
    public static final String hlsPlaybackDeviceBlacklist = "vivo X6a;VIVO xplay5A;MI 4S;LG-H968;";

    public static final int videoSdkSettingDefault = 5000;

    public static final String videoSdkSettingKey = "VideoSDKSetting";

    public static final String videoExo2QLoadControlConfig = "VideoExo2QLoadControlConfig";

    /**
     * Five comma-separated integers; keep the count and order when editing.
     */
    public static final String exo2LoadControlParams = "65536,15000,30000,2000,5000";

    /**
     * The four "all" values have identical text but are separate constants, each placed beside one
     * model-group key.
     */
    public static final String exo2Group1ModelsAll = "all";

    public static final String videoExo2SupportedModelsGroup1 = "VideoExo2SupportedModelsGroup1";

    public static final String exo2Group2ModelsAll = "all";

    public static final String videoExo2SupportedModelsGroup2 = "VideoExo2SupportedModelsGroup2";

    public static final String exo2Group3ModelsAll = "all";

    public static final String videoExo2SupportedModelsGroup3 = "VideoExo2SupportedModelsGroup3";

    public static final String exo2Unsupported1ModelsAll = "all";

    public static final String videoExo2UnsupportedModelsGroup1 = "VideoExo2UnsupportedModelsGroup1";

    /**
     * Semicolon-separated models like the HLS lists, but with no trailing ';'.
     */
    public static final String exo2Unsupported1Devices = "GT-N7108;Nexus 6;vivo Y51A;ALE-CL00;A31c;ZTE A2019 Pro";

    public static final String videoExo2UnsupportedModelsGroup2 = "VideoExo2UnsupportedModelsGroup2";

    public static final String exo2Unsupported2Devices = "";

    public static final String videoExo2UnsupportedModelsGroup3 = "VideoExo2UnsupportedModelsGroup3";

    public static final String exo2Unsupported3Devices = "";

    public static final String videoEnableTcSetFileSize = "videoEnableTcSetFileSize";

    public static final String useNewVideoCoverSetting = "UseNewVideoCoverSetting";

    public static final String urlAdapterMaxBufferCount = "UrlAdapterMaxBufferCount";

    public static final String urlAdapterMaxBufferVideos = "UrlAdapterMaxBufferVideos";

    public static final String urlAdapterMaxDegradeCount = "UrlAdapterMaxDegradeCount";

    public static final String urlAdapterEnable = "UrlAdapterEnable";

    public static final String videoDownloadSpeedThreshold = "VideoDownloadSpeedThreshold";

    public static final String downloadSpeedThresholdsValue = "1000,600,150";

    public static final String videoDownloadSpeedSamplingNum = "VideoDownloadSpeedSamplingNum";

    public static final String videoUseDefaultSourceBuilder = "VideoUseDefaultSourceBuilder";

    public static final String videoTrafficErrorThresholdNum = "VideoTrafficErrorThresholdNum";

    public static final String videoTrafficMonitorThreshold = "VideoTrafficMonitorThreshold";

    /**
     * Key text spells Surfae; it is kept as written because the string is the key.
     */
    public static final String videoCheckSurfaceAvailableTimeout = "VideoCheckSurfaeAvailableTimeout";

    public static final String minVideoDurationAllowSeek = "minVideoDurationAllowSeek";

    public static final String minVideoErrorRetryCount = "minVideoErrorRetryCount";

    public static final String heroPlayerLibsUrlU1Key = "videoheroplayerlibsurlu1";

    /**
     * Two fields joined by ';', while the U2 values below join three fields with '|'.
     */
    public static final String heroPlayerLibsUrlU1Value = "http://downloads.example/sngapp/app/update/20161019162548_6237/libheroplayer_2.jar;1033069";

    public static final String heroPlayerLibsSoInfoU1Key = "videoheroplayerlibsurlsoinfou1";

    /**
     * Name:number entries separated by ';'; the Alt and Arm64 variants separate entries with '|'
     * instead.
     */
    public static final String heroPlayerLibsSoInfoU1Value = "ijkffmpeg:1755440;ijkplayer:141916;ijksdl:210416";

    public static final String heroPlayerLibDownloadDelay = "videoheroplayerlibdownloaddelay";

    public static final String heroPlayerLibDownloadEnable = "videoheroplayerlibdownloadenable";

    public static final String videoAbsStopDownloadOpen = "videoabstopdownloadopen";

    public static final String videoStoreToastTextKey = "videostoretoasttext";

    /**
     * Non-ASCII text, so source files must be compiled as UTF-8 to keep this and the unstore text
     * intact.
     */
    public static final String videoStoreToastTextValue = "该视频将在有WiFi时推荐给你";

    public static final String videoUnstoreToastTextKey = "videounstoretoasttext";

    public static final String videoUnstoreToastTextValue = "撤销成功";

    public static final String heroPlayerLibsNewDownloader = "videoheroplayerlibsnewdownloader";

    public static final String heroPlayerLibsUrlU2Key = "videoheroplayerlibsurlu2";

    public static final String heroPlayerLibsUrlU2Value = "https://downloads.example/sngapp/app/update/20180914004354_2699/liboskplayer_158.jar|1807089|54ed43f50ebf53c6489b14d912113dfd";

    /**
     * Holds the same key text as heroPlayerLibsSoInfoU1Key, so both constants name one key; only
     * their paired values differ.
     */
    public static final String heroPlayerLibsSoInfoU1AltKey = "videoheroplayerlibsurlsoinfou1";

    public static final String heroPlayerLibsSoInfoU1AltValue = "ijkffmpeg:2379208|ijkplayer:265088|ijksdl:227024|c++_shared:669136|oskcontrib:157232";

    public static final String heroPlayerLibsUrlU2Arm64Key = "videoheroplayerlibsurlu2_arm64";

    /**
     * The _arm64 suffix makes this a separate key from heroPlayerLibsUrlU2Key, with its own
     * three-field value and its own entry list below.
     */
    public static final String heroPlayerLibsUrlU2Arm64Value = "https://downloads.example/sngapp/app/update/20191105011715_5192/liboskplayer_158_arm64_0.zip|1915714|27ec1c65266998271a73b8f3c53874a0";

    public static final String heroPlayerLibsSoInfoU1Arm64Key = "videoheroplayerlibsurlsoinfou1_arm64";

    public static final String heroPlayerLibsSoInfoU1Arm64Value = "ijkffmpeg:2992344|ijkplayer:291216|ijksdl:387296|c++_shared:1058904|oskcontrib:178176";

    public static final String videoExo2Enabled = "VideoExo2Enabled";

    /**
     * The key text does not contain the field's name, and the default 3000 repeats
     * videoPlayerExtPreloadConfigDefault.
     */
    public static final int videoAppNameDefault = 3000;

    public static final String videoAppNameKey = "QZVideo";

    public static final int networkTipsDelayShowTimeDefault = 43200000;

    public static final String videoNetworkTipsDelayShowTimeKey = "videoNetworkTipsDelayShowTime";

    public static final int networkTipsDelayPauseVideoDefault = 2;

    public static final String videoNetworkTipsDelayPauseVideoKey = "videoNetworkTipsDelayPauseVideo";

    public static final int networkTipsInVisibleTimeDefault = 8000;

    public static final String videoNetworkTipsInVisibleTimeKey = "videoNetworkTipsInVisibleTime";

    public static final int playDownloadThresholdDefault = 600000;

    public static final String videoPlayDownloadThresholdKey = "videoPlayDownloadThreshold";

    public static final int playDownloadThresholdPairDefault = 600000;

    /**
     * A comma pair; its int default 600000 repeats playDownloadThresholdDefault.
     */
    public static final String playDownloadThresholdPairValue = "0,0";

    public static final int playerPoolTargetCountDefault = 40000;

    public static final String videoPlayerPoolTargetCountKey = "videoPlayerPoolTargetCount";

    public static final int playerPreloadTriggerDefault = 3000;

    public static final String videoPlayerPreloadTriggerConfigKey = "videoPlayerPreloadTriggerConfig";

    public static final int preloadTriggerValuesDefault = 3;

    /**
     * Four comma-separated numbers.
     */
    public static final String preloadTriggerValuesValue = "30,10,0,0";

    public static final int changeCkeyOverTimeDefault = 5;

    public static final String videoChangeCkeyOverTimeKey = "videoChangeCkeyOverTime";

    public static final int stopPlayOverTimeDefault = 1;

    public static final String videoStopPlayOverTimeKey = "videoStopPlayOverTime";

    public static final int callbackOverTimeDefault = 1;

    public static final String videoCallbackOverTimeKey = "videoCallbackOverTime";

    public static final int firstBufferOverTimeDefault = 180;

    public static final String maxVideoFirstBufferOverTimeKey = "maxVideoFirstBufferOverTime";

    public static final int errorCallbackOverTimeDefault = 1;

    public static final String videoErrorCallbackOverTimeKey = "videoErrorCallbackOverTime";

    public static final int errorRetryCountDefault = 3;

    public static final String videoErrorRetryCountKey = "videoErrorRetryCount";

    public static final int errorRetryOpenCountDefault = 10000;

    public static final String videoErrorRetryOpenCountKey = "videoErrorRetryOpenCount";

    public static final int errorRetryCountOpenEnableDefault = 1;

    public static final String videoErrorRetryCountOpenEnableKey = "videoErrorRetryCountOpenEnable";

    public static final int filterVideoRetIsEnableDefault = 1;

    public static final String filterVideoRetIsEnableKey = "filterVideoRetIsEnable";

    public static final int filterVideoRetCacheExpireOverTimeDefault = 1;

    public static final String filterVideoRetCacheExpireOverTimeKey = "filterVideoRetCacheExpireOverTime";

    public static final int playerPreloadConfigDefault = 2;

    public static final String videoPlayerPreloadConfigKey = "videoPlayerPreloadConfig";

    public static final int preloadSamplingDefault = 1;

    /**
     * Mixes ',' and ':' in one value, so one split does not separate every number: splitting on
     * ',' gives "1" and "1:9".
     */
    public static final String preloadSamplingValue = "1,1:9";

    public static final int preloadWhenFreeTrafficAnd4GDefault = 1;

    public static final String videoPlayerPreloadWhenFreeTrafficAnd4GKey = "videoPlayerPreloadWhenFreeTrafficAnd4G";

    public static final int preloadSizeConfigDefault = 1;

    public static final String videoPlayerPreloadSizeConfigKey = "videoPlayerPreloadSizeConfig";

    public static final int preloadSizeDefault = 4;

    /**
     * Two comma-separated numbers, unlike the single int preloadSizeDefault above.
     */
    public static final String preloadSizeValue = "1048576,8000";

    /**
     * The default-then-key order holds to the end: 5 goes with the key below.
     */
    public static final int preloadCountConfigDefault = 5;

    public static final String videoPlayerPreloadCountConfigKey = "videoPlayerPreloadCountConfig";
}
