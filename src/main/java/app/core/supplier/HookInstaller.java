/*
 * Declares a single install operation that takes a hook call and a suspend block.
 */
package app.core.supplier;

public interface HookInstaller<HookHandler> {
    void install(hooks.HookCall calledCallback, continuations.SuspendBlock callbackHandler);
}
