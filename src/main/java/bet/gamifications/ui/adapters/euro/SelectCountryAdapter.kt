/*
 * Shows a list of teams as tappable RecyclerView rows, each with a name, a participants/limit
 * count, a flag, a blurred flag background and a choose button, and hands the tapped row's
 * TeamData to the caller's callback. Lists given to setData are diffed off the main thread by an
 * AsyncListDiffer, which then sends row updates to this adapter. When the first payload is a
 * Boolean, only the selection visuals are rebound; any other bind redraws the whole row.
 */
package bet.gamifications.ui.adapters.euro

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.removeEndZero
import bet.core.utils.BlurUtil
import bet.core.utils.open_gl_util.BlurRenderer
import bet.gamifications.data.euro.TeamData
import bet.gemifications.R
import bet.gemifications.databinding.ItemCountryBinding

class SelectCountryAdapter(private val countryClicked: (TeamData) -> Unit) :
    RecyclerView.Adapter<SelectCountryAdapter.ViewHolder>() {

    /**
     * Lazy, so the differ is built with this adapter as its update target on first use;
     * currentList stays empty until the first submit, so the item count starts at 0.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, SelectCountryDiffUtils()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCountryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int =
        asyncDiffUtil.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns without binding if the position is outside the current list, which leaves the
        // holder showing its previous content.
        val item = asyncDiffUtil.currentList.getOrNull(position) ?: return
        holder.bind(item, countryClicked)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A Boolean payload only updates the selection state
        when (val selected = payloads.firstOrNull()) {
            is Boolean -> holder.bindSelected(selected)

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * A later submission supersedes a diff still in progress, and currentList changes only once
     * the diff is applied, not on return.
     */
    fun setData(items: List<TeamData>) {
        asyncDiffUtil.submitList(items)
    }

    class ViewHolder(val view: ItemCountryBinding) : RecyclerView.ViewHolder(view.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: TeamData, countryClicked: (TeamData) -> Unit) {
            // The listener captures this bind's data, so a rebind replaces it and a tap reports
            // the row's latest item.
            view.root.setOnClickListener {
                countryClicked.invoke(data)
            }
            view.tvCountry.text = data.countryName.getCountryName(view.root.context)

            // Counts of 1000 or more are shortened, e.g. 1500 gives 1.5 formatted to one decimal,
            // then passed through removeEndZero, then suffixed with k; 999 is shown as is.
            val participants = with(data.participants) {
                if (this >= 1000) {
                    "%.1f".format(this.toFloat() / 1000).removeEndZero() + "k"
                } else this
            }

            val maxParticipants = with(data.maxParticipants) {
                if (this >= 1000) {
                    "%.1f".format(this.toFloat() / 1000).removeEndZero() + "k"
                } else this
            }

            view.tvParticipantsCount.text = "$participants/$maxParticipants"

            view.ivFlag.isVisible =
                data.flagIconUrl != null
            // Loading still runs when the URL is null; the view is just hidden in that case.
            view.ivFlag.loadGlide(data.flagIconUrl)
            view.ivFlagBackground.loadGlide(data.flagImageUrl, loaded = {
                view.ivFlagBackground.doOnPreDraw {
                    BlurUtil.applyBlur(view.clFlagBackground, view.blurFlag, BlurRenderer.BlurType.Combine)
                }
            })

            // isFull switches the count text, its drawable tint and the button to grey, and white
            // when not full.
            view.tvParticipantsCount.setTextColor(
                ContextCompat.getColor(
                    view.root.context, if (data.isFull) {
                        R.color.grey_700
                    } else {
                        R.color.color_white
                    }
                )
            )

            TextViewCompat.setCompoundDrawableTintList(
                view.tvParticipantsCount,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.root.context, if (data.isFull) {
                            R.color.grey_700
                        } else {
                            R.color.color_white
                        }
                    )
                )
            )

            view.btnSelectCountry.text =
                view.root.context.getString(if (data.isFull) R.string.gamification__full else R.string.gamification__choose)
            view.btnSelectCountry.setBackgroundResource(if (data.isFull) R.color.color_transparent else R.color.primary_orange)
            view.btnSelectCountry.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    if (data.isFull) {
                        R.color.grey_700
                    } else {
                        R.color.color_white
                    }
                )
            )

            // Run last so the selection state decides whether the button configured above is
            // visible.
            bindSelected(data.isSelected)
        }

        fun bindSelected(isSelected: Boolean) {
            // Selected rows get the highlight background and checkmark and hide the choose button;
            // unselected rows show the reverse.
            view.viewBackground.setBackgroundResource(
                if (isSelected) {
                    R.drawable.bg_country_selected
                } else R.color.color_transparent
            )
            view.ivCountrySelected.isVisible = isSelected
            view.btnSelectCountry.isVisible = isSelected.not()
        }
    }
}
