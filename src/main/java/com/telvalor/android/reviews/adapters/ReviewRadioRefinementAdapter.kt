/*
 * Shows rating filter options as single-choice rows. The chosen value is kept in selectedRating,
 * and a row is checked when its option's rating equals that value. Tapping a row only reports the
 * option's rating through onRatingSelected, so the checks change only after the owner calls
 * setSelectedRating.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemReviewFilterOptionBinding
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel

class ReviewRadioRefinementAdapter(
    private val onRatingSelected: (Int?) -> Unit
) : RecyclerView.Adapter<ReviewRadioRefinementAdapter.RefinementViewHolder>() {
    /**
     * A null value matches an option whose rating is also null, so such an option appears checked
     * until another rating is set.
     */
    private var selectedRating: Int? = null
    private var options: List<ReadReviewsViewModel.RatingOption> = listOf()

    fun setOptions(newOptions: List<ReadReviewsViewModel.RatingOption>) {
        options = newOptions
        notifyDataSetChanged()
    }

    fun setSelectedRating(rating: Int?) {
        selectedRating = rating
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefinementViewHolder {
        val binding = ItemReviewFilterOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RefinementViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RefinementViewHolder, position: Int) {
        holder.bind(options[position], selectedRating == options[position].rating) { rating ->
            onRatingSelected(rating)
        }
    }

    class RefinementViewHolder(binding: ItemReviewFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val radioButton = binding.radioButton
        private val titleLabel = binding.titleLabel

        fun bind(
            option: ReadReviewsViewModel.RatingOption,
            isSelected: Boolean,
            onClick: (Int?) -> Unit
        ) {
            titleLabel.setText(option.displayName)
            // The radio button does not take clicks itself, so taps reach itemView's listener
            // instead.
            radioButton.isClickable = false
            radioButton.isChecked = isSelected

            itemView.setOnClickListener { onClick(option.rating) }
        }
    }
}
