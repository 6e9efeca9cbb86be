/*
 * Holds one array resource identifier constant, using the 0x7f03 type prefix.
 */
package com.jalrevo.module.webview;

public final class R$array {
  public static final int waveSideBarLetters = 0x7f030000;

  private R$array() {
  }
}
