/*
 * PaginationScrollListener requests a page only in NEXT, so LOAD and LOADING block requests even
 * though nextPageAves is true.
 */
package bet.core_ui.listeners.pagining

/**
 * State of a paged list. NEXT: more pages can follow; LOAD/LOADING: a page is being fetched;
 * COMPLETE/END: the source has no more pages.
 */
enum class EStatusPagination(val nextPageAves: Boolean) {
    NEXT(true),
    LOAD(true),
    LOADING(true),
    COMPLETE(false),
    END(false)
}
