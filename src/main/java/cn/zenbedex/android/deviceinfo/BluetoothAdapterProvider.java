package cn.zenbedex.android.deviceinfo;

import android.bluetooth.BluetoothAdapter;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class BluetoothAdapterProvider implements InvokeHandler{

    public BluetoothAdapterProvider() {
    }

    @Override
    public Object invoke() {
        return getAdapter();
    }

    public BluetoothAdapter getAdapter() {
        // Returns null on devices with no Bluetooth hardware, so whoever calls invoke must handle
        // a null adapter.
        return BluetoothAdapter.getDefaultAdapter();
    }
}
