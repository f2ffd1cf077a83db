/*
 * Lets the user pick one answer for a review question from a bottom sheet list and returns it as a
 * fragment result. newInstance stores a ReviewOptionsArgs in the arguments bundle, and
 * onCreateView reads it back to set the title and build the list. ReviewOptionAdapter marks the
 * row whose value matches the current selection. Tapping a row runs a callback that packs the
 * question id and chosen answer into a bundle, and then the sheet dismisses itself.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewOptionBottomSheetSelectorLayoutBinding
import com.pellavio.android.databinding.ViewProductDetailPickerCellBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.view.fragment.UrbnBottomSheetFragment
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import java.io.Serializable

/**
 * Bottom sheet that allows the user to select an answer for a review question.
 */
class ReviewSelectBottomSheetDialog() : UrbnBottomSheetFragment() {

  companion object {
    val TAG: String = ReviewSelectBottomSheetDialog::class.java.simpleName
    /**
     * Computed on each access from TAG, so it always reads as the simple class name followed by "
     * key".
     */
    val KEY: String get() = "$TAG key"

    const val REVIEW_QUESTION_ID = "review.question.id"
    const val REVIEW_ANSWER_SELECTION_RESULT = "review.question.answer"

    /**
     * The args are passed through the arguments bundle, which the fragment framework keeps across
     * recreation.
     */
    fun newInstance(args: ReviewOptionsArgs): ReviewSelectBottomSheetDialog {
      return ReviewSelectBottomSheetDialog().apply {
        val options = Bundle()
        options.putSerializable(ReviewOptionsArgs.KEY, args)
        arguments = options
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Missing or unreadable args fall back to a null question, which hides the title and leaves
    // the list empty.
    val args = arguments?.getSerializable(ReviewOptionsArgs.KEY) as ReviewOptionsArgs? ?: ReviewOptionsArgs.default
    val binding = ReviewOptionBottomSheetSelectorLayoutBinding.inflate(inflater, container, false)
    binding.reviewOptionBottomPickerTitle.setOrHideText(args.question?.title)
    binding.reviewOptionBottomSheetCloseBtn.setOnClickListener { dismiss() }

    val separatorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)
    val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    // If the separator drawable cannot be loaded, the decoration keeps its default divider.
    if (separatorDrawable != null) {
      dividerItemDecoration.setDrawable(separatorDrawable)
    }
    binding.reviewOptionBottomSheetList.layoutManager = LinearLayoutManager(requireContext())
    binding.reviewOptionBottomSheetList.addItemDecoration(dividerItemDecoration)

    // Answers with a null or empty label are dropped, so blank rows never appear. A null question
    // or answer list gives an empty list.
    val answers = args.question?.answers?.filter { !it.label.isNullOrEmpty() } ?: emptyList()
    val adapter = ReviewOptionAdapter(answers, args.selectedValue) {
      val result = Bundle()
      // The id is stored even when null, so a listener must handle a missing question id.
      result.putString(REVIEW_QUESTION_ID, args.question?.id)
      result.putParcelable(REVIEW_ANSWER_SELECTION_RESULT, it)
      // Listeners registered for the request key "field.review.option.result" get the question id
      // and the chosen answer.
      setFragmentResult("field.review.option.result", result)
    }
    binding.reviewOptionBottomSheetList.adapter = adapter
    return binding.root
  }

  /**
   * Declared inner so row clicks can call the enclosing sheet's dismiss().
   */
  inner class ReviewOptionAdapter(
    val items: List<ReviewTemplateResponse.Section.Question.Answer>,
    val selectedValue: String? = null,
    val onClick: (ReviewTemplateResponse.Section.Question.Answer) -> Unit
  ) : RecyclerView.Adapter<ReviewOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOptionViewHolder {
      return ReviewOptionViewHolder(
        binding = ViewProductDetailPickerCellBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }

    override fun onBindViewHolder(holder: ReviewOptionViewHolder, position: Int) {
      val option = items[position]
      holder.binding.pickerName.setText(option.label)
      // Uses Kotlin equality, so a null answer value counts as selected when selectedValue is also
      // null.
      holder.binding.pickerSelected.showOrHide(option.value == selectedValue)
      holder.binding.root.setOnClickListener {
        onClick(option)
        // The result is set before dismissing, so it is already delivered by the time the sheet
        // closes.
        dismiss()
      }
    }

    override fun getItemCount(): Int = items.size
  }

  inner class ReviewOptionViewHolder(val binding: ViewProductDetailPickerCellBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Typed arguments for the dialog.
   */
  data class ReviewOptionsArgs(
    val question: ReviewTemplateResponse.Section.Question?,
    val selectedValue: String? = null
  ) : Serializable {
    companion object {
      /**
       * Built from QuantityBottomSheetDialogFragment's KEY with " args" appended, and used both to
       * store and to read the args.
       */
      val KEY: String get() = QuantityBottomSheetDialogFragment.Companion.KEY + " args"
      val default get() = ReviewOptionsArgs(null)
    }
  }
}
