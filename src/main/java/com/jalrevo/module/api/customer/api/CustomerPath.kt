/*
 * Router path constants for customer screens, where most screens have both a page route and a
 * fragment route. Plain customer routes sit under /customer, while the select-flow add and edit
 * routes sit under /user/customer/select.
 */
package com.jalrevo.module.api.customer.api

interface CustomerPath {
    companion object{
        // 进入customer 选择的fragment
        const val PATH_CUSTOMER_DIALOG_FRAGMENT = "/customer/select/fragment"

        // 进入customer 选择的dialog
        const val PATH_CUSTOMER_DIALOG = "/customer/dialog"

        // 进入添加customer的fragment
        const val PATH_CUSTOMER_ADD_FRAGMENT = "/customer/add/fragment"
        // 进入添加customer的页面
        const val PATH_CUSTOMER_ADD = "/customer/add"

        // 进入编辑customer的页面
        const val PATH_CUSTOMER_EDIT = "/customer/edit"

        const val PATH_CUSTOMER_FRAGMENT = "/customer/fragment"
        const val PATH_CUSTOMER = "/customer"

        // 进入编辑customer的fragment
        const val PATH_CUSTOMER_EDIT_FRAGMENT = "/user/customer/select/edit/fragment"

        /**
         * This shares the /user/customer/select prefix with PATH_CUSTOMER_EDIT_FRAGMENT, which
         * pairs with PATH_CUSTOMER_SELECT_EDIT below.
         */
        const val PATH_CUSTOMER_SELECT_ADD_FRAGMENT = "/user/customer/select/add/fragment"
        const val PATH_CUSTOMER_SELECT_ADD = "/user/customer/select/add"

        const val PATH_CUSTOMER_SELECT_EDIT = "/user/customer/select/edit"

    }
}
