/*
 * Binder interface with one call that sends a Bundle and gets back an int. Stub.asInterface
 * returns the local implementation when the binder belongs to this process, and otherwise wraps
 * the binder in Proxy. Proxy marshals the call: it writes the interface token, a presence marker
 * and the bundle, then sends transaction code 1. It then rethrows any remote exception from the
 * reply and reads the int result. Both parcels are recycled in a finally block.
 */
package com.facebook.ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
    int KljgHN(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IReceiverService {
        public static final int b = 0;

        public static IReceiverService asInterface(IBinder binder) {
            IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (localInterface != null && (localInterface instanceof IReceiverService)) {
                return (IReceiverService) localInterface;
            }
            return new Proxy(binder);
        }

        public static final class Proxy implements IReceiverService {
            public final IBinder b;

            @Override
            public final IBinder asBinder() {
                return this.b;
            }

            public Proxy(IBinder binder) {
                this.b = binder;
            }

            @Override
            public final int KljgHN(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks the bundle as present before its contents, the usual AIDL layout
                    // for a non-null parcelable argument.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // A failed transaction is ignored; the reply is read regardless.
                    if (!this.b.transact(1, data, reply, 0)) {
                        int i = Stub.b;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
