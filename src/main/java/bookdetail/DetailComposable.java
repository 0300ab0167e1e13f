/*
 * Composable body for the detail sheet. It reads the current screen state, then builds or reuses
 * two callbacks kept in the composer's remembered slots. It hands them, together with the ads
 * manager and close handler, to ModalSheet. The remembered slots are read in a fixed order, so the
 * event callback is always resolved before the task updater.
 */
package bookdetail;

import runtime.Composer;
import runtime.MutableState;
import runtime.State;

import kotlin.Unit;

import app.ads.AdsManager;

import functions.ClickHandler;
import functions.ComposableFunction3;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;

import app.ui.screen.ForwardingLambda;

public final class DetailComposable implements Function2 {
    public final BookDetailViewModel viewModel;
    public final AdsManager adsManager;
    public final ClickHandler onClose;
    public final Function2 navigate;
    public final State state;

    public DetailComposable(BookDetailViewModel bookDetailViewModel, AdsManager adsManager, ClickHandler clickHandler, Function2 function2, MutableState mutableState) {
        this.viewModel = bookDetailViewModel;
        this.adsManager = adsManager;
        this.onClose = clickHandler;
        this.navigate = function2;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) flags;
        // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether the body
        // runs. When the composer declines, the group is skipped and nothing is drawn again.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BookDetailScreenState value = (BookDetailScreenState) this.state.getValue();
            BookDetailViewModel bookDetailViewModel = this.viewModel;
            boolean changed = composer.changedInstance(bookDetailViewModel);
            Object remembered = composer.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            // The event callback is rebuilt only when the view model instance changed or the slot
            // still holds the Empty marker. Otherwise the remembered object is reused, so
            // ModalSheet gets a stable reference.
            if (changed || remembered == empty) {
                remembered = new ForwardingLambda(bookDetailViewModel, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1Callback function1Callback = (Function1Callback) remembered;
            boolean changedInstance = composer.changedInstance(bookDetailViewModel);
            Function2 navigate = this.navigate;
            // The non-short-circuit | makes both change checks run every time, so the composer
            // records the view model and navigate on each pass.
            boolean changedAny = changedInstance | composer.changed(navigate);
            Object rememberedUpdater = composer.rememberedValue();
            // A change to either input, or an empty slot, produces a new TaskListUpdater.
            // Otherwise the cached one is reused.
            if (changedAny || rememberedUpdater == empty) {
                rememberedUpdater = new TaskListUpdater(bookDetailViewModel, navigate);
                composer.updateRememberedValue(rememberedUpdater);
            }
            // Flags of 0 are passed, with no changed bits forwarded to ModalSheet.
            BookDetailScreenKt.ModalSheet(value, function1Callback, this.adsManager, this.onClose, (ComposableFunction3) rememberedUpdater, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
