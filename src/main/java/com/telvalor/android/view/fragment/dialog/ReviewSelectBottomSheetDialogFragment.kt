/*
 * Shows a bottom sheet listing the options of one review input field and reports the tapped option
 * back to the parent through the Fragment Result API. newInstance stores a serializable
 * ReviewOptionsArgs in the arguments, and onCreateView reads it back to fill the title and a
 * RecyclerView of option rows. A row tap runs the adapter's callback, which posts the option
 * returned by the field's selectOption, and then closes the sheet.
 */
package com.telvalor.android.view.fragment.dialog

import android.graphics.drawable.Drawable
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

const val REVIEW_OPTION_SELECTION_RESULT = "review.field.with.selected"

/**
 * Callers should build this sheet with newInstance, because onCreateView reads only the
 * ReviewOptionsArgs it stores.
 */
class ReviewSelectBottomSheetDialogFragment : UrbnBottomSheetFragment() {
    companion object {
        val TAG = ReviewSelectBottomSheetDialogFragment::class.java.simpleName
        val KEY get() = "$TAG key"

        fun newInstance(args: ReviewOptionsArgs) = ReviewSelectBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ReviewOptionsArgs.KEY, args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the arguments are missing or hold another type, the default args with a null field
        // are used, so the title is given null and the list stays empty.
        val args = arguments?.getSerializable(ReviewOptionsArgs.KEY) as? ReviewOptionsArgs
            ?: ReviewOptionsArgs.default

        val binding = ReviewOptionBottomSheetSelectorLayoutBinding.inflate(inflater, container, false)

        binding.reviewOptionBottomPickerTitle.setOrHideText(args.field?.localizedTitle)

        binding.reviewOptionBottomSheetCloseBtn.setOnClickListener {
            dismiss()
        }

        val separatorDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.product_detail_picker_separator)

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // With a null drawable, DividerItemDecoration keeps its own default divider rather
            // than failing.
            if (separatorDrawable!=null) {
                setDrawable(separatorDrawable)
            }
        }

        binding.reviewOptionBottomSheetList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(itemDecoration)
        }

        // Options without a label are not shown
        val adapter = ReviewOptionAdapter(args.field?.options?.filter { !it.label.isNullOrEmpty() }.orEmpty()) {
            // The option goes into the bundle under REVIEW_OPTION_SELECTION_RESULT, so a listener
            // registered for this request key must read it with that constant.
            val bundle = Bundle().apply {
                putParcelable(REVIEW_OPTION_SELECTION_RESULT, args.field?.selectOption(it))
            }
            // Listeners must register for exactly this literal request key, which differs from
            // REVIEW_OPTION_SELECTION_RESULT.
            setFragmentResult("field.review.option.result", bundle)
        }
        binding.reviewOptionBottomSheetList.adapter = adapter

        return binding.root
    }

    /**
     * An inner class, so that row clicks can call dismiss on the enclosing sheet.
     */
    inner class ReviewOptionAdapter(
        val items: List<ReviewTemplateResponse.Data.Option>,
        val onClick: (ReviewTemplateResponse.Data.Option) -> Unit
    ) : RecyclerView.Adapter<ReviewOptionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOptionViewHolder {
            val binding = ViewProductDetailPickerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReviewOptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ReviewOptionViewHolder, position: Int) {
            val item = items[position]
            holder.binding.pickerName.text = item.label
            // The flag is a nullable Boolean, so both null and false hide the check mark.
            holder.binding.pickerSelected.showOrHide(item.selected==true)

            holder.binding.root.setOnClickListener {
                // The callback runs before dismiss, so the result is posted while the sheet is
                // still attached.
                onClick(item)
                dismiss()
            }
        }

        override fun getItemCount() = items.size
    }

    inner class ReviewOptionViewHolder(val binding: ViewProductDetailPickerCellBinding) : RecyclerView.ViewHolder(binding.root)

    data class ReviewOptionsArgs(val field: ReviewTemplateResponse.Data.ReviewInputField?) : Serializable {
        companion object {
            val KEY get() = "${QuantityBottomSheetDialogFragment.KEY} args"

            val default get() = ReviewOptionsArgs(null)
        }
    }

}
