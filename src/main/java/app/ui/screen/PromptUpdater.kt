/*
 * Acts as a function object that switches on kind. With kind 0 it returns the given screen state
 * with the avatar URL of target's profile. Any other kind passes p1 to target's handleEvent and
 * returns Unit.
 */
package app.ui.screen

import app.profile.model.UserProfile
import app.solutions.ScreenEvent
import app.solutions.SupportViewModel

class PromptUpdater(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val profile = target as UserProfile?
            val userState = p1 as AiMainScreenState
            userState.copy(userAvatarUrl = profile?.avatarUrl.orEmpty())
        }
        else -> {
            val viewModel = target as SupportViewModel
            val event = p1 as ScreenEvent
            viewModel.handleEvent(event)
            Unit
        }
    }
}
