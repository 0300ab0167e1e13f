/*
 * Holds seven static final b_2 instances, each built once in the static initializer from an int
 * key, false and one content object.
 */
package app.booklist;

import app.chat.LoginOrStayButtonContent;

import I0.b_2;

public final class BookListComposables {
    public static final BookListComposables INSTANCE = new BookListComposables();

    public static final b_2 emptySlot;
    public static final b_2 loadingSlot;
    public static final b_2 itemSlot;
    public static final b_2 errorSlot;
    public static final b_2 dialogSlot;
    public static final b_2 headerSlot;
    public static final b_2 footerSlot;

    static {
        // INSTANCE is created before this block runs, because static initializers run in textual
        // order. The slots are assigned in a different order from their declarations, and each is
        // set exactly once.
        headerSlot = new b_2(-234366437, false, new MessageBanner());
        emptySlot = new b_2(190885623, false, new LoginButton());
        loadingSlot = new b_2(901605166, false, new ConnectButton());
        errorSlot = new b_2(1094536367, false, new GotItButton());
        itemSlot = new b_2(1287467568, false, new LoginButtonAlt());
        footerSlot = new b_2(1480398769, false, new ConnectButtonAlt());
        // dialogSlot reuses LoginOrStayButtonContent from the chat package, constructed with
        // argument 1.
        dialogSlot = new b_2(1866836964, false, new LoginOrStayButtonContent(1));
    }
}
