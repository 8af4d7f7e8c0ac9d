/*
 * Returns the query data's socialNetworks list as is, with no mapping.
 */
package bet.source.auth

import web.cms.SocialNetworksQuery

internal fun SocialNetworksQuery.Data.socialNetworksOf(): List<String> = socialNetworks
