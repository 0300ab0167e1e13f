/*
 * Runs a step-by-step showcase overlay. A FrameLayout stacks a FocusView under a ConstraintLayout
 * that holds a fixed button and one showcase view at a time. On each button click, drawNextCase is
 * called on the FocusView: a true result goes to the listener set by setOnNextClickListener, while
 * false makes the current showcase animate out and be removed before the next list entry is added,
 * constrained and slid in after its first layout pass. The index and cached size fields are shared
 * between the entry and exit animations so the exit path mirrors the entry path, and the button
 * stays disabled while either runs.
 */
package ru.lanvirio.ui.custom.showcases

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import ru.lanvirio.R

class ShowCaseContainer(context: Context, private val mShowCaseViews: List<View>, private val mFocusView: FocusView) :
    FrameLayout(context),  ViewTreeObserver.OnGlobalLayoutListener
{

    // Shared by both slide animations; the platform's short animation time in milliseconds.
    private val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    private lateinit var mBtnNext: androidx.appcompat.widget.AppCompatButton
    private lateinit var mCurrentShowcaseView: View
    private lateinit var mConstraintLayout: ConstraintLayout

    // Only invoked, with true, when drawNextCase returns true on a button click.
    private var onNextClickListener: ((Boolean) -> Unit)? = null

    // Cached when the view slides in, so the exit animation returns it to the same offset it
    // started from.
    private var mShowcaseMeasuredWidth = 0f
    private var mShowcaseMeasuredHeight = 0f

    // Index of the next showcase to add; after the first view is shown it is 1, which tells
    // initNextShowcase a view is on screen to animate out.
    private var currentShowcaseIndex = 0

    // Reused for every entry animation, keeping the button disabled from start to end so a click
    // cannot start a switch mid-slide.
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            mBtnNext.isEnabled = true
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            mBtnNext.isEnabled = false
        }
    }

    init {
        initViews()
    }

    // Fills the space from the parent's left edge to the button's right, between the button's top
    // and bottom, using MATCH_CONSTRAINT sizing.
    private fun applyShowcaseConstraints()
    {
        val constraints = ConstraintSet().apply {
            // Cloning keeps the button's constraints from initViews, which a fresh set would drop
            // when applied.
            clone(mConstraintLayout)
            connect(mCurrentShowcaseView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(mCurrentShowcaseView.id, ConstraintSet.TOP, mBtnNext.id, ConstraintSet.TOP)
            connect(mCurrentShowcaseView.id, ConstraintSet.BOTTOM, mBtnNext.id, ConstraintSet.BOTTOM)
            connect(mCurrentShowcaseView.id, ConstraintSet.RIGHT, mBtnNext.id, ConstraintSet.RIGHT)
            constrainDefaultWidth(mCurrentShowcaseView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainDefaultHeight(mCurrentShowcaseView.id, ConstraintSet.MATCH_CONSTRAINT)
            if (mCurrentShowcaseView !is ViewGroup)
                setVerticalBias(mCurrentShowcaseView.id, 0.7f)
        }

        constraints.applyTo(mConstraintLayout)
    }

    // Needs measured sizes, so it runs from onGlobalLayout. A 300x200 view starts at (-300, 200),
    // one width left and one height down, and moves to (0, 0) while alpha rises from 0 to 1.
    private fun applyShowcaseOutAnimation()
    {
        mShowcaseMeasuredWidth = mCurrentShowcaseView.measuredWidth.toFloat()
        mShowcaseMeasuredHeight = mCurrentShowcaseView.measuredHeight.toFloat()
        mCurrentShowcaseView.translationY = mShowcaseMeasuredHeight
        mCurrentShowcaseView.translationX = -1f * mShowcaseMeasuredWidth
        mCurrentShowcaseView.animate()
            .translationY(0f)
            .translationX(0f)
            .setDuration(animationDuration)
            .alpha(1f)
            .setListener(animationListener)
    }

    private fun initNextShowcase(){
        // Once every showcase has been added, clicks that reach here leave the current view in
        // place.
        if (currentShowcaseIndex == mShowCaseViews.size)
            return

        // A view is on screen from the second switch on. It is removed and the next one added only
        // after its exit ends, so two showcases never share the layout.
        if (currentShowcaseIndex > 0)
        {
            mCurrentShowcaseView
                .animate()
                .setDuration(animationDuration)
                .alpha(0f)
                .translationX(mShowcaseMeasuredWidth * -1)
                .translationY(mShowcaseMeasuredHeight)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        mBtnNext.isEnabled = true
                        mConstraintLayout.removeView(mCurrentShowcaseView)
                        switchNextShowCase()
                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationStart(p0: Animator) {
                        mBtnNext.isEnabled = false
                    }
                })
        }
        else
            switchNextShowCase()
    }

    private fun initViews()
    {
        // Portrait uses 110dp and landscape 55dp; the button's bottom margin is twice this, e.g.
        // 220dp in portrait.
        val scale = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 110f else 55f
        val standardMargin26 = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, context.resources.displayMetrics).toInt()
        val standardMargin55 = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale, context.resources.displayMetrics).toInt()

        mConstraintLayout = ConstraintLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setPadding(standardMargin26, 0, standardMargin26, 0)
        }

        // Added first so it draws beneath the ConstraintLayout and its contents.
        addView(mFocusView)

        addView(mConstraintLayout)

        // ConstraintSet works by id, so each showcase needs its own id before being constrained.
        mShowCaseViews.forEach{
            it.id = ViewCompat.generateViewId()
        }

        mBtnNext = AppCompatButton(ContextThemeWrapper(context, R.style.Widget_Button_GDZ_Blue))
        val buttonWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, resources.displayMetrics)

        mBtnNext.id = ViewCompat.generateViewId()
        mBtnNext.layoutParams = LayoutParams(buttonWidth.toInt(), LayoutParams.WRAP_CONTENT)
        mBtnNext.text = "\u0414\u0430\u043B\u0435\u0435"
        mBtnNext.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                // True hands control to the listener; false advances to the next showcase.
                if (mFocusView.drawNextCase())
                    onNextClickListener?.invoke(true)
                else
                    initNextShowcase()
            }
        })

        mConstraintLayout.addView(mBtnNext)

        ConstraintSet().apply {
            clone(mConstraintLayout)
            connect(mBtnNext.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, standardMargin26)
            connect(mBtnNext.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, standardMargin55 * 2)
        }.applyTo(mConstraintLayout)

        // Index is 0 here, so the first showcase is added directly without an exit animation.
        initNextShowcase()
    }

    private fun switchNextShowCase(){

        // Starts invisible; the entry animation fades it in.
        mCurrentShowcaseView = mShowCaseViews[currentShowcaseIndex++].apply {
            alpha = 0f
        }

        // Index 0 puts it first in drawing order, beneath the button.
        mConstraintLayout.addView(mCurrentShowcaseView, 0)

        applyShowcaseConstraints()
        // Defers the entry animation until a layout pass has measured the new view.
        mConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        applyShowcaseOutAnimation()
        // Unregistered after one call so the entry animation runs once per switch.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    public fun setOnNextClickListener(listener: (Boolean) -> Unit){
        onNextClickListener = listener
    }
}
