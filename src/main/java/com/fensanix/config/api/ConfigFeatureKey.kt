/*
 * Ties each feature flag to the boolean resource that holds its value.
 */
package com.fensanix.config.api

import com.fensanix.R

enum class ConfigFeatureKey(val resource: Int) {
  featurePreview(R.bool.feature_preview),
}
