/*
 * Mutable holder for a receipt notice's content, numeric content type and resource URL.
 */
package com.jalrevo.module.base.util.model

class ReceiptNoticeResp {
    var content: String? = null

    var contentType: Int = 0

    var resourceUrl: String? = null
}
