/*
 * Displays a fixed markdown sample in a text view through setMarkdownText: four heading levels,
 * body text and a link. It also keeps the activity title on the markdown example label. The title
 * is set on resume and again whenever the host activity reports a back stack change through
 * BackStackCallback.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentMarkdownExampleBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.view.activity.MainActivity

class MarkdownExampleFragment : Fragment(), MainActivity.BackStackCallback {

    private var _binding: FragmentMarkdownExampleBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView has
     * inflated the binding.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * trimIndent strips the common leading whitespace, so each line starts with the hash marks
     * that mark headings.
     */
    private val markdown = """
        # Heading 1

        ## Heading 2

        ### Heading 3

        #### Heading 4

        Body

        [Link](invalid-link)
    """.trimIndent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMarkdownExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.markdownExampleTextview.setMarkdownText(markdown)
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Search, wishlist and QR actions are hidden, and every other menu item keeps its current
        // visibility.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    /**
     * Called by the host activity whenever the back stack changes, so the title is reapplied after
     * another screen is popped.
     */
    override fun onBackStackChanged() {
        updateTitle()
    }

    private fun updateTitle() {
        // The null check stops requireActivity from throwing while detached, and the finishing
        // check skips title changes while the activity is shutting down.
        if (activity != null && !requireActivity().isFinishing) {
            requireActivity().setTitle(getString(R.string.settings_markdown_example))
        }
    }

    companion object {
        const val TAG = "MarkdownExampleFragment"

        fun newInstance(): MarkdownExampleFragment = MarkdownExampleFragment()
    }
}
