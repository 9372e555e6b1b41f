/*
 * Base ViewModel for an intent-in, state-out flow. dispatchIntent sends each intent into a
 * channel. A coroutine started in init on Dispatchers.Default collects the intents one at a time
 * and hands each to onDispatchIntent. Subclasses publish results through onStateChanged into the
 * lazily created state flow.
 */
package com.lorvono.pro.easy.lib.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * @Desc:mvi实现抽象ViewModel
 *
 */
abstract class MviViewModel<INTENT : ViewAction, STATE : ViewState> : ViewModel() {
  private val stateLazy: Lazy<MutableStateFlow<STATE>> = lazy {
    MutableStateFlow(initialState())
  }
  /**
   * Delegating to the lazy calls initialState() on first access, after subclass fields are
   * initialised.
   */
  val state: MutableStateFlow<STATE> by stateLazy

  /**
   * A rendezvous channel, where send suspends until the collector takes the intent, which is why
   * dispatchIntent launches a coroutine instead of sending directly.
   */
  private val intentChannel: Channel<INTENT> = Channel()
  private val intents: Flow<INTENT> = intentChannel.receiveAsFlow()

  init {
    viewModelScope.launch(Dispatchers.Default) {
      // The next intent is not taken until onDispatchIntent returns for the current one.
      intents.collect {
        onDispatchIntent(it)
      }
    }
  }

  /**
   * 初始化UI数据
   */
  abstract fun initialState(): STATE

  abstract suspend fun onDispatchIntent(intent: INTENT)

  fun dispatchIntent(intent: INTENT) {
    viewModelScope.launch {
      intentChannel.send(intent)
    }
  }

  protected fun onStateChanged(newState: STATE) {
    viewModelScope.launch {
      state.emit(newState)
    }
  }
}
