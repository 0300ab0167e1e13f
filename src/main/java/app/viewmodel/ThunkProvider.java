/*
 * The int chooses which holder class gets touched: 0 reads ViewModelStoreOwnerProvider.INSTANCE,
 * and any other value reads BottomNavigationHostKt.bottomNavigationLocal. Reading that static
 * field initializes its class if it has not been initialized already.
 */
package app.viewmodel;

import A0.M_2;

import ui.bottomnav.BottomNavigationHostKt;

// Default-value factory for composition locals; every case yields null.
public final class ThunkProvider implements U6.Function0 {
    public final int switching_field;

    public ThunkProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                ViewModelStoreOwnerProvider provider = ViewModelStoreOwnerProvider.INSTANCE;
                return null;
            }
            default: {
                M_2 local = BottomNavigationHostKt.bottomNavigationLocal;
                return null;
            }
        }
    }
}
