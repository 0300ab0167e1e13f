/*
 * Runs the splash screen as a Moxy view and connects to Google Play Billing on creation. When
 * setup reports OK, it hands the client to the presenter and loads data; otherwise it resets
 * subscriptions and moves straight on. The presenter drives the screen through the SplashView
 * callbacks: it swaps the progress bar and the retry controls, shows message text, and finally
 * calls close to open HostActivity. The billing connection lives from onCreate until onDestroy.
 */
package ru.lanvirio.ui.activities.redesign.coroutine

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.gdz_ru.R
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.metrics.EventsService
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.presenters.redesign.coroutine.SplashPresenter
import ru.lanvirio.ui.view.redesign.SplashView

class SplashActivity : MvpAppCompatActivity(), SplashView, PurchasesUpdatedListener, BillingClientStateListener {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    /**
     * Created in onCreate and released in onDestroy; the presenter receives it only after a
     * successful setup.
     */
    private lateinit var billingClient: BillingClient

    @ProvidePresenter
    fun providePresenter(): SplashPresenter {
        return presenter
    }

    private fun applyStatusBarColor() {
        // window.statusBarColor exists only from API 21 (LOLLIPOP), so older devices keep the
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorBackgroundPager)
        }
    }

    override fun showTitle(resId: Int) {
        findViewById<TextView>(ViewIds.splashMessage)!!.text = getString(resId)
        findViewById<TextView>(ViewIds.splashMessage)!!.setTypeface(null, Typeface.BOLD)
    }

    override fun close() {
        val hostActivity = Intent(this, HostActivity::class.java)
        startActivity(hostActivity)
        // finish removes the splash from the back stack, so Back from HostActivity does not return
        // here.
        finish()
    }

    override fun startEventsService() {
        startService(Intent(this, EventsService::class.java))
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps each view's space, so switching between the progress
        // and retry states does not shift the message text.
        findViewById<LinearLayout>(ViewIds.retryLayout)!!.visibility = View.INVISIBLE
        findViewById<Button>(ViewIds.retryButton)!!.visibility = View.INVISIBLE
        findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<LinearLayout>(ViewIds.retryLayout)!!.visibility = View.VISIBLE
        findViewById<Button>(ViewIds.retryButton)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility = View.INVISIBLE
    }

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    override fun showError(resId: Int) = showTitle(resId)

    override fun showOfflineMode() = showTitle(R.string.offline_mode)

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
    }

    /**
     * Called asynchronously after startConnection. A failed setup skips loading and leaves the
     * splash at once, so the app still opens without billing.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            presenter.setBillingClient(billingClient)
            presenter.loadData()
        } else {
            presenter.resetSubscriptions()
            close()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the component's fields are set before the Moxy
        // base class binds the presenter. The safe call skips injection when no component is
        // returned.
        GdzApplication.appComponent(application)?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        applyStatusBarColor()
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(this)
        findViewById<Button>(ViewIds.retryButton)!!.setOnClickListener {
            presenter.loadData()
        }
        // Loading starts here without waiting for billing. The retry button and a successful
        // billing setup call loadData again.
        presenter.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

}
