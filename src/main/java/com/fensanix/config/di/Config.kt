/*
 * Declares a dependency-injection qualifier annotation named Config.
 */
package com.fensanix.config.di

import javax.inject.Qualifier

@Qualifier
annotation class Config
