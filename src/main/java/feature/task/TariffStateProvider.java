/*
 * Shared singleton implementing s9.d_2 by forwarding to one s9.c_2, obtained from k1.G_2.a() at
 * construction: a() returns its field a and getState() returns its field f.
 */
package feature.task;

public final class TariffStateProvider implements s9.d_2<u9.a0_2> {

    public static final feature.task.TariffStateProvider INSTANCE = new TariffStateProvider();

    public final s9.c_2 timeSource;

    public TariffStateProvider() {
        this.timeSource = k1.G_2.a();
    }

    @Override
    public final long a() {
        return this.timeSource.a;
    }

    @Override
    public final k7.N_2 getState() {
        return this.timeSource.f;
    }
}
