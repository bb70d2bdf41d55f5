/*
 * Shows a checklist of tags held in a ViewModel scoped to the host activity, so selections made
 * here stay there after the screen closes. onCreate reads the key from the arguments.
 * onViewCreated then sets up the toolbar, the shared ViewModel and the adapter, and fills the
 * list. Each row tap goes through the adapter listener into updateTag, and both the done item and
 * the navigation icon leave through the activity's back handling.
 */
package com.britefen.ui.ticketInfo.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.YmTagsFragmentBinding

class YmTagsFragment : Fragment() {

    /**
     * Stays null until initRecyclerView runs from onViewCreated.
     */
    private var adapter: YmTagsAdapter? = null
    private lateinit var binding: YmTagsFragmentBinding

    private lateinit var viewModel: YmTagsViewModel

    /**
     * Stays null when the fragment is built without newInstance or the arguments lack this entry.
     */
    private var key: String? = null

    companion object {
        val KEY = "key"

        @JvmStatic
        fun newInstance(key: String) = YmTagsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY, key)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            key = it.getString(KEY)
        }
        // Without this call, onCreateOptionsMenu is not invoked and the done item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.done_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                goBack()
                true
            }
            else -> false
        }
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = YmTagsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViewModel() {
        // Scoped to requireActivity(), so this fragment reads tags that the activity or other
        // fragments stored in the same instance.
        viewModel = ViewModelProvider(requireActivity()).get(YmTagsViewModel::class.java)
        // The key is only pushed when present, so a missing argument leaves the shared ViewModel's
        // existing key in place.
        if(!key.isNullOrEmpty()) {
            viewModel.setKey(key!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarToActionBar()
        initListeners()
        // fetchTagsAndAddToList reads both viewModel and adapter, so both must be set up before it
        // runs.
        initViewModel()
        initRecyclerView()
        fetchTagsAndAddToList()
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment.
     */
    private fun setToolBarToActionBar() {
        (requireActivity() as ChatActivity).setSupportActionBar(binding.ymTagsAppbar)
    }

    private fun initListeners() {
        binding.ymTagsAppbar.setNavigationOnClickListener { goBack() }
    }

    private fun fetchTagsAndAddToList() {
        val tags = viewModel.getTags()
        // The list shows only when the map has entries and the adapter check passes; in every
        // other case the error message replaces it.
        if (tags.isNotEmpty() && !adapter.isNullOrEmpty()) {
            adapter!!.addTags(tags, key)
            binding.ymTagsListUi.visibility = View.VISIBLE
            binding.errorMsg.visibility = View.GONE
        } else {
            binding.ymTagsListUi.visibility = View.GONE
            binding.errorMsg.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        adapter = YmTagsAdapter()
        binding.ymTagsListUi.adapter = adapter
        // Taps write straight into the ViewModel's map, so nothing extra needs saving before
        // goBack.
        adapter?.setListener(object : YmTagsAdapter.TagUpdateListener {
            override fun tagState(tagName: String, isChecked: Boolean) {
                viewModel.updateTag(tagName, isChecked)
            }
        })
    }


}
