/*
 * Composable body that animates a hints panel in and out. When the composer agrees to run, it
 * reads the enter and exit transitions from SpecProviders. It then remembers a lambda that renders
 * AnimatedHintsContent for the given hints, index and click handler. Finally it passes the visible
 * state, both transitions and that lambda to d_2.b.
 */
package ui.hints;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import java.util.List;

import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;

import runtime.Composer;

import spec.TransitionState;

import transitions.EnterTransition;
import transitions.ExitTransition;

public final class AnimatedHintsBox implements Function2 {

	public final TransitionState visibleState;
	public final List hints;
	public final int index;
	public final ClickHandler onClick;

	public AnimatedHintsBox(TransitionState visibleState, List hints, int index, 
		ClickHandler onClick) {
		this.visibleState = visibleState;
		this.hints = hints;
		this.index = index;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer $composer = (Composer) p1;
		int $force = ((Integer) p2).intValue();
		// For flags 6, the first argument is 0 and 6 & 3 equals 2, so the second is false; when
		// the check fails, the group is skipped.
		if ($composer.shouldExecute($force & 1, ($force & 3) != 2)) {
			EnterTransition defaultEnter = (EnterTransition) $composer.consume(SpecProviders.alphaIn);
			ExitTransition defaultExit = (ExitTransition) $composer.consume(SpecProviders.alphaOut);
			ComposableLambda child = ComposableLambdaFactory.rememberComposableLambda(2005213174,
				new AnimatedHintsContent(this.hints, this.index, this.onClick), $composer);
			androidx.compose.animation.d_2.b(this.visibleState, null, defaultEnter, defaultExit, null, child, $composer, 196608, 18);
		} else {
			$composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

}
