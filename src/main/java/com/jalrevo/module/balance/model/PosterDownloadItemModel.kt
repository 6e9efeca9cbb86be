/*
 * Describes a downloadable poster by its drawable resource, file name and a type constant.
 */
package com.jalrevo.module.balance.model

data class PosterDownloadItemModel(val drawable: Int, val type: Int,val fileName:String) {
    companion object {
        /** 彩色*/
        const val TYPE_POSTER_COLOR = 1
        const val TYPE_POSTER = 2
    }
}
