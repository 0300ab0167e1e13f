/*
 * Shows a list of popular questions and opens the detail screen for the one tapped. The view is
 * inflated and bound in onCreateView, then onViewBound attaches the adapter. A tap comes back
 * through onQuestionClick, which copies the question, the premium flag and the VK id from this
 * controller's arguments into the detail controller's bundle.
 */
package ru.lanvirio.ui.controllers.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import com.example.gdz_ui.databinding.SnackbarBinding
import com.gdz_ru.R
import ru.lanvirio.GdzApplication
import ru.lanvirio.data.popularQuestions.PopularQuestions
import ru.lanvirio.ui.adapters.redesign.popularquestion.PopularQuestionClickListener
import ru.lanvirio.ui.adapters.redesign.popularquestion.PopularQuestionData
import ru.lanvirio.ui.adapters.redesign.popularquestion.PopularQuestionsAdapter
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.controllers.PopularQuestionDetailController
import ru.lanvirio.ui.custom.transofrms.TransitionChangeHandler

class PopularQuestionsController(
    bundle: Bundle
) : BaseController(bundle), PopularQuestionClickListener {

    /**
     * Read from the arguments on first use, and a missing key yields false. It is only forwarded
     * to the detail screen.
     */
    private val premiumFlag: Boolean by lazy { args.getBoolean("IS_PREMIUM") }

    /**
     * Same lazy pattern, and a missing key yields 0.
     */
    private val vkId: Long by lazy { args.getLong("VK_ID") }
    private lateinit var binding: SnackbarBinding

    override fun injectDependencies() {
        GdzApplication.appComponent
        GdzApplication.appComponent
    }

    /**
     * Null until the first view is bound. It is kept afterwards, so a recreated view reuses the
     * same adapter and question list.
     */
    private var adapter: PopularQuestionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.controller_popular_questions, container, false)
        binding = SnackbarBinding.bind(view)
        return view
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        if (adapter == null) {
            adapter = PopularQuestionsAdapter(PopularQuestions().questions, this)
        }

        // Each view brings a new RecyclerView, so the layout manager is set every time, even when
        // the adapter is reused.
        binding.rvPopularQuestion.layoutManager = LinearLayoutManager(view.context)
        binding.rvPopularQuestion.adapter = adapter
    }

    override fun onQuestionClick(question: PopularQuestionData) {
        // These keys must match what PopularQuestionDetailController reads. IS_PREMIUM and VK_ID
        // pass this controller's own arguments through unchanged.
        val bundle = Bundle()
        bundle.putString("questionTitle", question.title)
        bundle.putString("questionDescription", question.description)
        bundle.putBoolean("checkSubscribe", question.checkSubscribe)
        bundle.putStringArrayList("listWordSpan", question.listWordSpan)
        bundle.putBoolean("IS_PREMIUM", premiumFlag)
        bundle.putLong("VK_ID", vkId)
        router.pushController(
            RouterTransaction.with(PopularQuestionDetailController(bundle))
                .pushChangeHandler(TransitionChangeHandler())
                .popChangeHandler(TransitionChangeHandler())
        )
    }
}
