/*
 * Shows the detail screen for one support question: its title, a description whose listed keywords
 * become clickable links, an optional subscription button and a button that composes a support
 * email. Arguments come from the controller's bundle and are read lazily on first use.
 * onCreateView must run before onAttach, because onAttach sets up the toolbar and calls initText,
 * which both use the binding. Keyword positions from findWordIndices become ClickableSpans that
 * call interactionSpanClick, which opens the browser screen, shows a navigation screen or calls
 * sendEmail. For non-premium users, the subscription button shows a modal that can restart the app
 * through SplashActivity.
 */
package ru.lanvirio.ui.controllers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorvolor.common.controllers.MvpController
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.lanvirio.GdzApplication
import ru.lanvirio.R
import ru.lanvirio.data.storage.GdzModalStorage
import ru.lanvirio.databinding.ControllerPopularQuestionDetailBinding
import ru.lanvirio.ui.GdzUIComponents
import ru.lanvirio.ui.activities.BrowserActivity
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity
import ru.lanvirio.ui.navigation.HostNavigationManager
import ru.lanvirio.ui.utils.setActionBarColor

class PopularQuestionDetailController(bundle: Bundle) : MvpController(bundle) {

    /**
     * Resolved on first read and then cached, so it must first be read while an activity is
     * attached.
     */
    private val hostActivity: HostActivity by lazy {
        activity as HostActivity
    }

    private val navigationManager: HostNavigationManager by lazy {
        (activity as HostActivity).hostNavigationManager
    }

    private val context: Context by lazy {
        activity as Context
    }

    /**
     * Bundle keys are read once; a missing string gives null, a missing boolean gives false, and a
     * missing long gives 0.
     */
    private val questionTitle: String? by lazy {
        args.getString("questionTitle")
    }

    private val questionDescription: String? by lazy {
        args.getString("questionDescription")
    }

    private val questionSubscribe: Boolean by lazy {
        args.getBoolean("checkSubscribe")
    }

    /**
     * Words that initText turns into links; when this is null, the description gets no spans.
     */
    private val listSpanWords: ArrayList<String>? by lazy {
        args.getStringArrayList("listWordSpan")
    }

    private val isPremium: Boolean by lazy {
        args.getBoolean("IS_PREMIUM")
    }

    private val vkId: Long by lazy {
        args.getLong("VK_ID")
    }

    @Inject
    lateinit var uiComponents: GdzUIComponents

    private lateinit var binding: ControllerPopularQuestionDetailBinding

    /**
     * Without this call, onOptionsItemSelected would not receive the toolbar's home item.
     */
    init {
        setHasOptionsMenu(true)
    }


    override fun inject() {
        GdzApplication.component?.inject(this)
    }

