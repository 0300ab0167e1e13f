/*
 * Client-side stub that turns each advertising-ID query into a Binder transaction on the wrapped
 * IBinder. Every method builds a request parcel headed by the service's interface token and sends
 * it with a fixed transaction code through transactAndRead. It then reads one value from the reply
 * and recycles the reply; transactAndRead has already recycled the request.
 */
package ads.identifier.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxyBase implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        // The token must lead the parcel, because the receiving service checks it before it reads
        // any argument.
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 6);
        int i = AdvertisingIdConstants.initMarker;
        // The reply carries the flag as an int, and any nonzero value counts as true.
        boolean result = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 1);
        // readString yields null if the service wrote a null string.
        String string = parcelTransactAndRead.readString();
        parcelTransactAndRead.recycle();
        return string;
    }

    @Override
    public final boolean isLimitedTrackingForApp() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = AdvertisingIdConstants.initMarker;
        // Transaction code 2 takes one int argument after the token, and this call always sends 1.
        parcelObtain.writeInt(1);
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 2);
        boolean result = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return result;
    }
}
