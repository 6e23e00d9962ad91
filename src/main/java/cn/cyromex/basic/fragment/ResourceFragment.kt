package cn.cyromex.basic.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import cn.cyromex.basic.R

/**
 * 资源查看：arguments "type"（typeVideo）和 "src"（资源地址），视频打开即播放
 */
class ResourceFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_resource, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments ?: return
        if (args.getInt("type") == typeVideo) {
            val video = view.findViewById<VideoView>(R.id.rf_video)
            video.setVideoURI(Uri.parse(args.getString("src")))
            video.start()
        }
    }

    companion object {
        const val typeVideo = 1
    }
}
