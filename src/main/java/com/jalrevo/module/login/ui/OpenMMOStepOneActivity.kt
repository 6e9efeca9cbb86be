/*
 * Collects the first step of a business account form (first and last name, gender, birth date, BVN
 * and a passport photo) and enables Next only when all are filled. initData reads the sign-up
 * flag, builds the gender choices and the photo placeholder, requests the merchant record and
 * wires the views. When the record arrives, updateView prefills the fields and seeds the photo
 * list. passportItems is shared by the adapter, the binders' callbacks and getPicture. Confirming
 * the Next dialog saves through the view model and, on success, routes to "/mmo/step/two" carrying
 * the same flag, while an ActivityProxy mirrors lifecycle callbacks for tracking.
 */
package com.jalrevo.module.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.binder.ImageItemBinder
import com.jalrevo.module.base.binder.ImageSelectItemBinder
import com.jalrevo.module.base.constant.Constants
import com.jalrevo.module.base.extension.dmyToDate
import com.jalrevo.module.base.extension.setEndOfDayWithoutMills
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.toDateFormatDmy
import com.jalrevo.module.base.model.ImageSelectModel
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.login.R
import com.jalrevo.module.login.databinding.ModuleLoginOpenMmoStepOneBinding
import com.jalrevo.module.login.enum_.GenderEnum
import com.jalrevo.module.login.module.SelectModel
import com.jalrevo.module.login.param.SaveBusinessParam
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import app.resource.CacheRegistry
import app.ui.input.TouchDispatcher
import app.log.LogHelper
import toast.ToastUtils
import service.ServiceLocator
import attribute.AttributeListFactory
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

@Router(path = "/mmo/step/one")
class OpenMMOStepOneActivity : XActivity<SignUpViewModel, ModuleLoginOpenMmoStepOneBinding>() {
    /**
     * Choices for the gender picker, filled by initGender; the picker's selected index maps
     * straight into this list.
     */
    private val genderList: ArrayList<SelectModel> = arrayListOf()

    /**
     * Holds the ImageSelectModel placeholder followed by uploaded URL strings; the adapter's items
     * are this same list, so changes show after notifyDataSetChanged.
     */
    private val passportItems  = ArrayList<Any>()
    private lateinit var passportAdapter: MultiTypeAdapter

    /**
     * Placeholder item whose show flag toggles the add-photo button; created in initData before
     * any view code uses it.
     */
    private lateinit var imageSelectModel: ImageSelectModel


    /**
     * When true, leaving by back or skip restarts the main screen in a new cleared task; it is
     * also forwarded to step two.
     */
    private var isFromSignUp = false


    /**
     * Set by the merchant request callback and supplies businessId and businessName to the save
     * call; stays null until that callback runs.
     */
    private var merchantModel :MerchantModel? = null

    /**
     * Birth date in millis, stored at the end of the chosen day; gender holds the SelectModel id
     * or the merchant's code.
     */
    private var birth: Long? = null
    private var gender: Int?= null

    /**
     * Checks the fields in order and disables Next at the first gap, so every rule must pass to
     * enable it; for example a BVN of "1234567890" (10 characters) keeps Next disabled even with
     * every other field set.
     */
    private fun checkingBtnEnable() {
        //Firstname\Lastname\Gender\Birth\BVN\passport
        val firstName = binding.editFirstName.getContent()
        if (firstName.isNullOrEmpty()) {
            binding.tvNext.isEnabled = false
            return
        }
        val lastName = binding.editLastName.getContent()
        if (lastName.isNullOrEmpty()) {
            binding.tvNext.isEnabled = false
            return
        }
        if (gender == null) {
            binding.tvNext.isEnabled = false
            return
        }
        if (birth == null) {
            binding.tvNext.isEnabled = false
            return
        }
        val bvn = binding.editBvn.getContent()
        if (bvn.isNullOrEmpty() || bvn.length < 11 ) {
            binding.tvNext.isEnabled = false
            return
        }
        val picture = getPicture()
        if (picture.isNullOrEmpty()){
            binding.tvNext.isEnabled = false
            return
        }

        binding.tvNext.isEnabled = true
    }

    /**
     * A size of 1 means only the placeholder is present, so there is no photo; otherwise the first
     * non-empty String item is the photo URL, e.g. [placeholder, "u"] gives "u", and an empty list
     * gives null.
     */
    private fun getPicture():String?{
        val size = passportItems.size
        if (size == 1){
            return null
        }
        //取第一个元素
        val picList = arrayListOf<Any> ()
        passportItems.forEachIndexed { index, any ->

            if (any is String && any.isNotEmpty()){
               picList.add(any)
                // Because forEachIndexed is inline, this return leaves getPicture itself, not just
                // the lambda.
                return any
            }


        }
      return null
    }

    override fun onCreateViewBinding(): ModuleLoginOpenMmoStepOneBinding {
        return ModuleLoginOpenMmoStepOneBinding.inflate(layoutInflater)
    }

