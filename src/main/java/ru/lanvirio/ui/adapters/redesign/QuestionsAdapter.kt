/*
 * Binds one question's text and pictures into a row view, using the image strip helpers. The
 * images listener is set separately and may come after binding, since each tap reads it at that
 * moment.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gdz_ru.R
import ru.alnevan.api.model.Question

/**
 * The user's questions. Only its row holder is in use: the question's screen shows the question through it (the
 * questions list itself, QuestionsController, is missing).
 */
class QuestionsAdapter {

    /** A question's text and pictures; a tapped picture goes to the images listener. */
    class QuestionViewHolder(view: View, val mode: QuestionViewMode) : RecyclerView.ViewHolder(view) {

        /** Detail: the question on its own screen. */
        enum class QuestionViewMode { Detail }

        /**
         * The non-null assertion makes the holder fail as soon as it is made when the view has no
         * tv_question.
         */
        private val text = view.findViewById<TextView>(R.id.tv_question)!!
        /** The strip added to the question's view, once: a holder made again for the same view finds it there. */
        private val images = view.findViewById<View>(R.id.imagesStrip)?.parent as View?
            ?: makeImageStrip(view as ViewGroup).also { view.addView(it) }
        /**
         * Null until set; taps before that do nothing.
         */
        private var onImagesClick: ((List<String>, Int) -> Unit)? = null

        fun setOnImagesClickListener(listener: (List<String>, Int) -> Unit) {
            onImagesClick = listener
        }

        fun bind(question: Question) {
            text.text = question.text
            // Pictures with no full address are dropped, so a tap's position counts only the
            // pictures shown.
            showImageStrip(images, question.images.mapNotNull { it.full }) { list, pos -> onImagesClick?.invoke(list, pos) }
        }
    }
}
