/*
 * Lists app languages with a flag and a name, and marks one row as selected with a check icon and
 * primary text color while the others turn grey. The selection is kept only as the index
 * positionItem. setData sets that index by matching a locale. A tap moves it, redraws the old and
 * new rows, and hands the chosen language to result. setData only replaces the list and the index
 * and makes no notify call itself.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.ELanguages
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.databinding.ItemAppLanguageBinding

class AppLanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ELanguages>()

    /**
     * -1 means no row is selected; it stays -1 when setData finds no matching locale.
     */
    private var positionItem = -1

    inner class LanguageViewHolder(val view: ItemAppLanguageBinding) : RecyclerView.ViewHolder(view.root) {
        init {
            view.root.setOnClickListener {
                // Tapping the row that is already selected changes nothing and does not call
                // result.
                if (positionItem == bindingAdapterPosition)
                    return@setOnClickListener
                val oldPosition = positionItem
                positionItem = bindingAdapterPosition
                notifyItemChanged(positionItem)
                // The old row is redrawn too, so its check icon and color are cleared.
                notifyItemChanged(oldPosition)
                result?.invoke(items[bindingAdapterPosition])
            }
        }
    }

    /**
     * When this is null, taps still move the selection but nobody is told.
     */
    var result: ((ELanguages) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemAppLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            LanguageViewHolder(it)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as LanguageViewHolder).view.apply {
            tvLanguageName.text = holder.view.root.context.getString(item.title)
            ivFlag.loadGlide(item.flag)
            // Every bind sets both the icon visibility and the text color, because a recycled
            // holder may still show another row's selected state.
            ivSelect.visibleOrGone(positionItem == position)

            if (positionItem == position) tvLanguageName.setTextColor(ContextCompat.getColor(holder.view.root.context, R.color.color_primary_text))
            else tvLanguageName.setTextColor(ContextCompat.getColor(holder.view.root.context, R.color.grey_700))
        }

    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<ELanguages>, selected:String) {
        items.clear()
        items.addAll(data)
        // For example, if selected matches the locale of the third language, positionItem becomes
        // 2.
        positionItem = data.indexOfFirst { it.locale == selected }
    }
}
