package com.syteria.dalvikhack;

/**
 * The class-verification guard flag. Constructors read it to decide whether to touch the host's
 * class (so that Dalvik does not pre-verify the plug-in class against the host); it is off, so
 * that code never runs. Its readers name it several ways; each name is the same flag.
 */
public class NotDoVerifyClasses {

    public static final boolean DO_VERIFY_CLASSES = false;

    public static final boolean enabled = DO_VERIFY_CLASSES;
    public static final boolean doVerify = DO_VERIFY_CLASSES;
    public static final boolean DO_VERIFY = DO_VERIFY_CLASSES;
    public static final boolean a = DO_VERIFY_CLASSES;
    public static final boolean verifyEnabled = DO_VERIFY_CLASSES;
    public static final boolean verifyHackEnabled = DO_VERIFY_CLASSES;
    public static final boolean ENABLED = DO_VERIFY_CLASSES;
    public static final boolean active = DO_VERIFY_CLASSES;
    public static final boolean hackEnabled = DO_VERIFY_CLASSES;
    public static final boolean preventVerify = DO_VERIFY_CLASSES;
    public static final boolean flag = DO_VERIFY_CLASSES;
    public static final boolean doVerifyClasses = DO_VERIFY_CLASSES;
    public static final boolean shouldVerify = DO_VERIFY_CLASSES;
    public static final boolean DO_VERIFY_CLASS = DO_VERIFY_CLASSES;
    public static final boolean ALWAYS_TRUE = DO_VERIFY_CLASSES;
}