    /**
     * Configured in onCreate before its own onCreate is called, then fed each later lifecycle
     * callback.
     */
    private val trackProxy = ActivityProxy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy.apply {
            hook = true
            eventId = "businessAppOpenAccountStepOneView"
            referrer = true
            recordDuration = true
            attribute = (
                arrayListOf(
                    "businessPage"
                )
            )
            value = (
                AttributeListFactory.create(
                    "AppOpenAccountStepOne"
                )
            )
        }
        trackProxy.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    /**
     * Clearing first keeps repeated calls from duplicating the two entries.
     */
    private fun initGender() {
        genderList.clear()
        genderList.add(
            SelectModel(
                GenderEnum.MALE.key,GenderEnum.MALE.value
            )
        )
        genderList.add(
            SelectModel(
                GenderEnum.FEMALE.key,GenderEnum.FEMALE.value
            )
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initPassportPhotograph() {
       // Two binders share one list: String items are shown as photos, and the ImageSelectModel
       // item is the add button.
       binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        passportAdapter = MultiTypeAdapter()
        passportAdapter.register(String::class.java, ImageItemBinder({
            // Deleting a photo removes its URL and shows the add button again, then re-checks
            // Next.
            if (it != null) {
                passportItems.remove(it)
                imageSelectModel.show = true //add button
                passportAdapter.notifyDataSetChanged()
                checkingBtnEnable()
            }
        }))

        passportAdapter.register(ImageSelectModel::class.java, ImageSelectItemBinder {
            GalleryHelper.showGalleryAndUpload(
                this,
                Constants.IMPORT_BUSINESS_APPLICATION,
                object : GalleryHelper.IGalleryCallback {
                    override fun onResult(status: Int, urlOrResourceId: String?, path: String?) {
                        // A null URL means no upload result, so the list and button stay
                        // unchanged; only the log line runs.
                        if (urlOrResourceId != null) {
                            imageSelectModel.show = false //hide button
                            passportItems.add(urlOrResourceId)
                            passportAdapter.notifyDataSetChanged()
                            checkingBtnEnable()
                        }
                        LogHelper.debug("TAG", "status = $status , urlOrResourceId = $urlOrResourceId , path = $path")
                    }
                },
                true
            )
        })
        passportAdapter.items = passportItems
        binding.rvList.adapter = passportAdapter
    }

    private fun initView() {
        // Back and skip behave the same, returning to the main screen only when this step was
        // opened from sign-up.
        binding.titleBar.setLeftClickListener {
            if (isFromSignUp ) {
                ServiceLocator.getService(IMainService::class.java)?.startMain(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            finish()
        }
        binding.titleBar.setRightClickListener(getString(R.string.module_login_open_mmo_skip)){
            if (isFromSignUp ) {
                ServiceLocator.getService(IMainService::class.java)?.startMain(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            finish()
        }
        // hide the keyboard when touching outside the inputs
        binding.vContainer.setOnTouchListener(TouchDispatcher(this))

        binding.editFirstName.textChangedAction = {
            checkingBtnEnable()
        }
        binding.editLastName.textChangedAction = {
            checkingBtnEnable()
        }



        binding.lyGender.setClickAction {
            binding.vContainer.hideKeyboard()
            val pvBuilder = XPickerDialog.Builder(this).apply {
                title = "Select Gender"
                data = genderList
                // An out-of-range index leaves gender unchanged, but Next is still re-checked.
                positiveAction = { selectIndex ->
                    if(selectIndex >= 0 && selectIndex < genderList.size){
                        val model = genderList[selectIndex]
                        gender = model.id
                        binding.lyGender.updateContent(model.name ?: "")
                    }
                    checkingBtnEnable()
                }
            }
            pvBuilder.build().show()
        }

        binding.lyBirth.setClickAction {
            binding.vContainer.hideKeyboard()
            val pvBuilder = XDatePickerDialog.Builder(this, this).apply {
                setTitle("Select time")
                setMode(1)
                setInitStartTimestamp(Calendar.getInstance().setStartOfDay())
                setEndTimestamp(Calendar.getInstance().setStartOfDay())
                // Reopens the picker at the previously chosen date, or at its default when birth
                // is null.
                selectedTimestamp = birth
                setShowNegativeAction(true)
                // The stored value is the end of the chosen day, while the label shows the raw
                // timestamp in day-month-year form.
                setPositiveAction { timestamp, _ ->
                    val calender = Calendar.getInstance()
                    calender.timeInMillis = timestamp
                    calender.setEndOfDayWithoutMills()
                    birth = calender.timeInMillis
                    binding.lyBirth.updateContent(timestamp.toDateFormatDmy())
                }
            }
            pvBuilder.build().show()
        }


        binding.editBvn.textChangedAction = {
            checkingBtnEnable()
        }
        initPassportPhotograph()

        binding.tvNext.apply {
            // Turning off clicks for 2000 ms stops a quick double tap from opening several confirm
            // dialogs.
            setOnClickListener {
                isClickable = false
                XAlertDialog.Builder(this@OpenMMOStepOneActivity).setTitleHide(true)
                    .setHideCloseImg(true)
                    .setMessage(getString(R.string.module_login_open_mmo_tips))
                    .setPositiveButton(
                        R.string.module_base_confirm,
                        View.OnClickListener {
                            // Passes merchantModel as it is at tap time, which is null if the
                            // merchant request has not returned.
                            requestSaveBusiness(merchantModel)
                        })
                    .setNegativeButton(R.string.module_base_cancel).show()
                postDelayed(Runnable {
                    isClickable = true
                }, 2000L)
            }
        }


    }

    /**
     * Order matters: the flag, gender choices and placeholder must exist before initView and the
     * merchant callback use them.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            isFromSignUp = it.getBoolean("param_open_mmo_from_sign_up",false)
        }
        initGender()

        imageSelectModel = ImageSelectModel()

        requestMerchant()

        initView()
    }



    override fun initViewObservable() {
        super.initViewObservable()

        // Listens on the cached "event_finish_open_mmo_step1" key for the lifetime of this
        // activity.
        CacheRegistry.get<Any>("event_finish_open_mmo_step1").observe(this, ObserverDispatcher(this))


    }

    /**
     * Static helpers that take the activity explicitly: handleTouch hides the keyboard on
     * ACTION_DOWN and returns false so the touch is not consumed, and onFinishEvent finishes
     * whatever the flag value is.
     */
    companion object {
        @JvmStatic
        fun handleTouch(activity: OpenMMOStepOneActivity, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                activity.binding.vContainer.hideKeyboard()
            }
            return false
        }

        @JvmStatic
        fun onFinishEvent(activity: OpenMMOStepOneActivity, finish: Boolean?) {
            activity.finish()
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the activity; if the service is absent
     * nothing is requested and the fields stay empty.
     */
    private fun requestMerchant(){
        lifecycleScope.launch {
            ServiceLocator.getService(IMerchantService::class.java)?.requestMerchantSuspend(this@OpenMMOStepOneActivity){
                merchantModel = it

                updateView(it)

            }
        }
    }

    /**
     * The birthday is sent as the displayed label text, the phone number comes from the locally
     * stored user, and the photo comes from getPicture.
     */
    private fun requestSaveBusiness(model: MerchantModel? = null){
        val userModelFromLocal = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()

        val birthday =   birth
        var glDate = 0L

        if (birthday != null){
            val calender = Calendar.getInstance()
            calender.timeInMillis = birthday
            calender.setEndOfDayWithoutMills()
            glDate = calender.timeInMillis
        }

        launchNetWithLoadingAndCollect(this,{
            val param = SaveBusinessParam().apply {
                businessId = model?.businessId
                businessName = model?.businessName
                firstName = binding.editFirstName.getContent()
                lastName = binding.editLastName.getContent()
                phoneNumber = userModelFromLocal?.phoneNumber
                bvn = binding.editBvn.getContent()
                gender = this@OpenMMOStepOneActivity.gender
                birthdayStr = binding.lyBirth.getContent()
                passportUrl = getPicture()
            }
            (viewModel as SignUpViewModel).saveBusiness(param)
        },{
            // On success the next step gets a referrer tracking node and the sign-up flag; on
            // failure the error message is shown as a toast.
            onSuccess = {
                Bundle().let {
                    Tracker.putReferrerTrackNode(it, this@OpenMMOStepOneActivity)
                    it.putBoolean("param_open_mmo_from_sign_up",isFromSignUp)
                    ServiceLocator.route2Page(this@OpenMMOStepOneActivity, "/mmo/step/two",it)
                }
            }
            onError = {
                ToastUtils.show(it.message)
            }
        })


    }


    /**
     * The placeholder is always added first; with a URL the add button is hidden and the URL
     * follows, e.g. "u" gives [placeholder(show=false), "u"], which getPicture reads as "u".
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePassportPhotograph(passportUrl: String? = null) {
       if (passportUrl.isNullOrEmpty()) {
            passportItems.add(imageSelectModel)
        }else{
           imageSelectModel.show = false
           passportItems.add(imageSelectModel)
           passportItems.add(passportUrl)
        }
        passportAdapter.notifyDataSetChanged()
    }


    /**
     * A null model changes nothing; otherwise each field is prefilled, birth is parsed from the
     * day-month-year string shown in the label, and Next is re-checked at the end.
     */
    private  fun updateView(model: MerchantModel?){
        model?.let {
            binding.editFirstName.updateContent(it.firstName)
            binding.editLastName.updateContent(it.lastName)
            it.getBusinessGender()?.let { genderCode ->
                val gText = genderCode.toInt()
                gender = gText
                binding.lyGender.updateContent(GenderEnum.getGender(gText))

            }
            it.birthDate?.let { birthDate ->
                birth = birthDate.dmyToDate()
                binding.lyBirth.updateContent(birthDate)
            }
            binding.editBvn.updateContent(it.getBusinessBvn() ?: "")
            updatePassportPhotograph(it.passportUrl)


            checkingBtnEnable()

        }
    }
}
