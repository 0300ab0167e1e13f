/*
 * Fetches image paths through the injected ImageManager on the io scheduler and delivers them to
 * the view state on the Android main thread. Each subscription goes into one CompositeDisposable,
 * which is disposed when the presenter is destroyed. Load errors are swallowed, so a failure
 * leaves the view unchanged.
 */
package ru.lanvirio.ui.presenters.redesign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.ui.common.ImageManager
import ru.lanvirio.ui.view.ImagePickerView

@InjectViewState
class ImagePickerPresenter @Inject constructor(private val imageManager: ImageManager) : MvpPresenter<ImagePickerView>() {

    private val disposable: CompositeDisposable = CompositeDisposable()

    fun getImages() {
        disposable.add(
            imageManager.loadImagePaths()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { imageList -> viewState.showImages(imageList) },
                    { /* loading errors are ignored */ }
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any load still running, so its result never reaches the view state;
        // RxJava disposes anything added to an already disposed composite at once.
        disposable.dispose()
    }
}
