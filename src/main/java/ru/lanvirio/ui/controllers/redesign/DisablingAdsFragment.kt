/*
 * Builds a screen that promotes premium access as a way to turn off ads. onCreateView inflates the
 * layout, stores its binding and opens a loading dialog. onViewCreated reads that binding: it puts
 * one benefits card in the container, attaches click handlers, sets the price title and the status
 * bar colour, and dismisses the dialog. The binding and loadingDialog fields pass state between
 * the two methods, so onCreateView has to run before onViewCreated. Both methods cast
 * hostActivity() to Activity, and onViewCreated also casts it to HostActivity.
 */
package ru.lanvirio.ui.controllers.redesign

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.gdz_ui.adapters.BenefitItem
import com.example.gdz_ui.benefits_view.GdzBenefitsView
import com.example.gdz_ui.dialogs.LoadingDialogBuilder
import com.gdz_ru.R

import ru.lanvirio.GdzApplication
import ru.lanvirio.databinding.DisablingAdsBinding
import ru.lanvirio.ui.UiConstants
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.common.ViewLifecycleListener
import ru.lanvirio.ui.controllers.ClickHandler
import ru.lanvirio.ui.controllers.dialogs.dialogSettings.DensityUtils

class DisablingAdsFragment() : BaseController(), ViewLifecycleListener {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DisablingAdsBinding
    private var loadingDialog: Dialog? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        val activity = hostActivity() as Activity

        val benefitsContainer = binding.llBenefitsContainer
        // Clearing the container first means a repeated call on the same binding still leaves
        // exactly one benefits card.
        benefitsContainer.removeAllViews()


        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // For example, 20 dp at density 2.0 gives a 40 px gap above the card.
            topMargin = DensityUtils.dpToPx(hostActivity() as Activity, 20)
        }

        val benefitView = GdzBenefitsView(activity).apply {
            title.setText(R.string.premium_info_description_for_disabling_ads)
            title.setTextAppearance(R.style.Body)

            // выставляем список преимуществ
            val benefits = listOf(
                BenefitItem(R.drawable.ic_crown_for_button_32dp, "просмотр премиум-учебников"),
                BenefitItem(R.drawable.ic_add_mob_off_17x20dp, "отключение рекламы"),
                BenefitItem(R.drawable.ic_pc_mobile_46x33dp, "премиум доступ на сайте и в приложении"),
                BenefitItem(R.drawable.ic_offline_19x17dp, "офлайн просмотр обычных учебников"),
                BenefitItem(R.drawable.ic_star_active_30dp, "добавление 20 учебников или решений в избранное"),
                BenefitItem(R.drawable.ic_top_site_22x23dp, "участвуй в ТОПе пользователей на сайте")
            )

            val benftsForInternet = listOf(
                BenefitItem(R.drawable.ic_star_active_30dp, "добавление 5 учебников или решений в избранное"),
                BenefitItem(R.drawable.ic_open_book_17dp, "просмотр учебников без значка ПРЕМИУМ")
            )

            // Only the first list is shown on the card.
            setBenefits(benefits)
            setBackgroundResource(R.drawable.shape_background_premium_info) // задний фон
        }

        benefitView.layoutParams = layoutParams
        benefitsContainer.addView(benefitView)



        binding.btnBuy.setOnClickListener {

        }

        binding.btnCancelAction.setOnClickListener {

        }

        binding.btnSubscriptionPurchase.setOnClickListener {

        }

        binding.tvConfidentiality.setOnClickListener {

        }

        // Each of the two links gets its own ClickHandler instance.
        binding.tvOffer.setOnClickListener(ClickHandler())

        binding.tvTermsOfUse.setOnClickListener(ClickHandler())

        val priceInYear = 49
        // With the value 49 the title reads "Всего 49".
        binding.titlePrice.text = "Всего $priceInYear"

        (hostActivity() as HostActivity).setStatusBarColor(R.color.colorBackgroundSecondary)
        // The ?. call does nothing if no dialog was assigned.
        loadingDialog?.dismiss()
    }

    override fun onStart() {
        val componentDi = GdzApplication.c
        val componentVm = GdzApplication.c
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.disabling_ads_layout, container, false)
        // Inflating with attachToRoot false leaves attaching the returned root to the caller.
        binding = DisablingAdsBinding.bind(view)
        // The loading dialog shows while the view is filled; onViewCreated dismisses it.
        loadingDialog = LoadingDialogBuilder(hostActivity() as Activity, UiConstants.smallButton).show()
        return binding.root
    }
}
