/*
 * A Conductor screen that logs the user in through VK. The auth button hands its click to
 * AuthVkPresenter, and the VK SDK's result comes back in onActivityResult, whose token goes to
 * loginWithVk. The presenter then drives progress, errors and exit through the RedesignView
 * methods here. The screen can sit in HostActivity or AuthHostActivity, and its status bar
 * styling, snackbars, progress dialog and closing each branch on which host it is in.
 */
package ru.lanvirio.ui.controllers.auth

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.RouterTransaction
import com.example.gdz_ui.utils.MessageType
import com.example.gdz_ui.view.SnackbarHelper
import com.gdz_ru.R
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.exceptions.VKAuthException
import android.view.WindowInsetsController

import moxy.presenter.InjectPresenter

import ru.lanvirio.GdzApplication
import ru.lanvirio.databinding.ControllerAuthRedesignBinding
import ru.lanvirio.di.AppModule_ProvideContextFactory
import ru.lanvirio.di.DaggerAppComponent
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.auth.AuthHostActivity
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.common.LoginHelper
import ru.lanvirio.ui.controllers.redesign.ProfileController
import ru.lanvirio.ui.presenters.auth.AuthVkPresenter
import ru.lanvirio.ui.view.redesign.RedesignView

class AuthVkController() : BaseController(), RedesignView {

    /**
     * Set by injectDependencies and handed to Moxy by the binder's providePresenter, so reading it
     * before that assignment throws.
     */
    @InjectPresenter lateinit var presenter: AuthVkPresenter
    lateinit var binding: ControllerAuthRedesignBinding
    private var loginHelper: LoginHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup,
        savedViewState: Bundle?): View {

            binding = ControllerAuthRedesignBinding
                .inflate(inflater, container, false)

            return binding.root
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // VK's result comes to the host activity, which hands it to its router: this screen takes it.
        registerForActivityResult(VK.AUTH_CODE)

        binding.authButton.setOnClickListener {
            presenter.loginOnClick(binding.root)
        }

        // A user who already has a profile does not stay here: the whole back stack is replaced by
        // ProfileController, tagged with its qualified class name.
        if (presenter.hasProfile) {
            router.setRoot(
                RouterTransaction.with(ProfileController())
                    .tag(ProfileController::class.qualifiedName)
            )
        }

        // Inside HostActivity the host applies the colour itself; inside AuthHostActivity this
        // screen sets both the colour and the icon contrast.
        if (activity is HostActivity) {
            (activity as HostActivity).applyStatusBarColor(R.color.colorBackgroundSecondary)
        } else if (activity is AuthHostActivity) {
            val window = (activity as AuthHostActivity).window

            val colorBack = ContextCompat.getColor(activity!!, R.color.colorBackgroundSecondary)
            window.statusBarColor = colorBack

            val api = Build.VERSION.SDK_INT
            val isNightMode =
                (activity!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES

            // Before Android 11 the light-status-bar bit is toggled on the decor view's
            // systemUiVisibility; from Android 11 on, the same look goes through
            // WindowInsetsController. In day mode the bit is set so icons draw dark; in night mode
            // it is cleared, with 0 under that mask giving light icons.
            if (api < Build.VERSION_CODES.R) {
                val decorView = window.decorView
                if (!isNightMode) {
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            } else {
                val controller = window.insetsController
                if (controller != null) {
                    if (isNightMode) {
                        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    } else {
                        controller.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the presenter by hand from the Dagger component's providers; if appComponent is null,
     * nothing is assigned.
     */
    override fun injectDependencies() {
        (GdzApplication.appComponent as DaggerAppComponent?)?.run {
            presenter = AuthVkPresenter(profileManager.get(), module.application,
                provideStorage(), gdzApi.get(), profileMenuProvider.get(),
                subscriptionProvider.get())

            metricsReporter.get()
            loginHelper = LoginHelper(AppModule_ProvideContextFactory.provideContext(module))
        }
    }

    override fun showError(error: String) {
        // This when has no else, so if the host is neither activity the error is dropped.
        when (activity) {
            is HostActivity -> {
                    SnackbarHelper
                        .show(activity as HostActivity, binding.root, MessageType.ERROR, error)
            }

            is AuthHostActivity -> {
                SnackbarHelper
                    .show(activity as AuthHostActivity, binding.root, MessageType.ERROR, error)
            }
        }
    }

    override fun showDialog() {
        // The host is told apart by a case-sensitive match on its class name, and any host that
        // does not match is cast to HostActivity.
        if (activity!!.localClassName.contains("AuthHostActivity", false)) {
            (activity as AuthHostActivity).progressDialog?.show()
        } else {
            (activity as HostActivity).progressDialog?.show()
        }
    }

    override fun hideDialog() {
        if (activity!!.localClassName.contains("AuthHostActivity", false)) {
            (activity as AuthHostActivity).progressDialog?.dismiss()
        } else {
            (activity as HostActivity).progressDialog?.dismiss()
        }
    }

    /**
     * Progress is hidden first. A separate auth activity is then finished outright, while inside
     * HostActivity the back stack is reset to a fresh, untagged AuthVkController.
     */
    override fun closeScreen() {
        hideDialog()

        if (activity!!.localClassName.contains("AuthHostActivity", false)) {
            activity!!.finish()
        } else {
            router.setRoot(RouterTransaction.with(AuthVkController()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // On success, progress is shown and the token goes to the presenter. On failure, the
        // dialog is hidden and the exception is only printed, so the user sees no message.
        val callback = object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {

                showDialog()

                presenter.loginWithVk(token)
                data!!.getBooleanExtra("PAY_BOOK", false)
            }

            override fun onLoginFailed(authException: VKAuthException) {
                hideDialog()
                authException.printStackTrace()
            }
        }

        // Results with no data intent never reach the VK SDK, so neither callback method runs for
        // them.
        if (data != null) {
            VK.onActivityResult(requestCode, resultCode, data, callback)
        }
    }
}
