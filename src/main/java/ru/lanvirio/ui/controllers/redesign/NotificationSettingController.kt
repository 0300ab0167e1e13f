/*
 * Shows the notification settings screen as a list of grouped setting rows and reacts to taps on
 * those rows. populateViews builds the groups from presenter.notificationStorage.isPushOff.
 * GroupAdapter renders them and passes this controller as the event callback, so each row tap
 * arrives in onItemAction keyed by the row's event string. Channel rows open the system page for
 * one notification channel. The toggle row either opens a duration picker, whose choice is handled
 * by turnOffNotifications, or restores notifications. createView must run before any rendering,
 * because binding is set there.
 */
package ru.lanvirio.ui.controllers.redesign

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.gdz_ui.callbacks.EventCallback
import com.example.gdz_ui.databinding.NotificationSettingBinding
import com.example.gdz_ui.dialogs.ConfirmDialogBuilder
import com.example.gdz_ui.dialogs.ItemPickerCallback
import com.example.gdz_ui.models.items.GroupCell
import com.example.gdz_ui.models.items.SettingItem
import com.example.gdz_ui.models.items.TurnOffItem
import com.example.gdz_ui.groups.SettingGroupView
import com.gdz_ru.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import ru.lanvirio.GdzApplication
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.UiConstants
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.presenters.redesign.NotificationSettingPresenter
import ru.lanvirio.ui.view.redesign.NotificationSettingView

/**
 * Acts as the view for NotificationSettingPresenter, as the receiver of row events and as the
 * handler of duration picks.
 */
