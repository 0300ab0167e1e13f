/*
 * Carries two independent streams, one of downloaded bytes and one of unpacked files. Senders push
 * events and screens subscribe, and a subscriber gets only the events sent after it subscribed.
 */
package ru.lanvirio.data.api.progress

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Carries the download and unpacking progress of books from the network and the services to the screens. */
class EventBus {
    /**
     * Serialized so that events sent from several threads at once reach subscribers one at a time.
     */
    private val downloads = PublishSubject.create<DownloadEvent>().toSerialized()
    private val unpacking = PublishSubject.create<ProgressEvent>().toSerialized()

    fun send(event: DownloadEvent) = downloads.onNext(event)

    /**
     * Carries the events of all downloads; callers filter them by download id.
     */
    fun toObservable(): Observable<DownloadEvent> = downloads

    fun post(event: ProgressEvent) = unpacking.onNext(event)

    /** The unpacking events of the book. */
    fun observe(bookId: Int): Observable<ProgressEvent> = unpacking.filter { it.bookId == bookId }
}
