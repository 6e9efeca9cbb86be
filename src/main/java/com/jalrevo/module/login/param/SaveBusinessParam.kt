/*
 * Mutable request body shared by saveRegisterBusiness and openLevelOneBalanceAccount; every field
 * defaults to null until the caller sets it.
 */
package com.jalrevo.module.login.param

class SaveBusinessParam {
    var businessId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Int? = null
    var birthdayStr: String? = null
    var bvn: String? = null
    var passportUrl: String? = null
    var phoneNumber: String? = null
    var houseNo: String? = null
    var streetName: String? = null
    var countryCode: String? = null
    /**
     * The state, area, industry and category fields each pair a code with a name, matching the
     * code and name of BusinessSelectItemModel.
     */
    var stateCode: String? = null
    var stateName: String? = null
    var areaCode: String? = null
    var areaName: String? = null
    var businessName: String? = null
    var businessTypeCode: Int? = null
    var industryCode: String? = null
    var industryName: String? = null
    var businessCategoryCode: String? = null
    var businessCategoryName: String? = null
}
