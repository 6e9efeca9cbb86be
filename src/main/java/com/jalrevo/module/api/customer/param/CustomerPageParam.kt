/*
 * Customer paging parameters; only pageNo, the constructor property, counts in equals, hashCode
 * and copy.
 */
package com.jalrevo.module.api.customer.param

data class CustomerPageParam(
    // 页码
    var pageNo: Int = 1
){
    // 页大小
    var pageSize: Int = 20

    // 商户ID
    var businessId:String? = null

    // 关键词
    var keyWords:String? = null
}
