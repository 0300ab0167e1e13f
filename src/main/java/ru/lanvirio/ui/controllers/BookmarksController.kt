/*
 * Lists the titles of bookmarked books, read fresh from the local database each time the view is
 * attached. createView builds the view and its vertical list and sets binding, and the framework
 * calls it before onAttach. onAttach matches the bookmark ids against the whole book list off the
 * main thread, then hands the titles to a new adapter on the main thread.
 */
package ru.lanvirio.ui.controllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lanvirio.GdzApplication
import ru.lanvirio.databinding.ControllerBookmarksBinding
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.common.BaseController

/**
 * The favourite books (the profile's favourites card opens it): their titles, or the "oops" view
 * when there are none.
 */
class BookmarksController : BaseController() {

    private lateinit var binding: ControllerBookmarksBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View {
        binding = ControllerBookmarksBinding.inflate(inflater, container, false)
        binding.rvBookmarks.layoutManager = LinearLayoutManager(container.context)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // If the app's component is not an AppComponent2, nothing is loaded and the list stays
        // empty.
        val component = GdzApplication.component as? AppComponent2 ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // A set gives a quick membership test for each book and drops repeated ids.
            val ids = component.bookmarkDao.get().getBookmarks().map { it.id }.toSet()
            // Titles keep the order of getBooks, not the order of bookmarking. A book without a
            // title shows as an empty row.
            val titles = component.contentDao.get().getBooks().filter { it.id in ids }.map { it.title.orEmpty() }
            withContext(Dispatchers.Main) {
                // Both the empty view and the list are updated here on the main thread, because
                // views may only be touched there.
                binding.oops.root.visibility = if (titles.isEmpty()) View.VISIBLE else View.GONE
                binding.rvBookmarks.adapter = TitlesAdapter(titles)
            }
        }
    }

    private class TitlesAdapter(val titles: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
        }

        override fun getItemCount() = titles.size
    }
}
