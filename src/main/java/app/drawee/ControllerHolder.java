/*
 * Implements f_2.a_2 without adding methods and exposes one public, mutable controller field.
 */
package app.drawee;

import com.facebook.drawee.drawable.f_2;

public class ControllerHolder implements f_2.a_2 {
    public com.facebook.drawee.controller.a_2 controller;
}
