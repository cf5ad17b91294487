/*
 * Describes one media item as a Room entity whose generated id is its primary key, and lets it
 * travel in a Parcel. The secondary constructor and writeToParcel handle the eight properties in
 * the same order, and CREATOR rebuilds instances from that stream.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StatusMediaBean(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    var name: String?,
    var path: String?,
    var uri:String?,
    var type: String?,
    var time: Long?,
    var statue: Int? = 2,
    var cachePath:String?
) :Parcelable{

    /**
     * Nullable Long and Int values are read with readValue, so a null written by writeValue comes
     * back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(uri)
        parcel.writeString(type)
        parcel.writeValue(time)
        // statue defaults to 2 only through the primary constructor; a parcelled null is passed
        // explicitly and stays null.
        parcel.writeValue(statue)
        parcel.writeString(cachePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusMediaBean> {
        override fun createFromParcel(parcel: Parcel): StatusMediaBean {
            return StatusMediaBean(parcel)
        }

        override fun newArray(size: Int): Array<StatusMediaBean?> {
            return arrayOfNulls(size)
        }
    }

}
