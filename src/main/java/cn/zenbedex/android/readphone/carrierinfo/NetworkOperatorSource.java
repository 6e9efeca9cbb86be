/*
 * Adapts TelephonyManager's network operator lookup, the numeric MCC plus MNC string, to a
 * ValueSupplier. Nothing is cached between calls.
 */
package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class NetworkOperatorSource implements CarrierInfo.ValueSupplier {
  public final TelephonyManager telephonyManager;

  public NetworkOperatorSource(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  public String readString() {
    return telephonyManager.getNetworkOperator();
  }

  /**
   * Delegates to readString, so get and readString yield the same live value.
   */
  @Override
  public Object get() {
    return readString();
  }
}
