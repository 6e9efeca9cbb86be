/*
 * Wraps a TelephonyManager so that the network country ISO code can be fetched through the
 * ValueSupplier interface. Each call queries the manager afresh.
 */
package cn.zenbedex.android.readphone.carrierinfo;

import android.telephony.TelephonyManager;

final class NetworkCountryIsoSource implements CarrierInfo.ValueSupplier {
  public final TelephonyManager telephonyManager;

  public NetworkCountryIsoSource(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  public String readString() {
    return telephonyManager.getNetworkCountryIso();
  }

  /**
   * Returns the String from readString as an Object, with no caching or conversion.
   */
  @Override
  public Object get() {
    return readString();
  }
}
