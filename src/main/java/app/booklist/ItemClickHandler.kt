/*
 * Function object that wraps a chosen GradeRequest in a FilterBooksAction and sends it to the view
 * model.
 */
package app.booklist

import app.model2.GradeRequest

class ItemClickHandler(private val viewModel: BookScreenViewModel) :
    (GradeRequest) -> Unit {
    override operator fun invoke(item: GradeRequest) {
        viewModel.onEvent(BookListAction.FilterBooksAction(item))
    }
}
