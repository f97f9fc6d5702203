/*
 * Empty interface with no methods for implementers to provide.
 */
package com.tencent.component.performancemonitor;

public interface MonitorHandlerThread$ThreadFactory {
}
