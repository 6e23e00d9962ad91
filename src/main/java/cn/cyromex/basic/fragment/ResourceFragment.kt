package cn.cyromex.basic.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment

import cn.cyromex.basic.GlideApp

/**
 * Shows one picture or video in a dialog: the arguments give "type" (getTypeImage() or typeVideo)
 * and "src", the full address of the file.
 */
class ResourceFragment : DialogFragment() {

    companion object {
        const val typeVideo = 2

        fun getTypeImage() = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val src = arguments?.getString("src") ?: ""
        if (arguments?.getInt("type") == typeVideo) {
            return VideoView(inflater.context).apply {
                setVideoURI(Uri.parse(src))
                setOnPreparedListener { start() }
            }
        }
        return ImageView(inflater.context).apply {
            adjustViewBounds = true
            setOnClickListener { dismiss() }
            GlideApp.with(inflater.context).load(src).into(this)
        }
    }
}
