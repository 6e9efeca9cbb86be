/*
 * Holds the ID of one array resource: type byte 0x03, index zero.
 */
package com.jalrevo.module.user;

public final class R$array {
  public static final int waveSideBarLetters = 0x7f030000;

  private R$array() {
  }
}
