// Stand-in for android-startup (see AndroidStartup): the app's config, named in the manifest.
package com.rousetime.android_startup.provider

import com.rousetime.android_startup.model.StartupConfig

interface StartupProviderConfig {
    fun getConfig(): StartupConfig
}
