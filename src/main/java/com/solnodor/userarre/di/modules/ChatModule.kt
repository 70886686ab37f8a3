/*
 * Builds the chat screen's dependencies: a chat use case over the shared server, socket and
 * session, wrapped in the view-model factory the activity receives.
 */
package com.solnodor.userarre.di.modules

import com.solnodor.userarre.common.domain.chat.ChatUseCase
import com.solnodor.userarre.common.domain.chat.ChatUseCaseImpl
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.di.viewmodels.factory.ChatViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ChatModule {

    /**
     * Unscoped, so each request builds a new use case, although the objects it wraps are the root
     * graph's singletons.
     */
    @Provides
    fun provideChatUseCase(server: ServerAPI, socket: SocketAPI, session: AASession): ChatUseCase {
        return ChatUseCaseImpl(server, socket, session)
    }

    @Provides
    fun provideChatViewModelFactory(chatUseCase: ChatUseCase): ChatViewModelFactory {
        return ChatViewModelFactory(chatUseCase)
    }
}
