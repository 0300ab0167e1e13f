package app.chat

import app.illustration.IllustrationDismissAction
import app.illustration.IllustrationLambdas
import app.ui.components.ButtonColors as ButtonStyle
import app.ui.components.Buttons

/**
 * One class for two popup bodies, chosen by kind: 0 gives two stacked buttons, 1 gives a single
 * dismiss button backed by a Boolean state.
 */
class IllustrationPopupContent : (j0.r_2, A0.j_2, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val onClick: () -> Unit

    @JvmField
    val content: Any

    /**
     * kind = 1: a dismiss button that gets both onClick and the Boolean state.
     */
    constructor(
        onClick: () -> Unit,
        content: A0.p0_2<Boolean>,
    ) {
        kind = 1
        this.onClick = onClick
        this.content = content
    }

    /**
     * kind = 0: a primary button runs content through a callback adapter, and a secondary button
     * runs onClick.
     */
    constructor(
        onClick: () -> Unit,
        content: (Any?) -> Unit,
    ) {
        kind = 0
        this.content = content
        this.onClick = onClick
    }

    /**
     * The casts hold only because each constructor pairs its kind with the matching content type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: j0.r_2,
        parent: A0.j_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val onAction = content as (Any?) -> Unit
                // Mask 0x11 holds the skip bits for this three-argument lambda. 16 means nothing
                // changed, so the body can be skipped.
                if (parent.B(changed and 1, (changed and 0x11) != 16)) {
                    val actionChanged = parent.J(onAction)
                    var remembered = parent.f()
                    // The adapter is rebuilt only when onAction changes or when the slot is still
                    // empty, so recompositions keep the same click lambda.
                    if (actionChanged || remembered === A0.j_2.a_2.a) {
                        remembered = CallbackAdapter(onAction)
                        parent.D(remembered)
                    }
                    val firstAction = remembered as () -> Unit
                    val firstStyle = ButtonStyle.primary
                    val fillMaxSize = androidx.compose.foundation.layout.f_2.a
                    Buttons.AppButton(
                        firstAction,
                        firstStyle,
                        null,
                        fillMaxSize,
                        false,
                        null,
                        0.0f,
                        null,
                        ChatComposableLambdas.popupPrimaryButtonContent,
                        parent,
                        805309440,
                        500,
                    )
                    val secondStyle = ButtonStyle.secondary
                    val secondContent = ChatComposableLambdas.popupSecondaryButtonContent
                    // onClick is passed without remembering, unlike the first button's action.
                    Buttons.AppButton(
                        onClick,
                        secondStyle,
                        null,
                        fillMaxSize,
                        false,
                        null,
                        0.0f,
                        null,
                        secondContent,
                        parent,
                        805309440,
                        500,
                    )
                } else {
                    parent.x()
                }
            }

            else -> {
                val state = content as A0.p0_2<Boolean>
                if (parent.B(changed and 1, (changed and 0x11) != 16)) {
                    val dismiss = onClick
                    val dismissChanged = parent.J(dismiss)
                    var remembered = parent.f()
                    // The cache is keyed only on dismiss. state is captured on first creation and
                    // is not compared afterwards.
                    if (dismissChanged || remembered === A0.j_2.a_2.a) {
                        remembered = IllustrationDismissAction(dismiss, state)
                        parent.D(remembered)
                    }
                    val dismissAction = remembered as () -> Unit
                    val style = ButtonStyle.primary
                    val fillMaxSize = androidx.compose.foundation.layout.f_2.a
                    Buttons.AppButton(
                        dismissAction,
                        style,
                        null,
                        fillMaxSize,
                        false,
                        null,
                        0.0f,
                        null,
                        IllustrationLambdas.buttonContent,
                        parent,
                        805309440,
                        500,
                    )
                } else {
                    parent.x()
                }
            }
        }
    }
}
