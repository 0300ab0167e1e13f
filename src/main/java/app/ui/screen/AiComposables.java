/*
 * Holds fourteen composable content lambdas, created once when the class is first initialized.
 * Each field wraps a fresh AiComposable body in a ComposableLambda with its own fixed integer key
 * and false as the second argument. Callers share these instances instead of allocating new ones.
 */
package app.ui.screen;

import composables.ComposableLambda;

public final class AiComposables {
	/**
	 * Singleton handle; all content lives in the static fields.
	 */
	public static final AiComposables INSTANCE = new AiComposables();
	/**
	 * Fields are declared in name order (1, 10 to 14, 2 to 9) but initialized in numeric order
	 * below; the order has no effect, since each assignment is independent.
	 */
	public static final ComposableLambda content1;
	public static final ComposableLambda content10;
	public static final ComposableLambda content11;
	public static final ComposableLambda content12;
	public static final ComposableLambda content13;
	public static final ComposableLambda content14;
	public static final ComposableLambda content2;
	public static final ComposableLambda content3;
	public static final ComposableLambda content4;
	public static final ComposableLambda content5;
	public static final ComposableLambda content6;
	public static final ComposableLambda content7;
	public static final ComposableLambda content8;
	public static final ComposableLambda content9;

	static {
		AiComposable1 aiComposable1 = new AiComposable1();
		// The first argument is a fixed key; all fourteen keys in this block differ from each
		// other.
		content1 = new ComposableLambda(218468334, false, aiComposable1);
		AiComposable2 aiComposable2 = new AiComposable2();
		content2 = new ComposableLambda(55953481, false, aiComposable2);
		AiComposable3 aiComposable3 = new AiComposable3();
		content3 = new ComposableLambda(-115746048, false, aiComposable3);
		AiComposable4 aiComposable4 = new AiComposable4();
		content4 = new ComposableLambda(-756832191, false, aiComposable4);
		// AiComposable5 and AiComposable6 are the only bodies built with an argument, 0 in both
		// cases; the rest use no-argument constructors.
		AiComposable5 aiComposable5 = new AiComposable5(0);
		content5 = new ComposableLambda(205219493, false, aiComposable5);
		AiComposable6 aiComposable6 = new AiComposable6(0);
		content6 = new ComposableLambda(1707585348, false, aiComposable6);
		AiComposable7 aiComposable7 = new AiComposable7();
		content7 = new ComposableLambda(1942026557, false, aiComposable7);
		AiComposable8 aiComposable8 = new AiComposable8();
		content8 = new ComposableLambda(1270727806, false, aiComposable8);
		AiComposable9 aiComposable9 = new AiComposable9();
		content9 = new ComposableLambda(-1900913830, false, aiComposable9);
		AiComposable10 aiComposable10 = new AiComposable10();
		content10 = new ComposableLambda(719810745, false, aiComposable10);
		AiComposable11 aiComposable11 = new AiComposable11();
		content11 = new ComposableLambda(-536281193, false, aiComposable11);
		AiComposable12 aiComposable12 = new AiComposable12();
		content12 = new ComposableLambda(966084662, false, aiComposable12);
		AiComposable13 aiComposable13 = new AiComposable13();
		content13 = new ComposableLambda(-553726148, false, aiComposable13);
		AiComposable14 aiComposable14 = new AiComposable14();
		content14 = new ComposableLambda(1860281713, false, aiComposable14);
	}
}
