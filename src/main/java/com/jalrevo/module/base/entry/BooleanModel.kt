package com.jalrevo.module.base.entry

import com.google.gson.annotations.SerializedName

/**
 * The server's yes/no answer ({"result": true}); null when it sent none.
 */
data class BooleanModel(@SerializedName("result") var isResult: Boolean? = null)
