/*
 * Drives the profile screen as a Conductor controller that implements ProfileView for its Moxy
 * presenter. onCreateView inflates the layout and builds the loading dialog, and onAttach then
 * wires the social and support buttons. onAttach also picks the benefit list, tariff card and
 * solution text from presenter.isPremium, then builds the action sheet and the profile menu. The
 * presenter reports back through showUserInfo, showLoading, hideLoading, showError,
 * openSubscription and showUnsubscribeInfo, while sheet choices arrive through onActionSelected.
 * Since binding and the dialogs are lateinit, onCreateView has to run before onAttach, and
 * onAttach before any button or sheet item is used.
 */
package ru.lanvirio.ui.controllers.redesign

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.example.gdz_ui.adapters.ActionSheetItem
import com.example.gdz_ui.adapters.BenefitItem
import com.example.gdz_ui.callbacks.ActionSheetCallback
import com.example.gdz_ui.databinding.ActionSheetBinding
import com.example.gdz_ui.dialogs.ConfirmDialogBuilder
import com.example.gdz_ui.dialogs.LoadingDialogBuilder
import com.example.gdz_ui.sheets.ActionSheetDialog
import com.example.gdz_ui.utils.MessageType
import com.example.gdz_ui.view.SnackbarHelper
import com.gdz_ru.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

import ru.lanvirio.GdzApplication
import ru.lanvirio.data.profileMenu.ActionCardModel
import ru.lanvirio.databinding.CardItemBinding
import ru.lanvirio.databinding.ProfileBinding
import ru.lanvirio.ui.UiConstants
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.controllers.BookmarksController
import ru.lanvirio.ui.controllers.SubscriptionController
import ru.lanvirio.ui.controllers.dialogs.DialogCallbacks
import ru.lanvirio.ui.controllers.dialogs.ProfileMenuPopup
import ru.lanvirio.ui.controllers.dialogs.dialogSettings.DensityUtils
import ru.lanvirio.ui.controllers.support.SupportFlow
import ru.lanvirio.ui.custom.transofrms.CircleBitmapTransform
import ru.lanvirio.ui.presenters.redesign.ProfilePresenter
import ru.lanvirio.ui.view.redesign.ProfileView

import moxy.presenter.InjectPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.ceil

/**
 * Acts as the view for ProfilePresenter, as a dialog callback target, and as the
 * ActionSheetCallback that both lays out and answers the "more" action sheet.
 */
