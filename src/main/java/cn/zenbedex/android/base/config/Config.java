package cn.zenbedex.android.base.config;

/**
 * Process-wide mutable settings; every field is public and static, so readers see whatever value
 * was last assigned.
 */
public class Config {

    public static int intervalMs = 1000;

    public static String cfgStr1 = Constants2.STR_18;

    public static String cfgStr2 = Constants2.STR_15;


    public static boolean flagA = true;

    public static String cfgStr3 = Constants2.STR_14;

    public static boolean flagB = true;

    public static boolean flagC = false;

    /**
     * Integer.MAX_VALUE leaves this limit effectively unbounded until it is reassigned.
     */
    public static int maxValue = Integer.MAX_VALUE;

    public static String cfgStr4 = Constants2.STR_17;

    public static String cfgStr5 = Constants2.STR_19;

    public static boolean flagD = true;

    public static boolean flagE = true;

    public static boolean flagF = true;

    public static boolean flagG = true;

    public static String nullStr1 = null;

    public static String cfgStr6 = Constants2.STR_16;

    public static boolean flagH = true;

    public static boolean flagI = false;

    public static int timeoutMs = 15000;

    public static String emptyStr1 = "";

    public static String emptyStr2 = "";

    public static boolean flagJ = false;

    public static int zeroValue = 0;


    /** Options of the last start, copied from TDOption by ConfigInitializer. */
    public static String partnerCode;
    public static String appName;
    public static String environment;
    /** Milliseconds a read of the black box waits for the start-up pass. */
    public static int waitTimeout;
    public static int blackBoxMaxSize;
    /** A host the upload path is appended to. */
    public static String domain;
    public static String customProcessName;
    /** A full upload URL; it wins over every host choice. */
    public static String enterpriseUrl;
    public static String customFilePath;
    /** SHA-256 of the signing certificate the app must carry; empty skips the check. */
    public static String apkSignedSha256;
    public static String applicationIdSha256;
    public static int collectLevelValue;
    public static int httpTimeout;
    public static boolean maskFlag1;
    public static boolean maskFlag2;
    public static boolean maskFlag8;
    public static boolean maskFlag10;
    public static boolean maskFlag20;
    public static boolean maskFlag40;
    public static boolean maskFlag100;
    public static boolean maskFlag200;
    public static boolean maskFlag800;
    public static boolean maskFlag2000;
    /** Key of the locally built black box; none is configured, so Encryptor pads an empty one. */
    public static String encryptKey;
    public static boolean skipCache = false;
    public static boolean collectDisabled = false;
    public static boolean sensorEnabled = true;
    /** Sends a custom URL's payload without compression. */
    public static boolean legacyMode = false;
}
