/*
 * Feeds a RecyclerView with chat messages and uses each message's origin to choose the row layout.
 * getItemViewType returns the origin's ordinal, and onCreateViewHolder maps that number back
 * through EnumChatOrigin.values() to that constant's layout, so both steps depend on the same enum
 * order. Binding fills the body and time of every row, and fills the sender name only on rows not
 * from ME.
 */
package com.solnodor.userarre.ui.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.enums.ChatOriginMessageWrapper
import com.solnodor.userarre.common.models.enums.EnumChatOrigin

class ChatListAdapter( val items: List<ChatOriginMessageWrapper>, val onclickListener:(ChatOriginMessageWrapper) -> Unit)
    : RecyclerView.Adapter<ChatListAdapter.ViewHolder>() {

    class ViewHolder(val view: View, val onclickListener:(ChatOriginMessageWrapper) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindCell( model: ChatOriginMessageWrapper ) {
            val messageBody = view.findViewById<TextView>(R.id.text_message_body)
            val messageTime = view.findViewById<TextView>(R.id.text_message_time)

            // Only rows whose origin is not ME look up text_message_name, so the layout used for
            // ME can leave that view out.
            if ( model.origin != EnumChatOrigin.ME ){
                val messageName = view.findViewById<TextView>(R.id.text_message_name)
                messageName.text = model.name
            }

            messageBody.text = model.message
            messageTime.text = model.time

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate( EnumChatOrigin.values()[viewType].layout, parent, false)
        return ChatListAdapter.ViewHolder(view, onclickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return items.get(position).origin.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindCell( items.get(position) )
    }

    override fun getItemCount(): Int = items.size

}
