package ru.lanvirio.ui.presenters.redesign.coroutine

import ru.alnevan.api.model.DictionaryItem

class LoadDictionaryCoroutine(
    private val presenter: MakeQuestionPresenter
) {

    suspend fun invokeSuspend() {
        // A null result from the repository ends the call quietly, so the view is not updated at
        // all.
        val res = presenter.repository.getDictionary() ?: return

        // The view gets an empty item list; only the first part of the result is passed on
        val items = ArrayList<DictionaryItem>()
        presenter.viewState
            .showDictionary(items, res.first)
    }
}
