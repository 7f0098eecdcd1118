/*
 * Resolves string resources through a global Resources, which must be set before str is first
 * called.
 */
package com.fensanix.locales

import android.content.res.Resources

lateinit var appResources: Resources

fun str(id: Int): String = appResources.getString(id)
