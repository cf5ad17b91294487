/*
 * Ties each image request to the fragment's lifecycle, so Glide pauses and clears the request
 * along with that fragment.
 */
package app.image

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's image loading: Glide. */
object ImageLoader {
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
