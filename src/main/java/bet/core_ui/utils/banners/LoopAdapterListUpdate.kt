/*
 * Forwards list update events to a BaseLoopAdapter, mapping each reported position through the
 * adapter's getFakePosition before notifying it. Counts and payloads pass through unchanged, so a
 * range keeps its length after mapping.
 */
package bet.core_ui.utils.banners

import androidx.recyclerview.widget.ListUpdateCallback
import bet.core_ui.base.BaseLoopAdapter

class LoopAdapterListUpdate(private val adapter: BaseLoopAdapter<*>): ListUpdateCallback{
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(adapter.getFakePosition(position), count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(adapter.getFakePosition(position), count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of a move are mapped on their own.
        adapter.notifyItemMoved(adapter.getFakePosition(fromPosition), adapter.getFakePosition(toPosition))
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(adapter.getFakePosition(position), count, payload)
    }

}
