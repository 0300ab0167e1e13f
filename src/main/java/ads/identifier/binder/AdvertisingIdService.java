/*
 * Declares the remote advertising-ID calls: fetch the identifier string and read two
 * limit-tracking flags, each of which can throw RemoteException.
 */
package ads.identifier.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean isLimitedTrackingForApp() throws RemoteException;
}
