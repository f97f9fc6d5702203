// Stand-in for the host app (com.tencent.mobileqq.app.MemoryManager): the heap limit of this process.
package com.tencent.mobileqq.app;

public class MemoryManager {

    /** Largest heap this process may use, in bytes. */
    public static long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }
}
