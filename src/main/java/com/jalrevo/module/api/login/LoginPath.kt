/*
 * Holds the login module's string constants. There are route paths beginning with a slash, event
 * names for refreshing the MMO opening pages, a parameter key, a tag, aliases, and SP_ keys for
 * device, app and session values. ILoginService extends this interface, so the same constants sit
 * beside its methods.
 */
package com.jalrevo.module.api.login

interface LoginPath {
    companion object {
        //登陆模块服务
        const val   SERVICE_LOGIN= "/service_login"


        //启动页面
        const val   PATH_SPLASH = "/splash"

        //登陆页面
        const val   PATH_LOGIN= "/login"

        //重置密码页面
        const val   PATH_RESET_PWD = "/reset/password"

        //重置密码确认页面
        const val   PATH_RESET_PWD_CONFIRM = "/reset/password/confirm"

        //账户管理--账户信息详情
        const val   PATH_ACCOUNT_INFO_DETAIL = "/account/info/detail"

        //引导页面
        const val PATH_GUIDE = "/guide"

        //MMO 开户 第①步页面
        const val PATH_OPEN_MMO_STEP_ONE = "/mmo/step/one"

        //MMO 开户 第②步页面
        const val PATH_OPEN_MMO_STEP_TWO = "/mmo/step/two"

        //注册
        const val   PATH_SIGN_UP = "/sign"

        /**
         * A parameter key, not a route: it has no leading slash, unlike the PATH_ values above.
         */
        const val PARAM_OPEN_MMO_FROM_SIGN_UP = "param_open_mmo_from_sign_up"

        //完成第一步 开户，刷新页面数据
        const val EVENT_FINISH_OPEN_MMO_STEP1 = "event_finish_open_mmo_step1"

        //刷新开户页面数据
        const val EVENT_REFRESH_OPEN_MMO = "event_refresh_open_mmo"

        /**
         * A plain tag string with no slash, so it is not one of the routes above.
         */
        const val TAG_INTERCEPTOR: String  = "tag_interceptor"


        /**
         * Each alias and SP_ value must stay unique within this group, since two equal strings
         * would collide wherever they serve as keys.
         */
        const val ALIAS_SIGN = "sign"
        const val ALIAS_TOKEN: String = "token"
        const val SP_DEVICE_MODEL: String = "sp_device_model"
        const val SP_COUNTRY_CODE: String = "sp_country_code"
        const val SP_BRAND: String = "sp_brand"
        const val SP_DEVICE_VERSION: String = "sp_device_version"
        const val SP_RESOLUTION: String = "sp_resolution"
        const val SP_DEVICE_ID = "sp_device_id"
        const val SP_DEVICE_INFO = "sp_device_info"
        const val SP_APP_VERSION = "sp_app_version"
        const val SP_APP_CODE: String = "sp_app_code"
        const val SP_TOKEN: String = "sp_token"
        const val SP_DEVICE_TYPE: String = "sp_device_type"
        const val SP_BLACK_BOX: String = "sp_black_box"
        const val SP_VERSION: String = "sp_version"
        const val SP_LANG: String = "sp_lang"

        /**
         * Follows the same sp_ naming as the keys above it.
         */
        const val SP_HEADER = "sp_header"

        /**
         * Its value matches its constant name in lowercase, like every SP_ key here.
         */
        const val SP_LOGIN_USER_DATA_AGREE_PERMISSION  = "sp_login_user_data_agree_permission"
    }
}
