package com.syteria.album.business.dlna.main;

/**
 * The DLNA service of the downloaded module: device search and connection, media playback on the
 * connected device, and the listeners that hear about both. DlnaManager forwards every call to the
 * module's implementation.
 */
public interface DLNAService
{
  void init();

  void unInit();

  void setConnectCallback(ConnectCallback callback);

  void setOnDeviceChangeListener(OnDeviceChangeListener listener);

  /**
   * type is 0 for a photo and 1 for a video.
   */
  void setMediaPlay(MediaModel media, int type);

  void startPlay();

  void setOnReportCallbackListener(OnReportCallbackListener listener);

  void registerEventListener(int event);

  void unregisterEventListener();

  void setPlayMode(int mode);

  void playNextVideo();

  void startSearchThread();

  void stopSearchThread();

  /**
   * The device is the module's own type.
   */
  void setCurrentConnectDevice(Object device);

  Object getCurrentConnectDevice();

  void onDeviceStart(double position);

  void onDevicePause();

  void onDeviceMove(double position);

  String getCurrentPosition();

  String getVideoDuration();

  void isOpenLog(boolean open);

  /**
   * Plays a file of this phone on the device: its directory (with the trailing slash) and its name.
   */
  void playLocalFile(String dir, String name);

  void onDestory();

  void onNetworkChange();
}
