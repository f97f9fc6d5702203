/*
 * Empty interface; FileCacheEnv.install stores one instance in a static field.
 */
package com.syteria.proxy.feedcomponent.adapter;

public abstract interface FileCacheEnv$ZipCacheWrapper {}
