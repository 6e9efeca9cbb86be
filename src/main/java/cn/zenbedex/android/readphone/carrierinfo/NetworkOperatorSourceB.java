/*
 * Supplies the current network operator code from the held TelephonyManager through ValueSupplier,
 * reading it fresh on every get or readString call.
 */
package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class NetworkOperatorSourceB implements CarrierInfo.ValueSupplier {
  public final TelephonyManager telephonyManager;

  public NetworkOperatorSourceB(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  public String readString() {
    return this.telephonyManager.getNetworkOperator();
  }

  /**
   * Passes the readString result through unchanged, typed as Object for the supplier interface.
   */
  @Override
  public Object get() {
    return readString();
  }
}
