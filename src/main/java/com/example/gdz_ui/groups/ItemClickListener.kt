/*
 * Handles clicks through one listener class whose action is picked by kind, with target and extra
 * carrying the objects that action needs. Kind 0 passes a group item's id to its holder's
 * callback, 1 changes selection in an ItemsAdapter, and 2 passes a task to the task adapter's
 * listener. Any other kind reloads the book list. That path clears the saved search query and
 * builds a reactive chain from the presenter's DAOs, covering all books when no class is selected
 * and the selected classes' books otherwise. It subscribes the chain with success and error
 * consumers bound to the presenter, passes the observer to the presenter's disposables, and
 * finally empties the search field.
 */
package com.example.gdz_ui.groups

import android.view.View
import com.example.gdz_ui.models.items.GroupItem
import io.reactivex.internal.observers.XiJZZc
import io.reactivex.internal.operators.observable.b
import io.reactivex.internal.operators.observable.d
import ru.lanvirio.api.data.Task
import ru.lanvirio.databinding.BooksListBinding
import ru.lanvirio.ui.adapters.ItemsAdapter
import ru.lanvirio.ui.adapters.TaskAdapter
import ru.lanvirio.ui.controllers.BooksListController
import ru.lanvirio.ui.presenters.redesign.BookItemMapper
import ru.lanvirio.ui.presenters.redesign.BooksErrorConsumer
import ru.lanvirio.ui.presenters.redesign.BooksLoadedConsumer
import ru.lanvirio.ui.presenters.redesign.BooksMapper
import ru.lanvirio.ui.presenters.redesign.ClassBookItemMapper
import ru.lanvirio.ui.presenters.redesign.ClassBooksErrorConsumer
import ru.lanvirio.ui.presenters.redesign.ClassBooksFlatMapper
import ru.lanvirio.ui.presenters.redesign.ClassBooksItemMapper
import ru.lanvirio.ui.presenters.redesign.ClassBooksIterableMapper
import ru.lanvirio.ui.presenters.redesign.ClassBooksLoadedConsumer
import ru.lanvirio.ui.presenters.redesign.ClassBooksMapper
import java.util.ArrayList

/**
 * Универсальный слушатель кликов: действие выбирается по kind.
 */
