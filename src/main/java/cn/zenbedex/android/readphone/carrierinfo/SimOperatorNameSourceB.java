/*
 * Reads the SIM operator name through the stored TelephonyManager and hands it out through
 * ValueSupplier.get, querying afresh on each call.
 */
package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class SimOperatorNameSourceB implements CarrierInfo.ValueSupplier {
  public final TelephonyManager telephonyManager;

  public SimOperatorNameSourceB(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  public String readString() {
    return this.telephonyManager.getSimOperatorName();
  }

  /**
   * Forwards to readString, so whatever the manager returns, including an empty string, is passed
   * on as is.
   */
  @Override
  public Object get() {
    return readString();
  }
}
