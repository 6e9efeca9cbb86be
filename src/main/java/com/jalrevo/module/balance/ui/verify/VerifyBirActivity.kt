/*
 * Birthday verification: the date is picked in a DatePickDialog instead of being typed. The picker
 * only allows dates from 100 years ago up to the day before the date exactly 18 years ago, and it
 * opens on that latest allowed date. Confirming a date writes its string into the input and
 * enables Next directly.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyBirthdayBinding
import com.jalrevo.module.base.widget.dialog.DatePickDialog
import picker.DatePickListener
import java.util.Calendar

@Router(path = "/verify/birthday")
class VerifyBirActivity : VerifyActivity<ModuleBalanceActivityVerifyBirthdayBinding>() {
    /**
     * Created in initData, so showDateDialog must not run before it.
     */
    private lateinit var dateDialog: DatePickDialog

    override fun initData(params: Bundle?) {
        super.initData(params)
        dateDialog = DatePickDialog(this)
        binding.titleBar.setLeftTitle("Confirm Date of Birth")
        moduleBinding?.selectItem?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                moduleBinding?.selectItem?.isClickable = false
                showDateDialog()
                moduleBinding?.selectItem?.postDelayed({
                    moduleBinding?.selectItem?.isClickable = true
                }, 2000)
            }
        })
    }

    /**
     * Kotlin's toString on a null receiver returns "null", so without a binding this returns that
     * text, not an empty string.
     */
    override fun getVerifyCode(): String = moduleBinding?.inputEdt?.text.toString()

    fun showDateDialog() {
        // Replaced on every opening. Only sure() does anything; cancel leaves the input and button
        // as they were.
        dateDialog.datePickListener = object : DatePickListener {
            override fun cancel() {
            }

            override fun sure() {
                // Writes an empty string when the dialog has no date.
                moduleBinding?.inputEdt?.text = dateDialog.date?.dateString ?: ""
                binding.nextBtn.isEnabled = true
            }
        }
        dateDialog.show()

        dateDialog.date?.let {
            val nowDate  = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val year = nowDate.get(Calendar.YEAR)
            // For a current year Y, the earliest selectable date is today's day and month in
            // Y-100.
            startDate.set(Calendar.YEAR, year - 100)
            val endDate = Calendar.getInstance()
            endDate.set(Calendar.YEAR, year - 18)
            // Subtracts 86,400,000 ms, which is one day, so the latest date is the day before
            // today's day and month in Y-18.
            endDate.timeInMillis -= 1000L * 3600 * 24
            it.setStartEndDate(startDate, endDate)
        }

        // Opens the picker on the latest allowed date. This value is computed the same way as
        // endDate above.
        val birDate = getDate()
        dateDialog.date?.setDate(birDate)
    }

    private fun getDate(): Calendar {
        val endDate = Calendar.getInstance()
        val year = endDate.get(Calendar.YEAR)
        endDate.set(Calendar.YEAR, year - 18)
        endDate.timeInMillis -= 1000L * 3600 * 24
        return endDate
    }

    override fun initContentBinding(container: ViewGroup): ModuleBalanceActivityVerifyBirthdayBinding {
        return ModuleBalanceActivityVerifyBirthdayBinding.inflate(layoutInflater, container)
    }
}
