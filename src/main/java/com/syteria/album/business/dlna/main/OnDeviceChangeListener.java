package com.syteria.album.business.dlna.main;

/**
 * Hears the DLNA search find a device or lose it, by its UDN and address.
 */
public interface OnDeviceChangeListener
{
  void onDeviceAdd(String udn, String ip);

  void onDeviceRemove(String udn, String ip);
}
