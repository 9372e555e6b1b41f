/*
 * Adapter that exposes a BaseProvider as an AdProvider2. register, state and fetch all forward to
 * that delegate.
 */
package com.lorvono.pro.easy.app.ads

import com.jallazo.AdStatus
import com.jallazo.item.AdItem
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdProvider2
import com.jallazo.provider.AdResult
import com.jallazo.provider.BaseProvider
import kotlinx.coroutines.flow.StateFlow

class ProviderWrapper constructor(
    provider: BaseProvider
) : AdProvider2 {
    /**
     * This assignment compiles only because BaseProvider is a subtype of AdProvider2.
     */
    private val delegate: AdProvider2 = provider

    suspend fun <T : AdItem> load(): AdResult<T> {
        throw NullPointerException()
    }

    override fun register(provider: AdProvider) {
        delegate.register(provider)
    }

    /**
     * state is read from the delegate on every access and is not cached here.
     */
    override val state: StateFlow<AdStatus>
        get() = delegate.state

    override fun <T : AdItem> fetch(provider: AdProvider): AdResult<T> {
        return delegate.fetch(provider)
    }
}
