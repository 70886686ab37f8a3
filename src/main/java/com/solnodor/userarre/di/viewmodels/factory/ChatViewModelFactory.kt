/*
 * Hands ViewModelProviders a ChatViewModel built on the injected ChatUseCase.
 */
package com.solnodor.userarre.di.viewmodels.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.solnodor.userarre.common.domain.chat.ChatUseCase
import com.solnodor.userarre.di.viewmodels.ChatViewModel

class ChatViewModelFactory(private val chatUseCase: ChatUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is unread; each call returns a new ChatViewModel, and the erased cast cannot
        // fail here.
        return ChatViewModel(chatUseCase) as T
    }
}
