/*
 * Tests BaseViewModel through two small subclasses. The initial state comes from
 * createInitialState, the initial load runs later on the main looper, and updateState applies
 * reducers in the order they are called.
 */
package app.viewmodel

import android.os.Looper
import app.main.MainActivityUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.StateReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {
    data class Counter(val count: Int = 0, val loaded: List<String> = emptyList())

    /** Its initial load reads a field the subclass constructor sets after the base constructor. */
    class CounterViewModel : BaseViewModel<Counter>() {
        /**
         * As a subclass field, pages is still null while the base constructor runs, so the test
         * passes only if loadedInitialData runs after construction has finished.
         */
        private val pages = listOf("a", "b")

        override fun createInitialState() = Counter()

        override suspend fun loadedInitialData() {
            updateState { copy(loaded = pages) }
        }
    }

    class StartViewModel : BaseViewModel<MainActivityUiState>() {
        override fun createInitialState() = MainActivityUiState(true)
    }

    @Test
    fun initialLoadRunsAfterConstructionOnTheMainThread() {
        val viewModel = CounterViewModel()
        assertEquals(Counter(), viewModel.state.value)
        // Running the main looper's queued tasks is what triggers loadedInitialData; until then
        // the state is still the initial Counter.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), viewModel.state.value.loaded)
    }

    @Test
    fun reducersChangeTheState() {
        val counter = CounterViewModel()
        // Reducers apply in call order: 0 + 2 = 2, then 2 × 5 = 10; in the reverse order they
        // would give 0 × 5 + 2 = 2.
        counter.updateState { copy(count = count + 2) }
        counter.updateState { copy(count = count * 5) }
        assertEquals(10, counter.state.value.count)

        val start = StartViewModel()
        assertTrue(start.state.value.isLoading)
        // StateReducer(1) is checked only by its effect, which is to turn isLoading from true to
        // false.
        start.updateState(StateReducer(1))
        assertFalse(start.state.value.isLoading)
    }
}
