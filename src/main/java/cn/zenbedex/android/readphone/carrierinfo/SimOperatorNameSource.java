/*
 * Exposes the SIM's operator name from TelephonyManager as a ValueSupplier value. The manager is
 * set at construction and never replaced.
 */
package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class SimOperatorNameSource implements CarrierInfo.ValueSupplier {
  public final TelephonyManager telephonyManager;

  public SimOperatorNameSource(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  public String readString() {
    return telephonyManager.getSimOperatorName();
  }

  /**
   * Widens readString's String to Object. A null manager passed to the constructor fails here on
   * the first call.
   */
  @Override
  public Object get() {
    return readString();
  }
}
