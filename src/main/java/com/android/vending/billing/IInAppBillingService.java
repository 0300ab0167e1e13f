package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The Play Store's in-app billing service, as the store publishes it for apps to bind
 * ("com.android.vending.billing.InAppBillingService.BIND"): written by hand in the form the AIDL tool gives, with
 * only the calls the legacy purchase screen makes. A bound store answers each call with a Bundle (RESPONSE_CODE,
 * BUY_INTENT).
 */
public interface IInAppBillingService extends IInterface {

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> subscriptionIds,
            String oldSubscriptionId, String type, String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        /** The calls in the order declared above, numbered as the AIDL tool numbers them. */
        static final int TRANSACTION_getBuyIntent = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getBuyIntentToReplaceSkus = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a bound binder; no binder (the bind gave none) gives null. */
        public static IInAppBillingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Sends each call to the store's process and reads its Bundle back. */
        private static final class Proxy implements IInAppBillingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                    String developerPayload) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(sku);
                data.writeString(type);
                data.writeString(developerPayload);
                return call(TRANSACTION_getBuyIntent, data);
            }

            @Override
            public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> subscriptionIds,
                    String oldSubscriptionId, String type, String developerPayload) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeStringList(subscriptionIds);
                data.writeString(oldSubscriptionId);
                data.writeString(type);
                data.writeString(developerPayload);
                return call(TRANSACTION_getBuyIntentToReplaceSkus, data);
            }

            private Bundle call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
