/*
 * Shows one tournament row with a logo (falling back to a default sport drawable), the name, the
 * start date formatted for banners, a favourite star tinted by state, and an optional prize pool
 * line. Taps anywhere on the row send the holder's current adapter position to the callback; the
 * listener is set once, in init.
 */
package bet.ui.viewholders.outriders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core.visibleOrGone
import bet.core.utils.formatTimeForBanner
import bet.core.utils.parseLongTimeDateInTs
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.databinding.ItemOutridersTournamentsBinding
import bet.utils.setFilter
import com.bumptech.glide.Glide

class OutridersTournamentViewHolder(
    private val view: ItemOutridersTournamentsBinding,
    clickFavorite: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(view.root) {

    init {
        view.root.setOnClickListener {
            clickFavorite?.invoke(this@OutridersTournamentViewHolder.adapterPosition)
        }
    }

    fun bind(data: OutridersDetailTournament) {
        // The star is retinted on every bind, so a recycled row never keeps the previous
        // tournament's colour.
        view.ivFavor.setFilter(
            if (data.isFavorite) R.color.color_gg_main_orange else R.color.color_gg_star,
            PorterDuff.Mode.SRC_IN
        )
        // An empty logo string falls back to a drawable resource id. dontTransform stops Glide
        // from applying its default scale-type transformation.
        Glide.with(view.root.context)
            .load(
                data.tournamentLogo
                    .appendDomainPrefixToUrlIfNeed()
                    .ifEmpty { R.drawable.ic_classic_default_sport }
            )
            .dontTransform()
            .into(view.ivTournamentLogo)
        view.tvTournamentName.text = data.tournamentName
        view.tvTournamentDate.text =
            data.tournamentDateStart.parseLongTimeDateInTs().formatTimeForBanner(view.root.context)

        val pricePool = data.pricePool
        // Visibility is set in both branches because the view is reused across rows.
        if (pricePool.isNullOrEmpty()) {
            view.tvTournamentPricePool.visibleOrGone(false)
        } else {
            view.tvTournamentPricePool.visibleOrGone(true)
            val sb = SpannableStringBuilder()
            val bss = StyleSpan(Typeface.BOLD)
            val start = sb.length
            sb.append(view.root.context.getString(R.string.sports__price_pool))
            sb.setSpan(
                bss,
                start,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.append(" ").append(pricePool)
            // The white span starts at the label's length, so it covers the space and the pool
            // value. For example, a 10-character label with pool "1000" gives 15 characters: bold
            // on 0..10, white on 10..15.
            sb.setSpan(
                ForegroundColorSpan(Color.WHITE),
                view.root.context.getString(R.string.sports__price_pool).length,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.tvTournamentPricePool.text = sb
        }
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            clickFavorite: ((Int) -> Unit)?,
        ): OutridersTournamentViewHolder {
            val binding = ItemOutridersTournamentsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersTournamentViewHolder(binding, clickFavorite)
        }
    }
}
