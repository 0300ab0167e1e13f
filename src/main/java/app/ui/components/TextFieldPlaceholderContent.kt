package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.TypographyAccessors
import typography.AppTypography
import app.div.templates.SingletonComponentRegistrar

/**
 * Box laid out inside contentPadding and aligned top-start. The label is shown as a placeholder
 * while text is empty, and the inner text field follows in the same box.
 */
class TextFieldPlaceholderContent(
    val contentPadding: PaddingValues,
    val text: String,
    val label: String,
    val textColor: Color,
    val innerContent: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low two flag bits equal to 2 mean nothing changed and skipping is allowed.
        val flagsEqual = (flags and 3) == 2
        if (composer.shouldExecute(!flagsEqual, flags and 1)) {
            // Box node that holds the placeholder and the inner text field
            val paddingModifier = Modifier.padding(contentPadding)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composed = composer.materializeModifier(paddingModifier)
            val factory = ComposeUiNode.Constructor

            // A node can only be emitted when an applier is present. invalidApplier fails
            // otherwise.
            if (composer.applier == null) {
                invalidApplier()
            }

            // On first insert a new node is created from the factory; on later passes the existing
            // node at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            // Measure policy, composition locals and modifier are pushed into the node through
            // Updater.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insert or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != hash) {
                SingletonComponentRegistrar.configureSession(hash, composer, hash, setCompositeKeyHash)
            }

            Updater<ComposeUiNode>(composer).set(composed, ComposeUiNode.SetModifier)

            // Only a zero-length string shows the placeholder. Any character, even a space, hides
            // it.
            val isTextEmpty = text.length == 0
            if (isTextEmpty) {
                // Each branch opens a replace group with its own key, so toggling the placeholder
                // keeps the slot table consistent. Both groups close at the shared
                // endReplaceGroup.
                composer.startReplaceGroup(1052513727)
                // Placeholder style: 16 sp, weight W700, 20 sp line height, no letter spacing,
                // font family from AppTypography.
                val fontFamily = TypographyAccessors.fonts(AppTypography, composer).fontFamily
                val fontWeight = FontWeight.W700
                val fontSize = 16.sp
                val lineHeight = 20.sp
                val letterSpacing = 0.sp

                val textStyleObj = TextStyle(
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    lineHeight = lineHeight
                )

                Text(
                    label,
                    null,
                    textColor,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyleObj,
                    composer,
                    0,
                    0,
                    65530
                )
            } else {
                composer.startReplaceGroup(1047625926)
            }

            composer.endReplaceGroup()
            // Emitted after the placeholder, so the inner field draws above it in the Box.
            innerContent.invoke(composer, 0)
            // Closes the node opened by startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
