/*
 * Holds nine shared I0.b_2 wrappers for chat slot contents. They are built once when the class is
 * initialized, and every caller reuses them. Each wrapper pairs one content object with an integer
 * key and false, and no two fields use the same key.
 */
package app.chat;

public final class ChatComposables {

    /**
     * Singleton instance; the slots are static fields and need no instance to reach.
     */
    public static final ChatComposables INSTANCE = new ChatComposables();

    public static final I0.b_2 emptyStateSlot = new I0.b_2(1045740013, false, new EmptyStateSlotContent());

    public static final I0.b_2 loadingSlot = new I0.b_2(1048620292, false, new LoadingSlotContent());

    public static final I0.b_2 headerSlot = new I0.b_2(-502076547, false, new HeaderSlotContent(0));

    public static final I0.b_2 dividerSlot = new I0.b_2(612926132, false, new DividerSlotContent());

    public static final I0.b_2 errorSlot = new I0.b_2(-400291060, false, new ErrorSlotContent());

    public static final I0.b_2 footerSlot = new I0.b_2(-919706009, false, new FooterSlotContent(0));

    public static final I0.b_2 placeholderSlot = new I0.b_2(50805103, false, new PlaceholderSlotContent());

    public static final I0.b_2 actionSlot = new I0.b_2(1965377, false, new ActionSlotContent(0));

    public static final I0.b_2 retrySlot = new I0.b_2(202260984, false, new RetrySlotContent());
}
