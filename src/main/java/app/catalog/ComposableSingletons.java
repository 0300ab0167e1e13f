/*
 * Builds four composable lambdas once, when the class is initialised, and exposes them as static
 * fields so every use shares the same instance. Each lambda wraps its own content object together
 * with a fixed integer key and a false flag.
 */
package app.catalog;

import app.ui.screen.ConnectIllustrationOrButtonContent;
import app.ui.screen.HintOrLoginContent;

import app.compose.ComposableLambda;

/**
 * Container for singleton instances of composable lambdas.
 */
public final class ComposableSingletons {

	/**
	 * Created first, because static initialisers run in textual order, before any of the four
	 * lambdas below exist.
	 */
	public static final ComposableSingletons INSTANCE = new ComposableSingletons();

	public static final ComposableLambda firstLambda;

	public static final ComposableLambda secondLambda;

	public static final ComposableLambda thirdLambda;

	public static final ComposableLambda fourthLambda;

	static {
		HintOrLoginContent firstContent = new HintOrLoginContent(1);
		firstLambda = new ComposableLambda(-1168410015, false, firstContent);

		ConnectIllustrationOrButtonContent secondContent = new ConnectIllustrationOrButtonContent(1);
		secondLambda = new ComposableLambda(-30225448, false, secondContent);

		CloseButtonContent thirdContent = new CloseButtonContent();
		thirdLambda = new ComposableLambda(-1362748049, false, thirdContent);

		ViewSolutionButtonContent fourthContent = new ViewSolutionButtonContent();
		fourthLambda = new ComposableLambda(-712169882, false, fourthContent);
	}
}
