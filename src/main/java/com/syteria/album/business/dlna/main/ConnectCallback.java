package com.syteria.album.business.dlna.main;

/**
 * The screen's callback for the connection to a DLNA device, handed to the service through
 * DLNAService.setConnectCallback; the downloaded module calls it.
 */
public interface ConnectCallback
{
}