class ProfileController : BaseController(), ProfileView, DialogCallbacks,
    ActionSheetCallback {

    /**
     * Moxy injects this field, and createPresenter below also assigns it from the application
     * component.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * One Bundle is kept for the controller's life and is filled again each time openSubscription
     * runs.
     */
    private val args = Bundle()
    lateinit var binding: ProfileBinding
    lateinit var hoverLoading: Dialog
    lateinit var profileMenuPopup: ProfileMenuPopup
    lateinit var actionSheet: ActionSheetDialog
    /**
     * Holds four card variants by position: 0 is favourites with bookmarks, 1 is favourites
     * without, 2 is the premium tariff and 3 is the standard tariff. onAttach indexes these
     * positions directly.
     */
    lateinit var cardDataSet: List<ActionCardModel>
    lateinit var supportFlow: SupportFlow

    /**
     * Runs on every attach, so the card list, listeners, benefit list, action sheet and popup are
     * rebuilt each time the screen is shown again.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        (activity as HostActivity).setStatusBarColor(R.color.colorBackgroundSecondary)

        // The type strings "FAVOURITES_CARD" and "PREMIUM_CARD" are the keys that bindUserCard's
        // click handler switches on. The final boolean becomes the card's isClickable value.
        cardDataSet = listOf(
            ActionCardModel(
                R.drawable.shape_background_banner_favourites_active,
                R.drawable.shape_background_icon_banner_info_active,
                R.drawable.ic_star_active_30dp,
                R.string.favorites,
                R.string.textbooks,
                "FAVOURITES_CARD",
                true
            ),
            ActionCardModel(
                R.drawable.shape_background_banner_info,
                R.drawable.shape_background_icon_banner_info,
                R.drawable.ic_star_30dp,
                R.string.favorites,
                R.string.textbooks,
                "FAVOURITES_CARD",
                false
            ),
            ActionCardModel(
                R.drawable.shape_background_banner_tarif_premium,
                R.drawable.shape_background_icon_banner_info_active,
                R.drawable.ic_premium_plus_34x32dp,
                R.string.rate,
                R.string.premium,
                "PREMIUM_CARD",
                true
            ),
            ActionCardModel(
                R.drawable.shape_background_banner_info,
                R.drawable.shape_background_icon_banner_info,
                R.drawable.ic_tarif_standart_35dp,
                R.string.rate,
                R.string.standard,
                "PREMIUM_CARD",
                false
            ),
        )

        // Needs the hosting Activity, so activity must be non-null here. Each social and support
        // button below delegates to this instance.
        supportFlow = SupportFlow(activity as Activity)
        with(binding) {
            instagram.setOnClickListener {
                supportFlow.openInstagramPage()
            }

            vk.setOnClickListener {
                supportFlow.openVkPage()
            }

            youtube.setOnClickListener {
                supportFlow.openYoutubeChannel()
            }

            // Assigning actionSheet comes later in this method, but the lambda only reads it when
            // clicked, which is after onAttach has finished.
            header.btnMoreMenu.setOnClickListener {
                actionSheet.show()
            }

            supportButton.setOnClickListener {
                supportFlow.writeToSupport()
            }

            // Only layouts whose isTablet resource is true give the social row a background shape,
            // tinted with colorPrimary.
            if(resources?.getBoolean(R.bool.isTablet) == true) {
                socialContainer.apply {
                    setBackgroundResource(R.drawable.shape_background_button_cancel_prem)
                    background.setTint(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
            }

            // Premium users get six benefit rows and everyone else gets two, with the same premium
            // check also choosing the panel background below.
            val listBenefits = if (presenter.isPremium) {
                listOf(
                    BenefitItem(
                        R.drawable.ic_crown_for_button_32dp,
                        "просмотр премиум-учебников"
                    ),
                    BenefitItem(
                        R.drawable.ic_add_mob_off_17x20dp,
                        "отключение рекламы"
                    ),
                    BenefitItem(
                        R.drawable.ic_pc_mobile_46x33dp,
                        "премиум доступ на сайте и в приложении"
                    ),
                    BenefitItem(
                        R.drawable.ic_offline_19x17dp,
                        "офлайн просмотр обычных учебников"
                    ),
                    BenefitItem(
                        R.drawable.ic_star_active_30dp,
                        "добавление 20 учебников или решений в избранное"
                    ),
                    BenefitItem(
                        R.drawable.ic_top_site_22x23dp,
                        "участвуй в ТОПе пользователей на сайте"
                    )
                )
            } else {
                listOf(
                    BenefitItem(
                        R.drawable.ic_star_active_30dp,
                        "добавление 5 учебников или решений в избранное"
                    ),
                    BenefitItem(
                        R.drawable.ic_open_book_17dp,
                        "просмотр учебников без значка ПРЕМИУМ"
                    )
                )
            }
            val bgResId = if (presenter.isPremium)
                R.drawable.shape_background_premium_info
            else
                R.drawable.shape_background_available_now

            // The safe calls mean nothing is set on benefitsView when the binding has no such
            // view.
            benefitsView?.setBackgroundResource(bgResId)
            benefitsView?.title?.let{
                it.setText(R.string.now_it_is_available_to_you)
                it.setTextAppearance(R.style.Body)
            }
            benefitsView?.setBenefits(listBenefits)

            val solutionList = solution

            // Premium shows card 2 and the solution counter that showUserInfo fills in, while
            // standard shows card 3 and hides the counter with GONE, so it takes no space.
            if (presenter.isPremium) {
                bindUserCard(userTariff, cardDataSet[2], root.context)
                solutionList.solutionNumber.visibility = View.VISIBLE
                solutionList.solutionDescription.setText(R.string.premium_solutions_are_available_today)
            } else {
                bindUserCard(userTariff, cardDataSet[3], root.context)
                solutionList.solutionNumber.visibility = View.GONE
                solutionList.solutionDescription.setText(R.string.the_usual_textbooks_are_available_to_you)
            }
        }

        // The third field of each item is the event string that onActionSelected later compares
        // against.
        val buttonList = listOf(
            ActionSheetItem(
                R.drawable.ic_notification_24dp,
                "Уведомления",
                "NOTIFICATION_SETTING",
                1
            ),
            ActionSheetItem(
                R.drawable.ic_exit_profile,
                "Выйти из профиля",
                "EXIT_PROFILE",
                2
            ),
        )
        // Passes this controller as the callback, so sheet layout goes to configureBottomSheet and
        // taps go to onActionSelected.
        actionSheet = ActionSheetDialog(
            activity as Activity,
            this,
            UiConstants.dialogPair,
            buttonList
        )

        profileMenuPopup =
            ProfileMenuPopup(
                binding.root.context,
                this,
                presenter
            )

        // Favourites card look depends on whether any favourites are stored
        CoroutineScope(Dispatchers.IO).launch {
            // Reads the bookmarks off the main thread, then moves to Main before touching views.
            // An empty list selects card 1 and a non-empty one selects card 0.
            val isListFavorites =
                presenter.bookmarkManager.getBookmarks().isNotEmpty()
            launch(Dispatchers.Main) {
                if (isListFavorites) {
                    bindUserCard(binding.userFavourites, cardDataSet[0], binding.root.context)
                } else {
                    bindUserCard(binding.userFavourites, cardDataSet[1], binding.root.context)
                }
            }
        }
    }

    /**
     * Runs before onAttach, and sets up the binding and loading dialog that the rest of the
     * controller assumes are initialised.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        val view = inflater.inflate(R.layout.controller_main_profile, container, false)
        binding = ProfileBinding.bind(view)

        // Built once per view creation, so showLoading and hideLoading only show and dismiss this
        // same dialog.
        hoverLoading = LoadingDialogBuilder(
            activity as Activity,
            UiConstants.smallButton
        )
            .build()

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(
        solutionCount: Int,
        userName: String,
        userAvatar: String,
    ) {
        // Picasso loads the avatar from the given string and crops it to a circle before putting
        // it into the header image.
        with(binding.header) {
            this.userName.text = userName
                Picasso.get().load(userAvatar).transform(CircleBitmapTransform()).into(this.userAvatar)
        }
        // The count is written even when the counter is hidden for non-premium users, so it is
        // correct if the view becomes visible again.
        binding.solution.solutionNumber.text = solutionCount.toString()
    }

    override fun showLoading() {
        hoverLoading.show()
    }

    override fun hideLoading() {
        hoverLoading.dismiss()
    }

    /**
     * Adds the caller code to the shared args, then pushes the subscription screen with horizontal
     * slides both ways. It is tagged with its class name so the router can find it by tag.
     */
    override fun openSubscription() {
        args.apply {
            putInt("CALLER_CODE", 177)
        }
        router.pushController(
            RouterTransaction.with(SubscriptionController(args))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
                .tag(SubscriptionController::class.qualifiedName)
        )
    }

    /**
     * Closes the sheet before acting, so a confirm dialog or pushed screen is not placed over it.
     * Events other than the two ids from buttonList only close the sheet.
     */
    override fun onActionSelected(event: String) {
        actionSheet.dismiss()
        if (event == "EXIT_PROFILE") {
            // Logging out happens only from the positive button, and the negative button just
            // dismisses the dialog.
            ConfirmDialogBuilder(activity as Activity)
                .setTitle(R.string.leave_profile_title)
                .messageRes(R.string.leave_profile_message)
                .setIcon(R.drawable.book_understand)
                .negative("Не выходить", { it.dismiss() })
                .positive(
                    "Выйти из профиля",
                    { presenter.logout() }
                )
                .build().show()
        } else if (event == "NOTIFICATION_SETTING") {
            // Builds the transaction, then tags it and sets its slide change handlers before
            // pushing it.
            router.let {
                val transaction = RouterTransaction.with(
                    NotificationSettingController()
                )
                transaction.tag(NotificationSettingController::class.qualifiedName)
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
                it.pushController(transaction)
            }
        }
    }

    /**
     * setRoot replaces the whole back stack with a fresh ProfileController, so the screen is
     * rebuilt from the presenter's new state.
     */
    override fun showUnsubscribeInfo(event: String) {
        // Recreate the profile screen so it shows the updated state
        router.setRoot(
            RouterTransaction.with(
                ProfileController()
            )
        )
        // The explanation dialog appears only for the "UNSUBSCRIBE" event and uses the activity,
        // which outlives this replaced controller.
        if (event == "UNSUBSCRIBE")
            // The day count divides remainingPremiumTime by 86400 and rounds up. For example 90000
            // gives 1.04, which becomes 2, while exactly 86400 gives 1. The same number picks the
            // plural form and fills its placeholder.
            activity?.let { activity ->
                val day =
                    ceil(
                        presenter.profileManager.remainingPremiumTime.toDouble()
                                / 86400
                    )
                        .toInt()
                // disableCancel together with a single "Понятно" button means the dialog closes
                // only through that button.
                ConfirmDialogBuilder(activity)
                    .disableCancel()
                    .setIcon(R.drawable.book_points_down)
                    .setTitle(R.string.unsubscribe_information_title)
                    .message(
                        activity.resources!!.getQuantityString(
                            R.plurals.unsubscribe_information_message,
                            day,
                            day
                        )
                    )
                    .negative("Понятно", { it.dismiss() })
                    .build()
                    .show()
            }
    }

    /**
     * The message is shown as an error-styled snackbar anchored to this controller's root view.
     */
    override fun showError(error: String) {
        SnackbarHelper.show(
            activity as HostActivity,
            binding.root,
            MessageType.ERROR,
            error
        )
    }

    /**
     * Builds the presenter from five dependencies taken from the application component. When the
     * component is null, nothing is assigned.
     */
    override fun createPresenter() {
        GdzApplication.component?.let {
            presenter = ProfilePresenter(
                it.provideProfileManager(),
                it.provideStorage(),
                it.provideApiClient(),
                it.provideBookmarkManager(),
                it.provideContext()
            )
        }
    }

    /**
     * Called with the sheet's dialog and binding. It sets the content, pins the sheet fully
     * expanded with side and bottom margins, and makes the window full size and transparent so the
     * margins show through.
     */
    override fun configureBottomSheet(dialog: BottomSheetDialog, binding: ActionSheetBinding) {
        // Margins are given in dp and turned into pixels for this display: 10 on the left and
        // right, 0 at the top and 26 at the bottom.
        val leftMarginPx = DensityUtils.dpToPx(dialog.context, 10)
        val topMarginPx = DensityUtils.dpToPx(dialog.context, 0)
        val rightMarginPx = DensityUtils.dpToPx(dialog.context, 10)
        val bottomMarginPx = DensityUtils.dpToPx(dialog.context, 26)
        // Setting this window feature is only allowed before content is added, so it has to come
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // design_bottom_sheet is the frame that the Material BottomSheetDialog creates around the
        // content, which only exists after setContentView.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        // The sheet sits inside a CoordinatorLayout, so its params can carry the margins set here.
        val params = layoutParams as CoordinatorLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
        bottomSheet.layoutParams = params

        // Starting expanded, forbidding hiding and skipping the collapsed state keep the sheet
        // open at full content height. peekHeight is set to the whole screen height so no partial
        // peek state is used.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels


        // Copies the current window attributes, widens them to MATCH_PARENT in both directions,
        // then applies them together with the animation style and bottom gravity.
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.copyFrom(dialog.window?.attributes)
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.apply {
            attributes = layoutParam
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.BOTTOM)
        }
        // With both the window and the sheet frame transparent, only the content's own background
        // is drawn, so the margins look like gaps.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Fills a card from a model using drawables loaded through the given context's theme. A click
     * pushes the bookmarks screen for "FAVOURITES_CARD" and opens support contact for
     * "PREMIUM_CARD".
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindUserCard(binding: CardItemBinding, item: ActionCardModel, context: Context) {
        val isActive = item.active

        with(binding) {
            root.apply {
                isClickable = isActive

                setBackground(
                    context.resources.getDrawable(
                        item.background,
                        context.theme
                    )
                )
            }

            val bg = context.resources.getDrawable(
                item.backgroundLogo,
                context.theme
            )
            logo.apply {
                background = bg
                setImageResource(item.srcLogo)
            }
            title.text = context.getString(item.title)
            subtitle.text = context.getString(item.subtitle)

            // Any other type string matches no branch, so a tap does nothing.
            root.setOnClickListener{
                when(item.type){
                    "FAVOURITES_CARD" -> router.pushController(
                        RouterTransaction.with(BookmarksController())
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
                            .tag(BookmarksController::class.qualifiedName)
                    )
                    "PREMIUM_CARD" -> supportFlow.writeToSupport()
                }
            }
        }


    }
}
