/*
 * Singleton s9.d_2<String> whose getState and a() both read from one s9.c_2 store, obtained from
 * k1.G_2.a() when the class loads.
 */
package app.booklist;

public final class BookListStatusHolder implements s9.d_2<String> {
    public static final BookListStatusHolder INSTANCE = new BookListStatusHolder();
    /**
     * Created once along with INSTANCE, so every caller shares the same store.
     */
    public final s9.c_2 store = k1.G_2.a();

    @Override
    public final k7.N_2 getState() {
        return this.store.f;
    }

    @Override
    public final long a() {
        return this.store.a;
    }

    public static final int SPACING = 8;
}
