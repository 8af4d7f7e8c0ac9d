/*
 * Puts outriders types under the match marker type without adding any members.
 */
package bet.data.model.outriders.types

import bet.core_models.matches.IMatchMarker

interface IOutridersMarker : IMatchMarker
