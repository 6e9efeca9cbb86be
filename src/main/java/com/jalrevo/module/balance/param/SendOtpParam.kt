/*
 * Holds the OTP request type; the companion constant names the transfer type, 1.
 */
package com.jalrevo.module.balance.param

data class SendOtpParam(

        /**
         * 类型 1转账
         */
        var type: Int
) {
        companion object {
                /**
                 * 类型 1转账
                 */
                const val SEND_OTP_TYPE_TRANSFER = 1
        }

}
