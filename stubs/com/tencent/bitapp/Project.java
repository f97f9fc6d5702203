// Stand-in for the host app (com.tencent.bitapp.Project): the BitApp runtime's settings, made with a Builder.
package com.tencent.bitapp;

public class Project {

    private static Project sCurrent;

    public final String cacheSaveFolder;
    public final boolean checkBundleModify;
    public final boolean debug;
    public final boolean testPerformance;
    public final boolean useV8;

    private Project(Builder b) {
        cacheSaveFolder = b.cacheSaveFolder;
        checkBundleModify = b.checkBundleModify;
        debug = b.debug;
        testPerformance = b.testPerformance;
        useV8 = b.useV8;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String cacheSaveFolder;
        private boolean checkBundleModify;
        private boolean debug;
        private boolean testPerformance;
        private boolean useV8;

        public Builder setCacheSaveFolder(String folder) {
            cacheSaveFolder = folder;
            return this;
        }

        public Builder setIsCheckBundleModify(boolean check) {
            checkBundleModify = check;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setIsTestPerformance(boolean test) {
            testPerformance = test;
            return this;
        }

        public Builder setUseV8(boolean useV8) {
            this.useV8 = useV8;
            return this;
        }

        /** Makes the settings current. */
        public Project build() {
            sCurrent = new Project(this);
            return sCurrent;
        }
    }
}
