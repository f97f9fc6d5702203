// Stand-in for the host app (com.tencent.mobileqq.app.memory.MemoryReporter): the host's memory report; nothing is sent from here.
package com.tencent.mobileqq.app.memory;

public class MemoryReporter {

    private static final MemoryReporter INSTANCE = new MemoryReporter();

    public static MemoryReporter getInstance() {
        return INSTANCE;
    }

    public void reportMemory() {
    }
}
