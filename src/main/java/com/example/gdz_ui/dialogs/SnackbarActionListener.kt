/*
 * Handles clicks through one listener class whose behaviour is picked by kind. Kinds 0 to 12 each
 * cast target to a specific type and perform one action on it, and any other value treats target
 * as a ProfileController and opens a link. The casts are unchecked, so whoever creates the
 * listener must pair kind with a matching target. A mismatched pair throws on click, and so does a
 * null target for the non-nullable casts.
 */
package com.example.gdz_ui.dialogs

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.gdz_ru.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.my.target.h7
import com.yandex.div.core.view2.errors.d
import com.yandex.div.internal.widget.e
import ru.lanvirio.ui.controllers.BooksListController
import ru.lanvirio.ui.controllers.MakeQuestionController
import ru.lanvirio.ui.controllers.QuestionsController
import ru.lanvirio.ui.controllers.redesign.ProfileController
import java.util.Arrays

/**
 * Универсальный слушатель кликов: действие выбирается по kind.
 */
class SnackbarActionListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AlertDialog).dismiss()

            1 -> {
                val customSnackbar = target as com.example.gdz_ui.snacks.CustomSnackbar
                // The config's ads callback runs before the snackbar call.
                customSnackbar.config.closeAdsCallback()
                customSnackbar.snackbar.AXO7PB(3)
            }

            2 -> (target as com.lorvolor.showcases.ShowcaseController).k.r()

            3 -> h7.AXO7PB(target as h7?, view)

            4 -> (target as d).c.KljgHN(
                com.yandex.div.core.view2.errors.g.KljgHN((target as d).c.aHUZQx, true, 0, 0, null, null, 30)
            )

            5 -> {
                val popup = (target as e).y
                popup.d?.setSelectionAfterHeaderView()
                popup.show()
            }

            // This is a nullable cast with a safe call, so a null target turns the click into a
            // no-op.
            6 -> (target as ru.lanvirio.ui.view.ClickView?)?.onViewClick()

            // The click is ignored when no onClick lambda is set. The dismiss listener in kind 8
            // follows the same rule.
            7 -> (target as ru.lanvirio.ui.adapters.redesign.ClickAdapter).onClick?.invoke()

            8 -> (target as ru.lanvirio.ui.common.ImageOverlay).dismissListener?.onDismiss()

            9 -> {
                val controller = target as BooksListController
                val context = controller.i1()
                val permission = "android.permission.RECORD_AUDIO"
                // The permission's minimum API level is looked up in a map. A missing entry means
                // the check always runs.
                val minSdk = permissions.dispatcher.KljgHN.KljgHN.getOrDefault(permission, null)
                var granted = true
                // на версиях API ниже минимальной для разрешения оно считается выданным
                if (minSdk == null || Build.VERSION.SDK_INT >= minSdk) {
                    // A RuntimeException thrown during the check counts as a denial, so the flow
                    // falls through to the request branch.
                    granted = try {
                        com.facebook.cache.common.XiJZZc.XiJZZc(context, permission) == 0
                    } catch (exception: RuntimeException) {
                        false
                    }
                }
                // Example: if the map gives 23 and the device runs API 21, the check is skipped,
                // granted stays true and voice input starts at once.
                if (granted) {
                    controller.startVoiceInput()
                } else {
                    // When access is denied, the permission name is stored in the controller's z_2
                    // list, and an object built from the controller, the same array and the number
                    // 55 is passed to f1.
                    val requested = arrayOf("android.permission.RECORD_AUDIO")
                    controller.z_2.addAll(Arrays.asList(*requested))
                    controller.f1(com.bluelinelabs.conductor.XiJZZc(controller, requested, 55))
                }
            }

            10 -> {
                val controller = target as MakeQuestionController
                val text = controller.binding.questionInput.text
                // An empty input gets an error on the field. The snackbar is shown for any
                // non-null text, empty or not, and -1 is Snackbar.LENGTH_SHORT.
                if (text != null) {
                    if (text.toString().isEmpty()) {
                        controller.binding.questionInput.setError(controller.resources?.getString(R.string.text_warning))
                    }
                    val coordinatorLayout = controller.binding.container
                    Snackbar.make(coordinatorLayout, coordinatorLayout.resources.getText(R.string.grade_subject_warning), -1).show()
                }
                // Focus is cleared in every case, including null text.
                controller.binding.questionInput.clearFocus()
            }

            11 -> {
                val questionsController = target as QuestionsController
                // A missing "user" key reads as 0, the same as a signed-out user. A non-zero id
                // makes the click do nothing.
                val userId = questionsController.presenter.userSettings.preferences.getInt("user", 0)
                // пользователь не авторизован
                if (userId == 0) {
                    questionsController.openAuthorization()
                }
            }

            12 -> (target as BottomSheetDialog).show()

            else -> {
                // Every kind above 12, and every negative kind, ends up here.
                val controller = target as ProfileController
                val intent = Intent("android.intent.action.VIEW", Uri.parse(controller.resources?.getString(R.string.url_vk)))
                try {
                    controller.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app opens links: nothing happens
                }
            }
        }
    }
}