    /**
     * binding is lateinit and is only assigned here, so onAttach and initText depend on this
     * running first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = ControllerPopularQuestionDetailBinding
            .inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Runs on every attach, so the toolbar setup and the description spans are rebuilt each time.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)


        hostActivity.setActionBarColor(R.color.colorPrimaryDark)

        (activity as MvpAppCompatActivity).setSupportActionBar(binding.tbToolbar)

        with((activity as MvpAppCompatActivity).supportActionBar) {
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.ic_re_back)
            this?.title = activity!!.getString(R.string.support_text_button)

        }
        initText()
        binding.sendEmail.setOnClickListener { sendEmail() }
    }

    override fun onOptionsItemSelected(item: MenuItem):
            Boolean =
        when (item.itemId) {
            // Home pops this controller; popCurrentController's Boolean becomes the handled
            // result.
            android.R.id.home -> {
                router.popCurrentController()
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Builds a mailto URI whose subject is the question title and whose body is a greeting plus a
     * footer with the OS release, app version and vkId (0 when the argument is absent).
     */
    private fun sendEmail() {

        val appVersion = "gdz_v2.8.4"
        val versionAndroid = Build.VERSION.RELEASE

        val footerEmailBody =
            "\n\n" +
                    "---" +
                    "\n" + "Отправлено из версии ОС Android $versionAndroid" + "\n" +
                    "Версия приложения: $appVersion" + "\n" +
                    "VK ID: $vkId"

        val headerEmailBody = "Здравствуйте, "

        val uriText =
            "mailto:$EMAIL?subject=" + Uri.encode(questionTitle) + "&body=" +
                    Uri.encode(headerEmailBody + footerEmailBody)

        // ACTION_SENDTO with a mailto URI goes to apps that handle mailto, and the chooser lets
        // the user pick one.
        val sendEmailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uriText)
        }

        startActivity(Intent.createChooser(sendEmailIntent, "Отправить письмо с помощью:"))
    }

    private fun initText() {
        binding.itemDetailTitle.text = questionTitle


        val description = questionDescription ?: "Не удалось загрузить текст"
        val stringBuffer = SpannableString(description)
        // Gives each matched word a range whose end is inclusive, e.g. a 7-letter word at index 10
        // maps to (10, 16).
        val indicatorListSpan = findWordIndices(description, listSpanWords ?: emptyList())

        indicatorListSpan.forEach { span ->


            stringBuffer.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interactionSpanClick(span.key)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // A premium user's premium keyword is drawn in the plain text color, and every
                    // other link uses the activated color.
                    ds.color =
                        if (isPremium && span.key == PREMIUM_PLUS_APP) ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                        else ContextCompat.getColor(
                            context,
                            R.color.colorControlActivated
                        )
                }
            }, span.value.first, span.value.second + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        }

        binding.itemDetailDescription.text = stringBuffer
        // ClickableSpan.onClick only fires when the TextView has a LinkMovementMethod.
        binding.itemDetailDescription.movementMethod = LinkMovementMethod.getInstance()


        binding.checkedSubscribe.apply {
            this.visibility = if (questionSubscribe) View.VISIBLE
            else View.GONE
            this.setOnClickListener {
                // Non-premium users get the restart-to-check modal, and premium users get the
                // active-subscription modal.
                if (!isPremium) showDialogForRestartApp()
                else showDialogActiveSubscribe()
            }
        }
    }

    private fun interactionSpanClick(spanName: String) {
        // spanName is the matched word itself, so a click does something only when that word
        // equals one of the companion constants; other words do nothing.
        when (spanName) {
            WEB_SITE -> {
                val url = "https://homework.example/"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.setClass(activity!!, BrowserActivity::class.java)
                startActivity(intent)
            }
            PREMIUM_PLUS_APP -> {
                // For premium users, clicking this word does nothing.
                if (!isPremium) {
                    navigationManager.showScreen("subscription_payment")
                }
            }

            PROFILE_MENU -> {

                navigationManager.showScreen("tariff_information")

            }

            EMAIL -> sendEmail()

        }
    }


    // Maps each found word to its first occurrence; the end index is inclusive.
    private fun findWordIndices(text: String, words: List<String>): Map<String, Pair<Int, Int>> {
        // A word missing from text gets no entry, and a repeated word in the list maps to the same
        // key.
        val wordIndices = mutableMapOf<String, Pair<Int, Int>>()

        for (word in words) {
            val startIndex = text.indexOf(word)
            if (startIndex != -1) {
                val endIndex = startIndex + word.length - 1
                wordIndices[word] = Pair(startIndex, endIndex)
            }
        }

        return wordIndices
    }

    private fun showDialogActiveSubscribe() {
        val dataSlider =
            GdzModalStorage(context = context).thereIsAnActiveSubscription()
        uiComponents.onShowModalDialog(model = dataSlider, context = context)
    }


    private fun showDialogForRestartApp() {
        // restartForCheckSubscription is passed as the callback that the built modal model may
        // run.
        val dataSlider =
            GdzModalStorage(context = context)
                .checkingThePremiumSubscription { restartForCheckSubscription() }
        uiComponents.onShowModalDialog(model = dataSlider, context = context)
    }

    private fun restartForCheckSubscription() {
        // The host activity is finished before SplashActivity starts, and the check flag and the
        // question title are passed to it as extras.
        hostActivity.finish()
        Intent(activity, SplashActivity::class.java).apply {
            putExtra(CHECK_SUBSCRIPTION, 1919)
            putExtra(QUESTION_TITLE, questionTitle)
        }.also { startActivity(it) }
    }

    /**
     * EMAIL, PROFILE_MENU, PREMIUM_PLUS_APP and WEB_SITE also serve as span keys matched in
     * interactionSpanClick.
     */
    companion object {

        const val tag = "support_details"
        const val EMAIL = "admin@homework.example"
        const val QUESTION_TITLE = "QUESTION_TITLE"
        const val CHECK_SUBSCRIPTION = "CHECK_SUBSCRIPTION"
        const val PROFILE_MENU = "меню тарифа"
        const val PREMIUM_PLUS_APP = "ПРЕМИУМ"
        const val WEB_SITE = "homework.example"
    }

}
