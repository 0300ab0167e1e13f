/*
 * Shows an eight-page promo pager and the promo end date supplied by the presenter.
 * PromoPagerAdapter creates one PromoPageFragment per position. Each page inflates one of four
 * layouts in a repeating cycle, so positions 4–7 reuse the layouts of 0–3. Pages hidden from the
 * user are dimmed to alpha 0.4 and the visible page is shown at full opacity. The alpha is applied
 * when a page is inflated and again whenever its visibility hint changes. The app component
 * injects the activity's presenter, which Moxy then receives through providePresenter.
 */
package ru.lanvirio.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gdz_ru.R
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.ui.common.PromoPageChangeListener
import ru.lanvirio.ui.presenters.PromoPresenter

class PromoActivity : BaseActivity(), PromoPresenter.PromoView {

    class PromoPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = PromoPageFragment.newInstance(position)

        /**
         * Fixed at 8 to match the eight positions that PromoPageFragment.onCreateView inflates a
         * layout for.
         */
        override fun getCount(): Int = 8
    }

    class PromoPageFragment : androidx.fragment.app.Fragment() {

        private var pageView: View? = null

        @JvmField
        val viewCache: MutableMap<Int, View> = mutableMapOf()

        override fun onCreateView(inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {

            // The position comes from the arguments set in newInstance. A missing or out-of-range
            // position yields an empty View. For example, position 5 inflates layout_service, the
            // same layout as position 1.
            pageView = when (arguments?.getInt("position")) {
                0 -> inflater.inflate(R.layout.layout_aircraft, container, false)
                1 -> inflater.inflate(R.layout.layout_service, container, false)
                2 -> inflater.inflate(R.layout.layout_diamond, container, false)
                3 -> inflater.inflate(R.layout.layout_star, container, false)
                4 -> inflater.inflate(R.layout.layout_aircraft, container, false)
                5 -> inflater.inflate(R.layout.layout_service, container, false)
                6 -> inflater.inflate(R.layout.layout_diamond, container, false)
                7 -> inflater.inflate(R.layout.layout_star, container, false)
                else -> View(container?.context)
            }

            // The visibility hint can be set before the view exists, so the alpha is applied here
            // as well as in setUserVisibleHint.
            if (!userVisibleHint) {
                pageView?.alpha = 0.4f
            } else {
                pageView?.alpha = 1.0f
            }

            return pageView
        }

        /**
         * The pager calls this as pages move in and out of view. Before onCreateView has run,
         * pageView is null, so a call then only records the hint.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)

            if (!isVisibleToUser) {
                pageView?.alpha = 0.4f
            } else {
                pageView?.alpha = 1.0f
            }
        }

        fun clearViews() {
            viewCache.clear()
        }

        /**
         * The cached views belong to the view hierarchy being destroyed, so the cache is emptied
         * along with it.
         */
        override fun onDestroyView() {
            super.onDestroyView()

            clearViews()
        }

        companion object {
            /**
             * Storing the position in the arguments lets the fragment read it again when the
             * FragmentManager recreates it.
             */
            fun newInstance(position: Int): androidx.fragment.app.Fragment {
                val args = Bundle()

                args.putInt("position", position)

                val fragment = PromoPageFragment()

                fragment.arguments = args

                return fragment
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: PromoPresenter

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the injected instance instead of creating one, so it works only after inject has
     * run.
     */
    @ProvidePresenter
    fun providePresenter(): PromoPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit presenter is already set if the
        // base class asks providePresenter for it during its own setup.
        GdzApplication.getAppComponent()?.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_promo)

        (findCachedView(ViewIds.btnClose) as ImageButton).setOnClickListener { finish() }

        (findCachedView(ViewIds.vpPromoPager) as ViewPager?)?.let { viewPager ->
            viewPager.adapter = PromoPagerAdapter(supportFragmentManager)

            val listener = PromoPageChangeListener(viewPager)

            viewPager.addOnPageChangeListener(listener)
        }
    }

    override fun showPromoEndDate(endDate: String) {
        // The end date is appended after the description text, separated by a single space.
        val descText = "${getString(R.string.promo_description)} $endDate"

        (findCachedView(ViewIds.tvPromoDescription) as TextView).text = descText
    }

    /**
     * Looks up a view by id, caching it once found.
     */
    fun findCachedView(id: Int): View? {
        // Only non-null results are cached. An id that is not in the layout is looked up again on
        // every call.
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
