/*
 * Maps gender codes 1 and 2 to the labels Male and Female; getGender returns an empty string for
 * null or any other code, such as 3.
 */
package com.jalrevo.module.login.enum_

enum class GenderEnum(var key: Int, var value: String) {
    MALE(1, "Male"),
    FEMALE(2, "Female");

    companion object {
        fun getGender(gender: Int?): String {
            var singleGender: String = ""
            if (gender == null) return ""
            if (gender == MALE.key) {
                singleGender = MALE.value
            } else if (gender == FEMALE.key) {
                singleGender = FEMALE.value
            }
            return singleGender
        }
    }
}
