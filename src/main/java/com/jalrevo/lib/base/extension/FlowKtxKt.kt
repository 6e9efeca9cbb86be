/*
 * Lifecycle-bound coroutine helpers for activities and fragments. A suspend block is wrapped in a
 * flow that emits Unit once after it returns, then collected in a lifecycle owner's scope. The
 * loading variants show a progress dialog on start and hide it on completion.
 */
@file:JvmName("FlowKtxKt")

package com.jalrevo.lib.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.ui.XFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun XFragment<*, *>.launch(
    owner: LifecycleOwner,
    block: suspend () -> Unit
) {
    // Runs the block in the scope of each new view lifecycle owner
    this.viewLifecycleOwnerLiveData.observe(owner, FlowStateObserver(block as Function1<*, *>, 0))
}

/**
 * The coroutine belongs to the given owner's scope, so it is cancelled when that owner is
 * destroyed.
 */
fun runLaunchBlock(block: suspend () -> Unit, it: LifecycleOwner) {
        it.lifecycleScope.launch {
            flow {
                block()
                emit(Unit)
            }.collect()
        }
}

fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit,
): Job {
    return owner.lifecycleScope.launch {
        // Collection stops when the owner drops below minActiveState and restarts from scratch
        // when it returns to that state.
        owner.repeatOnLifecycle(minActiveState) {
            collect { action(it) }
        }
    }
}

fun XActivity<*, *>.launchWithLoading(
    block: suspend () -> Unit
) {
    val flow: Flow<Unit> = flow {
        block()
        emit(Unit)
    }
    lifecycleScope.launch {

        // onCompletion also runs when the block throws or is cancelled, so the dialog is hidden in
        // those cases too.
        flow.onStart { showProgressDialog() }
            .onCompletion { hideProgressDialog() }
            .collect()
    }
}

fun XFragment<*, *>.launchWithLoading(
    owner: LifecycleOwner,
    block: suspend () -> Unit
) {
    // Runs the block with a progress dialog in the scope of each new view lifecycle owner
    this.viewLifecycleOwnerLiveData.observe(owner, DispatchObserver(block as Function1<*, *>, this))
}

/**
 * Dialog calls resolve on the fragment, while the coroutine runs in the scope of the owner passed
 * as it.
 */
fun runLaunchWithLoadingBlock(block: suspend () -> Unit, fragment: XFragment<*, *>, it: LifecycleOwner) = with(fragment) {
        it.lifecycleScope.launch {
            flow {
                block()
                emit(Unit)
            }
                .onStart { showProgressDialog() }
                .onCompletion { hideProgressDialog() }
                .collect()
        }
}
