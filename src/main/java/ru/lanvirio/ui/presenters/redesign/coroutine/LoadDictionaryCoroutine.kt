package ru.lanvirio.ui.presenters.redesign.coroutine

import ru.alnevan.api.model.DictionaryItem

class LoadDictionaryCoroutine(
    private val presenter: MakeQuestionPresenter
) {

    suspend fun invokeSuspend() {
        // A null result from the api ends the call quietly, so the view is not updated at all.
        val res = presenter.api.getDictionary() ?: return

        // The view gets the loaded item list together with the first part of the result
        val items = ArrayList<DictionaryItem>()
        items.addAll(res.second)
        presenter.viewState
            .showDictionary(items, res.first)
    }
}
