/*
 * Shows an embedded YouTube video full screen in a WebView. The video id and start time come from
 * the launching intent's VIDEO_URL and START_TIME extras. They are placed into an embed URL,
 * passed through Hosts.url and loaded with JavaScript and wide viewport settings turned on.
 */
package ru.lanvirio.ui.activities.redesign

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import config.Hosts
import ru.lanvirio.databinding.VideoFullscreenBinding
import ru.lanvirio.ui.activities.BaseMvpActivity

class VideoActivity : BaseMvpActivity() {
    lateinit var binding: VideoFullscreenBinding
    @SuppressLint("AppCompatMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = VideoFullscreenBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        // A missing extra comes back as null and is written into the URL as the text null.
        val videoUrl = Hosts.url("https://www.youtube.com/embed/${intent.getStringExtra("VIDEO_URL")}?start=${intent.getStringExtra("START_TIME")}")
        binding.wvVideoBrowser.apply {
            loadUrl(videoUrl)
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
        }
    }
}
