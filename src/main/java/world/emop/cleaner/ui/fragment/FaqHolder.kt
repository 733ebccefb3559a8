/*
 * Binds one FAQ row. show writes the question and answer text, and a click on the row's button
 * expands or collapses the answer. The click listener is attached once per holder, while show runs
 * on every bind.
 */
package world.emop.cleaner.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import world.emop.cleaner.R
import world.emop.cleaner.support.model.remote.entity.FaqQuestion
import world.emop.cleaner.support.presenter.FaqListPresenter

class FaqHolder(view: View, val presenter: FaqListPresenter) : RecyclerView.ViewHolder(view)
{
    private val faqQuestion: TextView = view.findViewById(R.id.faqQuestionField)
    private val faqAnswer: TextView = view.findViewById(R.id.faqAnswerField)
    private val faqQuestionButton: Button = view.findViewById(R.id.faqQuestionButton)

    private lateinit var question: FaqQuestion
    private var collapsed = true

    init
    {
        faqQuestionButton.setOnClickListener {
            with(faqAnswer)
            {
                // Only a hidden (GONE) answer is shown; any other state hides it
                visibility = when (visibility)
                {
                    View.GONE -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    fun show(question: FaqQuestion)
    {
        this.question = question
        // A null question or answer is displayed as "-".
        faqQuestion.text = this.question.question ?: "-"
        faqAnswer.text = this.question.answer ?: "-"
        // Collapses the answer on every bind, so a recycled holder does not carry the previous
        // row's expanded state.
        faqAnswer.visibility = View.GONE
    }
}
