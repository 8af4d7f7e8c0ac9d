/*
 * Returns the names of enabled own feature flags that EFeatureFlagKeys recognises, dropping
 * disabled or unknown ones.
 */
package bet.domains.mappers.feature_flag

import bet.core.enums.EFeatureFlagKeys
import web.cms.FeatureFlagsQuery

fun FeatureFlagsQuery.Data.mapToEnabledFeatureFlags(): List<String> {
    return ownFeatureFlags
        .filter { it.enabled && EFeatureFlagKeys.isContainsKey(it.name) }
        .map { it.name }
}
