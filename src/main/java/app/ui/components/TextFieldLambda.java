/*
 * Holds the arguments of one SelectableChipKt.SelectableChip call: label, selected flag, change
 * callback, modifier, shape, ListSelectorColors, interaction source and content padding. It
 * repeats the call with a composer. The Integer argument must be non-null but is not read, and the
 * flags are always updateChangedFlags(1) because the constructor's trailing int is not stored.
 */
package app.ui.components;

public final class TextFieldLambda implements functions.Function2 {
    public final String label;
    public final boolean selected;
    public final functions.Function1Callback onSelectedChange;
    public final androidx.compose.ui.Modifier modifier;
    public final app.graphics.Shape textStyle;
    public final ListSelectorColors colors;
    public final interaction.InteractionSource interactionSource;
    public final layout.ContentPadding shape;

    /**
     * The Shape lands in the field named textStyle and the ContentPadding in the field named
     * shape; invoke passes each back in its original position.
     */
    public TextFieldLambda(String str, boolean selected, functions.Function1Callback onSelectedChange, androidx.compose.ui.Modifier modifier, app.graphics.Shape shape, ListSelectorColors listSelectorColors, interaction.InteractionSource interactionSource, layout.ContentPadding contentPadding, int i) {
        this.label = str;
        this.selected = selected;
        this.onSelectedChange = onSelectedChange;
        this.modifier = modifier;
        this.textStyle = shape;
        this.colors = listSelectorColors;
        this.interactionSource = interactionSource;
        this.shape = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(1);
        String str = this.label;
        functions.Function1Callback onSelectedChange = this.onSelectedChange;
        androidx.compose.ui.Modifier modifier = this.modifier;
        app.graphics.Shape shape = this.textStyle;
        ListSelectorColors listSelectorColors = this.colors;
        SelectableChipKt.SelectableChip(str, this.selected, onSelectedChange, modifier, shape, listSelectorColors, this.interactionSource, this.shape, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
