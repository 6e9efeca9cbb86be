package cn.zenbedex.android.shell.inter;

/**
 * Receives the black box once the fingerprint collector has finished its start-up pass.
 */
public interface FMCallback {
    void onEvent(String blackBox);
}
