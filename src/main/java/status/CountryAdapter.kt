/*
 * Binds a list of countries to rows of the item_country layout. Holder looks up each row's three
 * views once, and every bind fills them. items is a public var that the adapter reads on each
 * count and bind, so whoever replaces it must also notify the adapter.
 */
package status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.FlagLoader
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

/** Rows of flag, name and "+code"; a click hands the country to onItemClickListener. */
class CountryAdapter(@JvmField var items: List<CountryDto.Country>) :
    RecyclerView.Adapter<CountryAdapter.Holder>() {

    fun interface OnCountryClickListener {
        fun onClick(country: CountryDto.Country)
    }

    @JvmField
    var onItemClickListener: OnCountryClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.ivCountryFlag)
        val name: TextView = view.findViewById(R.id.tvCountryName)
        val code: TextView = view.findViewById(R.id.tvCountryCc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = items[position]
        // FlagLoader produces the flag during bind, on the thread that binds the row.
        holder.flag.setImageBitmap(FlagLoader.loadFlag(country))
        holder.name.text = country.n
        holder.code.text = country.ccHasPlus
        // The listener is read when the click happens, so one set after binding still applies;
        // with no listener set, the click does nothing.
        holder.itemView.setOnClickListener { onItemClickListener?.onClick(country) }
    }
}
