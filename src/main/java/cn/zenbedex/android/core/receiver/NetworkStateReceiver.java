/*
 * Receives a broadcast whose action comes from decode and turns each change of the value from
 * NetworkType.getNetworkType into callbacks on the registered listeners. One shared instance from
 * SingletonHolder is both the receiver given to the system and the owner of the listener list and
 * the last seen state. register also passes any intent returned by registerReceiver straight to
 * onReceive. This means listeners added before register hear the current state at once.
 */
package cn.zenbedex.android.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.zenbedex.android.core.device.NetworkType;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络变化
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkListener {

        void onNetworkChanged();

        void onNetworkOpened();

        void onNetworkClosed();
    }

    /**
     * Listeners are kept in the order they were added; addListener rejects duplicates using
     * equals.
     */
    private List listeners = new ArrayList();
    /**
     * -1 means no state has been seen yet, so the first dispatch goes ahead unless the new type is
     * also -1.
     */
    private int lastState = -1;
    /**
     * This static flag stops unregister from calling unregisterReceiver without a registration,
     * which would throw IllegalArgumentException.
     */
    private static boolean registered = false;

    /**
     * 注册一个对网络状态的监听器
     */
    public static void addListener(NetworkListener listener) {
        if (listener == null) {
            return;
        }

        if (!SingletonHolder.get().listeners.contains(listener)) {
            SingletonHolder.get().listeners.add(listener);
        }
    }

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(decode("725b5e424952591e145f450e1958555414395855545f5243494b4b495952485f5d5b5d56",3));
        String permission = decode("70606e2f32797b7368766c766a6d2c207c7162696b6e7e6b36367c",59);
        // Only senders that hold the decoded permission can deliver to this receiver. The null
        // handler makes onReceive run on the main thread.
        Intent intent = context.registerReceiver(SingletonHolder.get(), filter, permission, null);
        if (intent != null) {
            SingletonHolder.get().onReceive(context, intent);
        }
        registered = true;
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(SingletonHolder.get());
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored; this also applies to the intent handed over
        // by register.
        if (intent != null
                && decode("724e4b575c474c0b014a501b0c4d4041012c4d40414a47565c5e5e5c4c475d4a484e4843",22).equals(intent.getAction())) {
            dispatch(context, NetworkType.getNetworkType(context));
        }
    }

    private void dispatch(Context context, int newState) {
        // A repeated broadcast with the same type fires nothing.
        if (lastState == newState) {
            return;
        }

        // When connected, every listener gets onNetworkChanged, and onNetworkOpened follows only
        // if the previous type was 0. For example, going from 0 to 1 fires both callbacks, while
        // going from -1 to 1 fires only onNetworkChanged. When not connected, only onNetworkClosed
        // fires.
        if (NetworkType.isConnected(context)) {
            for (NetworkListener listener : (List<NetworkListener>) listeners) {
                listener.onNetworkChanged();
            }
            if (lastState == 0) {
                for (NetworkListener listener : (List<NetworkListener>) listeners) {
                    listener.onNetworkOpened();
                }
            }

        } else {
            for (NetworkListener listener : (List<NetworkListener>) listeners) {
                listener.onNetworkClosed();
            }
        }

        // The state is recorded on both branches, so a following broadcast with the same type is
        // skipped.
        lastState = newState;
    }

    /**
     * INSTANCE is created when the holder class is first loaded by get(), and class loading makes
     * that creation happen once across threads.
     */
    public static class SingletonHolder {
        private static final NetworkStateReceiver INSTANCE = new NetworkStateReceiver();

        public static NetworkStateReceiver get() {
            return INSTANCE;
        }
    }
    /**
     * Uses the same chained-XOR scheme as the other decode methods, with the constants 0x57 and
     * 0x13.
     */
    private static String decode(String str, int second) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            String hexStr = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexStr.indexOf(chars[pos]) << 4 | hexStr.indexOf(chars[pos + 1]));
            }
            byte last = (byte) (second ^ 0x57);
            bytes[0] = (byte) (bytes[0] ^ 0x13);
            byte lastBefore = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (lastBefore ^ bytes[i] ^ last);
                lastBefore = bytes[i];
            }
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
