package app.gallery

import A0.C1_2
import A0.j_2
import P1.G_2
import R5.Ua
import R5.g5_2
import U0.B_2
import U0.D_2
import U0.M_2
import d0.a0_2
import i3.t_2
import app.ui.textstyle.AppTheme

/**
 * Full-screen viewer used by both public entry points; isBitmap picks how each page's model is
 * drawn.
 */
fun BaseImageViewer(
    title: String?,
    images: List<Any?>?,
    isBitmap: Boolean,
    initialIndex: Int,
    onDismiss: (() -> Unit)?,
    composer: j_2,
    changed: Int
) {
    val activeComposer = composer.o(1051306791)
    // Record which arguments changed so the group can be skipped when nothing did
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed; when its slot is zero the composer is asked,
    // setting 4 if the value differs and 2 if it matches.
    if ((changed and 6) == 0) {
        dirty = (if (activeComposer.J(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Slots follow parameter order, so images sits at bits 4-6, isBitmap at 7-9, initialIndex at
    // 10-12 and onDismiss at 13-15.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.k(images)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.c(isBitmap)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.h(initialIndex)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.k(onDismiss)) 16384 else 8192)
    }
    // 0x2493 picks the low "same" bit of all five slots, and 9362 means every slot reported
    // unchanged; only then, and only if the composer allows it, is the body skipped.
    if (activeComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
        P1.k_2.a(
            onDismiss,
            G_2(false, false, false),
            I0.c_2.b(582304382, ImageViewerDialogContent(initialIndex, images, isBitmap, onDismiss, title), activeComposer),
            activeComposer,
            ((dirty shr 12) and 0xe) or 0x1b0,
            0
        )
    } else {
        activeComposer.x()
    }
    // The restart lambda reuses the caller's original changed mask, not dirty, so a recomposition
    // asks the composer again.
    val scope = activeComposer.W()
    if (scope != null) {
        scope.d = BaseImageViewerRestart(title, images, isBitmap, initialIndex, onDismiss, changed)
    }
}

/**
 * Always shows bitmap pages starting at index 0.
 */
fun ImageViewer(title: String, images: List<Any?>, onDismiss: () -> Unit, composer: j_2, changed: Int) {
    val activeComposer = composer.o(-588691923)
    // isBitmap is a constant here, so its slot is hard-set to 0x180 instead of being compared.
    val dirty = (if (activeComposer.J(title)) 4 else 2) or changed or
        (if (activeComposer.k(images)) 32 else 16) or 0x180 or
        (if (activeComposer.k(onDismiss)) 2048 else 1024)
    // 1170 (0x492) means title, images and onDismiss all matched; the isBitmap slot is masked out.
    if (activeComposer.B(dirty and 1, (dirty and 0x493) != 1170)) {
        BaseImageViewer(
            title,
            images,
            true,
            0,
            onDismiss,
            activeComposer,
            (dirty and 0xe) or 0x180 or (dirty and 0x70) or 0xc00 or ((dirty shl 3) and 0xe000)
        )
    } else {
        activeComposer.x()
    }
    val scope = activeComposer.W()
    if (scope != null) {
        scope.d = ImageViewerRestart(title, images, onDismiss, changed)
    }
}

/**
 * Square 64-unit tile with rounded corners of radius 4, clickable through onClick.
 */
fun ImageThumbnail(
    model: Any?,
    isBitmap: Boolean,
    isSelected: Boolean,
    onClick: (() -> Unit)?,
    composer: j_2,
    changed: Int
) {
    val activeComposer = composer.o(1256840271)
    val dirty = changed or (if (activeComposer.k(model)) 4 else 2) or
        (if (activeComposer.c(isBitmap)) 32 else 16) or
        (if (activeComposer.c(isSelected)) 256 else 128) or
        (if (activeComposer.k(onClick)) 2048 else 1024)
    if (activeComposer.B(dirty and 1, (dirty and 0x493) != 1170)) {
        val sizeModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.b, 64f)
        // Selected thumbnails get a visible border, others a transparent one
        val borderWidth = if (isSelected) 2f else 0f
        val borderColor: Long
        if (isSelected) {
            borderColor = Ua.a(AppTheme, 4278223088L, 4278225151L)
            D_2.c(4294950978L)
            D_2.c(4294892544L)
            D_2.c(4292887106L)
        } else {
            borderColor = B_2.g
        }
        val cornerRadius = 4f
        val clickableModifier = androidx.compose.foundation.b_2.c(
            B6.d_2.f(d0.p_2.a(borderWidth, borderColor, q0.f_2.a(cornerRadius), sizeModifier), q0.f_2.a(cornerRadius)),
            false,
            null,
            null,
            onClick,
            7
        )
        val measurePolicy = j0.f_2.d(M0.d_2.a_2.a, false)
        val compositeKeyHash = activeComposer.P
        val localMap = activeComposer.P()
        val materializedModifier = androidx.compose.ui.c_2.c(activeComposer, clickableModifier)
        val nodeFactory = m1.g_2.a_2.b_4
        activeComposer.q()
        if (activeComposer.O) {
            activeComposer.u(nodeFactory)
        } else {
            activeComposer.A()
        }
        C1_2.a(activeComposer, m1.g_2.a_2.e, measurePolicy)
        C1_2.a(activeComposer, m1.g_2.a_2.d_4, localMap)
        val setCompositeKeyHash = m1.g_2.a_2.f
        // The hash is only written when the node is new or the stored hash differs, which avoids a
        // redundant write on every recomposition.
        if (activeComposer.O || activeComposer.f() != compositeKeyHash) {
            g5_2.a(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash)
        }
        C1_2.a(activeComposer, m1.g_2.a_2.c_4, materializedModifier)
        // The bitmap path needs both the flag and a model of type M_2; any other model falls back
        // to t_2.a, even when isBitmap is true.
        if (isBitmap && model is M_2) {
            // Each branch opens its own keyed group and closes it before the outer node, so
            // switching branches replaces content cleanly.
            activeComposer.K(-1965553006)
            a0_2.c(model, androidx.compose.foundation.layout.f_2.c, k1.j_2.a_2.a, activeComposer, 25008)
            activeComposer.U(false)
        } else {
            activeComposer.K(-1965329682)
            t_2.a(model, androidx.compose.foundation.layout.f_2.c, activeComposer, (dirty and 0xe) or 0x1801b0, 1976)
            activeComposer.U(false)
        }
        activeComposer.U(true)
    } else {
        activeComposer.x()
    }
    val scope = activeComposer.W()
    if (scope != null) {
        scope.d = ImageThumbnailRestart(model, isBitmap, isSelected, onClick, changed)
    }
}

/**
 * Non-bitmap variant that opens at initialIndex; images may be null.
 */
fun ImageViewerAtIndex(
    title: String,
    images: ArrayList<Any?>?,
    initialIndex: Int,
    onDismiss: () -> Unit,
    composer: j_2,
    changed: Int
) {
    val activeComposer = composer.o(-312923895)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (activeComposer.J(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.k(images)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.h(initialIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.k(onDismiss)) 2048 else 1024)
    }
    if (activeComposer.B(dirty and 1, (dirty and 0x493) != 1170)) {
        val shifted = dirty shl 3
        BaseImageViewer(
            title,
            images,
            false,
            initialIndex,
            onDismiss,
            activeComposer,
            (dirty and 0xe) or 0x180 or (dirty and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000)
        )
    } else {
        activeComposer.x()
    }
    val scope = activeComposer.W()
    if (scope != null) {
        scope.d = ImageViewerAtIndexRestart(title, images, initialIndex, onDismiss, changed)
    }
}
