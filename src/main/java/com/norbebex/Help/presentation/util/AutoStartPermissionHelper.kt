/*
 * Looks up, by the device's brand, the settings screens that control whether apps may start on
 * their own, and opens the first one installed. A fixed table maps lower-cased brand names to one
 * or more candidate activities. Both public methods read the table for the current brand and,
 * where needed, ask the package manager whether a candidate resolves. One lazily created instance
 * is shared through getInstance.
 */
package com.norbebex.Help.presentation.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

/**
 * Opens the maker's own "auto start" settings screen on the phones that have one (the API of the
 * AutoStarter library, written here).
 */
class AutoStartPermissionHelper private constructor() {

    /**
     * Keys must be lower case, since lookups lower-case the brand. Lists are in order of
     * preference, because the first candidate that resolves wins.
     */
    private val screens: Map<String, List<ComponentName>> = mapOf(
        "xiaomi" to listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
        "redmi" to listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
        "oppo" to listOf(
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
        "vivo" to listOf(
            ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
        "huawei" to listOf(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
        "honor" to listOf(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
        "asus" to listOf(ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")),
        "letv" to listOf(ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
        "oneplus" to listOf(ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")),
        "samsung" to listOf(ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"))
    )

    private fun brandScreens(): List<ComponentName> = screens[Build.BRAND.lowercase(Locale.ROOT)] ?: emptyList()

    /**
     * Asks whether an explicit intent for the component would start an activity; an uninstalled or
     * renamed screen gives an empty list.
     */
    private fun resolves(context: Context, component: ComponentName): Boolean =
        context.packageManager.queryIntentActivities(Intent().setComponent(component), PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    /**
     * True when the maker is one with such a screen; with onlyIfSupported, only when the screen
     * is present on this phone.
     */
    fun isAutoStartPermissionAvailable(context: Context, onlyIfSupported: Boolean): Boolean {
        val candidates = brandScreens()
        return if (onlyIfSupported) candidates.any { resolves(context, it) } else candidates.isNotEmpty()
    }

    /**
     * Starts the first screen present (when open is set) and answers whether one was found.
     */
    fun getAutoStartPermission(context: Context, open: Boolean, newTask: Boolean): Boolean {
        // Finds the first installed candidate before anything is started, so a missing screen
        // returns false instead of throwing ActivityNotFoundException.
        val component = brandScreens().firstOrNull { resolves(context, it) } ?: return false
        if (open) {
            val intent = Intent().setComponent(component)
            // Needed when the context is not an activity, since starting an activity from such a
            // context without this flag throws.
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return true
    }

    companion object {
        /**
         * by lazy builds the instance on first use and is synchronized by default, so concurrent
         * first calls still share one instance.
         */
        private val helper by lazy { AutoStartPermissionHelper() }

        fun getInstance(): AutoStartPermissionHelper = helper
    }
}
