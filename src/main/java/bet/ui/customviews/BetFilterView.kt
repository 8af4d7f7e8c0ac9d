/*
 * Shows a row of four filter tabs (all, live, upcoming, tournaments). Tapping a tab highlights it
 * and reports the chosen EBetFilter through filterTypeAction, while setFilterType moves the
 * highlight without reporting. Every tab click and setFilterType checks the shared currentFilter,
 * so picking the tab that is already current does nothing. The tournaments tab is shown or hidden
 * by changing its horizontal weight in the binding's parent ConstraintLayout, and whether it is
 * shown is kept across instance-state save and restore.
 */
package bet.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import bet.R
import bet.core.enums.EBetFilter
import bet.databinding.ViewBetFilterBinding

/**
 * All three constructors call initComponents, so the binding and tab listeners exist whether the
 * view is built in code or inflated from XML.
 */
class BetFilterView : FrameLayout {

    private var viewBinding: ViewBetFilterBinding? = null
    /**
     * Because this starts as ALL, a tap on the all tab or setFilterType(ALL) returns early even
     * before any select method has set a background.
     */
    private var currentFilter: EBetFilter = EBetFilter.ALL
    /**
     * Only user taps call this, after the highlight has already changed.
     */
    var filterTypeAction: ((EBetFilter) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    /**
     * Inflates the layout straight into this view (attachToRoot is true) and wires one listener
     * per tab; attrs is not read.
     */
    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewBetFilterBinding.inflate(LayoutInflater.from(context), this, true)

        // Each listener ignores a tap on the tab that is already current, so the callback fires
        // only on a real change, and it updates the highlight before notifying.
        viewBinding?.tvAllFilter?.setOnClickListener {
            if (currentFilter == EBetFilter.ALL) return@setOnClickListener
            selectAll()
            filterTypeAction?.invoke(EBetFilter.ALL)
        }

        viewBinding?.tvLiveFilter?.setOnClickListener {
            if (currentFilter == EBetFilter.LIVE) return@setOnClickListener
            selectLive()
            filterTypeAction?.invoke(EBetFilter.LIVE)
        }

        viewBinding?.tvUpcomingFilter?.setOnClickListener {
            if (currentFilter == EBetFilter.UPCOMING) return@setOnClickListener
            selectUpcoming()
            filterTypeAction?.invoke(EBetFilter.UPCOMING)
        }

        viewBinding?.tvTournamentsFilter?.setOnClickListener {
            if (currentFilter == EBetFilter.TOURNAMENT) return@setOnClickListener
            selectTournament()
            filterTypeAction?.invoke(EBetFilter.TOURNAMENT)
        }
    }

    /**
     * Read from the layout rather than stored: the tab counts as shown whenever its weight is
     * above zero, so this is true from the first frame of a show animation and stays true until a
     * hide animation reaches 0.
     */
    val isShowTournament: Boolean
        get() {
            return (viewBinding?.tvTournamentsFilter?.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight > 0
        }

    /**
     * Returns at once if the weight is already positive; otherwise animates the weight from 0 to 1
     * over 300 ms.
     */
    fun showTournament() {
        if (isShowTournament) return
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 300
        val root = viewBinding?.parent
        // The set is cloned once before the animation starts, so every frame re-applies that
        // snapshot with only the tournament weight changed.
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // Each frame writes the animated value as the weight and applies the whole set to the
        // parent, which lays the row out again.
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            constraintSet.setHorizontalWeight(R.id.tvTournamentsFilter, value)
            constraintSet.applyTo(root)
        }
        valueAnimator.start()
    }

    /**
     * Runs only while the weight is positive and animates it from 1 down to 0, in the same way as
     * showTournament.
     */
    fun hideTournament() {
        if (!isShowTournament) return
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 300
        val root = viewBinding?.parent
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            constraintSet.setHorizontalWeight(R.id.tvTournamentsFilter, value)
            constraintSet.applyTo(root)
        }
        valueAnimator.start()
    }

    /**
     * Highlights the tab for type without invoking filterTypeAction; the same type, or any value
     * outside the four handled ones, leaves the view unchanged.
     */
    fun setFilterType(type: EBetFilter) {
        if (currentFilter == type) return
        when (type) {
            EBetFilter.ALL -> selectAll()
            EBetFilter.LIVE -> selectLive()
            EBetFilter.UPCOMING -> selectUpcoming()
            EBetFilter.TOURNAMENT -> selectTournament()
            else -> Unit
        }
    }

    fun updateLanguage() {
        viewBinding?.tvAllFilter?.setText(R.string.sports__all)
        viewBinding?.tvLiveFilter?.setText(R.string.sports__live)
        viewBinding?.tvUpcomingFilter?.setText(R.string.sports__upcoming)
        viewBinding?.tvTournamentsFilter?.setText(R.string.sports__tournaments)
    }

    /**
     * Wraps the superclass state in a Bundle together with the tournament flag; currentFilter is
     * not part of it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(
            KEY_SHOW_TOURNAMENT to isShowTournament,
            KEY_STATE to super.onSaveInstanceState()
        )
    }

    /**
     * Only a Bundle is unwrapped, and any other Parcelable goes to super unchanged. The weight is
     * set directly, with no animation, before super restores its own state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var savedState: Parcelable? = state
        if (state is Bundle) {
            if (state.getBoolean(KEY_SHOW_TOURNAMENT, false)) {
                forceShowTournament()
            } else {
                forceHideTournament()
            }
            savedState = state.getParcelable(KEY_STATE)
        }
        super.onRestoreInstanceState(savedState)
    }

    /**
     * Applies the end weight of showTournament in one step; forceHideTournament does the same with
     * 0.
     */
    private fun forceShowTournament() {
        val root = viewBinding?.parent
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.setHorizontalWeight(R.id.tvTournamentsFilter, 1f)
        constraintSet.applyTo(root)
    }

    private fun forceHideTournament() {
        val root = viewBinding?.parent
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.setHorizontalWeight(R.id.tvTournamentsFilter, 0f)
        constraintSet.applyTo(root)
    }

    /**
     * Each select method records the filter, clears every tab's background, then gives only its
     * own tab the selected drawable.
     */
    private fun selectAll() {
        currentFilter = EBetFilter.ALL
        clearAllSelection()
        viewBinding?.tvAllFilter?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectLive() {
        currentFilter = EBetFilter.LIVE
        clearAllSelection()
        viewBinding?.tvLiveFilter?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectUpcoming() {
        currentFilter = EBetFilter.UPCOMING
        clearAllSelection()
        viewBinding?.tvUpcomingFilter?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectTournament() {
        currentFilter = EBetFilter.TOURNAMENT
        clearAllSelection()
        viewBinding?.tvTournamentsFilter?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun clearAllSelection() {
        viewBinding?.tvAllFilter?.background = null
        viewBinding?.tvLiveFilter?.background = null
        viewBinding?.tvUpcomingFilter?.background = null
        viewBinding?.tvTournamentsFilter?.background = null
    }

    /**
     * Sets the all, upcoming and tournaments labels from string resources.
     */
    fun updateText() {
        viewBinding?.tvAllFilter?.text = context.getString(R.string.sports__all)
        viewBinding?.tvUpcomingFilter?.text = context.getString(R.string.sports__upcoming)
        viewBinding?.tvTournamentsFilter?.text = context.getString(R.string.sports__tournaments)
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    companion object {
        private const val KEY_SHOW_TOURNAMENT = "isShowTournament"
        private const val KEY_STATE = "superState"
    }
}
