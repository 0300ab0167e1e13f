/*
 * Runnable that does one of four jobs, chosen by kind, on a stored target: it hands a callback to
 * UiThreadHandler.a, asks a view to lay out again, refreshes a stored installation entry, or calls
 * i on a field of an l_2. In the refresh path, the stored entry is read and written in two
 * separately locked steps, and the refresh itself runs between them. Afterwards, listeners hear of
 * any change to the entry's a value, and the outcome goes to h, or an error goes to g.
 */
package tasks;

import B4.e_2;

import R4.b_2;
import R4.d_2;
import R4.f_2;

import T4.c_2;

import android.text.TextUtils;

import com.yandex.div.internal.util.UiThreadHandler;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.io.IOException;
import java.util.HashSet;

import ka.l_2;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case casts target, so target's type must fit kind. The default branch covers every
        // kind above 2 as well as negative kinds.
        switch (this.kind) {
            case 0:
                UiThreadHandler.a((U6.a_2) this.target);
                return;
            case 1:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 2:
                {
                    // Reads the stored entry, refreshes or registers it, stores the result and notifies.
                    d_2 installations = (d_2) this.target;
                    Object lock = d_2.m;
                    T4.a_2 entry;
                    // Reading the entry holds the static monitor d_2.m. When b_2.a returns an
                    // object, b is called on it in the finally block, even if the read throws.
                    synchronized (lock) {
                        e_2 app = installations.a;
                        app.a();
                        b_2 processLock = b_2.a(app.a);
                        try {
                            entry = installations.c.c();
                        } finally {
                            if (processLock != null) {
                                processLock.b();
                            }
                        }
                    }
                    T4.a_2 updated;
                    try {
                        // An entry that is neither REGISTER_ERROR nor UNREGISTERED is refreshed
                        // through c only when d.a accepts it; otherwise the method returns and
                        // stores nothing.
                        if (entry.f() != c_2.a_2.REGISTER_ERROR && entry.f() != c_2.a_2.UNREGISTERED) {
                            if (!installations.d.a(entry)) {
                                return;
                            }
                            updated = installations.c(entry);
                        } else {
                            // Entries in REGISTER_ERROR or UNREGISTERED state go through f
                            // instead.
                            updated = installations.f(entry);
                        }
                    } catch (f_2 e) {
                        // An f_2 failure is passed to g, and nothing is stored or reported to
                        // listeners.
                        installations.g(e);
                        return;
                    }
                    // The write uses the same pair of locks as the read, and neither lock is held
                    // while c or f runs.
                    synchronized (lock) {
                        e_2 app = installations.a;
                        app.a();
                        b_2 processLock = b_2.a(app.a);
                        try {
                            installations.c.b(updated);
                        } finally {
                            if (processLock != null) {
                                processLock.b();
                            }
                        }
                    }
                    synchronized (installations) {
                        // Listeners fire only when at least one is registered and the a value
                        // changed; for example, an a of x that becomes y triggers them.
                        // TextUtils.equals treats two nulls as equal.
                        if (installations.k.size() != 0 && !TextUtils.equals(entry.a, updated.a)) {
                            for (S4.a_2 listener : (HashSet<S4.a_2>) installations.k) {
                                listener.a();
                            }
                        }
                    }
                    // A REGISTERED result is recorded in j, under the instance monitor that also
                    // guards the listener set.
                    if (updated.f() == c_2.a_2.REGISTERED) {
                        String str = updated.a;
                        synchronized (installations) {
                            installations.j = str;
                        }
                    }
                    // Exactly one of g or h runs. A REGISTER_ERROR result, or a b status of
                    // NOT_GENERATED or ATTEMPT_MIGRATION, goes to g; every other result goes to h.
                    if (updated.f() == c_2.a_2.REGISTER_ERROR) {
                        installations.g(new f_2());
                    } else {
                        c_2.a_2 status = updated.b;
                        if (status != c_2.a_2.NOT_GENERATED && status != c_2.a_2.ATTEMPT_MIGRATION) {
                            installations.h(updated);
                        } else {
                            installations.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                        }
                    }
                    return;
                }
            default:
                {
                    l_2 call = (l_2) this.target;
                    call.b.i(call.a);
                    return;
                }
        }
    }
}
