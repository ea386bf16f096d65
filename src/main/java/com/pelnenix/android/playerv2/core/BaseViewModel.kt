/*
 * Base view model that holds screen state in a state flow seeded with the initial state and
 * exposes it read-only, with actions arriving through sendAction. executeAction runs work in the
 * view model scope, on the IO dispatcher by default. It reports failures through an error callback
 * and a log under the given tag, and always runs the after block.
 */
package com.pelnenix.android.playerv2.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel<State, Action>(private val tag: String, initialState: State) :
    ViewModel() {

    val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<State> = mutableState.asStateFlow()

    abstract fun sendAction(action: Action)

    protected fun executeAction(
        context: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onError: suspend CoroutineScope.() -> Unit = {},
        after: suspend CoroutineScope.() -> Unit = {},
        onComplete: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context, start) {
            try {
                onComplete()
            } catch (exception: Exception) {
                onError()
                // onError runs before logging, so if it throws, the exception is not logged,
                // though after still runs in finally.
                Timber.tag(tag).e(exception, exception.message.orEmpty())
            } finally {
                after()
            }
        }
    }
}
