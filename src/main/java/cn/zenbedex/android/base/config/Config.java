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

}
