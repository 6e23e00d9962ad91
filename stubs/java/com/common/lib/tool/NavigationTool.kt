// Stand-in for XLib's map navigation (XMap; XLib is not served here): opens the device's map app
// at the point with a geo: intent, or says that none is installed.
package com.common.lib.tool

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object NavigationTool {
    fun openNavigation(context: Context, name: String, lat: String, lng: String) {
        val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng(${Uri.encode(name)})")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未安装地图应用", Toast.LENGTH_SHORT).show()
        }
    }
}
