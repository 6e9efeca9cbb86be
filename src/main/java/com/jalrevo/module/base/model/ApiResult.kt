/*
 * Result wrapper: Success holds a value; Error holds optional message and code.
 */
package com.jalrevo.module.base.model

sealed class ApiResult<out T> {
    class Success<out T>(val t : T) : ApiResult<T>()
    class Error(val msg:String? = "", val code:Int? = -1): ApiResult<Nothing>()
}
