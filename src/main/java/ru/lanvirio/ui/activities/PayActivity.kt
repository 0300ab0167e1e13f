/*
 * Shows subscription periods in a list and starts in-app purchases for them through the Play
 * billing service bound over AIDL. onResume binds the service. The connection stores the interface
 * in billingService while the service is connected and clears it on disconnect. Purchase calls
 * made before the bind completes do nothing. The presenter drives the screen through PayView: it
 * supplies the periods and receives period clicks and buy presses. When request 1001 returns to
 * onActivityResult, the presenter also gets the purchase result.
 */
package ru.lanvirio.ui.activities

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.vending.billing.IInAppBillingService
import com.gdz_ru.R
import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.data.model.Period
import ru.lanvirio.ui.adapters.PeriodAdapter
import ru.lanvirio.ui.common.DividerItemDecoration
import ru.lanvirio.ui.presenters.PayPresenter
import ru.lanvirio.ui.view.PayView

class PayActivity : BaseActivity(), PayView {

    private lateinit var periodsList: RecyclerView
    private lateinit var adapter: PeriodAdapter

    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected. Every purchase
     * call reaches it through ?., so a null service means no purchase flow starts.
     */
    private var billingService: IInAppBillingService? = null

    /**
     * Filled only by findCachedView and keyed by view id.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    lateinit var presenter: PayPresenter

    /**
     * The same connection object is passed to bindService and unbindService, so the two calls pair
     * up.
     */
    private val billingConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?,
                                        service: IBinder?) {
            billingService = IInAppBillingService.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            billingService = null
        }
    }

    /**
     * show all available periods
     */
    override fun showPeriods(periods: List<Period>) {
        adapter.setPeriods(periods)
    }

    override fun openPromo() {
        startActivity(Intent(this,PromoActivity::class.java))
        finish()
    }

    override fun launchPurchase(sku: String?, extraData: String) {
        // Version 3 of the billing API is requested for a "subs" purchase; if the service is not
        // bound yet, res stays null, no buy intent is fetched and no flow starts.
        val res = billingService?.getBuyIntent(3, packageName, sku, "subs", extraData)

        val pendingIntent = res?.getParcelable<PendingIntent>("BUY_INTENT")

        // Request code 1001 sends the purchase result back to onActivityResult. Nothing starts if
        // the bundle holds no PendingIntent under "BUY_INTENT".
        pendingIntent?.intentSender?.let { startIntentSenderForResult(it, 1001, Intent(), 0, 0, 0) }
    }

    /**
     * Starts a purchase flow that replaces existing subscriptions.
     * The flow is only started when the billing service reports success.
     */
    override fun launchSubscriptionPurchase(oldSubscriptionId: String?,
                                            subscriptionIds: ArrayList<String>,
                                            extraData: String) {
        // Version 6 of the billing API is requested. subscriptionIds goes in the list argument and
        // oldSubscriptionId in the single-SKU argument.
        val res = billingService?.getBuyIntentToReplaceSkus(6,
                packageName,
                subscriptionIds, oldSubscriptionId,
                "subs", extraData)

        var pendingIntent: PendingIntent? = res?.getParcelable<PendingIntent>("BUY_INTENT")
        val response = res?.getInt("RESPONSE_CODE")

        // When there is no bundle, response is null and the elvis turns it into 1. So only an
        // explicit RESPONSE_CODE of 0 starts the flow. For example, a code of 7 or an unbound
        // service both skip it.
        if ((response ?: 1) == 0) {
            pendingIntent?.intentSender?.let { this.startIntentSenderForResult(it, 1001, Intent(), 0, 0, 0) }
        }
    }

    override fun close() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 matches the request code used by both purchase launches. resultCode is not
        // forwarded: the presenter gets the returned data and a fixed 0.
        if (requestCode == 1001) {
            presenter.onPurchaseResult(data, 0)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pay)

        // Nothing else here assigns the lateinit presenter, so attachView and the click handlers
        // below rely on this injection.
        GdzApplication.getAppComponent()?.inject(this)

        periodsList = findViewById(R.id.rvPeriodList)!!

        periodsList.layoutManager = LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false)

        periodsList.addItemDecoration(DividerItemDecoration(
                DividerItemDecoration.defaultOrientation(),
                R.dimen.divider_px, true))

        periodsList.isNestedScrollingEnabled = false

        adapter = PeriodAdapter()
        periodsList.adapter = adapter

        adapter.setOnPeriodClickListener(object : PeriodAdapter.OnPeriodClickListener {
            override fun onPeriodClick(period: Period, position: Int) {
                presenter.selectPeriod(period, position)
            }
        })

        // The adapter and its click listener are set up before attachView. So if the presenter
        // calls showPeriods on attach, the lateinit adapter is already initialized.
        presenter.attachView(this)

        findViewById<ImageButton>(R.id.btnClose)!!.setOnClickListener { finish() }

        findViewById<Button>(R.id.btnBuyButton)!!.setOnClickListener { presenter.buy() }

        (findCachedView(ViewIds.tvTerms) as TextView).movementMethod = LinkMovementMethod.getInstance();

        (findCachedView(ViewIds.tvPrivacyPolicy) as TextView).movementMethod = LinkMovementMethod.getInstance();

        // Both strings are HTML. Html.fromHtml turns the markup into spans, and the
        // LinkMovementMethod set above makes their links tappable.
        val pp = getString(R.string.pp)
        val terms = getString(R.string.terms)

        (findCachedView(ViewIds.tvPrivacyPolicy) as TextView).text = Html.fromHtml(pp)

        (findCachedView(ViewIds.tvTerms) as TextView).text = Html.fromHtml(terms)

        // statusBarColor exists from Lollipop on. The translucent-status flag has to be cleared
        // for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light-status-bar flag (API 23+) switches the status icons to dark. It is
                // applied through the list view's system UI visibility.
                periodsList.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unbinding happens only while billingService is non-null. If the service never connected
        // or has already disconnected, no unbind is attempted.
        if (billingService != null) {
            unbindService(billingConnection)
        }
    }

    override fun onResume() {
        super.onResume()

        val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")

        // Android 5.0 and later reject implicit service intents, so the bind action is pinned to
        // the Play Store package.
        serviceIntent.setPackage("com.android.vending")

        // This runs on every resume, so a bind request is issued each time the activity returns to
        // the foreground.
        bindService(serviceIntent, billingConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Looks up a view by id, caching it once found.
     */
    fun findCachedView(id: Int): View? {
        // Only non-null lookups are cached, so an id missing from the layout is searched again on
        // every call. For example, the first call for tvTerms runs findViewById and stores the
        // view, and the second call returns the map entry.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
