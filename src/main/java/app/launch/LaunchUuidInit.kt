/*
 * Creating the object does all the work: the UUID is written into the caller's reference and then
 * saved, so the caller reads it from the reference after construction.
 */
package app.launch

import android.content.Context
import app.core.PreferenceStore
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Gives the device its id on the first start: a random UUID, saved under DEVICEID and handed back
 * through [deviceUuid].
 */
class LaunchUuidInit(deviceUuid: Ref.ObjectRef<String?>, context: Context) {
    init {
        deviceUuid.element = UUID.randomUUID().toString()
        PreferenceStore.setPreference(deviceUuid.element!!, "DEVICEID")
    }
}
