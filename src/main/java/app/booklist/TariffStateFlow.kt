/*
 * A cold Flow of Booleans: when collected, it collects the tariff flow through a nested collector
 * and emits, for each tariff, whether PlanCodes counts its code as paid.
 */
package app.booklist

import app.tariff.PlanCodes
import app.tariff.Tariff
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TariffStateFlow(val upstream: Flow<Tariff>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TariffStateMapper(collector))
    }

    class TariffStateMapper(val upstream: FlowCollector<Boolean>) : FlowCollector<Tariff> {
        override suspend fun emit(value: Tariff) {
            val isPaid = PlanCodes.isPaid(value.code)

            upstream.emit(isPaid)
        }
    }
}
