package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FillWholeMaxSize
import animation.AnimatedContentScope
import editor.EditorConfig
import editor.EditorState
import editorsource.BitmapSource
import editorui.ImageEditor
import graphics.Color
import graphics.RectangleShape
import layout.Box
import layout.BoxScope
import layout.BoxScopeInstance
import preview.CameraPreview
import runtime.Composer
import runtime.LaunchedEffect
import runtime.MutableState

class AnimatedStateContent(
    boxScope: BoxScopeInstance,
    val uiState: CameraUiState,
    val controllerState: MutableState<*>,
    val resultState: MutableState<*>
) : Function4<AnimatedContentScope, CaptureState, Composer, Int, Unit> {

    val s: BoxScope = boxScope

    override fun invoke(
        scope: AnimatedContentScope,
        state: CaptureState,
        composer: Composer,
        changed: Int
    ) {
        when (state) {
            CaptureState.Permission -> {
                // Each state gets its own replace group key so the three branches keep separate
                // slot tables when the state changes.
                composer.startReplaceGroup(1174384411)
                val mod = s.matchParentSize(FillWholeMaxSize)
                // Both callbacks are remembered without keys, so they are built once per stay in
                // this group and later controllerState references are not picked up.
                var b = composer.rememberedValue()
                if (b === Composer.Empty) {
                    b = CameraPreviewConfigurer()
                    composer.updateRememberedValue(b)
                }
                val configure = b as Function1<*, *>
                var bv = composer.rememberedValue()
                if (bv === Composer.Empty) {
                    bv = ControllerStateSetter(controllerState)
                    composer.updateRememberedValue(bv)
                }
                CameraPreview(mod, configure, bv as Function1<*, *>, composer, 432)
                composer.endReplaceGroup()
            }

            CaptureState.Preview -> {
                composer.startReplaceGroup(1175135293)
                val camMod = uiState.capturedImage
                // An empty group is still opened so the slot layout stays the same whether or not
                // a captured image exists.
                if (camMod == null) {
                    composer.startReplaceGroup(1175178940)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1175178941)
                    val holder = BitmapSource(camMod)
                    val key = EditorConfig(0)
                    // A new EditorState is made on each recomposition; the effect is only rebuilt
                    // when composer.changed reports it differs from the last one.
                    val composite = EditorState(holder, key)
                    val compositeChanged = composer.changed(composite)
                    // The effect is recreated whenever the editor state changes.
                    var effect = composer.rememberedValue()
                    if (compositeChanged || effect === Composer.Empty) {
                        effect = CameraScreen.ContentEffect(composite, resultState, null)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on composite, so a changed editor state cancels the
                    // running effect and starts a new one.
                    LaunchedEffect(composer, effect as Function2<*, *, *>, composite)
                    val outerMod = s.matchParentSize(FillWholeMaxSize)
                    ImageEditor(composite, outerMod, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            CaptureState.Loading -> {
                composer.startReplaceGroup(1175753309)
                val outerMod = s.matchParentSize(FillWholeMaxSize)
                // While loading, a black box fills the parent in place of the preview.
                val coloredSurface = background(outerMod, Color.Black, RectangleShape)
                Box(coloredSurface, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}
