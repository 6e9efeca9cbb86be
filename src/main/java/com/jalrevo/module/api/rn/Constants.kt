/*
 * Groups the rn route, page name and parameter-key strings in nested objects.
 */
package com.jalrevo.module.api.rn

class Constants {

    object Route {
        const val PATH_RN = "/rn"
    }

    object PageName {
        const val PAGE_NAME_POSTER = "poster"
    }

    object Param {
        const val PARAM_PAGE_NAME = "pageName"
    }
}
