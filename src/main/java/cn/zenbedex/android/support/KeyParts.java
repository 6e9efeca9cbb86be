package cn.zenbedex.android.support;

/** The two halves of the preference key the server token is stored under (before hashing). */
public class KeyParts {
    public static final String prefix = "zenbedex";
    public static final String suffix = "token";
}
