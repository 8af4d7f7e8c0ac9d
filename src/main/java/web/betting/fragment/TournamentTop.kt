/*
 * Holds one tournament record as Apollo's `Fragment.Data`: fifteen properties, three of them
 * nullable, plus an optional nested `Organizer`. Both classes override `equals` and `hashCode` by
 * hand, and the outer class also overrides `toString`, so comparison, hashing and printing cover
 * every property. Instances are built by the matching response adapter, which fills each non-null
 * field from JSON.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class TournamentTop (
  val countryCode: String,
  val dateEnd: String,
  val dateStart: String,
  val description: String,
  val id: String,
  val isLocalizationOverridden: Boolean?,
  val logo: String,
  val masterId: String,
  val name: String,
  val organizationId: String,
  val organizer: Organizer?,
  val prizePool: String,
  val showTournamentInfo: Boolean?,
  val slug: String,
  val sportId: String
) : Fragment.Data {
  override fun toString(): String = "TournamentTop(countryCode=$countryCode, dateEnd=$dateEnd, dateStart=$dateStart, description=$description, id=$id, isLocalizationOverridden=$isLocalizationOverridden, logo=$logo, masterId=$masterId, name=$name, organizationId=$organizationId, organizer=$organizer, prizePool=$prizePool, showTournamentInfo=$showTournamentInfo, slug=$slug, sportId=$sportId)"

  /**
   * Two instances are equal only when all fifteen properties match by `==`, so the nullable
   * Booleans and `organizer` compare null-safely. The check on `organizer` relies on
   * `Organizer.equals`, which includes its `sportIds` list.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TournamentTop) return false
    return countryCode == other.countryCode
        && dateEnd == other.dateEnd
        && dateStart == other.dateStart
        && description == other.description
        && id == other.id
        && isLocalizationOverridden == other.isLocalizationOverridden
        && logo == other.logo
        && masterId == other.masterId
        && name == other.name
        && organizationId == other.organizationId
        && organizer == other.organizer
        && prizePool == other.prizePool
        && showTournamentInfo == other.showTournamentInfo
        && slug == other.slug
        && sportId == other.sportId
  }

  override fun hashCode(): Int {
    // The hash starts at 0 and folds in each property in declaration order with multiplier 31. For
    // two fields a and b it gives 31 * (31 * 0 + h(a)) + h(b), which is 31 * h(a) + h(b).
    var __result = 0
    __result = 31 * __result + countryCode.hashCode()
    __result = 31 * __result + dateEnd.hashCode()
    __result = 31 * __result + dateStart.hashCode()
    __result = 31 * __result + description.hashCode()
    __result = 31 * __result + id.hashCode()
    // Calling `hashCode` on this nullable Boolean uses Kotlin's `Any?.hashCode`, which gives 0 for
    // null, so a missing flag still hashes without throwing; the same holds for `organizer` and
    // `showTournamentInfo`.
    __result = 31 * __result + isLocalizationOverridden.hashCode()
    __result = 31 * __result + logo.hashCode()
    __result = 31 * __result + masterId.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + organizationId.hashCode()
    __result = 31 * __result + organizer.hashCode()
    __result = 31 * __result + prizePool.hashCode()
    __result = 31 * __result + showTournamentInfo.hashCode()
    __result = 31 * __result + slug.hashCode()
    __result = 31 * __result + sportId.hashCode()
    return __result
  }

  /**
   * Organizer keeps the data-class `toString` but overrides `equals` and `hashCode`, comparing all
   * four properties including the list of sport ids.
   */
  data class Organizer(
    val id: String,
    val logo: String,
    val name: String,
    val sportIds: List<String>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Organizer) return false
      return id == other.id
          && logo == other.logo
          && name == other.name
          && sportIds == other.sportIds
    }

    override fun hashCode(): Int {
      // This hash seeds with `id.hashCode()` rather than starting from 0, so four fields give
      // 31³·h(id) + 31²·h(logo) + 31·h(name) + h(sportIds). Equal objects still get equal hashes.
      var __result = id.hashCode()
      __result = 31 * __result + logo.hashCode()
      __result = 31 * __result + name.hashCode()
      __result = 31 * __result + sportIds.hashCode()
      return __result
    }
  }
}
