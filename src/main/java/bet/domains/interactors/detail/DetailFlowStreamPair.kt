/*
 * Pairs the stream type with the top type; a null stream type is kept as null.
 */
package bet.domains.interactors.detail

import bet.data.enums.EMatchDetailTopType
import bet.ui.fragments.detailmatch.EStreamType

internal class DetailFlowStreamPair {
  suspend operator fun invoke(
    streamType: EStreamType?,
    topType: EMatchDetailTopType
  ) = streamType to topType
}
