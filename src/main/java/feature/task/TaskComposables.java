/*
 * Keeps twelve composable lambdas as static constants, so each is built once when the class is
 * initialized. Every caller then reuses the same instances instead of creating new ones on each
 * composition. Every constant wraps one content object from this package and holds no other state.
 */
package feature.task;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TaskComposables {

    public static final feature.task.TaskComposables INSTANCE = new feature.task.TaskComposables();

    /**
     * Each is created with a fixed integer key, distinct among the twelve, and with the tracked
     * argument set to false; it then wraps its content object.
     */
    public static final ComposableLambdaImpl cachedLambda1 = new ComposableLambdaImpl(1584539604, false, new feature.task.ContentBlockContent());
    public static final ComposableLambdaImpl cachedLambda2 = new ComposableLambdaImpl(-903924696, false, new feature.task.LoginButtonContent());
    public static final ComposableLambdaImpl cachedLambda3 = new ComposableLambdaImpl(1748263057, false, new feature.task.LoginButtonContentAlt());
    public static final ComposableLambdaImpl cachedLambda4 = new ComposableLambdaImpl(-945538192, false, new feature.task.ConnectButtonContent());
    public static final ComposableLambdaImpl cachedLambda5 = new ComposableLambdaImpl(655627855, false, new feature.task.UnderstoodButtonContent());
    public static final ComposableLambdaImpl cachedLambda6 = new ComposableLambdaImpl(322359199, false, new feature.task.CloseButtonContent());
    public static final ComposableLambdaImpl cachedLambda7 = new ComposableLambdaImpl(1923525246, false, new feature.task.ViewSolutionButtonContent());
    /**
     * The only content built with an argument: it passes 0 to ComposedModifierContent.
     */
    public static final ComposableLambdaImpl cachedLambda8 = new ComposableLambdaImpl(-62944463, false, new feature.task.ComposedModifierContent(0));
    public static final ComposableLambdaImpl cachedLambda9 = new ComposableLambdaImpl(-980259106, false, new feature.task.IllustrationPopUpLayoutContent());
    public static final ComposableLambdaImpl cachedLambda10 = new ComposableLambdaImpl(-1273546876, false, new feature.task.TaskCardContent());
    public static final ComposableLambdaImpl cachedLambda11 = new ComposableLambdaImpl(920019821, false, new feature.task.TaskPanelContent());
    public static final ComposableLambdaImpl cachedLambda12 = new ComposableLambdaImpl(-533806145, false, new feature.task.PremiumButtonContent());
}
