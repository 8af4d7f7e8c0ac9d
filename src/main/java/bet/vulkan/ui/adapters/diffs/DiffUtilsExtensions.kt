package bet.vulkan.ui.adapters.diffs

import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.models.markets.types.GGMarketHeaderName

/**
 * Lists of different sizes differ; otherwise entries are compared index by index.
 */
fun List<GGOddData>.isOddEquals(new: List<GGOddData>): Boolean {
    if (this.size != new.size) return false
    (0 until this.size).forEach { index ->
        val oddOld = this.getOrNull(index)
        val oddNew = new.getOrNull(index)
        // Missing old entries are not treated as a difference
        if (oddOld != null && !oddOld.isOddEquals(oddNew)) {
            return false
        }
    }
    return true
}

/**
 * Two nulls are equal; null versus non-null differs, since the non-null side's id is compared to
 * null.
 */
fun GGOddData?.isOddEquals(data: GGOddData?): Boolean {
    return this?.id == data?.id
            && this?.isActive == data?.isActive
            && this?.value == data?.value
            && this?.status == data?.status
            && this?.isSelected == data?.isSelected
}

/**
 * Only this list's length is scanned, so extra new headers go unnoticed.
 */
fun List<GGMarketHeaderName>.isHeaderEquals(new: List<GGMarketHeaderName>): Boolean {
    (0 until this.size).forEach { index ->
        val head1 = this.getOrNull(index)?.name
        val head2 = new.getOrNull(index)?.name
        if (head1 != head2) {
            return false
        }
    }
    return true
}
