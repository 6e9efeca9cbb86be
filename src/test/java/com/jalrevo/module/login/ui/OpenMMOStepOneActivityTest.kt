package com.jalrevo.module.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.gallery.GalleryActivity
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.base.widget.InfoEditView
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.dialogButton
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class OpenMMOStepOneActivityTest {

    private fun edit(field: InfoEditView) = field.findViewById(R.id.edt_content) as EditText

    /** Step one as sign-up opens it: names, gender, birth date, BVN and a passport photo, confirmed, then step two. */
    @Test
    fun savesTheOwnerThenOpensStepTwo() {
        AccountSteps.signIn("08031230011", "secret123")
        AccountSteps.home()
        ServiceLocator.get(ILoginService::class.java).startOpenMMO(RuntimeEnvironment.getApplication(),
            Bundle().apply { putBoolean("param_open_mmo_from_sign_up", true) })
        val one = awaitNext(OpenMMOStepOneActivity::class.java)
        val b = one.binding
        waitFor("the photo tile") { b.rvList.findViewById<android.view.View?>(R.id.iv_pic) != null }
        type(edit(b.editFirstName), "Ada")
        type(edit(b.editLastName), "Obi")
        click(b.lyGender.findViewById(R.id.tv_content))
        click(ShadowDialog.getShownDialogs().last { it is XPickerDialog }.findViewById(R.id.tv_positive))
        click(b.lyBirth.findViewById(R.id.tv_content))
        click(dialogButton("Confirm"))
        type(edit(b.editBvn), "22334455671")
        assertFalse("no photo yet", b.tvNext.isEnabled)

        click(b.rvList.findViewById(R.id.iv_pic))
        val gallery = shadowOf(one).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, gallery.intent.component?.className)
        val photo = File(one.cacheDir, "passport.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(one).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra(GalleryHelper.AC_PHOTO_PATH, photo.path))
        waitFor("the uploaded photo") { b.tvNext.isEnabled }

        click(b.tvNext)
        click(dialogButton("Confirm"))
        awaitNext(OpenMMOStepTwoActivity::class.java)
        val m = backend.store().merchantOf("08031230011")
        assertEquals("Ada Obi 1 22334455671", "${m.firstName} ${m.lastName} ${m.gender} ${m.bvn}")
    }
}
