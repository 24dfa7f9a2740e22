/*
 * Extension that loads an image URL into an ImageView with Glide and toggles an optional progress
 * view around the load.
 */
package cz.jalmevel.et_kutils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads the image at url into this view, showing progressBar, if any, until the load ends either way. */
fun ImageView.loadUrl(url: String?, progressBar: View? = null) {
    progressBar?.visible(true)
    // Glide.with(this) ties the request to the lifecycle of the view's host.
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            progressBar?.visible(false)
            // Returning false lets Glide carry on with its own handling, so the error or loaded
            // image still reaches the view.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            progressBar?.visible(false)
            return false
        }
    }).into(this)
}
