/*
 * Holds shared ComposableLambda objects, one for each button or slot content. They are created
 * once when the class loads, so every caller reuses the same instance.
 */
package bookdetail;

import lambdas.ComposableLambda;

public final class ButtonStyles {
    public static final ButtonStyles INSTANCE = new ButtonStyles();
    /**
     * Each lambda takes a numeric key, a false flag and its content block. Every field uses a
     * different key.
     */
    public static final ComposableLambda messageOrSaveSlot = new ComposableLambda(1504343026, false, new MessageOrSaveSlot(0));
    public static final ComposableLambda actionButton = new ComposableLambda(1901115854, false, new ActionButtonContent(0));
    public static final ComposableLambda connectButton = new ComposableLambda(-577630651, false, new ConnectButtonContent());
    public static final ComposableLambda okButton = new ComposableLambda(-2025637498, false, new OkButtonContent());
    public static final ComposableLambda enterButton = new ComposableLambda(821322951, false, new EnterButtonContent());
    public static final ComposableLambda connectButtonAlt = new ComposableLambda(-626683896, false, new ConnectButtonAltContent());
    public static final ComposableLambda iconButton = new ComposableLambda(-1109362145, false, new IconButtonContent());
    public static final ComposableLambda secondIconButton = new ComposableLambda(189484060, false, new SecondIconButtonContent());
    public static final ComposableLambda contactButton = new ComposableLambda(1591351012, false, new ContactButtonContent());
}
