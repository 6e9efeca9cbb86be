/*
 * Extension functions that run a suspend request as a one-shot flow and route each ResultState it
 * yields into a ResultCallback builder. launchFlow wraps the request and hooks start and
 * completion callbacks; the LiveActivity and LiveFragment helpers launch it in a lifecycle scope,
 * calling the builder's onLoading, and optionally a progress dialog, before the request runs.
 * launchNetAndCollectIn instead collects an existing flow while its owner is at least
 * minActiveState. requestFlow pushes Loading and then the wrapped result into a MutableStateFlow.
 */
package com.jalrevo.lib.base.http

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.live.LiveFragment
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultCallback
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.handleResult
import com.jalrevo.lib.net.suspend.requestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 网络请求 flow 扩展函数
 */
internal fun <T> launchFlow(
    requestBlock: suspend () -> ResultState<T>,
    startCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ResultState<T>> {
    // The flow is cold, so requestBlock runs only when the flow is collected, and it emits that
    // one result.
    return flow {
        emit(requestBlock())
    }.onStart {
        // onStart fires before the flow body runs, so loading callbacks and dialogs appear before
        // the request starts.
        startCallback?.invoke()
    }.onCompletion {
        // onCompletion fires on normal completion, on an exception and on cancellation, so the
        // completion callback also runs when the scope is cancelled mid-request.
        completeCallback?.invoke()
    }
}

/**========================LiveActivity========================*/
/**
 * 在[LiveActivity]中开启网络请求
 */
fun <T> LiveActivity<*>.launchNetAndCollect(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    lifecycleScope.launch {
        launchFlow(requestBlock, startCallback = {
            // 执行开始方法
            ResultCallback<T>().apply(resultCallback).run {
                onLoading.invoke()
            }
        }).collect {
            // Each emitted state goes through handleResult with the same builder lambda.
            it.handleResult(resultCallback)
        }
    }
}

/**
 * 在[owner]的生命周期内收集网络请求结果
 */
fun <T> Flow<ResultState<T>>.launchNetAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    if (owner is Fragment) {
        // For a fragment, collection is tied to the view lifecycle: each new view owner observed
        // here gets its own coroutine, which ends when that view's scope is cancelled.
        owner.viewLifecycleOwnerLiveData.observe(owner) {
            it.lifecycleScope.launch {
                // repeatOnLifecycle cancels collect when the view drops below minActiveState and
                // restarts it on return, so a cold upstream is collected again each time.
                owner.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                    collect { it.handleResult(resultCallback) }
                }
            }
        }
    }else {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minActiveState) {
                // Non-fragment owners use their own lifecycle with the same restart behaviour.
                collect { it.handleResult(resultCallback) }
            }
        }
    }
}

/**
 * 在[LiveActivity]中开启网络请求，自带loading 加载框
 */
fun <T> LiveActivity<*>.launchNetWithLoadingAndCollect(
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    lifecycleScope.launch {
        launchFlow(requestBlock, startCallback = {
            //如果是加载Loading状态，显示加载框
            val loadingState = ResultState.onLoading() as ResultState.Loading
            showProgressDialog(loadingState.msg ?: "")
            // 执行开始方法
            ResultCallback<T>().apply(resultCallback).run {
                onLoading.invoke()
            }
        }, completeCallback = {
            hideProgressDialog()
        }).collect {
            it.handleResult(resultCallback)
        }
    }
}

/**
 * 网络请求并将结果填充到当前 StateFlow，如果想手动处理请自行处理
 */
suspend fun <T> MutableStateFlow<ResultState<T>>.requestFlow(
    requestBlock: suspend () -> ResultState<CommonEntry<T>>
) {
    // The StateFlow holds Loading while requestState runs the request, then the resulting state
    // replaces it.
    emit(ResultState.onLoading())
    emit(requestState { requestBlock() })
}

/**
 * The same calls with the activity also passed as owner, as the fragment forms take one.
 */
fun <T> LiveActivity<*>.launchNetAndCollect(
    owner: LifecycleOwner,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) = launchNetAndCollect(requestBlock, resultCallback)

/**
 * Like the overload above, this one ignores owner and delegates to the two-argument form.
 */
fun <T> LiveActivity<*>.launchNetWithLoadingAndCollect(
    owner: LifecycleOwner,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) = launchNetWithLoadingAndCollect(requestBlock, resultCallback)

/**========================LiveFragment========================*/
/**
 * 在[LiveFragment]中开启网络请求
 */
fun <T> LiveFragment<*>.launchNetAndCollect(
    owner: LifecycleOwner,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    // Passing 0L selects the overload that takes a timeout, with no debounce delay.
    launchNetAndCollect(owner, 0L, requestBlock, resultCallback)
}

/**
 * 在[LiveFragment]中开启网络请求,自带loading 加载框
 */
fun <T> LiveFragment<*>.launchNetWithLoadingAndCollect(
    owner: LifecycleOwner,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    launchNetWithLoadingAndCollect(owner, 0L, requestBlock, resultCallback)
}

/**
 * 在[LiveFragment]中开启网络请求
 */
fun <T> LiveFragment<*>.launchNetAndCollect(
    owner: LifecycleOwner,
    timeoutMillis: Long = 0L,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    // The observer is registered against owner, and each view lifecycle owner it receives launches
    // a new request in that owner's scope.
    viewLifecycleOwnerLiveData.observe(owner) {
        it.lifecycleScope.launch {
            launchFlow(requestBlock, startCallback = {
                // 执行开始方法
                ResultCallback<T>().apply(resultCallback).run {
                    onLoading.invoke()
                }
            }).debounce(timeoutMillis).collect {
                it.handleResult(resultCallback)
            }
        }
    }
}

/**
 * 在[LiveFragment]中开启网络请求,自带loading 加载框
 */
fun <T> LiveFragment<*>.launchNetWithLoadingAndCollect(
    owner: LifecycleOwner,
    debounceTimeoutMillis: Long = 0L,
    requestBlock: suspend () -> ResultState<T>,
    resultCallback: (ResultCallback<T>.() -> Unit)
) {
    viewLifecycleOwnerLiveData.observe(owner) {
        it.lifecycleScope.launch {
            launchFlow(requestBlock, startCallback = {
                //如果是加载Loading状态，显示加载框
                val loadingState = ResultState.onLoading() as ResultState.Loading
                showProgressDialog(loadingState.msg ?: "")
                // 执行开始方法
                ResultCallback<T>().apply(resultCallback).run {
                    onLoading.invoke()
                }
            }, completeCallback = {
                //隐藏加载弹窗
                hideProgressDialog()
            }).debounce(debounceTimeoutMillis).collect {
                it.handleResult(resultCallback)
            }
        }
    }
}
