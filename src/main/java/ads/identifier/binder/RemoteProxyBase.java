/*
 * Wraps an IBinder and runs synchronous transactions for proxy subclasses, handing back the reply
 * parcel.
 */
package ads.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    public final IBinder binder;

    public RemoteProxyBase(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Takes ownership of the request parcel, which is recycled on every path, so callers must not
     * touch it afterwards. On success the caller owns the returned reply and must recycle it.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled before transact
            // returns.
            this.binder.transact(i, parcel, parcelObtain, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
