/*
 * Drives the casino search screen, where typed text is debounced into the view model and the view
 * model's state is drawn back as loading, error or a results list with tabs and search history.
 * Each keystroke goes through the TextWatcher into sendQueryAfterPause, which updates the
 * minimum-length hint at once and calls queryChanged after a pause. State collection picks the
 * games or providers list by the selected tab and re-registers the adapter callbacks. Most list
 * actions clear the input focus and hide the keyboard before calling the view model or navigating.
 */
package bet.casino.screens.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bet.casino.R
import bet.casino.databinding.FragmentCasinoSearchBinding
import bet.casino.ui.adapters.CasinoLobbyPagingAdapter
import bet.casino.ui.adapters.CasinoSearchHistoryAdapter
import bet.casino.ui.adapters.decorators.CasinoGameDecorator
import bet.core.collectState
import bet.core.isOnlyLatinText
import bet.core.navigation.MessageRoute
import bet.core.removeSpace
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.listeners.KeyboardTriggerBehavior
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.utils.hideKeyboard
import bet.core_ui.utils.showKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoSearchFragment : BaseBindingFragment<FragmentCasinoSearchBinding>() {
    internal val viewModel: CasinoSearchViewModel by viewModel()
    private val gamesAdapter = CasinoLobbyPagingAdapter()

    /**
     * Tapping a history entry only sets the field text, so the query reaches the view model
     * through the TextWatcher and its debounce. The cursor is moved to the end in doOnPreDraw,
     * after the new text has been laid out, and an empty query is left alone.
     */
    private val historyAdapter =
        CasinoSearchHistoryAdapter(
            searchClicked = { query ->
                binding?.etCasinoSearch?.setText(query)
                binding?.etCasinoSearch?.doOnPreDraw {
                    if (query.isNotEmpty()) binding?.etCasinoSearch?.setSelection(query.length)
                }
            },
            deleteSearchClicked = {
                viewModel.deleteHistory(it)
            })

    /**
     * Holds the pending debounced send, and each new keystroke cancels it, so at most one is
     * waiting at a time.
     */
    private var queryPauseJob: Job? = null

    /**
     * Resolved lazily on first use because requireContext is only valid once the fragment is
     * attached.
     */
    val errorColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.red_200) }
    val hintColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.grey_500) }

    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentCasinoSearchBinding.inflate(inflater, container, attachToParent)

    /**
     * Inflates with attachToParent false because the fragment host adds the returned root itself,
     * and stores the binding that every other method reads through binding?.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCasinoSearchBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * The input field is set up before the state subscription, so its focus, key and text
     * listeners exist before the first state is drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputField()
        initAdapter()
        subscribeOnState()
    }

    private fun initAdapter() {
        binding?.rvSearchHistory?.adapter = historyAdapter
        binding?.rvGames?.adapter = gamesAdapter
        binding?.rvGames?.addItemDecoration(CasinoGameDecorator())

        gamesAdapter.apply {
            setActionShowMore { viewModel.loadMore(it) }
            // Focus is cleared before selectGame, which lets the focus listener run first, for
            // example blanking text shorter than three characters.
            setSelectGame {
                binding?.etCasinoSearch?.clearFocus()
                requireContext().hideKeyboard(binding?.etCasinoSearch)
                viewModel.selectGame(it)
            }
            setProviderAllClicked {
                binding?.etCasinoSearch?.clearFocus()
                requireContext().hideKeyboard(binding?.etCasinoSearch)
                destinationTo(MessageRoute.CasinoProvider)
            }
            setActionFavorite {
                viewModel.favoriteClicked(it)
            }
        }
    }

    private fun subscribeOnState() {
        // Each emission toggles progress, content and error views from the state's type, so at
        // most one of these three is shown.
        viewModel.state.collectState(this) { state ->
            binding?.apply {
                progressBar.isVisible = (state is CasinoSearchState.Loading)
                clContent.isVisible = (state is CasinoSearchState.Data)
                tvError.isVisible = (state is CasinoSearchState.Error)
                if (state is CasinoSearchState.Data) {
                    // Both tabs feed the same gamesAdapter, and switching tabs only swaps which
                    // result list is handed to it.
                    val list = when (state.searchTab) {
                        ECasinoSearchTab.Games -> state.searchGamesResults
                        ECasinoSearchTab.Providers -> state.searchProvidersResults
                    }
                    // The list is passed as COMPLETE with an empty callback, so no further paging
                    // status is shown for search results.
                    gamesAdapter.setData(list, EStatusPagination.COMPLETE) {}
                    rvSearchHistory.isVisible = state.recentlyQuery.isNotEmpty()
                    tvSearchHistoryTitle.isVisible = state.recentlyQuery.isNotEmpty()
                    historyAdapter.setData(state.recentlyQuery)
                    bindTabs(state)
                    if (state.scrollToTop) {
                        nsContent.scrollTo(0, 0)
                    }
                    // These callbacks are reassigned on every Data emission, so the adapter always
                    // uses the lambdas set by the latest state.
                    gamesAdapter.setProviderClicked {
                        binding?.etCasinoSearch?.clearFocus()
                        requireContext().hideKeyboard(binding?.etCasinoSearch)
                        destinationTo(MessageRoute.CasinoProviderGames(it.id, it.name, it.vendors))
                    }
                    gamesAdapter.setPlayGame {
                        // History stores the chosen game's name, not the text typed in the field.
                        viewModel.saveHistory(it.name)
                        binding?.etCasinoSearch?.clearFocus()
                        requireContext().hideKeyboard(binding?.etCasinoSearch)
                        destinationTo(
                            MessageRoute.PreGameRoute(
                                gameId = it.gameId,
                                gameName = it.name,
                                gameImage = it.image,
                                gameVendor = it.vendorName,
                                isHasDemo = it.isDemoSupport,
                                gameIsFavourite = it.isFavorite
                            ))
                    }
                } else if (state is CasinoSearchState.Error) {
                    tvError.text = state.error.getString(requireContext())
                }
            }
        }
    }

    private fun bindTabs(state: CasinoSearchState.Data) {
        binding?.apply {
            // Tabs need at least three characters after removeSpace in both the view model's query
            // and the live field text. The field text must also pass isOnlyLatinText, so a stale
            // state cannot show tabs for text that has since been shortened.
            val filteredText = etCasinoSearch.text?.toString()?.removeSpace() ?: ""
            llSearchTabs.isVisible =
                state.query.removeSpace().length > 2 && filteredText.length > 2 && filteredText.isOnlyLatinText()

            llGamesTab.isSelected = (state.searchTab == ECasinoSearchTab.Games)
            llProvidersTab.isSelected = (state.searchTab == ECasinoSearchTab.Providers)
            tvGamesCount.isSelected = (state.searchTab == ECasinoSearchTab.Games)
            tvProvidersCount.isSelected = (state.searchTab == ECasinoSearchTab.Providers)

            tvGamesCount.isVisible = state.searchGamesCount > 0
            tvProvidersCount.isVisible = state.searchProvidersCount > 0
            tvGamesCount.text = state.searchGamesCount.toString()
            tvProvidersCount.text = state.searchProvidersCount.toString()

            // Listeners are set again on every bind, replacing the previous ones, which is
            // harmless.
            llGamesTab.setOnClickListener {
                viewModel.tabClicked(ECasinoSearchTab.Games)
            }
            llProvidersTab.setOnClickListener {
                viewModel.tabClicked(ECasinoSearchTab.Providers)
            }
        }
    }

    private fun initInputField() {
        binding?.apply {
            ivCasinoSearchClear.isVisible = false
            // Input focus follows the keyboard: it is requested when the keyboard opens and
            // cleared when it closes, and any other status is ignored.
            KeyboardTriggerBehavior(requireActivity(), 300).also { state ->
                state.observe(viewLifecycleOwner) { keyboardState ->
                    when (keyboardState) {
                        KeyboardTriggerBehavior.Status.OPEN -> etCasinoSearch.requestFocus()
                        KeyboardTriggerBehavior.Status.CLOSED -> etCasinoSearch.clearFocus()
                        else -> {
                        }
                    }
                }
            }

            etCasinoSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The clear button reacts to the raw text, so whitespace alone shows it, while the
                // hint uses the text after removeSpace. The raw text, not the filtered one, is
                // what gets debounced and sent.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val filteredText = s?.toString()?.removeSpace() ?: ""
                    ivCasinoSearchClear.isVisible = s.isNullOrEmpty().not()
                    tvMinLengthHint.isVisible = filteredText.length < 3
                    sendQueryAfterPause(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Losing focus with fewer than three characters after removeSpace blanks the field.
            // That change fires the TextWatcher again and so sends an empty query after the pause.
            etCasinoSearch.setOnFocusChangeListener { _, hasFocus ->
                viewModel.inputFocusChanged(hasFocus)
                val queryTEXT = etCasinoSearch.text?.toString() ?: ""
                if (hasFocus && queryTEXT.isNotEmpty()) etCasinoSearch.setSelection(queryTEXT.lastIndex)
                if (hasFocus.not() && queryTEXT.removeSpace().length < 3) etCasinoSearch.setText("")
                llCasinoSearch.setBackgroundResource(
                    if (hasFocus) R.drawable.bg_casino_search_active else R.drawable.bg_casino_search
                )
                etCasinoSearch.hint = if (hasFocus) "" else getString(R.string.casino_search)
                // With focus and an empty field the hint invites typing, and with one or two raw
                // characters it stays visible whatever the focus.
                tvMinLengthHint.isVisible = (queryTEXT.isNotEmpty() && queryTEXT.length < 3) || (hasFocus && queryTEXT.isEmpty())
                // The search icon appears only on an unfocused, empty field, so it never overlaps
                // typed text.
                if (hasFocus.not() && queryTEXT.isEmpty()) {
                    etCasinoSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
                } else {
                    etCasinoSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            // Enter and Search save history when the raw text is longer than two characters, then
            // hide the keyboard and drop focus. Returning true consumes just those keys, so every
            // other key still reaches the EditText.
            etCasinoSearch.setOnKeyListener { _, _, event ->
                val keyCode = event.keyCode
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    etCasinoSearch.text?.toString()?.let {
                        if (it.length > 2) viewModel.saveHistory(it)
                    }
                    requireContext().hideKeyboard(etCasinoSearch)
                    etCasinoSearch.clearFocus()
                }
                (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
            }

            // A state still in Loading marks a fresh screen, and only then is the keyboard opened
            // automatically. Focus is requested at once if the field is already laid out,
            // otherwise after its next layout pass.
            if (viewModel.state.value is CasinoSearchState.Loading) {
                if (ViewCompat.isLaidOut(etCasinoSearch) && !etCasinoSearch.isLayoutRequested) {
                    etCasinoSearch.requestFocus()
                    requireContext().showKeyboard(etCasinoSearch)
                } else {
                    etCasinoSearch.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the focus and keyboard request
                            // runs only once.
                            v.removeOnLayoutChangeListener(this)
                            etCasinoSearch.requestFocus()
                            requireContext().showKeyboard(etCasinoSearch)
                        }

                    })
                }
            }

            // queryChanged("") resets results immediately rather than after the pause. Clearing
            // the text also fires the TextWatcher, which sends the empty query again once the
            // debounce ends.
            ivCasinoSearchClear.setOnClickListener {
                etCasinoSearch.setText("")
                viewModel.queryChanged("")
                if (etCasinoSearch.isFocused) {
                    etCasinoSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    etCasinoSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
                }
            }
        }
    }

    /**
     * The hint is updated at once and the view model only after the pause. Two Latin characters,
     * for example, show the grey minimum-length hint and hide the tabs; after 500 ms queryChanged
     * runs and the hint turns to errorColor because the length is still under three. Text that
     * fails isOnlyLatinText shows the non-Latin message in errorColor right away, and three or
     * more Latin characters hide the hint.
     */
    internal fun sendQueryAfterPause(text: String) {
        val filteredText = text.removeSpace()
        val isOnlyLatinText = filteredText.isOnlyLatinText()
        binding?.tvMinLengthHint?.isVisible = !(filteredText.length >= 3 && isOnlyLatinText)
        binding?.tvMinLengthHint?.setTextColor(if (isOnlyLatinText) hintColor else errorColor)
        binding?.tvMinLengthHint?.setText(if (isOnlyLatinText) R.string.casino_search_min_hint else R.string.no_latin_text_error)
        if (filteredText.length < 3) binding?.llSearchTabs?.isVisible = false
        // Cancelling the previous job means only the last text typed within a 500 ms window is
        // sent.
        queryPauseJob?.cancel()
        // Debounce typing before sending the query
        queryPauseJob = lifecycleScope.launch {
            delay(500)
            viewModel.queryChanged(text)
            // Applied after the send so the hint reflects the text that was actually queried.
            if (filteredText.length > 2 && isOnlyLatinText) binding?.tvMinLengthHint?.isVisible = false
            if ((filteredText.length < 3 && text.length > 0) || !isOnlyLatinText)
                binding?.tvMinLengthHint?.setTextColor(errorColor)
        }
    }
}
