/*
 * Query holding one optional business id, which defaults to null.
 */
package com.jalrevo.module.employee.param

data class SearchRoleParam(var businessId:String? = null)
