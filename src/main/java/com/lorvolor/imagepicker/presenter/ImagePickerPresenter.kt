/*
 * Subscribes to the repository's image list on the io scheduler and passes the result to the view
 * state on the main thread.
 */
package com.lorvolor.imagepicker.presenter

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import com.lorvolor.imagepicker.manager.ImagePickerRepository

/** Loads the gallery's pictures off the main thread and shows them. */
@InjectViewState
class ImagePickerPresenter(private val repository: ImagePickerRepository) : MvpPresenter<ImagePickerView>() {

    private val disposable = CompositeDisposable()

    fun loadImages(context: Context) {
        // Each call adds another subscription, so two calls send two lists. Errors are dropped.
        disposable.add(
            repository.loadImages(context.applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ images -> viewState.showImages(images) }, { /* no gallery: nothing to show */ })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a query still running, so no list arrives after destruction.
        disposable.dispose()
    }
}