class ItemClickListener(val kind: Int, val target: Any?, val extra: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as GroupAdapter.ViewHolder
                val item = extra as GroupItem
                holder.callback.onItemClick(item.id)
            }

            1 -> {
                val holder = target as ItemsAdapter.ViewHolder
                val adapter = extra as ItemsAdapter
                val pos = holder.bindingAdapterPosition
                // A negative position means the holder is no longer bound to an adapter row, so
                // the click is dropped.
                if (pos < 0) return
                val item = adapter.data.items[pos]
                // Selection changes only for the "ItemsController.single" and
                // "ItemsController.multiple" modes; in any other mode the click leaves selection
                // as it is.
                val isSingle = adapter.mode == "ItemsController.single"
                // selectedIndexes and selectedItems are kept in step, so the same index in each
                // refers to the same row.
                val selectedPositions = adapter.selectedIndexes
                val selectedItems = adapter.selectedItems
                // Example: row 2 is selected and row 5 is clicked. Row 2 is cleared and redrawn,
                // both lists are emptied, and then row 5 is selected, redrawn and reported.
                // Clicking row 2 itself clears it and then selects it again, so onItemSelected
                // fires once more.
                if (isSingle) {
                    if (selectedItems.isNotEmpty()) {
                        selectedItems[0].selected = false
                        adapter.notifyItemChanged(selectedPositions[0])
                        selectedItems.clear()
                        selectedPositions.clear()
                    }
                    if (!item.selected) {
                        item.selected = true
                        selectedItems.add(item)
                        selectedPositions.add(pos)
                        adapter.notifyItemChanged(pos)
                        adapter.listener.onItemSelected(item)
                    }
                } else if (adapter.mode == "ItemsController.multiple") {
                    // In multiple mode each click flips the row. Example: rows 1 and 3 are
                    // selected and row 3 is clicked, leaving only row 1 in both lists.
                    item.selected = !item.selected
                    if (item.selected) {
                        selectedItems.add(item)
                        selectedPositions.add(pos)
                    } else {
                        selectedItems.remove(item)
                        selectedPositions.remove(pos)
                    }
                    adapter.notifyItemChanged(pos)
                }
            }

            2 -> {
                val adapter = target as TaskAdapter
                val task = extra as Task
                // The click is ignored while no task listener is set.
                adapter.onTaskClickListener?.onTaskClick(task)
            }

            else -> {
                val booksListController = target as BooksListController
                val binding = extra as BooksListBinding
                // сброс сохранённого поискового запроса
                val editor = booksListController.searchManager.preferences.edit()
                editor.remove("searchQuery")
                // apply() writes the removal without waiting for it to finish, so the reload below
                // does not depend on the write.
                editor.apply()
                val bookListPresenter = booksListController.presenter
                val disposables = bookListPresenter.disposables
                // With no classes selected, the chain starts from the whole books table. Otherwise
                // it starts from the ids of the selected classes.
                if (bookListPresenter.selectedClasses.isEmpty()) {
                    val books = bookListPresenter.repository.booksDao.getAll().c()
                    val booksMapper = ru.lanvirio.FunctionAdapter(6, BooksMapper.INSTANCE)
                    val flattened = b(books, booksMapper)
                    val itemMapper = ru.lanvirio.data.dao.MapperAdapter(6, BookItemMapper(bookListPresenter))
                    // The mapped stream is given two schedulers before subscription. The success
                    // and error consumers below are bound to the same presenter as the mappers.
                    val result = io.reactivex.internal.operators.observable.i(flattened, itemMapper).b()
                        .aHUZQx(io.reactivex.android.schedulers.KljgHN.KljgHN())
                        .b(io.reactivex.schedulers.KljgHN.AXO7PB)
                    val onSuccess = ru.lanvirio.LambdaAdapter(12, BooksLoadedConsumer(bookListPresenter))
                    val onError = ru.lanvirio.data.dao.ConsumerAdapter(15, BooksErrorConsumer(bookListPresenter))
                    val observer = XiJZZc(onSuccess, onError)
                    result.KljgHN(observer)
                    disposables.AXO7PB(observer)
                } else {
                    val iterable = bookListPresenter.selectedClasses
                    // Class ids are turned into strings before they go into the class-books
                    // stream; two selected classes yield a list of two strings.
                    val list = ArrayList<String>()
                    for (classRoom in iterable) {
                        list.add(classRoom.id.toString())
                    }
                    val classBooksDao = bookListPresenter.classBooksDao
                    val ids = d(list)
                    val loader = ru.lanvirio.data.dao.ClassBooksLoader(classBooksDao)
                    val loadMapper = ru.lanvirio.data.dao.FunctionWrapper(0, loader)
                    val loaded = b(ids, loadMapper)
                    val filter = ru.lanvirio.data.dao.PredicateAdapter(0, ru.lanvirio.data.dao.BooksFilter.INSTANCE)
                    // Loaded class-books results pass through BooksFilter before being flattened,
                    // mapped and turned into book items.
                    val filtered = io.reactivex.internal.operators.observable.AXO7PB(loaded, filter).b()
                    val flatMapper = ru.lanvirio.data.dao.FunctionWrapper(6, ClassBooksFlatMapper.INSTANCE)
                    val flattened = io.reactivex.internal.operators.mixed.KljgHN(filtered, flatMapper)
                    val booksMapper = ru.lanvirio.data.dao.TransformAdapter(12, ClassBooksMapper(bookListPresenter))
                    val mapped = io.reactivex.internal.operators.observable.XiJZZc(flattened, booksMapper).b()
                    val itemsMapper = ru.lanvirio.FunctionAdapter(7, ClassBooksItemMapper(bookListPresenter))
                    val single = io.reactivex.internal.operators.single.NHQKy6(mapped, itemsMapper).c()
                    val iterableMapper = ru.lanvirio.LambdaAdapter(8, ClassBooksIterableMapper.INSTANCE)
                    val items = b(single, iterableMapper)
                    val bookItemMapper = ru.lanvirio.data.dao.MapperAdapter(7, ClassBookItemMapper(bookListPresenter))
                    val result = io.reactivex.internal.operators.observable.i(items, bookItemMapper).b()
                        .aHUZQx(io.reactivex.android.schedulers.KljgHN.KljgHN())
                        .b(io.reactivex.schedulers.KljgHN.AXO7PB)
                    val onSuccess = ru.lanvirio.LambdaAdapter(13, ClassBooksLoadedConsumer(bookListPresenter))
                    val onError = ru.lanvirio.data.api.progress.CallbackAdapter(14, ClassBooksErrorConsumer.INSTANCE)
                    // The observer joins the success and error handlers. It is subscribed and then
                    // handed to the presenter's disposables, as in the branch without classes.
                    val observer = XiJZZc(onSuccess, onError)
                    result.KljgHN(observer)
                    disposables.AXO7PB(observer)
                }
                // The search field is emptied only after the reload has been subscribed. It is
                // cleared while disabled and then enabled again.
                binding.searchInput.isEnabled = false
                binding.searchInput.setText("")
                binding.searchInput.isEnabled = true
            }
        }
    }
}
