/*
 * Callback that starts the delayed native-ad display in the fragment's lifecycle scope.
 */
package app.media

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ShowAdAction(private val fragment: SavedStatusFragment) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            DelayedAdLoader(fragment).run()
        }
    }
}
