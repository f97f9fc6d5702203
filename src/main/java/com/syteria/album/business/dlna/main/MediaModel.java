package com.syteria.album.business.dlna.main;

/**
 * A photo or video to play on the DLNA device, handed to the service through
 * DLNAService.setMediaPlay; the downloaded module reads it.
 */
public interface MediaModel
{
}
