/*
 * Holds the arguments of one BookScreensKt.BookItem call and repeats that call each time it is
 * invoked with a composer, so the item can be composed again with the same values.
 */
package app.ui.components;

public final class ButtonLambda2 implements functions.Function2 {
    public final String text;
    public final String hint;
    public final String label;
    public final functions.ClickHandler onClick;
    public final app.graphics.Shape textStyle;
    public final float elevation;
    public final layout.ContentPadding shape;
    public final float borderWidth;

    /**
     * Arguments are kept by position: the Shape goes into the field textStyle and the
     * ContentPadding into the field shape. invoke hands each one back to BookItem in its original
     * slot. The trailing int is not stored.
     */
    public ButtonLambda2(String str, String str2, String str3, functions.ClickHandler clickHandler, app.graphics.Shape shape, float f, layout.ContentPadding contentPadding, float f2, int i) {
        this.text = str;
        this.hint = str2;
        this.label = str3;
        this.onClick = clickHandler;
        this.textStyle = shape;
        this.elevation = f;
        this.shape = contentPadding;
        this.borderWidth = f2;
    }

    /**
     * The second argument must be a non-null Integer, since getClass on null throws, but its value
     * is never read. BookItem always receives updateChangedFlags(1) as its flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(1);
        String str = this.text;
        String str2 = this.hint;
        functions.ClickHandler onClick = this.onClick;
        app.graphics.Shape shape = this.textStyle;
        float f = this.elevation;
        layout.ContentPadding contentPadding = this.shape;
        float f2 = this.borderWidth;
        BookScreensKt.BookItem(str, str2, this.label, onClick, shape, f, contentPadding, f2, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
