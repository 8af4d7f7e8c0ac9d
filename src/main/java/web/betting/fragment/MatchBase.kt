/*
 * Holds one match's GraphQL fragment data as immutable values, with nested classes for name-value
 * metadata, the fixture and streams with per-platform flags.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchBase(
    val id: String,
    val disabled: Boolean,
    val providerId: String,
    val hasMatchLog: Boolean,
    val slug: String,
    val betStop: Boolean,
    val meta: List<Metum>,
    val fixture: Fixture,
    val streams: List<Stream>
) : Fragment.Data {
    data class Metum(
        val name: String,
        val value: String
    )

    /**
     * __typename carries the GraphQL type name of the fixture object.
     */
    data class Fixture(
        val __typename: String,
        val matchFixture: MatchFixture
    )

    data class Stream(
        val id: String,
        val locale: String,
        val url: String,
        val platforms: List<Platform>
    )

    /**
     * Pairs a platform type with whether the owning stream is enabled there.
     */
    data class Platform(
        val type: String,
        val enabled: Boolean
    )
}
