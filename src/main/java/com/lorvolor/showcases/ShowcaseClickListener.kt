/*
 * Routes clicks from many screens through one listener, where kind selects both the action and the
 * type that target is cast to. A kind that does not match the target's type fails with a
 * ClassCastException when the click happens, not at construction. Kind 0 steps a showcase through
 * its highlight configurations. Any kind outside 0 to 10 opens the URL string from
 * ProfileController's resources.
 */
package com.lorvolor.showcases

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import com.gdz_ru.R
import com.my.target.h7
import com.my.target.j7
import com.my.target.o7
import ru.lanvirio.ui.controllers.ItemsController
import ru.lanvirio.ui.controllers.MakeQuestionController
import ru.lanvirio.ui.controllers.QuestionsController
import ru.lanvirio.ui.controllers.SubscriptionController
import ru.lanvirio.ui.controllers.dialogs.DialogController
import ru.lanvirio.ui.controllers.redesign.DisablingAdsFragment
import ru.lanvirio.ui.controllers.redesign.ProfileController
import ru.lanvirio.ui.view.redesign.ProfileView

class ShowcaseClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> { // Moves to the next highlight, or finishes after the last one
                val showcase = target as Showcase
                with(showcase.highlightView) {
                    // On the last configuration, for example index 2 of 3, the showcase finishes
                    // with true instead of advancing.
                    if (selectedIndex + 1 == configurations.size) {
                        showcase.onFinish?.invoke(true)
                    } else {
                        // The index is advanced before it is read, and invalidate redraws the
                        // overlay around the new region before showStep runs.
                        selectedConfiguration = configurations[++selectedIndex]
                        invalidate()
                        showcase.showStep()
                    }
                }
            }
            1 -> {
                h7.v6cOoX(target as h7, v)
            }
            2 -> {
                j7.KljgHN(target as j7, v)
            }
            3 -> {
                o7.KljgHN(target as o7, v)
            }
            4 -> {
                (target as ProfileView?)?.onItemClicked()
            }
            5 -> {
                val controller = target as MakeQuestionController
                // Without loaded subjects the click is ignored.
                controller.subjects?.let {
                    val bundle = Bundle().apply {
                        // The bundle sets ItemsController up as a one-column, single-choice
                        // subject list with request code 2; the current controller is made its
                        // target before it is shown.
                        putInt("ItemsController.requestCode", 2)
                        putInt("ItemsController.title", R.string.select_subject)
                        putParcelableArrayList("ItemsController.items", it)
                        putInt("ItemsController.columns", 1)
                        putInt("ItemsController.back_color", R.color.colorBackgroundPager)
                        putInt("ItemsController.btn_color", R.drawable.subject_button)
                        putInt("ItemsController.select_color", R.color.subject_selected)
                        putString("ItemsController.mode", "ItemsController.single")
                    }
                    ItemsController(bundle).let {
                        it.targetController = controller
                        controller.showController(it)
                    }
                }
            }
            6 -> { // A stored user id of 0 means nobody is signed in
                val controller = target as QuestionsController
                // Reads the stored user id, which defaults to 0 when none was saved.
                val user = controller.presenter.prefs.sharedPreferences.getInt("user", 0)
                if (user != 0) {
                    val c = MakeQuestionController()
                    controller.router.t(RouterTransaction.with(c))
                } else {
                    controller.showLogin()
                }
            }

            7 -> {
                val controller = target as SubscriptionController
                controller.router.r()
            }

            8 -> {
                // The cast is unchecked, so a null target simply does nothing.
                val listener = target as ((() -> Unit)?)
                listener?.invoke()
            }

            9 -> {
                (target as DialogController).listener.onClick()
            }

            10 -> {
                (target as DisablingAdsFragment).router.r()
            }
            else -> {
                // Every kind outside 0 to 10 reaches this branch.
                val controller = target as ProfileController
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(controller.resources?.getString(R.string.url_youtube)))
                try {
                    controller.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app opens links: nothing happens
                }
            }
        }
    }

}
