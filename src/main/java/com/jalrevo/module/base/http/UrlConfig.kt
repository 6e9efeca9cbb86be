/*
 * Compile-time URL constants: API hosts and H5 base URLs per environment (dev, daily, gray,
 * release), agreement and purchase pages, a customer chat page, and debug and release risk profile
 * endpoints.
 */
package com.jalrevo.module.base.http

object UrlConfig {
    /**
     * 商家pos主机
     */
    const val devHost = "https://api-dev.storefront.example"
    /**
     * The API hosts carry no trailing slash, unlike the H5 base URLs below.
     */
    const val dailyHost = "https://api-daily.storefront.example"
    //灰度
    const val grayHost = "https://api-gray.storefront.example"
    //正式
    const val releaseHost = "https://api-prod.storefront.example"

    //H5
    const val releaseH5Url = "https://h5.storefront.example/"
    /**
     * H5UrlUtils.getUrl returns one of these four values, chosen by environment, with the release
     * URL for any unknown environment.
     */
    const val dailyH5Url = "https://h5-daily.storefront.example/"
    const val devH5Url = "https://h5-dev.storefront.example/"
    const val grayH5Url = "https://h5-gray.storefront.example/"


    //隐私政策
    const val privacyPolicyUrl = "https://agreement.storefront.example/PrivacyPolicy.html"

    //商家服务协议
    const val merchantServiceUrl = "https://agreement.storefront.example/MerchantService.html"

    //商家使用数据协议
    const val userDataPermissionUrl =
        "https://agreement.storefront.example/business-agreement.html"

    //客服
    const val customerUrl =
        "https://ids.echatsoft.com/visitor/mobile/chat.html?companyId=YOUR_COMPANY_ID&echatTag=Bizapp"

    //购买机器
    const val buyUrl =
        "https://agreement.storefront.example/APPbusiness-PosPurchasing.html"

    //租赁机器
    const val rentUrl =
        "https://agreement.storefront.example/APPbusiness-PosDirectLeasing.html"

    //风控测试地址
    const val debugRiskUrl = "https://riskdevfinger.riskgate.example/android3_8/profile.json"

    //风控release地址
    const val releaseRiskUrl = "https://riskopsfinger.riskgate.example/android3_8/profile.json"
}
