/*
 * Shows a bank picker that fetches banks through BankViewModel, optionally filtered by a name
 * typed into the search box. The banks are listed in a RecyclerView: a common-banks row comes
 * first, then every bank, with sticky group headers. Each fetch rebuilds `items` (the adapter
 * rows), `dataList` (the grouped banks only) and `letters` (the side index bar) together.
 * `collectGroup` must run after `dataList` is filled so that each letter points at an adapter
 * position offset by `headerCount`. Tapping any bank sends it back to the caller as an activity
 * result and closes the screen.
 */
package com.jalrevo.module.balance.ui.bank

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.bank.SelectBankCommonBinder
import com.jalrevo.module.balance.binder.bank.SelectBankItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivitySelectBankBinding
import com.jalrevo.module.balance.model.bank.SelectBankCommonModel
import com.jalrevo.module.balance.model.bank.SelectBankItemModel
import com.jalrevo.module.balance.viewmodel.BankViewModel
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.model.IndexBarItemModel
import com.jalrevo.module.base.widget.decoration.StickyDecoration
import com.jalrevo.module.base.widget.decoration.listener.GroupListener

@Router(path = "/balance/select/bank")
class SelectBankActivity :
    XActivity<BankViewModel, ModuleBalanceActivitySelectBankBinding>() {

    private lateinit var adapter: MultiTypeAdapter

    /**
     * Rows shown by the adapter: the common-banks row at index 0, followed by every bank from
     * allBankList. It is set as the adapter's items in initRecycleView and changed in place before
     * each notify.
     */
    val items = ArrayList<Any>()

    /**
     * Only the grouped banks, without the header row; the sticky decoration reads group names from
     * it by position.
     */
    var dataList = ArrayList<SelectBankItemModel>()

    /**
     * Index within dataList of the first bank of each group; replaced on every fetch.
     */
    var groupMap: MutableMap<String, Int> = LinkedHashMap()

    var letters: MutableList<IndexBarItemModel> = ArrayList()

    /**
     * Rows before the first bank, that is the single common-banks row; it is added to dataList
     * indices to get adapter positions.
     */
    private val headerCount = 1

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The first request passes no name, so it fetches the unfiltered list.
        requestListBankByName()
        initView()
    }

    override fun onCreateViewBinding(): ModuleBalanceActivitySelectBankBinding {
        return ModuleBalanceActivitySelectBankBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<BankViewModel> {
        return BankViewModel::class.java
    }

    // Maps each group to the index of its first item and rebuilds the index-bar letters
    fun collectGroup(list: List<SelectBankItemModel>?): HashMap<String, Int> {
        // Letters are cleared before the empty check, so null or empty input also empties the
        // index bar.
        letters.clear()
        if (list.isNullOrEmpty()) {
            return hashMapOf()
        }
        val map = hashMapOf<String, Int>()
        val collectList = arrayListOf<SelectBankItemModel>()
        for (i in list.indices) {
            val item = list.get(i)
            item.index = i
            // Only the first bank of each group is recorded; for groups A, A, B the map is {A=0,
            // B=2} and the letters point at positions 1 and 3.
            if (map.get(item.group) != null) {
                continue
            }
            map.put(item.group, i)
            collectList.add(item)
            letters.add(IndexBarItemModel(item.group, item.index + headerCount))
        }
        return map
    }

    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = linearLayoutManager
        adapter = MultiTypeAdapter()
        adapter.register(
            SelectBankCommonModel::class.java,
            SelectBankCommonBinder {
                sendResult(it)
            })
        adapter.register(
            SelectBankItemModel::class.java,
            SelectBankItemBinder {
                sendResult(it)
            })

        adapter.items = items
        binding.recyclerview.itemDecorationCount

        //建造者模式
        val decoration = StickyDecoration.Builder
            .init(object : GroupListener {
                override fun getGroupName(position: Int): String {
                    // Looks up the group name by position in dataList rather than in items.
                    return dataList[position].group
                }
            }) //监听器
            .setGroupBackground(getColorCompat(R.color.base_color_background)) //背景色
            .setHeaderCount(headerCount)
            .setGroupHeight(
                resources.getDimension(R.dimen.dp_24)
                    .toInt()
            ) //悬停栏高度
            .setGroupTextColor(
                getColorCompat(
                    R.color.base_color_text_03
                )
            ) //悬停栏字体颜色
            .setGroupTextSize(
                resources.getDimension(R.dimen.sp_14)
                    .toInt()
            ) //悬停栏字体大小
            .setTextSideMargin(
                resources.getDimension(R.dimen.dp_16)
                    .toInt()
            ) //悬停栏字体边距
            .build()
        binding.recyclerview.addItemDecoration(decoration)

        binding.vSlide.setAction {
            // Ignores positions outside the adapter's rows, such as a negative value from the
            // index bar.
            if (it >= 0 && it < adapter.items.size) {
                (binding.recyclerview.layoutManager as? LinearLayoutManager)?.apply {
                    // An offset of 0 puts the target row at the top edge of the list.
                    scrollToPositionWithOffset(it, 0)
                }
            }
        }
        binding.recyclerview.adapter = adapter
    }

    private fun initView() {

        binding.vRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks are disabled for 2000 ms after hiding the keyboard, so repeated taps in
                // that window are ignored.
                binding.vRoot.isClickable = false
                binding.vRoot.hideKeyboard()
                binding.vRoot.postDelayed(
                    { binding.vRoot.isClickable = true },
                    2000
                )
            }
        })
        binding.vSearch.setSearchAction {
            requestListBankByName(it)
        }
        initRecycleView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestListBankByName(bankName: String? = null) {
        launchNetWithLoadingAndCollect(
            this,
            requestBlock = { viewModel.requestListBankByName(bankName) },
            resultCallback = {
                setOnSuccess {
                    // A success replaces the whole list; the common-banks row is added even when
                    // the response is null.
                    items.clear()
                    items.add(SelectBankCommonModel(it?.commonBankList))
                    it?.allBankList?.apply {
                        items.addAll(this)
                        dataList.clear()
                        dataList.addAll(this)
                        // Regrouping runs only after dataList holds the new banks, so the letter
                        // positions match the adapter rows.
                        groupMap = collectGroup(dataList)
                        binding.vSlide.setLetters(letters)
                    }
                    adapter.notifyDataSetChanged()
                }
                setOnError { ToastUtils.show(it.toString()) }
                setOnEmpty {
                    // An empty result clears every list; collectGroup on an empty list also clears
                    // the letters shown by the index bar.
                    items.clear()
                    dataList.clear()
                    groupMap = collectGroup(dataList)
                    binding.vSlide.setLetters(letters)
                    adapter.notifyDataSetChanged()
                }
            }

        )

    }

    private fun sendResult(item: SelectBankItemModel) {
        Intent().let {
            // The chosen bank is returned under param_transfer_select_bank with RESULT_OK, and the
            // screen finishes right after.
            it.putExtra("param_transfer_select_bank", item)
            setResult(RESULT_OK, it)
            finish()
        }
    }

}
