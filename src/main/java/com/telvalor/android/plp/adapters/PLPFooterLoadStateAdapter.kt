/*
 * Footer adapter for a paged list: it shows a progress bar while the next page loads and a retry
 * button after a load error. Paging's LoadStateAdapter creates and binds the ViewHolder, and the
 * retry click is wired once, at creation, to the supplied callback.
 */
package com.telvalor.android.plp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemPlpFooterLoadStateBinding

class PLPFooterLoadStateAdapter(
    private val onRetry: () -> Unit
) : LoadStateAdapter<PLPFooterLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        ViewHolder(
            ItemPlpFooterLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onRetry
        )

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    class ViewHolder(
        private val binding: ItemPlpFooterLoadStateBinding,
        onRetry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryButton.setOnClickListener { onRetry() }
        }

        // A NotLoading state hides both views, so a settled list shows an empty footer.
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = loadState is LoadState.Error
        }
    }
}
