/*
 * Returns the compliance page address built on the H5UrlUtils base, URL-encoded as UTF-8.
 */
package com.jalrevo.module.base.util

import com.jalrevo.module.base.http.H5UrlUtils
import java.net.URLEncoder

object ComplianceUrlUtils {

    fun getUrl() :String{
        return URLEncoder.encode("${H5UrlUtils.getUrl()}business-compliance/?fullScreen=1","UTF-8")
    }
}
