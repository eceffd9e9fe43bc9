/*
 * Activity base whose getAppVersionInfo asks the package manager for the given context's own
 * package, with no flags.
 */
package mh.matka.screen

import android.content.Context
import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    fun getAppVersionInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