class NotificationSettingController :
    BaseController(),
    NotificationSettingView, EventCallback, ItemPickerCallback {

    /**
     * Assigned either by createPresenter or by the presenter binder's bind.
     */
    @InjectPresenter
    lateinit var presenter: NotificationSettingPresenter

    /**
     * Set in createView and read by showView and populateViews; reading it before createView
     * throws, because it is lateinit.
     */
    lateinit var binding: NotificationSettingBinding

    /**
     * Builds the presenter only when GdzApplication.c is non-null. The component is cast to
     * AppComponent2, so a component of another type throws ClassCastException.
     */
    override fun createPresenter() {
        apply {
            GdzApplication.c?.let { appComponent ->
                val component = appComponent as AppComponent2
                presenter = NotificationSettingPresenter(
                    component.metricsReporter.get(),
                    component.extensionProvider.get(),
                    component.tooltipController.get(),
                    component.profileManager.get()
                )
            }
        }
    }

    /**
     * Delegates to the host activity; the cast requires the controller to run inside a
     * HostActivity.
     */
    override fun closeHost() {
        (activity() as HostActivity).closeHost()
    }

    /**
     * Falls back to binding.root when the controller's view is null, so a re-render still targets
     * the inflated layout.
     */
    override fun showView() {
        populateViews(view ?: binding.root)
    }

    override fun onItemAction(event: String) {
        // The event strings match the ones given to SettingItem in populateViews; an unknown
        // string does nothing.
        when (event) {
            "AD_CHANNEL_SETTING" -> {
                // Opens the system settings page for one channel of the app's package; the three
                // channel branches differ only in the channel id.
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, "com.gdz_ru")
                    putExtra(Settings.EXTRA_CHANNEL_ID, "gdz_ru.ad")
                }
                startIntent(intent)
            }

            "PERSONAL_CHANNEL_SETTING" -> {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, "com.gdz_ru")
                    putExtra(Settings.EXTRA_CHANNEL_ID, "gdz_ru.personal")
                }
                startIntent(intent)
            }

            "INTERNAL_CHANNEL_SETTING" -> {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, "com.gdz_ru")
                    putExtra(Settings.EXTRA_CHANNEL_ID, "gdz_ru.internal")
                }
                startIntent(intent)
            }

            "ALL_NOTIFY_OFF" -> {
                // When isPushOff is true, the row offers a timed switch-off, so a duration picker
                // is shown; otherwise the row re-enables notifications.
                with(presenter) {
                    if (notificationStorage.isPushOff) {
                        val context = activity() as Activity
                        // Durations are in seconds: 3600 is one hour, 28800 is eight hours and
                        // 86400 is one day. turnOffNotifications maps these exact values to metric
                        // suffixes.
                        val item1 = TurnOffItem(
                            context.getString(R.string.notificationTurnOffItem1),
                            3600L
                        )
                        val item8 = TurnOffItem(
                            context.getString(R.string.notificationTurnOffItem8),
                            28800L
                        )
                        val item24 = TurnOffItem(
                            context.getString(R.string.notificationTurnOffItem24),
                            86400L
                        )
                        val items = listOf(item1, item8, item24)

                        val dialogLogic = UiConstants.smallButton
                        // The controller is set as the picker callback, and its
                        // turnOffNotifications override receives the chosen TurnOffItem.
                        ConfirmDialogBuilder(context).apply {
                            icon = R.drawable.book_points_down
                            confirmLabel = R.string.notificationTurnOffTitle
                            applyDefaults()
                            this.items = items
                            itemPickerCallback = this@NotificationSettingController
                        }.build().show()
                    } else {
                        // Before Android 13 notifications need no runtime permission
                        val result = if (Build.VERSION.SDK_INT >= 33) {
                            ContextCompat.checkSelfPermission(
                                notificationStorage.context,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        } else true
                        // With permission, channels are restored and the turn-off time is cleared
                        // to 0 before re-rendering. Without it, the profile's permission flag is
                        // reset to 0 and the host is closed instead.
                        if (result) {
                            notificationManager.restoreChannels()
                            with(notificationStorage) { notificationTurnOffTime = 0L }
                            viewState.showView()
                        } else {
                            with(profileManager) { notificationPermission = 0 }
                            viewState.closeHost()
                        }
                    }
                }
            }
        }
    }

    override fun populateViews(view: View) {
        super.populateViews(view)
        // The title, the text and the icon all switch on the same isPushOff flag, so they match
        // the branch onItemAction takes for ALL_NOTIFY_OFF.
        val serviceTitle = if (presenter.notificationStorage.isPushOff) "Отключить на время" else "Включить сейчас"
        val serviceText = if (presenter.notificationStorage.isPushOff) "Выберите, как долго вы не будете получать push-уведомления." else "Ранее вы отключили push-уведомления"
        val toggleDrawable =
            if (presenter.notificationStorage.isPushOff) R.drawable.ic_notification_off_line_24dp else R.drawable.ic_notification_24dp
        // Each getDrawable result is force-unwrapped, so building any row throws if no activity is
        // attached.
        val notificationGroup = GroupCell(
            title = null,
            items = listOf(
                SettingItem(
                    activity()?.getDrawable(toggleDrawable)!!,
                    serviceTitle,
                    serviceText,
                    "ALL_NOTIFY_OFF"
                )
            )
        )
        val eventsGroup = GroupCell(
            title = "События",
            items = listOf(
                SettingItem(
                    activity()?.getDrawable(R.drawable.ic_notification_24dp)!!,
                    "Рекомендации сервиса",
                    "Индивидуальные предложения и подсказки для улучшения работы приложения.",
                    "AD_CHANNEL_SETTING"
                ),
                SettingItem(
                    activity()?.getDrawable(R.drawable.ic_notification_24dp)!!,
                    "Обьявления Homework.example",
                    "Будьте в курсе всех последних событий и функций приложения.",
                    "INTERNAL_CHANNEL_SETTING"
                )
            )
        )

        val messageGroup = GroupCell(
            title = "Сообщения",
            items = listOf(
                SettingItem(
                    activity()?.getDrawable(R.drawable.ic_notification_24dp)!!,
                    "Личные сообщения",
                    "Личные оповещения и сообщения в приложении. Оставайся на связи и будь в курсе событий.",
                    "PERSONAL_CHANNEL_SETTING"
                )
            )
        )

        // Channel rows appear only when isPushOff is true; otherwise only the toggle row is
        // listed.
        val groupList =
            if (presenter.notificationStorage.isPushOff) listOf(notificationGroup, eventsGroup, messageGroup) else listOf(
                notificationGroup
            )
        // A new adapter is set on every call, so each showView rebuilds all rows. The
        // decoration-count check keeps repeated calls from stacking dividers.
        binding.notifyItemListContainer.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter(groupList, context)
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        binding.backButton.setOnClickListener { activity()?.onBackPressed() }
        (activity() as HostActivity).setBarColor(R.color.colorBackground)
    }

    /**
     * Handles a duration chosen in the picker: it reports a metric, stores the end time, deletes
     * the channels and re-renders.
     */
    override fun turnOffNotifications(item: TurnOffItem) {
        with(presenter) {
            // Only the three picker durations get a suffix. For example, 28800 gives
            // "ALL_NOTIFY_OFF_8H", and any other value leaves plain "ALL_NOTIFY_OFF".
            val eventName = "ALL_NOTIFY_OFF${
                when(item.duration) {
                    3600L -> "_1H"
                    28800L -> "_8H"
                    86400L -> "_24H"
                    else -> ""
                }
            }"
            // The report runs on the IO dispatcher, so it does not block the calling thread.
            launch(Dispatchers.IO) { metricsReporter.report(eventName) }
            // Stores an absolute end time in epoch seconds. With the clock at 1,000 s and a
            // one-hour pick, the stored value is 1,000 + 3,600 = 4,600.
            notificationStorage.notificationTurnOffTime = System.currentTimeMillis() / 1000 + item.duration
            // Notification channels exist only from API 26, so deletion is skipped on older
            // versions, while the end time is still stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.apply {
                    channelIds.forEach {
                        manager.deleteNotificationChannel(it)
                    }
                    // Runs in a fresh CoroutineScope that is not tied to the controller or the
                    // presenter, so leaving the screen does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch { reportChannelEvent("ALL_NOTIFY_OFF") }
                }
            }
            viewState.showView()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // attachToParent is false, so attaching the returned root is left to the caller; binding
        // keeps the reference for later renders.
        val nullableBinding = NotificationSettingBinding.inflate(inflater, container, false)
        binding = nullableBinding
        return binding.root
    }

    /**
     * Renders one SettingGroupView per GroupCell; the view type is ignored, so every row uses the
     * same view class.
     */
    inner class GroupAdapter(
        val items: List<GroupCell>,
        val context: Context
    ) : RecyclerView.Adapter<GroupViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            return GroupViewHolder(SettingGroupView(context))
        }

        override fun getItemCount(): Int = items.size

        /** Binds the group at the given position to its view, with this controller handling item events. */
        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            // Every group is bound with the same shared style from UiConstants.
            val style = UiConstants.viewModel
            holder.groupView.bind(items[position], style, this@NotificationSettingController)
        }
    }

    /**
     * The holder's item view is the group view's rootView; groupView is kept so onBindViewHolder
     * can bind data to it.
     */
    inner class GroupViewHolder(val groupView: SettingGroupView) :
        RecyclerView.ViewHolder(groupView.rootView)
}
