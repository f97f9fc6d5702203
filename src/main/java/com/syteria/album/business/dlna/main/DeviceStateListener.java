package com.syteria.album.business.dlna.main;

/**
 * Hears what happens to the projection: a device chosen in the device list or the list cancelled,
 * the projection stopped, and the playing item due to move on by itself.
 */
public interface DeviceStateListener
{
  void onDeviceStop();

  void onDeviceSelect();

  void onCancel();

  void onAutoScroll();
}
