package com.tencent.component.media;

/**
 * The logger handed to ImageManagerEnv.init and returned by getLogger.
 */
public interface ILog
{
}
