/*
 * Shows the stored chats. Each load queries the database on the IO dispatcher and then updates the
 * adapter and the empty text on the main thread. load runs on every resume, on every search edit,
 * and on type-1 notification events, so the list follows both the user and newly stored messages.
 * Every chat gets its unread count before the list reaches the adapter.
 */
package app.media

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.WhatsChatAdapter
import app.binding.ChatListBinding
import app.dialog2.OnClickDispatcher
import app.fragment.BaseFragment
import events.NotificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.ChatDetailActivity

/**
 * The chats whose messages were kept: the latest message per chat with its unread count, a search
 * by chat name, and the "how it works" dialog. It reloads when the service stores a message.
 */
class HowItWorksFragment : BaseFragment<ChatListBinding>() {
    val adapter = WhatsChatAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A tap opens the detail screen with the chat's title as its only extra.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), ChatDetailActivity::class.java).putExtra("title", adapter.getItem(position).title))
        }
        binding.btnHowItWorks.setOnClickListener(OnClickDispatcher(this, 3))
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit starts a new load, so typing "abc" runs three queries in a row.
            override fun afterTextChanged(s: Editable?) = load()
        })
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    fun load() {
        // The text is trimmed, so input of only spaces lists the latest chats instead of
        // searching.
        val query = binding?.searchText?.text?.toString()?.trim().orEmpty()
        lifecycleScope.launch {
            val chats = withContext(Dispatchers.IO) {
                val dao = AppDatabase.getInstance().chatDao()
                // The query is wrapped in % on both sides, so "an" is sent as "%an%" and can match
                // a title such as "Dan".
                val rows = if (query.isEmpty()) dao.getLatestChats() else dao.searchByTitle("%$query%")
                // This runs one count query per chat. onEach returns the same list, so the rows
                // carrying their counts become the result.
                rows.onEach { it.unReadNum = dao.countUnreadByTitle(it.title) }
            }
            adapter.setList(chats)
            // The empty text shows only when the result has no rows.
            binding?.emptyText?.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotification(event: NotificationEvent) {
        // Other event types are ignored.
        if (event.type == 1) load()
    }
}
