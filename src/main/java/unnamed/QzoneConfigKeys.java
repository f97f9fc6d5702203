/*
 * Supplies shared constants for the rest of the program: short string names grouped by topic, such
 * as performance reporting, flash messages, image and video upload, download IP lists, weather,
 * web views and feeds, alongside int, boolean and string values. The class has no methods and no
 * changing state, so other code simply reads its fields. Many early and late entries come as an
 * int ending in Value next to a String ending in Key, and a few groups add a boolean ending in
 * Flag. Several fields ending in Key hold a URL, a list or display text instead of a short name,
 * so read each literal rather than trusting the field name.
 */
package unnamed;

// 配置项的键名及默认值
public class QzoneConfigKeys {

    //性能监控
    public static final int performanceMonitorValue = 0;
    /**
     * Every field here is static final and set from a literal, so the Java compiler copies its
     * value into each class that reads it; after editing a value, recompile those readers or they
     * keep using the old one.
     */
    public static final String performanceMonitorKey = "PerformanceMonitor";
    /**
     * An int Value and the String Key after it belong together only because of their shared name
     * prefix (rate, duration, interval and so on); nothing in the class links them, so keep each
     * pair side by side and rename both when changing one.
     */
    public static final int rateValue = 2;
    public static final String rateKey = "Rate";
    public static final int durationValue = 1;
    public static final String durationKey = "Duration";
    //上报间隔
    public static final int intervalValue = 30000;
    public static final String intervalKey = "Interval";
    public static final int timeControlEnterForegroundValue = 10000;
    /**
     * This literal is lower case with an underscore, unlike the CamelCase keys around it, and it
     * is spelled enterforground; anything matching it must use the literal exactly as written, not
     * a spelling taken from the field name.
     */
    public static final String timeControlEnterForegroundKey = "timecontrol_enterforground";
    public static final int timeControlStartReportValue = 2000;
    public static final String timeControlStartReportKey = "timecontrol_startreport";
    //在线时长上报频率
    public static final int onlineReportFrequencyValue = 1;
    public static final String onlineReportFrequencyKey = "OnlineReportFrequency";
    //在线时长本地保存频率
    public static final int onlineLocalSaveFrequencyValue = 1;
    public static final String onlineLocalSaveFrequencyKey = "OnlineLocalSaveFrequency";
    /**
     * This is the largest int in the class, and it still fits in an int, whose maximum is
     * 2147483647. Scaling it by 1000 in int arithmetic, however, gives 10800000000, which
     * overflows, so widen it to long before multiplying.
     */
    public static final int plusDiffIconValue = 10800000;
    public static final String plusDiffIconKey = "PlusDiffIcon";
    public static final int urlValue = 4;
    public static final String urlKey = "URL";
    //Flash点击URL
    public static final int qzoneFlashClickedUrlValue = 0;
    /**
     * The keys from here through QZONE_FLASH_ACTION_URL share the upper-case QZONE_FLASH_ prefix,
     * and each one comes after its int Value; because of that prefix, none of them equals the
     * short generic names such as Text, Count or BeginTime declared further down.
     */
    public static final String qzoneFlashClickedUrlKey = "QZONE_FLASH_CLICKED_URL";
    //Flash播放URL
    public static final int qzoneFlashUrlValue = 1;
    public static final String qzoneFlashUrlKey = "QZONE_FLASH_URL";
    //Flash播放开始时间
    public static final int qzoneFlashBeginTimeValue = 1;
    public static final String qzoneFlashBeginTimeKey = "QZONE_FLASH_BEGINTIME";
    //Flash播放结束时间
    public static final int qzoneFlashEndTimeValue = 0;
    public static final String qzoneFlashEndTimeKey = "QZONE_FLASH_ENDTIME";
    //Flash播放时长
    public static final int qzoneFlashDurationValue = 10;
    public static final String qzoneFlashDurationKey = "QZONE_FLASH_DURATION";
    //Flash消息停留时间
    public static final int qzoneFlashKeepOnValue = 600000;
    public static final String qzoneFlashKeepOnKey = "QZONE_FLASH_KEEPON";
    //Flash消息显示的最大次数
    public static final int qzoneFlashCountValue = 120000;
    public static final String qzoneFlashCountKey = "QZONE_FLASH_COUNT";
    //PushTag Flash文字内容
    public static final int qzoneFlashTextValue = 3;
    public static final String qzoneFlashTextKey = "QZONE_FLASH_TEXT";
    //PushTag Flash点击类型
    public static final int qzoneFlashActionTypeValue = 60;
    public static final String qzoneFlashActionTypeKey = "QZONE_FLASH_ACTION_TYPE";
    //PushTag Flash点击URL
    public static final int qzoneFlashActionUrlValue = 3;
    public static final String qzoneFlashActionUrlKey = "QZONE_FLASH_ACTION_URL";
    /**
     * Generic literals like Count, BeginTime, EndTime, Text and Duration collide easily, and
     * Duration is already used twice; before adding a key, search the literals and not only the
     * field names.
     */
    public static final int countValue = 30;
    public static final String countKey = "Count";
    public static final int beginTimeValue = 1;
    public static final String beginTimeKey = "BeginTime";
    public static final int endTimeValue = 1;
    public static final String endTimeKey = "EndTime";
    //显示时长
    public static final int durationMsValue = 1000;
    /**
     * The text here is Duration, exactly the same as durationKey, so the two Strings are equal,
     * and any HashMap or equals check treats them as one entry even though they sit beside
     * different int values (1 and 1000).
     */
    public static final String durationTextKey = "Duration";
    //显示内容
    public static final int textValue = 86400;
    public static final String textKey = "Text";
    //点击行为
    public static final int actionTypeValue = 1;
    /**
     * ActionType and QZONE_FLASH_ACTION_TYPE differ in case and underscores, so String.equals
     * never takes one for the other.
     */
    public static final String actionTypeKey = "ActionType";
    public static final int messageListValue = 0;
    public static final String messageListKey = "MessageList";
    /**
     * Seven topics use a full Value, Key and Flag triple: MessageList, LoadingPhoto,
     * PhotoDownload, PhotoUpload, PhotoDomainIP, VoiceMood and ExtraConfig. Their flags are
     * separate constants that nothing here ties to the int.
     */
    public static final boolean messageListFlag = false;
    /**
     * Auto2G is declared here, while AutoWiFi and Auto3G come later side by side; when a network
     * type is added, check all three together.
     */
    public static final String auto2GKey = "Auto2G";
    public static final String gifLoopCountKey = "GifLoopCount";
    public static final String gifLoopDurationKey = "GifLoopDuration";

    /**
     * In all four upload-limit literals (2G, 3G, 4G, Wifi) the word is spelled Limt, while the
     * field names say Limit; a lookup matches the literal, so renaming a field is harmless but
     * editing the text changes which entry is read.
     */
    public static final String  gifUploadLimit2GKey = "GifUploadLimt2G";

    public static final String  gifUploadLimit3GKey = "GifUploadLimt3G";

    public static final String  gifUploadLimit4GKey = "GifUploadLimt4G";

    /**
     * This closes the four-entry series. A name built as "GifUploadLimt" plus a suffix works for
     * 2G, 3G, 4G and Wifi, but not for WiFi or WIFI, because equals compares case.
     */
    public static final String  gifUploadLimitWifiKey = "GifUploadLimtWifi";

