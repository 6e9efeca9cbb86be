package com.jalrevo.lib.cache.sp

import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Values come back in the forms the app reads them: typed list elements, defaults for missing keys, removal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SerializeTest {
    @Test
    fun storedValuesReadBack() {
        initCache(RuntimeEnvironment.getApplication())
        val permission = EmployeePermissionModel(code = "business_1004")
        serialize("sp_role_permission_list", listOf(permission))
        val list: MutableList<EmployeePermissionModel>? =
            MMKV.defaultMMKV().deserialize("sp_role_permission_list", MutableList::class.java, null)
        assertEquals("business_1004", list!![0].code)

        "sp_token".serialize("t1")
        assertEquals("t1", deserialize("sp_token", String::class.java, ""))
        remove("sp_token")
        assertEquals("", deserialize(MMKV.defaultMMKV(), "sp_token", String::class.java, ""))
        assertNull(MMKV.defaultMMKV().deserialize<String>("sp_token"))
    }
}
