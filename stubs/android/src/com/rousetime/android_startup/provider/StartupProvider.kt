// Stand-in for android-startup (see AndroidStartup): the provider the manifest declares. Before
// the application's onCreate it runs the startups its meta-data names (value "android.startup"),
// with the config named by the value "android.startup.provider.config", and awaits them.
package com.rousetime.android_startup.provider

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager

class StartupProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context ?: return false
        val info = context.packageManager.getProviderInfo(
            ComponentName(context, javaClass), PackageManager.GET_META_DATA
        )
        val builder = StartupManager.Builder()
        info.metaData?.let { meta ->
            for (name in meta.keySet()) {
                when (meta.getString(name)) {
                    "android.startup" ->
                        builder.addStartup(Class.forName(name).getDeclaredConstructor().newInstance() as AndroidStartup<*>)
                    "android.startup.provider.config" ->
                        builder.setConfig((Class.forName(name).getDeclaredConstructor().newInstance() as StartupProviderConfig).getConfig())
                }
            }
        }
        builder.build(context).start().await()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