    public static final String copyFileSizeThresholdKey = "CopyFileSizeThreshold";
    public static final String qualityLowKey = "QualityLow";
    public static final String qualityMidKey = "QualityMid";
    public static final String qualityHighKey = "QualityHigh";
    /**
     * Quality comes in Low, Mid and High, but resolution has only Low and High, so code that picks
     * a tier by name finds no ResolutionMid entry.
     */
    public static final String resolutionLowKey = "ResolutionLow";
    public static final String resolutionHighKey = "ResolutionHigh";
    /**
     * WebP quality, like resolution, has only Low and High literals, so a lookup for a Mid WebP
     * tier gets no match here.
     */
    public static final String webPQualityLowKey = "WebPQualityLow";
    public static final String webPQualityHighKey = "WebPQualityHigh";
    //高级设备拼图分辨率
    public static final String resolutionHighForPintuKey = "ResolutionHighForPintu";
    public static final String descriptionKey = "Description";
    /**
     * MaxNum and the later MaxNum-deprecated are different strings, so the two can hold separate
     * values at the same time.
     */
    public static final String maxNumKey = "MaxNum";
    //动态相册照片选择的数量
    public static final String dynamicAlbumPhotoSelectNumKey = "DynamicAlbumPhotoSelectNum";
    //关闭动态相册开关
    public static final String closeDynamicAlbumKey = "CloseDynamicAlbum";
    //关闭选择相册开关
    public static final String closeSelectAlbumKey = "CloseSelectAlbum";
    //控制短视频是否预下载
    public static final String isPreloadVideoKey = "ispreloadvideo";
    //预下载视频的时间长度
    public static final String preloadVideoTimeKey = "PreloadVideoTime";
    public static final String illegalVideoCheckDataCacheDurationKey = "IllegalVideoCheckDataCacheDuration";
    //预下载视频的大小
    public static final String preloadVideoSizeKey = "PreloadVideoSize";
    //控制wifi环境下视频的清晰度
    public static final String videoDefinitionWifiKey = "videodefinitionwifi";
    //动作的跳转Url
    public static final int actionUrlValue = 5;
    /**
     * ActionURL and QZONE_FLASH_ACTION_URL differ in both case and underscores, so a lookup by one
     * never returns the other's entry.
     */
    public static final String actionUrlKey = "ActionURL";
    public static final int opAppListUpdateMinValue = 5;
    public static final String opAppListUpdateMinKey = "OpAppListUpdateMin";
    public static final int keepOnValue = 10;
    public static final String keepOnKey = "KeepOn";
    public static final int upperLimitValue = 5000;
    public static final String upperLimitKey = "UpperLimit";
    public static final int minBytesValue = 10000;
    public static final String minBytesKey = "MinBytes";
    public static final int maxNumDeprecatedValue = 200;
    public static final String maxNumDeprecatedKey = "MaxNum-deprecated";
    public static final int lowSpeedValue = 0;
    public static final String lowSpeedKey = "LowSpeed";
    /**
     * Only LowSpeed has an int next to it (0); HighSpeed stands alone, so no speed Value constant
     * exists to pair with it.
     */
    public static final String highSpeedKey = "HighSpeed";
    //Keep Alive
    public static final String keepAliveKey = "KeepAlive";
    //Keep Alive Proxy
    public static final String keepAliveProxyKey = "KeepAliveProxy";
    //时区
    public static final String timeZoneKey = "TimeZone";
    public static final String maxDaysKey = "MaxDays";
    public static final String statTimeRegionKey = "StatTimeRegion";
    /**
     * Three of the four download IP literals start with Download_IPRace_; a prefix scan for that
     * text finds Enable, Use and Domains, but not Download_IP_Expired, whose prefix stops at
     * Download_IP_.
     */
    public static final String downloadIpRaceEnableKey = "Download_IPRace_Enable";
    public static final String downloadIpRaceUseKey = "Download_IPRace_Use";
    public static final String downloadIpRaceDomainsKey = "Download_IPRace_Domains";
    public static final String downloadIpExpiredKey = "Download_IP_Expired";
    public static final String shouldShowWriteMoodNewPhotoGuideKey = "ShouldShowWriteMoodNewPhotoGuide";
    public static final String recentPhotoGuideShowOpenKey = "RecentPhotoGuideShowOpen";
    /**
     * ExposePhotoGuideTimes, ExposePhotoMinCount and ExposePhotoTimeRange share the ExposePhoto
     * prefix and are declared one after another, so a prefix search picks up exactly these three.
     */
    public static final String exposePhotoGuideTimesKey = "ExposePhotoGuideTimes";
    public static final String exposePhotoMinCountKey = "ExposePhotoMinCount";
    public static final String exposePhotoTimeRangeKey = "ExposePhotoTimeRange";
    public static final String guideSelectPhotoKey = "GuideSelectPhoto";
    public static final String googlePlayHidPayKey = "GooglePlayHidPay";
    /**
     * This literal spells WiFi, while others in the class use Wifi (PreloadCountWifi,
     * GifUploadLimtWifi) or WIFI (WIFIQuality); code that builds names with one spelling will miss
     * the others.
     */
    public static final String autoWiFiKey = "AutoWiFi";
    public static final String auto3GKey = "Auto3G";
    public static final int loadingPhotoValue = 1;
    public static final String loadingPhotoKey = "LoadingPhoto";
    /**
     * This flag is named allowLoadingFlag, not loadingPhotoFlag, so flags do not always carry
     * their Key's prefix; search for the Flag suffix to find all of them.
     */
    public static final boolean allowLoadingFlag = false;
    /**
     * OptimumIP1 is declared much further down, next to IPList, not here; the _MobileLog form uses
     * an underscore that neither numbered name has.
     */
    public static final String optimumIP2Key = "OptimumIP2";
    public static final String optimumIPMobileLogKey = "OptimumIP_MobileLog";
    /**
     * PhotoURL1 to PhotoURL4 differ only in the last digit, so "PhotoURL" plus n gives these four
     * names for n from 1 to 4, and n equal to 5 matches none of them.
     */
    public static final String photoUrl1Key = "PhotoURL1";
    public static final String photoUrl2Key = "PhotoURL2";
    public static final String photoUrl3Key = "PhotoURL3";
    //PhotoURL4
    public static final String photoUrl4Key = "PhotoURL4";
    /**
     * BackupIP1 and BackupIP2 follow the same numbering, while BackupIP_MobileLog, like
     * OptimumIP_MobileLog, uses an underscore suffix instead of a digit.
     */
    public static final String backupIP1Key = "BackupIP1";
    public static final String backupIP2Key = "BackupIP2";
    public static final String backupIPMobileLogKey = "BackupIP_MobileLog";
    public static final String allowVoiceMoodKey = "AllowVoiceMood";
    public static final String allowVoiceOPKey = "AllowVoiceOP";
    public static final String allowVoiceForwardKey = "AllowVoiceForward";
    public static final String maxReceiverCountKey = "MaxReceiverCount";
    /**
     * The ForVip form is the plain literal with ForVip appended; the same pattern appears with
     * MaxSpecialCareFriendsAddCount, so each pair gives two separate entries.
     */
    public static final String maxReceiverCountForVipKey = "MaxReceiverCountForVip";
    public static final String restrictBeginTimeKey = "RestrictBeginTime";
    public static final String restrictEndTimeKey = "RestrictEndTime";
    /**
     * RestrictBeginTime, RestrictEndTime and RestrictFlag are declared together with the same
     * prefix; keep them adjacent so a change to one is seen alongside the others.
     */
    public static final String restrictFlagKey = "RestrictFlag";
    public static final String preloadQuanCountKey = "PreloadQuanCount";
    public static final String delayShowLoadingKey = "DelayShowLoading";
    public static final String showOPDelayKey = "ShowOPDelay";
    /**
     * LevelFlag also has two prefixed forms further down, FeedsLevelFlag and DetailLevelFlag, and
     * all three are distinct strings.
     */
    public static final String levelFlagKey = "LevelFlag";
    public static final String groupTimeMinKey = "GroupTimeMin";
    public static final String groupTimeMaxKey = "GroupTimeMax";
    /**
     * GroupTimeMin and GroupTimeMax have both bounds, but distance has only GroupDistanceMax;
     * there is no GroupDistanceMin entry.
     */
    public static final String groupDistanceMaxKey = "GroupDistanceMax";
    public static final String groupMergeCountKey = "GroupMergeCount";
    public static final String groupOldDateKey = "GroupOldDate";
    /**
     * Like videodefinitionwifi earlier, this literal is all lower case and differs from it only in
     * the ending, mobileconn instead of wifi.
     */
    public static final String videoDefinitionMobileConnKey = "videodefinitionmobileconn";
    public static final String videoPlayFirstSegmentKey = "videoplayfirstsegment";
    public static final String showVideoSoundIconKey = "ShowVideoSoundIcon";
    /**
     * The literal starts with a digit, which a Java identifier cannot do, so the field name spells
     * the number out as threeG.
     */
    public static final String threeGQualityKey = "3GQuality";
    /**
     * This entry is written WIFIQuality in full capitals, unlike the Wifi and WiFi forms
     * elsewhere; a case-sensitive match needs this exact text.
     */
    public static final String wifiQualityKey = "WIFIQuality";
    //HTTP上传端口
    public static final String uploadPortKey = "UploadPort";
    //连接超时时间
    public static final String connectTimeoutKey = "ConnectTimeout";
    //数据超时时间
    public static final String dataTimeoutKey = "DataTimeout";
    public static final String timeoutRetryCountKey = "TimeoutRetryCount";
    //HTTP最大并发数
    public static final String maxConcurrentNumKey = "MaxConcurrentNum";
    //视频分片失败的重试次数
    public static final String videoPartRetryCountKey = "VideoPartRetryCount";
    //视频整个文件失败的重试次数
    public static final String videoFileRetryCountKey = "VideoFileRetryCount";
    //分片大小
    public static final String videoPartSizeKey = "VideoPartSize";
    //2G分片大小
    public static final String videoPartSizeFor2GKey = "VideoPartSizeFor2G";
    //3G分片大小
    public static final String videoPartSizeFor3GKey = "VideoPartSizeFor3G";
    //视频分段上传并发数
    public static final String videoPartConcurrentCountKey = "VideoPartConcurrentCount";
    //单个相册图片上限
    public static final String albumMaxPhotoCountKey = "AlbumMaxPhotoCount";
    public static final String enableWatermarkCameraKey = "EnableWatermarkCamera";
    public static final String reportLogSampleKey = "ReportLogSample";
    public static final String moodPreloadNetConfigKey = "MoodPreloadNetConfig";
    public static final String preloadCountWifiKey = "PreloadCountWifi";
    public static final String preloadCount3GKey = "PreloadCount3G";
    /**
     * PreloadCountWifi, PreloadCount3G and PreloadCount2G follow the network-suffix pattern, but
     * unlike the upload limits there is no 4G variant.
     */
    public static final String preloadCount2GKey = "PreloadCount2G";
    public static final String sidCookieAllowHostsListKey = "SidCookieAllowHostsList";
    public static final String ipListKey = "IPList";
    /**
     * This literal completes the OptimumIP numbering together with OptimumIP2, which is declared
     * far above.
     */
    public static final String optimumIP1Key = "OptimumIP1";
    //图片下载
    public static final int photoDownloadValue = 2;
    public static final String photoDownloadKey = "PhotoDownload";
    /**
     * Of the seven Flag booleans, four are true (here, voiceMoodFlag, extraConfigFlag) and three
     * false (messageListFlag, allowLoadingFlag, allowPhotoUploadFlag) counting photoDomainIPFlag
     * among the false, so false flags number four and true ones three; check each one rather than
     * assuming a common default.
     */
    public static final boolean allowPhotoDownloadFlag = true;
    public static final String uploadQualityPhotoKey = "UploadQualityPhoto";
    public static final String remindUploadSizeIsLargeThresholdKey = "RemindUploadSizeIsLargeThreshold";
    public static final String suicideCountKey = "SuicideCount";
    public static final String suicideTimespanKey = "SuicideTimespan";
    public static final String refreshFeedCountDelayTimeKey = "RefreshFeedCountDelayTime";
    public static final String userOnlineTimeReportMethodKey = "UserOnlineTimeReportMethod";
    public static final String adFeedExposeTimeKey = "ADFeedExposeTime";
    public static final String enableYellowDiamondBannerBitmapKey = "EnableYellowDiamondBannerBitmap";
    public static final String yellowDiamondBannerShowIntervalKey = "YellowDiamondBannerShowInterval";
    /**
     * The YellowDiamond keys share one prefix and are declared together, from
     * EnableYellowDiamondBannerBitmap through YellowDiamondDetailH5Url.
     */
    public static final String yellowDiamondPayUrlKey = "YellowDiamondPayURL";
    public static final String yellowDiamondPayOfferIdKey = "YellowDiamondPayOfferId";
    public static final String yellowDiamondDetailH5UrlKey = "YellowDiamondDetailH5Url";
    public static final String starVipMainPageUrlKey = "StarVipMainPageUrl";
    /**
     * Despite the Key suffix, this holds a full URL with an {aid} placeholder; code that fills it
     * must replace the token text including its braces.
     */
    public static final String xingUrlTemplateKey = "https://xing.qq.com/?aid={aid}";
    public static final String vipProfileKey = "VipProfile";
    /**
     * This is also a URL template, with {AppStoreReview}, {qua} and {aid} tokens. The first token
     * is mixed case, so any replacement keyed on lower-case names leaves it unfilled.
     */
    public static final String vipProfileUrlTemplateKey = "https://h5.qzone.qq.com/vipinfo/index?_wv=3&_bid=368&rv={AppStoreReview}&qua={qua}&source={aid}";
    public static final String delWaterMarkTimeKey = "DelWaterMarkTime";
    public static final String checkWaterMarkInvalidKey = "CheckWaterMarkInvalid";
    public static final String reConnCountKey = "ReConnCount";
    /**
     * RetryTime here and RetryTimes further down differ by one letter and are separate entries, as
     * are ReConnCount, MaxRetryCount and the other retry keys.
     */
    public static final String retryTimeKey = "RetryTime";
    //重试时间间隔
    public static final String retryIntervalKey = "RetryInterval";
    //最大重试次数
    public static final String maxRetryCountKey = "MaxRetryCount";
    /**
     * MaxRetryPeriod and AutoRetryTimeout complete the retry keys, which are declared one after
     * another with RetryInterval and MaxRetryCount.
     */
    public static final String maxRetryPeriodKey = "MaxRetryPeriod";
    public static final String autoRetryTimeoutKey = "AutoRetryTimeout";
    public static final String leaveWifiCheckSizeKey = "LeaveWifiCheckSize";
    //备用IP
    public static final String downloadBackupIPKey = "DownloadBackupIP";
    public static final String backupTipsTimeIntervalMinKey = "BackupTipsTimeIntervalMin";
    public static final String feedsLevelFlagKey = "FeedsLevelFlag";
    /**
     * FeedsLevelFlag and DetailLevelFlag add prefixes to the plain LevelFlag declared above; all
     * three literals are distinct.
     */
    public static final String detailLevelFlagKey = "DetailLevelFlag";
    //图片选择界面的显示模式
    public static final String photoPickerDisplayModeKey = "PhotoPickerDisplayMode";
    public static final String photoBottomAreaClickActionKey = "PhotoBottomAreaClickAction";
    //大图预览里的最大可选择个数
    public static final String photoviewMaxSelectCountKey = "PhotoviewMaxSelectCount";
    /**
     * Unlike most keys, this literal starts with a lower-case letter, so a match on
     * "MaxUgcTextCount" would fail.
     */
    public static final String maxUgcTextCountKey = "maxUgcTextCount";
    public static final String mergeMessageKey = "MergeMessage";
    public static final String mergeSpecialMessageKey = "MergeSpecialMessage";
    public static final String traceReportUrlKey = "TraceReportURL";
    public static final String traceReportIntervalKey = "TraceReportInterval";
    public static final String traceReportCountKey = "TraceReportCount";
    public static final String traceReportSamplesKey = "TraceReportSamples";
    public static final String traceReportIsSampledKey = "TraceReportIsSampled";
    public static final String visitorReportStopSecondsKey = "VisitorReportStopSeconds";
    /**
     * The interval key that comes next has the literal VisitorReportInteval, without the r, while
     * these two use the normal Report spelling.
     */
    public static final String visitorReportCountKey = "VisitorReportCount";
    //刷新上报间隔
    public static final String visitorReportIntevalKey = "VisitorReportInteval";
    //天气数据的缓存时间
    public static final String weatherCacheTimeKey = "WeatherCacheTime";
    public static final String poiCacheDistanceKey = "POICacheDistance";
    //POI数据的缓存时间
    public static final String poiCacheTimeKey = "POICacheTime";
    public static final String lbsPreloadKey = "LBSPreload";
    //GPS预定位超时
    public static final String gpsPrelocateMaxTimeoutKey = "GPSPrelocateMaxTimeout";
    //GPS定位超时
    public static final String gpsLocateMaxTimeoutKey = "GPSLocateMaxTimeout";
    //坐标的缓存时间
    public static final String coordinateCacheTimeKey = "CoordinateCacheTime";
    public static final String floatingViewForPayKey = "FloatingViewForPay";
    public static final String uploadQualityShuoshuoKey = "UploadQualityShuoshuo";
    //图片上传
    public static final int photoUploadValue = 1;
    public static final String photoUploadKey = "PhotoUpload";
    public static final boolean allowPhotoUploadFlag = false;
    //ANR抽样上报概率
    public static final String anrReportSampleRateKey = "AnrReportSampleRate";
    //OOM抽样上报概率
    public static final String oomReportSampleRateKey = "OOMReportSampleRate";
    //内存泄露抽样上报概率
    public static final String memLeakReportSampleRateKey = "MemLeakReportSampleRate";
    /**
     * The literal is kept as written, with Bussiness; it belongs to the family of sample-rate keys
     * with AnrReportSampleRate, OOMReportSampleRate and MemLeakReportSampleRate.
     */
    public static final String bussinessLoopReportSampleRateKey = "BussinessLoopReportSampleRate";
    //本地log开关
    public static final String enableLogKey = "EnableLog";
    //本地日志级别
    public static final String logLevelKey = "LogLevel";
    //feedPreload
    public static final String enableFeedPreloadKey = "EnableFeedPreload";
    public static final String socketMaxSegKey = "SocketMaxSeg";
    /**
     * This literal is lower case with underscores, unlike its CamelCase neighbour SocketMaxSeg.
     */
    public static final String ipNoPmtuDiscKey = "ip_no_pmtu_disc";
    public static final String compressToWebpKey = "CompressToWebp";
    public static final String clearExpireOperatorKey = "ClearExpireOperator";
    public static final String sendMailPercentKey = "SendMailPercent";
    public static final String logMailboxSenderKey = "LogMailboxSender";
    public static final String logMailboxSenderDebugKey = "LogMailboxSenderDebug";
    /**
     * LogMailboxSender has a Debug variant, while LogMailboxReceiver has none.
     */
    public static final String logMailboxReceiverKey = "LogMailboxReceiver";
    public static final String avatarUrlKey = "AvatarURL";
    public static final String emotionUrlKey = "EmotionURL";
    public static final String flowerVineUrlKey = "FlowerVineURL";
    public static final String musicPlayDetailUrlKey = "MusicPlayDetailUrl";
    public static final String bgMusicManagerUrlKey = "BgMusicManagerUrl";
    //JsBridge Host白名单
    public static final String jsBridgeAllowHostsListKey = "JsBridgeAllowHostsList";
    //JsBridge Scheme白名单
    public static final String jsBridgeAllowSchemesListKey = "JsBridgeAllowSchemesList";
    public static final String useUrlPlayKey = "UseUrlPlay";
    public static final String decodeInNativeAllocKey = "DecodeInNativeAlloc";
    //native hook开关
    public static final String nativeHookKey = "NativeHook";
    public static final String feedTextMaxLineKey = "FeedTextMaxLine";
    //直连IP
    public static final String downloadDirectIPKey = "DownloadDirectIP";
    public static final String switchTimesKey = "SwitchTimes";
    /**
     * RetryTimes is distinct from RetryTime declared earlier; the trailing s is the only
     * difference, so check which one is meant.
     */
    public static final String retryTimesKey = "RetryTimes";
    //直连的主备IP
    public static final String photoMasterIplistKey = "photo_masterIplist";
    /**
     * The master and backup photo IP lists use lower-case underscore literals; with the _a and _b
     * forms below there are six photo iplist names in all.
     */
    public static final String photoBackupIplistKey = "photo_backupIplist";
    public static final String downloadAccessPortListKey = "DownloadAccessPortList";
    public static final String downloadIPValidTimeKey = "DownloadIPValidTime";
    public static final String downloadCustomDnsEnableKey = "DownloadCustomDnsEnable";
    //直连IP
    public static final String downloadDirectIPAKey = "DownloadDirectIP_a";
    /**
     * The _a and _b forms come in addition to the plain DownloadDirectIP, so there are three
     * direct-IP literals, and DownloadBackupIP has the same three forms.
     */
    public static final String downloadDirectIPBKey = "DownloadDirectIP_b";
    //备用IP
    public static final String downloadBackupIPAKey = "DownloadBackupIP_a";
    public static final String downloadBackupIPBKey = "DownloadBackupIP_b";
    //直连主备IP
    public static final String photoMasterIplistAKey = "photo_masterIplist_a";
    public static final String photoBackupIplistAKey = "photo_backupIplist_a";
    public static final String photoMasterIplistBKey = "photo_masterIplist_b";
    /**
     * The b forms end the set of six photo iplist literals: plain, _a and _b, each as master and
     * backup.
     */
    public static final String photoBackupIplistBKey = "photo_backupIplist_b";
    public static final String kpDomainListKey = "KpDomainList";
    //视频下载直连IP
    public static final String downloadDirectIPVideoKey = "DownloadDirectIPVideo";
    //视频下载备用IP
    public static final String downloadBackupIPVideoKey = "DownloadBackupIPVideo";
    //视频直连主备IP
    public static final String videoMasterIplistKey = "video_masterIplist";
    /**
     * The video lists follow the same master and backup naming as the photo lists, but without _a
     * or _b forms.
     */
    public static final String videoBackupIplistKey = "video_backupIplist";
    public static final String videoAutoPlayKey = "VideoAutoPlay";
    public static final String videoAutoPlayTipsKey = "VideoAutoPlayTips";
    public static final String videoPlaySoundIconEnableKey = "VideoPlaySoundIconEnable";
    public static final String downloadDiagnosisEnableKey = "DownloadDiagnosisEnable";
    public static final String downloadDiagnosisTipKey = "DownloadDiagnosisTip";
    public static final int photoDomainIPValue = 1;
    public static final String photoDomainIPKey = "PhotoDomainIP";
    /**
     * PhotoDomainIP ends with a Flag, making it one of the seven Value, Key and Flag triples.
     */
    public static final boolean photoDomainIPFlag = false;
    /**
     * The weather package entries use two suffix styles: MD5 and Size add an underscore
     * (WeatherPackageMD5_480, WeatherPackageSize_320), while URL does not (WeatherPackageURL480),
     * so a name built as base plus "_480" works for MD5 and Size but not for URL.
     */
    public static final String weatherPackageMD5480Key = "WeatherPackageMD5_480";
    //天气包的大小
    public static final String weatherPackageSizeKey = "WeatherPackageSize";
    public static final String weatherPackageSize320Key = "WeatherPackageSize_320";
    /**
     * Size has a plain, a _320 and a _480 literal, the same three forms MD5 has.
     */
    public static final String weatherPackageSize480Key = "WeatherPackageSize_480";
    //天气URL前缀
    public static final String weatherUrlPrefixKey = "WeatherUrlPrefix";
    //640*640
    public static final String weatherUrlInfix640x640Key = "WeatherUrlInfix640x640";
    //640*1009
    public static final String weatherUrlInfix640x1009Key = "WeatherUrlInfix640x1009";
    //320*320
    public static final String weatherUrlInfix320x320Key = "WeatherUrlInfix320x320";
    //320*480
    public static final String weatherUrlInfix320x480Key = "WeatherUrlInfix320x480";
    //480*480
    public static final String weatherUrlInfix480x480Key = "WeatherUrlInfix480x480";
    //480*800
    public static final String weatherUrlInfix480x800Key = "WeatherUrlInfix480x800";
    //天气:多云(天)
    public static final String weatherCloudyDayKey = "WeatherCloudyDay";
    //天气:多云(夜)
    public static final String weatherCloudyNightKey = "WeatherCloudyNight";
    //天气:雾
    public static final String weatherFoggyKey = "WeatherFoggy";
    //天气:阴
    public static final String weatherOvercastKey = "WeatherOvercast";
    //天气:雨(天)
    public static final String weatherRainyDayKey = "WeatherRainyDay";
    //天气:雨(夜)
    public static final String weatherRainyNightKey = "WeatherRainyNight";
    //天气:雨夹雪
    public static final String weatherRainAndSnowKey = "WeatherRainAndSnow";
    //天气:沙尘
    public static final String weatherSandKey = "WeatherSand";
    //天气:雪(天)
    public static final String weatherSnowyDayKey = "WeatherSnowyDay";
    //天气:雪(夜)
    public static final String weatherSnowyNightKey = "WeatherSnowyNight";
    //天气:晴(天)
    public static final String weatherSunnyDayKey = "WeatherSunnyDay";
    //天气:晴(夜)
    public static final String weatherSunnyNightKey = "WeatherSunnyNight";
    //天气:雷
    public static final String weatherThunderyKey = "WeatherThundery";
    //天气:风(天)
    public static final String weatherWindyDayKey = "WeatherWindyDay";
    //天气:风(夜)
    public static final String weatherWindyNightKey = "WeatherWindyNight";
    public static final String feedSummaryExpandDirectKey = "FeedSummaryExpandDirect";
    public static final String feedSummaryMaxMaxLineKey = "FeedSummaryMaxMaxLine";
    public static final String feedSummaryMinMaxLineKey = "FeedSummaryMinMaxLine";
    /**
     * FeedSummaryMaxMaxLine and FeedSummaryMinMaxLine differ only in Max or Min, and the last
     * entry of the group has no MaxLine part at all.
     */
    public static final String feedSummaryShowNumUnExpandKey = "FeedSummaryShowNumUnExpand";
    public static final String friendMaxSelectCountKey = "FriendMaxSelectCount";
    public static final String friendMaxSelectCountCommentKey = "FriendMaxSelectCountComment";
    public static final String maxSpecialCareFriendsAddCountKey = "MaxSpecialCareFriendsAddCount";
    public static final String maxSpecialCareFriendsAddCountForVipKey = "MaxSpecialCareFriendsAddCountForVip";
    /**
     * This literal starts in lower case, like several later keys (happyRoomH5MainPageUrl,
     * directEnterPhotoEditor), so matching with an upper-case first letter fails.
     */
    public static final String enableQzoneShowIconAtHomePageKey = "enableQzoneShowIconAtHomePage";
    public static final String htmlForceCloseKey = "HtmlForceClose";
    public static final String htmlStandardCpuCoreKey = "HtmlStandardCpuCore";
    /**
     * The literal is spelled Fequency here and in the SuperCover group below; it must be used in
     * that exact form.
     */
    public static final String htmlStandardCpuFequencyKey = "HtmlStandardCpuFequency";
    public static final String htmlStandardRAMSizeKey = "HtmlStandardRAMSize";
    public static final String htmlMinimumRAMSizeKey = "HtmlMinimumRAMSize";
    public static final String standardFPSKey = "StandardFPS";
    public static final String coverRefreshThresholdKey = "CoverRefreshThreshold";
    public static final String cocos2dForceCloseKey = "Cocos2dForceClose";
    public static final String superCoverStandardCpuCoreKey = "SuperCoverStandardCpuCore";
    public static final String superCoverStandardCpuFequencyKey = "SuperCoverStandardCpuFequency";
    public static final String superCoverStandardCpuRamSizeKey = "SuperCoverStandardCpuRamSize";
    /**
     * The SuperCover group repeats the Html group's CPU core and CPU frequency entries and adds
     * two RAM size entries, one of them specific to 4 cores.
     */
    public static final String superCoverStandard4CoreCpuRamSizeKey = "SuperCoverStandard4CoreCpuRamSize";
    public static final String weatherPackageUrl320Key = "WeatherPackageURL320";
    public static final String weatherPackageUrl480Key = "WeatherPackageURL480";
    public static final String weatherPackageUrlKey = "WeatherPackageURL";
    public static final String weatherPackageMD5Key = "WeatherPackageMD5";
    /**
     * These three complete the weather package families, each of which has a plain, a 320 and a
     * 480 name.
     */
    public static final String weatherPackageMD5320Key = "WeatherPackageMD5_320";
    public static final int voiceMoodValue = 3;
    public static final String voiceMoodKey = "VoiceMood";
    /**
     * VoiceMood is one of the three triples whose flag is true, with photo download and
     * ExtraConfig.
     */
    public static final boolean voiceMoodFlag = true;
    public static final String refreshIntervalKey = "RefreshInterval";
    public static final String facadeTimeOutKey = "FacadeTimeOut";
    public static final String facadeLifeTimeKey = "FacadeLifeTime";
    public static final String facadeFriendShowTimesKey = "FacadeFriendShowTimes";
    /**
     * The Facade keys share one prefix and are declared together, covering time out, lifetime,
     * friend show times and preload interval.
     */
    public static final String facadePreloadIntervalTimeKey = "FacadePreloadIntervalTime";
    public static final String allowPrivateCommentBusinessTypesKey = "AllowPrivateCommentBusinessTypes";
    public static final String isShowHappyRoomKey = "isShowHappyRoom";
    public static final String happyRoomH5MainPageUrlKey = "happyRoomH5MainPageUrl";
    public static final String happyRoomH5InstallPageUrlKey = "happyRoomH5InstallPageUrl";
    public static final String medalDetailH5PageUrlKey = "medalDetailH5PageUrl";
    public static final String famousSentencesListKey = "famousSentencesList";
    public static final String directEnterPhotoEditorKey = "directEnterPhotoEditor";
    public static final String tbsStateSettingKey = "tbsStateSetting";
    public static final String tbsGameEngineSettingKey = "tbsGameEngineSetting";
    public static final String loverUseReactNativeKey = "loverUseReactNative";
    public static final String topicGroupUseReactNativeKey = "topicGroupUseReactNative";
    public static final String topicGroupJsbundleUrlKey = "topicGroupJsbundleUrl";
    /**
     * This value is a full download URL for a bundle and pairs with topicGroupJsbundleUrlKey;
     * because it is a compile-time constant, callers hold a copy of it.
     */
    public static final String topicGroupJsbundleUrlValue = "https://qzonestyle.gtimg.cn/qzone/hybrid/react/app/topicGroup/bundle/160119/topicGroup.android.bundle";
    public static final String shareImageSizeKey = "shareImageSize";
    /**
     * The value is two numbers separated by a comma with no spaces, so String.split(",") gives two
     * parts, "190" and "190", which must each be parsed before being used as numbers.
     */
    public static final String shareImageSizeValue = "190,190";
    public static final String domainListKey = "domainList";
    public static final String stopInterceptShareKey = "stopInterceptShare";
    public static final String openOriginalUploadKey = "OpenOriginalUpload";
    public static final String forbidShowDeleteVisitorKey = "ForbidShowDeleteVisitor";
    public static final String photoListPicShowModeKey = "PhotoListPicShowMode";
    public static final String videoWindowManagerEnableKey = "VideoWindowManagerEnable";
    public static final String uploadQualityKey = "UploadQuality";
    public static final String uploadResolutionKey = "UploadResolution";
    public static final String gamebarWebviewOfflineKey = "GamebarWebviewOffline";
    public static final String webviewOfflinePreloadKey = "WebviewOfflinePreload";
    public static final String webviewSpeedSampleRateKey = "WebviewSpeedSampleRate";
    public static final String webviewSpeedAllowHostsListKey = "WebviewSpeedAllowHostsList";
    /**
     * Two host suffixes separated by a comma, each starting with a dot; a suffix test with
     * endsWith on a host name needs that dot to avoid matching a longer unrelated name.
     */
    public static final String webviewSpeedAllowHostsListValue = ".qzone.qq.com,.qq.com";
    public static final String qqJsSdkWhiteListKey = "QQJsSDKWhiteList";
    /**
     * The value is a JSON object written as a Java literal with escaped quotes. Each member maps a
     * host pattern to an array of name patterns, and an asterisk appears in both hosts and names,
     * so the reader has to handle it as a wildcard and not as literal text.
     */
    public static final String qqJsSdkWhiteListValue = "{\"*.qq.com\":[\"*\"], \"pub.idqqimg.com\":[\"*\"],\"*\":[\"share.*\",\"game.*\"],\"*.myqcloud.com\":[\"ui.*\",\"event.*\"],\"*.qqopenapp.com\":[\"ui.*\",\"event.*\"],\"*.qzoneapp.com\":[\"ui.*\",\"event.*\"],\"*.twsapp.com\":[\"ui.*\",\"event.*\"],\"*.urlshare.cn\":[\"*\"]}";
    public static final String webviewErrorSampleRateKey = "WebviewErrorSampleRate";
    public static final String gamebarOpenInSpecialMarketKey = "GamebarOpenInSpecialMarket";
    public static final String enableRemoveCookieKey = "EnableRemoveCookie";
    public static final String webViewCoreOptionKey = "WebViewCoreOption";
    public static final String gameVideoBannerUrlKey = "GameVideoBannerUrl";
    public static final String gamebarRadioUrlKey = "GamebarRadioUrl";
    public static final String webViewLifeTimeKey = "WebViewLifeTime";
    public static final String recentPhotoScanIntervalKey = "RecentPhotoScanInterval";
    public static final String wnsDiffEnableKey = "WnsDiffEnable";
    public static final String minusFeedBackKey = "MinusFeedBack";
    public static final String famousHomePageKey = "FamousHomePage";
    public static final String whatITakeInLongLiveKey = "whatITakeInLongLive";
    public static final String todayInHistoryShowKey = "TodayInHistoryShow";
    public static final String drawerViewDragAngleKey = "DrawerViewDragAngle";
    public static final String dbOptiSyncKey = "DbOptiSync";
    public static final String textToBitmapKey = "TextToBitmap";
    public static final String bitmapMemoryThresholdKey = "BitmapMemoryThreshold";
    public static final int extraConfigValue = 5;
    public static final String extraConfigKey = "ExtraConfig";
    /**
     * ExtraConfig is the last of the seven Value, Key and Flag triples, with value 5 and a true
     * flag.
     */
    public static final boolean extraConfigFlag = true;
    /**
     * This value pairs with qzoneShowUrlKey, which is declared much further down; its tokens are
     * {uin}, {screenWidth} and {qua}.
     */
    public static final String qzoneShowUrlValue = "https://h5.qzone.qq.com/qzoneshow/cover/{uin}/qzshow?screenWidth={screenWidth}&qua={qua}&_proxy=1&_wv=1029";
    public static final String qzoneShowSettingUrlKey = "QzoneShowSettingUrl";
    public static final String qzoneShowSettingUrlValue = "https://h5.qzone.qq.com/qzoneshow/setcover?_wv=2098179&_ws=32&_proxy=1&_bid=2197&screenWidth={screenWidth}&qua={qua}";
    public static final String qzoneShowGuestPageUrlKey = "QzoneShowGuestPageUrl";
    /**
     * Both this template and the setting URL above take {screenWidth} and {qua}, and this one also
     * takes {uin}; every token must be replaced, or the braces stay in the URL.
     */
    public static final String qzoneShowGuestPageUrlValue = "https://h5.qzone.qq.com/qzoneshow/cover/{uin}/qzshow?_wv=2098179&incover=no&_ws=32&_proxy=1&_bid=2197&screenWidth={screenWidth}&qua={qua}";
    public static final String qzoneShowNeedReportMTAKey = "QzoneShowNeedReportMTA";
    /**
     * The value is the string "1" and not an int, so a reader that needs a number or a boolean has
     * to convert it.
     */
    public static final String qzoneShowNeedReportMTAValue = "1";
    public static final String drawerOperateIconClickMaxKey = "drawer_operate_icon_click_max";
    public static final String feedbackUrlKey = "feedbackurl";
    /**
     * This template has no placeholders, so it can be used as it is.
     */
    public static final String feedbackUrlValue = "https://h5.qzone.qq.com/feedback/list?_wv=2";
    public static final String velneliaEnabledKey = "VelneliaEnabled";
    //弱网络检测时间
    public static final String weakNetworkTimeKey = "weaknetworktime";
    /**
     * Despite the Key suffix, this holds a URL with a single {qua} token.
     */
    public static final String vipInfoUrlKey = "https://h5.qzone.qq.com/vipinfo/index?_wv=3&source=xinxi&_bid=368&qua={qua}";
    public static final String topicGroupUrlKey = "topicGroupUrl";
    /**
     * This template uses upper-case tokens {UIN}, {SID}, {STYLE} and {QUA}, while other templates
     * use {uin} and {qua}; a replacement keyed on one case leaves the other unfilled.
     */
    public static final String topicGroupUrlValue = "https://h5.qzone.qq.com/topicGroup/home?qzUseTransparentNavBar=1&_bid=2026&_wv=1027&_proxy=1&uin={UIN}&sid={SID}&style={STYLE}&qua={QUA}&_ws=3";
    public static final String topicGroupSpecificUrlKey = "topicGroupSpecificUrl";
    /**
     * The only token here is {TOPICID}, also upper case.
     */
    public static final String topicGroupSpecificUrlValue = "https://h5.qzone.qq.com/topicGroup/topic?module=list&topic_id={TOPICID}&qzUseTransparentNavBar=1&_bid=2026&_ws=3";
    public static final String picPaperUrlKey = "picPaperUrl";
    /**
     * This template takes {UIN} and {STYLE}, in the same upper-case form as the topic group URL.
     */
    public static final String picPaperUrlValue = "https://get.photo.qq.com/get/page/home?_wv=2098179&_bid=359&_proxy=1&uin={UIN}&style={STYLE}";
    public static final String shouldShowPlusUnionPhotoBubbleKey = "shouldShowPlusUnionPhotoBubble";
    public static final String plusUnionPhotoBubbleTimeIntervalKey = "plusUnionPhotoBubbleTimeInterval";
    public static final String plusUnionPhotoBubbleWaitDisappearTimeKey = "plusUnionPhotoBubbleWaitDisappearTime";
    public static final String plusUnionPhotoBubbleTouchDisappearTimeKey = "plusUnionPhotoBubbleTouchDisappearTime";
    public static final String shouldShowNewPhotoNotificationKey = "shouldShowNewPhotoNotification";
    public static final String numShowNewPhotoNotificationPerDayKey = "numShowNewPhotoNotificationPerDay";
    /**
     * Three entries in the new photo notification group start with num, and a fourth,
     * targetOfNewPhotoNotification, is declared further down with numNewPhotoToShowNotification.
     */
    public static final String numMsToShowNewPhotoNotificationKey = "numMsToShowNewPhotoNotification";
    public static final String videoRecommendAutoRotationEnableKey = "VideoRecommendAutoRotationEnable";
    public static final String defaultSchemaJumpUrlKey = "DefaulSchemaJumpUrl";
    /**
     * The key literal is DefaulSchemaJumpUrl, without the t, and the value takes {qua} and
     * {starttime}.
     */
    public static final String defaultSchemaJumpUrlValue = "https://qzs.qq.com/qzone/hybrid/page/download/client_update.html?activityID=6&jump_install=yes&qua={qua}&starttime={starttime}";
    public static final String feedNickNameSplashCountKey = "FeedNickNameSplashCount";
    public static final String qCloudCdnUrlsKey = "QCloudCDNUrls";
    public static final String qCloudCdnSpeedTestSampleRateKey = "QCloudCDNSpeedTestSampleRate";
    public static final String signInUrlValue = "https://h5s.qzone.qq.com/checkin/index?_wv=2097155&is_winphone=2&_bid=337&uin={uin}";
    public static final String signInUrlKey = "SignInUrl";
    /**
     * The {receive_nickname} value is free text, so a nickname containing & or a space has to be
     * percent-encoded before substitution, or it breaks the query string.
     */
    public static final String clientSendGiftStoreUrlValue = "https://h5.qzone.qq.com/qzonegift/index/sned?uin={uin}&receive_uin={receive_uin}&receive_nickname={receive_nickname}&_proxy=1&_bid=2194&_wv=1";
    public static final String clientSendGiftStoreUrlKey = "ClientSendGiftStoreUrl";
    public static final String friendsBirthdaysUrlValue = "https://h5.qzone.qq.com/qzonegift/index?uin={uin}&_proxy=1&_bid=2194&_wv=1";
    public static final String friendsBirthdaysUrlKey = "FriendsBirthdaysUrl";
    /**
     * This differs from the birthdays URL above only by the trailing list=1 parameter.
     */
    public static final String giftListUrlValue = "https://h5.qzone.qq.com/qzonegift/index?uin={uin}&_proxy=1&_bid=2194&_wv=1&list=1";
    public static final String giftListUrlKey = "GiftListUrl";
    public static final String moodPicPageUrlValue = "https://shn.photo.qq.com/mood/photoselector?_wv=2097155&_bid=2104&qua={qua}&sid={sid}";
    /**
     * This is the same as the plain mood picture URL with one more parameter appended, so both
     * need the same {qua} and {sid} substitution.
     */
    public static final String moodPicPageUrlFromPictureviewValue = "https://shn.photo.qq.com/mood/photoselector?_wv=2097155&_bid=2104&qua={qua}&sid={sid}&enterance=pictureview";
    public static final String moodPicPageUrlKey = "MoodPicPageUrl";
    public static final String moodPicPageUrlFromPictureviewKey = "MoodPicPageUrlFromPictureview";
    public static final String getMorePasterUrlKey = "GetMorePasterUrl";
    public static final String getMorePasterUrlValue = "https://h5.qzone.qq.com/photo/paster?_bid=2100&uin={uin}&_wv=2097155";
    public static final String pullEggDataIntervalTimeKey = "PullEggDataIntervalTime";
    /**
     * This value is kept as a String of digits, so a caller that needs it as an interval must
     * parse it; note that it is not an int like the other Value fields.
     */
    public static final String pullEggDataIntervalTimeValue = "14400000";
    public static final String whisperEggUrlKey = "WhisperEggUrl";
    /**
     * {word} goes into the txt parameter, so text containing & or # must be percent-encoded first,
     * or it ends the parameter early.
     */
    public static final String whisperEggUrlValue = "https://h5.qzone.qq.com/mood/whisper?txt={word}&qua={qua}";
    public static final String eggPhotoAddMoreKey = "EggPhotoAddMore";
    public static final String qzoneShowUrlKey = "QzoneShowUrl";
    public static final int photoABSvrListValue = 3;
    /**
     * PhotoABSvrList is paired with 3, and PhotoSvrList and VideoSvrList further down have their
     * own Values, 1 and 0.
     */
    public static final String photoABSvrListKey = "PhotoABSvrList";
    public static final String emptyDefaultValue = "";
    public static final String resForbiddenListKey = "ResForbiddenList";
    /**
     * The entries are lower case and separated by a comma with no spaces around it; split on the
     * comma only, because the spaces belong inside each entry, and lower-case a device name before
     * comparing.
     */
    public static final String forbiddenDeviceListValue = "zte m901c,zte g717c";
    public static final String qzoneShowOfflineDomainKey = "QzoneShowOfflineDomain";
    public static final String feedsSinglePictureBigPictureModeCoefficentKey = "FeedsSinglePictureBigPictureModeCoefficent";
    public static final String privateBlogKey = "privateblog";
    /**
     * This template takes {UIN} and {SID}, in upper case.
     */
    public static final String privateBlogUrlValue = "https://h5.qzone.qq.com/privatejournal/page/index?uin={UIN}&sid={SID}";
    public static final String loveSpaceKey = "lovespace";
    /**
     * The lovespace literal is lower case and differs from LoversSpace further down, and this
     * URL's single {UIN} token differs from that one's tokens.
     */
    public static final String loveSpaceUrlValue = "https://h5.qzone.qq.com/mood/lover?uin={UIN}&mod=cover";
    public static final String gameMessageKey = "GameMessage";
    /**
     * The URL ends with night= and has no value, so text appended directly to it becomes the value
     * of that parameter.
     */
    public static final String messageIndexUrlKey = "https://qzs.qzone.qq.com/qzone/v8/pages/message/index.html?night=";
    public static final String sweetIconUrlKey = "sweetIconRUL";
    /**
     * This holds the full image URL, while the key above holds the literal sweetIconRUL, spelled
     * as written.
     */
    public static final String sweetIconImageUrlKey = "https://qzonestyle.gtimg.cn/aoi/sola/20170905110724_aew14oIQKq.png";
    public static final String messageCopyUrlKey = "MessageCopyUrl";
    public static final String richTextNeedDecodeKey = "RichTextNeedDecode";
    public static final String bitmapNeedIntBitmapNativeKey = "bitmap_need_int_bitmap_native";
    public static final String bitmapMinMemInArtKey = "bitmap_min_mem_in_art";
    public static final String fakeFeedInvalidTimeKey = "FakeFeedInvalidTime";
    public static final String fakeFeedRetryTimeKey = "FakeFeedRetryTime";
    /**
     * Despite the Key suffix, this holds four numbers separated by slashes; split("/") gives "5",
     * "5", "10", "20", which must each be parsed.
     */
    public static final String timeSlotsKey = "5/5/10/20";
    public static final String patchForbiddenListKey = "PatchForbiddenList";
    public static final String emptyStringAltKey = "";
    /**
     * The literal does not contain the word in the field name; search for the literal and not the
     * field name when tracing this entry.
     */
    public static final String startVelneliaKey = "startweiyun";
    public static final String feedActionReportSessionSizeKey = "FeedActionReportSessionSize";
    public static final String maxPendingReportTaskNumKey = "max_pending_report_task_num";
    /**
     * The literal is spelled pengding and is lower case with underscores, like
     * max_pending_report_task_num above it.
     */
    public static final String maxReportTaskPendingDayKey = "max_report_task_pengding_day";
    public static final String numNewPhotoToShowNotificationKey = "numNewPhotoToShowNotification";
    public static final String targetOfNewPhotoNotificationKey = "targetOfNewPhotoNotification";
    //表情预下载set ID
    public static final String bgDownloadPasterSetIdsKey = "BgDownloadPasterSetIds";
    public static final String bgDownloadPasterSetIdsNewKey = "BgDownloadPasterSetIdsNew";
    /**
     * The two ids are separated by a pipe, and String.split reads its argument as a regex;
     * split("|") would cut between every character, so use split("\\|") to get "109300" and
     * "109299".
     */
    public static final String pasterSetIdsValue = "109300|109299";
    /**
     * The literal, saveImageInInvisiblileDir, differs from the field name and must be used exactly
     * as written.
     */
    public static final String saveImageInInvisibleDirKey = "saveImageInInvisiblileDir";
    public static final String useSmartFileDBKey = "UseSmartFileDB";
    public static final String miPushSupportedMIUIEditionKey = "miPushSupportedMIUIEdition";
    public static final String forbidKey = "forbid";
    public static final String ifUseDiscoveryTabKey = "ifUseDiscoveryTab";
    public static final String ifUseSingleDiscoverySecondaryTabKey = "ifUseSingleDiscoverySecondaryTab";
    public static final String numMemoryToReleaseInactiveDiscoverySecondaryTabKey = "numMemoryToReleaseInactiveDiscoverySecondaryTab";
    public static final String numMsToRefreshDiscoverySecondaryTabKey = "numMsToRefreshDiscoverySecondaryTab";
    /**
     * Three discovery tab entries start with num and differ only in what comes after it, so read
     * each full literal.
     */
    public static final String numMsToReleaseDiscoverySecondaryTabMemoryKey = "numMsToReleaseDiscoverySecondaryTabMemory";
    public static final String latestWebappTimeStampCountKey = "LatestWebappTimeStampCount";
    public static final String latestWebappIPRecordSecondsKey = "LatestWebappIPRecordSeconds";
    public static final String latestWebappIPCountKey = "LatestWebappIPCount";
    public static final String pictureViewerShowMorePhotoBtnKey = "pictureViewerShowMorePhotoBtn";
    public static final String nocacheImgMaxCacheTimeKey = "NocacheImgMaxCacheTime";
    public static final String feedsShowMoodEntryKey = "FeedsShowMoodEntry";
    public static final String plusUnionShowPasterCameraKey = "PlusUnionShowPasterCamera";
    public static final String loversSpaceKey = "LoversSpace";
    /**
     * Despite the Key suffix, this is a URL with {from}, {uin} and {ask_vip} tokens, and its key
     * literal is LoversSpace, not lovespace.
     */
    public static final String loversSpaceUrlKey = "https://h5.qzone.qq.com/mood/lover?_wv=1027&from={from}&uin={uin}&ask_vip={ask_vip}";
    public static final String refreshSKeyIntervalKey = "RefreshSKeyInterval";
    public static final String jcrSwitchKey = "JCRSwitch";
    public static final String jcrForbiddenListKey = "JCRForbiddenList";
    public static final int photoSvrListValue = 1;
    /**
     * PhotoSvrList has the value 1, unlike PhotoABSvrList, which has 3.
     */
    public static final String photoSvrListKey = "PhotoSvrList";
    public static final String videoShowRapidForwardTimeKey = "VideoShowRapidForwardTime";
    /**
     * The rapid-forward keys are Time and MinTime here and BeginTime further down; all three are
     * distinct entries.
     */
    public static final String videoShowRapidForwardMinTimeKey = "VideoShowRapidForwardMinTime";
    public static final String coupleFeedBackgroundImageUrlKey = "coupleFeedBackgroundImageUrl";
    public static final String coupleFeedDetailBackgroundImageUrlKey = "coupleFeedDetailBackgroundImageUrl";
    public static final String coupleFeedShowBackGroundKey = "coupleFeedShowBackGround";
    public static final String highFiveDisplayTimeKey = "highFiveDisplayTime";
    public static final String forwardDisplayTimeKey = "forwardDisplayTime";
    public static final String polymorphicPraiseGuideFirstKey = "polymorphicPraiseGuideFirst";
    /**
     * The value is a URL to an archive, and the second guide has its own URL just below.
     */
    public static final String polymorphicPraiseGuideFirstUrlKey = "https://qzonestyle.gtimg.cn/qzone/qzact/act/external/feed_dist/first.zip";
    public static final String polymorphicPraiseGuideSecondKey = "polymorphicPraiseGuideSecond";
    public static final String polymorphicPraiseGuideSecondUrlKey = "https://qzonestyle.gtimg.cn/qzone/qzact/act/external/feed_dist/second.zip";
    public static final String polymorphicPraiseLongClickTimeKey = "polymorphicPraiseLongClickTime";
    public static final String recommendFeedShowAttachViewKey = "RecommendFeedShowAttachView";
    public static final String recommendFeedShowPraiseListViewKey = "RecommendFeedShowPraiseListView";
    public static final String recommendFeedShowCommentListKey = "RecommendFeedShowCommentList";
    public static final String recommendFeedShowCommentBarKey = "RecommendFeedShowCommentBar";
    /**
     * The five RecommendFeedShow keys share one prefix and each names a separate part of the view.
     */
    public static final String recommendFeedShowTopicTagViewKey = "RecommendFeedShowTopicTagView";
    public static final String presentBoardKey = "PRESENTBOARDKEY";
    public static final String ugcRewardRankUrlKey = "https://h5.qzone.qq.com/live/ugcRewardRank";
    public static final String secondaryDualWarmIndicatorTextKey = "SECONDARY_DUAL_WARM_INDICATOR_TEXT";
    /**
     * These upper-case literals with underscores differ from the CamelCase keys, so match them in
     * full.
     */
    public static final String secondaryFriendBirthdayHideFeedKey = "SECONDARY_FRIEND_BIRTHDAY_HIDE_FEED_WHEN_LAST_PRENSENTED";
    //预解码图片总大小
    public static final String preDecodeImageTotalSizeKey = "preDecodeImageTotalSize";
    public static final String enableKingCardShowTextKey = "enableKingCardShowText";
    public static final String kingCardFreeWatchTipsKey = "kingCardFreeWatchTips";
    /**
     * This holds user-facing Chinese text and not a key name, so editing it changes what is shown.
     */
    public static final String kingCardFreeTrafficTextKey = "免流量播放";
    public static final String showNewDynamicAlbumStyleKey = "showNewDynamicAlbumStyle";
    public static final String canReportTaskRunAtFrontKey = "can_report_task_run_at_front";
    public static final String guide2016SpringFestivalSignUrlKey = "Guide2016SpringFestivalSignUrl";
    public static final String springFestivalCheckInUrlKey = "https://h5s.qzone.qq.com/checkin/index?page=shuo/index&checkid=50120&source=splash";
    public static final String redPocketSummaryPrefixCmdKey = "RedPocketSummaryPrefixCmd";
    /**
     * This holds three bracketed emoticon tokens with no separator; to split it, cut after each
     * closing [/em] tag.
     */
    public static final String redPocketSummaryEmotionsKey = "[em]e10048[/em][em]e10049[/em][em]e10050[/em]";
    public static final String redPocketQuestionPrefixCmdKey = "RedPocketQuestionPrefixCmd";
    public static final String redPocketQuestionEmotionsKey = "[em]e10051[/em][em]e10052[/em][em]e10053[/em]";
    public static final String redPocketPasswordPrefixCmdKey = "RedPocketPasswordPrefixCmd";
    /**
     * Each RedPocket Emotions value has the same three-token form, and each follows its own
     * PrefixCmd key.
     */
    public static final String redPocketPasswordEmotionsKey = "[em]e10058[/em][em]e10059[/em][em]e10060[/em]";
    public static final String essenceCommentTextKey = "ESSENCECOMENT_TEXT";
    /**
     * This holds Chinese display text and not a key name, as does the friend comment label below.
     */
    public static final String allCommentReplyTextKey = "全部评论回复";
    public static final String friendCommentTextKey = "FRIENDCOMENT_TEXT";
    public static final String friendCommentLabelKey = "好友评论";
    public static final String qzoneMoodDeleteTimeKey = "QzoneMoodDeleteTime";
    public static final String qzoneMoodDeleteRefreshTimeKey = "QzoneMoodDeleteRefreshTime";
    public static final String qzoneMoodDeleteTimeFormatKey = "QzoneMoodDeleteTimeFormat";
    /**
     * The value is three identical segments joined by '&', so split("&") gives three equal parts,
     * each starting with an hh:mm:ss pattern.
     */
    public static final String qzoneMoodDeleteCountdownFormatKey = "hh:mm:ss 后消失&hh:mm:ss 后消失&hh:mm:ss 后消失";
    public static final String feedCommentCountDescKey = "Feed_Comment_Count_Desc";
    public static final String feedForwardCountDescKey = "Feed_Forward_Count_Desc";
    public static final String emDownloadUrlKey = "emDownloadUrl";
    /**
     * This holds a full download URL for a jar, paired with emDownloadUrlKey above it.
     */
    public static final String emDownloadJarUrlKey = "https://d3g.qq.com/sngapp/app/update/20170912212056_962/qz_lv_em.jar";
    //直播视频点赞间隔时长
    public static final String liveVideoPraiseTimeIntervalKey = "LiveVideoPraiseTimeInterval";
    //直播视频点赞最大次数
    public static final String liveVideoPraiseMaxCountKey = "LiveVideoPraiseMaxCount";
    public static final String feedOperationIconDirectionKey = "feed_operation_icon_direction";
    public static final String sepcialBirthGiftLastPageKey = "sepcialBirthGiftLastPage";
    /**
     * This BeginTime entry goes with the VideoShowRapidForward Time and MinTime keys declared
     * earlier.
     */
    public static final String videoShowRapidForwardBeginTimeKey = "VideoShowRapidForwardBeginTime";
    public static final int videoSvrListValue = 0;
    public static final String videoSvrListKey = "VideoSvrList";
    //动态相册切换动画效果开关
    public static final String dynamicAlbumSwitchAnimationKey = "dynamicAlbumSwitchAnimation";
    public static final String commentMaxLineFeedsKey = "CommentMaxLineFeeds";
    public static final String commentMaxLineMsgKey = "CommentMaxLineMsg";
    /**
     * CommentMaxLine has three separate forms, Feeds, Msg and Detail.
     */
    public static final String commentMaxLineDetailKey = "CommentMaxLineDetail";
    public static final String packTypeKey = "pack_type";
    public static final String shareAreaBtnEnabledColorKey = "shareAreaBtnEnabledColor";
    public static final String shareAreaBtnDisabledColorKey = "shareAreaBtnDisabledColor";
    //礼物
    public static final int giftValue = 1;
    public static final String giftKey = "Gift";
    public static final int photoViewValue = 0;
    public static final String photoViewKey = "PhotoView";
    public static final int pushValue = 200;
    public static final String pushKey = "Push";
    public static final int reportSettingValue = 50;
    public static final String reportSettingKey = "ReportSetting";
    public static final int qZoneSettingValue = 1;
    public static final String qZoneSettingKey = "QZoneSetting";
    public static final int wnsSettingValue = 2;
    /**
     * The literal WNSSettting is spelled with three t's, and a lookup must use that exact text.
     */
    public static final String wnsSettingKey = "WNSSettting";
    public static final int gifSettingValue = 4;
    public static final String gifSettingKey = "GifSetting";
    public static final int traceLogValue = 1;
    public static final String traceLogKey = "TraceLog";
    public static final int qzoneCoverValue = 1;
    /**
     * QZoneSetting uses a capital Z while QzoneCover, QzoneOperation and QzoneQCloudCDN use a
     * lower-case z, so equals treats "QzoneSetting" and "QZoneSetting" as different names.
     */
    public static final String qzoneCoverKey = "QzoneCover";
    public static final int pluginValue = 0;
    public static final String pluginKey = "Plugin";
    public static final int h5UrlValue = 1;
    public static final String h5UrlKey = "H5Url";
    public static final int logMailboxSettingValue = 0;
    public static final String logMailboxSettingKey = "LogMailboxSetting";
    public static final int qZoneFacadeValue = 1;
    /**
     * QZoneFacade, like QZoneSetting, uses the capital Z form.
     */
    public static final String qZoneFacadeKey = "QZoneFacade";
    //Operation
    public static final int qzoneOperationValue = 1;
    public static final String qzoneOperationKey = "QzoneOperation";
    //直播设置
    public static final int liveSettingValue = 0;
    public static final String liveSettingKey = "LiveSetting";
    public static final int qzoneQCloudCDNValue = 1;
    /**
     * QzoneQCloudCDN, like QzoneCover and QzoneOperation, uses the lower-case z form.
     */
    public static final String qzoneQCloudCDNKey = "QzoneQCloudCDN";

}
