package com.solnodor.userarre.ui.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.OrderModel
import com.solnodor.userarre.common.socket.SocketAPI
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.ChatViewModel
import com.solnodor.userarre.di.viewmodels.factory.ChatViewModelFactory
import com.solnodor.userarre.extensions.mySharedPreferences
import com.solnodor.userarre.ui.adapters.ChatListAdapter
import com.solnodor.userarre.utils.Log
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_chat.*
import javax.inject.Inject

class ChatActivity : AppCompatActivity() {

    @Inject
    lateinit var socket: SocketAPI

    @Inject
    lateinit var viewModelFactory: ChatViewModelFactory
    private lateinit var viewModel: ChatViewModel

    private var adapter: ChatListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        val currentOrder = intent.extras.get(Constants.PARAM_CURRENT_ORDER) as OrderModel

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
        setSupportActionBar(toolbar)

        configureTheme()
        incializeObservers()

        viewModel.connectSocket(currentOrder)
        viewModel.getLastChat(currentOrder)

        // Reset the stored counter for this order
        val prefs = mySharedPreferences().edit()
        prefs.putInt("order:" + currentOrder.id, 0)
        prefs.commit()

        btn_send.setOnClickListener {
            val phoenixSocket = socket.socket()
            if (phoenixSocket != null && !phoenixSocket.isConnected) {
                Toast.makeText(this, "Aun no nos conectamos al chat, intentalo en 10 segundos :)", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.sendMessage(edit_message.text.toString(), currentOrder)
            edit_message.setText("")
        }

        edit_message.requestFocus(View.FOCUS_DOWN)
    }

    private fun configureTheme() {
        val type = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        activity_title.typeface = type

        val ralewayTypeface = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        edit_message.typeface = ralewayTypeface
        txt_how_can_we_help_you.typeface = ralewayTypeface
    }

    private fun incializeObservers() {
        val layoutManager = LinearLayoutManager(this)
        chat_list.layoutManager = layoutManager

        viewModel.items().observe(this, Observer { list ->
            adapter = ChatListAdapter(list!!, { chat ->
                Log.d("CLICKKK!!! $chat")
            })
            chat_list.adapter = adapter
            layoutManager.scrollToPosition(list.size - 1)
        })
    }
}
