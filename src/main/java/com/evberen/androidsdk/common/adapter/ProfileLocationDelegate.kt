/*
 * Renders one practice location as a collapsible card in a RecyclerView list. It shows the name,
 * city and state, the address with a map preview, the week's office hours starting from today,
 * work phone, email, website and fax, a paged insurance list, and an options button on the user's
 * own profile. The delegate inflates the row and hands each PracticeLocation to the view holder's
 * bindView. View state such as expansion and insurance page count is kept on the PracticeLocation
 * itself, so a recycled holder rebuilds the same look on rebind. The map position travels through
 * mapView.tag, so bindView and onMapReady can arrive in either order.
 */
package com.evberen.androidsdk.common.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evberen.androidsdk.api.model.Insurances
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.databinding.OfficeHourRowBinding
import com.evberen.androidsdk.common.databinding.ProfileLocationRowBinding
import com.evberen.androidsdk.common.databinding.TextRowBinding
import com.evberen.androidsdk.common.util.DateTimeUtil
import com.evberen.androidsdk.common.util.ExtensionUtils
import com.evberen.androidsdk.common.util.PhoneNumberFormatUtil
import com.evberen.androidsdk.common.util.ViewUtil
import com.evberen.androidsdk.common.view.webview.WebViewActivity
import com.evberen.androidsdk.common.widget.InAppToast
import java.util.Calendar
import java.util.Locale

/**
 * Takes one isMyProfile flag and one click callback for the whole list and hands the same pair to
 * every view holder it creates.
 */
class ProfileLocationDelegate(private val isMyProfile: Boolean, private val itemClick : ProviderProfileAdapter.ProfileAdapterClick)
    : ListAdapterDelegate<PracticeLocation, ProfileLocationDelegate.ProfileLocationViewHolder>(PracticeLocation::class.java) {

    override fun onCreateViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binder = ProfileLocationRowBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return ProfileLocationViewHolder(binder, isMyProfile, itemClick)
    }

    /**
     * All per-item work happens in the holder, so recycling only needs a fresh bindView call.
     */
    override fun onBindViewHolderData(item: PracticeLocation, position: Int, holder: ProfileLocationViewHolder) {
        holder.bindView(item)
    }

    /**
     * Holds one MapView per row and acts as its map callback, so the GoogleMap arrives
     * asynchronously after construction.
     */
    class ProfileLocationViewHolder(val binding: ProfileLocationRowBinding, private val isMyProfile: Boolean, val itemClick : ProviderProfileAdapter.ProfileAdapterClick) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {

        /**
         * Stays null until onMapReady runs, and setMapLocation does nothing while it is null.
         */
        var map: GoogleMap? = null
        private val mapView = binding.mapView
        /**
         * Sunday comes first so that Calendar.DAY_OF_WEEK - 1 indexes today's name. These
         * lowercase keys must equal the officeHours dayOfWeek strings exactly, or that day shows
         * the no-hours text.
         */
        private val dayList  = arrayOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

        init {
            // The MapView must get onCreate before getMapAsync. A null bundle means no saved map
            // state is restored.
            mapView.onCreate(null)
            mapView.getMapAsync(this)
        }

        override fun onMapReady(googleMap: GoogleMap) {
            // Initialized before setMapLocation uses CameraUpdateFactory and marker APIs on this
            // map.
            MapsInitializer.initialize(binding.root.context)
            map = googleMap
            // Covers the case where bindView already stored a position in the tag before the map
            // was ready.
            setMapLocation()
        }

        /**
         * Runs from both bindView and onMapReady and acts only once both the map and a LatLng tag
         * exist, whichever comes last.
         */
        private fun setMapLocation(){
            if(map == null) return
            // the map can become ready before any address position was bound
            val location = mapView.tag as? LatLng ?: return
            map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            // Clears the marker left by a previously bound location, since holders are reused for
            // other items.
            map!!.clear()
            map!!.addMarker(MarkerOptions().position(location))
            map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        fun bindView(practiceLocation: PracticeLocation) {

            // Falls back to the generic office string when the location has no name.
            binding.nameTv.text = practiceLocation.name ?: binding.root.context.getString(R.string.office)
            binding.locationTv.text = getCityStateString(practiceLocation)

            // Maps a day key to all of that day's time ranges, joined into one newline-separated
            // string.
            var hourMap = HashMap<String?, String?>()

            //address layout
            if(TextUtils.isEmpty(practiceLocation.addressString)){
                binding.addressLayout.visibility = View.GONE
            }else {
                binding.addressLayout.visibility = View.VISIBLE
                // Stored in the tag so onMapReady can find the position if the map is not ready
                // yet.
                val location = LatLng(practiceLocation.lat, practiceLocation.lng)
                mapView.tag = location
                // Moves the camera right away when a recycled holder already has its map.
                setMapLocation()
                binding.addressTv.text = practiceLocation.addressString
                binding.addressCopyIv.setOnClickListener { view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    copyToClipboard(binding.root.context, practiceLocation.addressString ?: "")
                }
            }

            //expand view based on data
            if(practiceLocation.isExpand){
                // Expansion comes from the model flag, so a rebound row keeps the state the user
                // last chose.
                binding.toggleIv.setImageResource(R.drawable.ic_chevron_up)
                binding.bodyLayout.visibility = View.VISIBLE
            }else {
                binding.toggleIv.setImageResource(R.drawable.ic_chevron_down)
                binding.bodyLayout.visibility = View.GONE
            }

            //generate Hour Map for visible layout
            practiceLocation.officeHours?.forEach {
                // Entries without a day are skipped. Entries sharing a day are appended, so two
                // Monday ranges give one Monday string with the ranges on separate lines.
                if(it.dayOfWeek != null) {
                    var hourStr = StringBuilder(hourMap[it.dayOfWeek] ?: "")
                    if(hourStr.count() > 0) hourStr.append("\n")
                    hourStr.append("${DateTimeUtil.convert24To12HrFormat(it.startTime)} - ${DateTimeUtil.convert24To12HrFormat(it.endTime)}")
                    hourMap[it.dayOfWeek] = hourStr.toString()
                }
            }

            //layout hour section
            if(hourMap.isEmpty()){
                binding.hourLayout.visibility = View.GONE
            }else {
                binding.hourLayout.visibility = View.VISIBLE
                // Rows from a previous bind are removed first, or a recycled holder would stack
                // two weeks of hours.
                binding.officeHourLayout.removeAllViews()

                //change the position of key
                var index = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
                var hoursByDay = LinkedHashMap<String,String>()
                var firstkey = ""
                // Walks seven days from today and wraps modulo 7. On a Wednesday, DAY_OF_WEEK is
                // 4, so the keys run wednesday through saturday, then sunday to tuesday, with
                // firstkey set to wednesday. Days missing from hourMap get the no-hours text.
                for (i in 1..7){
                    val key = dayList[(index++) % 7]
                    if(i == 1) firstkey = key
                    hoursByDay[key] = hourMap[key] ?: binding.root.context.getString(R.string.no_hours)
                }

                // LinkedHashMap keeps the today-first insertion order, so rows appear in that
                // order.
                for ((key,value) in hoursByDay) {
                    inflateOfficeHourRow(binding.officeHourLayout, firstkey, key, value)
                }
            }

            //phone label details
            binding.phoneLayout.visibility = View.GONE
            // The section is hidden first and shown only if a work phone with a number exists.
            // With several work phones, each one overwrites the text and listeners, so the last
            // one is what is shown.
            practiceLocation.phones?.forEach {
                if("work" == it.use && !TextUtils.isEmpty(it.phone)) {
                    binding.phoneLayout.visibility = View.VISIBLE
                    // A non-empty country code is prefixed with a single space before the
                    // formatted number.
                    val formatNo = if(!TextUtils.isEmpty(it.country_code)){
                        "${it.country_code}${" "}${PhoneNumberFormatUtil.formatPhoneNumber(it.phone)}"
                    }else{
                        PhoneNumberFormatUtil.formatPhoneNumber(it.phone)
                    }

                    binding.phoneTv.text = formatNo
                    binding.phoneTv.setOnClickListener { view: View ->
                        ExtensionUtils.disableViewToAvoidDoubleTap(view)
                        // The dialer gets the displayed formatted text, including the country code
                        // and the space.
                        openDialer(binding.root.context, formatNo)
                    }

                    binding.phoneCopyIv.setOnClickListener { view: View ->
                        ExtensionUtils.disableViewToAvoidDoubleTap(view)
                        copyToClipboard(binding.root.context, formatNo)
                    }
                }
            }

            //Email label details
            if(TextUtils.isEmpty(practiceLocation.email)) {
                // Without an email the whole email section is hidden, and its listeners from an
                // earlier bind stay on the hidden views.
                binding.emailLayout.visibility = View.GONE
            }else {
                binding.emailLayout.visibility = View.VISIBLE
                binding.emailTv.text = practiceLocation.email
                binding.emailTv.setOnClickListener { view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    // The tap opens an email action through ViewUtil with the raw address. The
                    // copy icon copies the same value.
                    ViewUtil.openEmail(view, practiceLocation.email)
                }

                binding.emailCopyIv.setOnClickListener { view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    copyToClipboard(binding.root.context, practiceLocation.email ?: "")
                }
            }

            //Website label details
            if(TextUtils.isEmpty(practiceLocation.website)) {
                binding.websiteLayout.visibility = View.GONE
            }else {
                binding.websiteLayout.visibility = View.VISIBLE
                binding.websiteTv.text = practiceLocation.website
                // The model is put in the view tag, and the click reads the website and title from
                // the tag, not from the bound variable.
                binding.websiteTv.tag = practiceLocation
                binding.websiteTv.setOnClickListener { view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    var tagObj = view.tag as PracticeLocation
                    // The page title falls back to the generic office string, matching the name
                    // header.
                    WebViewActivity.loadUrl(binding.root.context, tagObj.website ?: "",
                        tagObj.name ?: binding.root.context.getString(R.string.office))
                }
                binding.websiteCopyIv.setOnClickListener { view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    copyToClipboard(binding.root.context, practiceLocation.website ?: "")
                }
            }

            //fax label details
            binding.faxLayout.visibility = View.GONE
            // Same pattern as the work phone but for fax entries, with copy only and no dial
            // action. The last matching fax wins.
            practiceLocation.phones?.forEach {
                if("fax" == it.use && !TextUtils.isEmpty(it.phone)) {
                    binding.faxLayout.visibility = View.VISIBLE
                    val formatNo = if(!TextUtils.isEmpty(it.country_code)){
                        "${it.country_code}${" "}${PhoneNumberFormatUtil.formatPhoneNumber(it.phone)}"
                    }else{
                        PhoneNumberFormatUtil.formatPhoneNumber(it.phone)
                    }

                    binding.faxTv.text = formatNo
                    binding.faxCopyIv.setOnClickListener { view: View ->
                        ExtensionUtils.disableViewToAvoidDoubleTap(view)
                        copyToClipboard(binding.root.context, formatNo)
                    }
                }
            }

            //insurances label section
            if(practiceLocation.insurances.isNullOrEmpty()) {
                binding.insurancesLayout.visibility = View.GONE
            }else {
                binding.insurancesLayout.visibility = View.VISIBLE
                // Clears insurance rows and any show-more link left from an earlier bind.
                binding.insurancesContainer.removeAllViews()

                // Splits insurances into pages keyed from 1. The first page holds up to 3 and each
                // later page up to 5. For 12 insurances this gives page 1 with 3, page 2 with 5
                // and page 3 with 4, so itemMap.size is 3.
                var itemMap =  HashMap<Int, ArrayList<Insurances>>()

                var index = 0
                practiceLocation.insurances?.let {
                    var key = 1
                    // This loop can run only once, because after one page index is either 3 or the
                    // list size.
                    while (index < it.size && index < 3) {
                        val list = ArrayList<Insurances>()
                        for (i in 0 until 3) {
                            if (index >= it.size) break
                            list.add(it[index])
                            index += 1
                        }
                        itemMap[key++] = list
                    }

                    while (index < it.size) {
                        val list = ArrayList<Insurances>()
                        for (i in 0 until 5) {
                            if (index >= it.size) break
                            list.add(it[index])
                            index += 1
                        }
                        itemMap[key++] = list
                    }
                }

                //Show recreating displayed list from previous state
                for (i in 1..practiceLocation.insurancePaginationIndex) {
                    itemMap[i]?.forEach {
                        inflateSpecialityRow(binding.root.context, binding.insurancesContainer, it)
                    }
                }
                // The link is added only while unrevealed pages remain. With index 1 and 3 pages
                // it appears, and with index 3 it does not.
                if(practiceLocation.insurancePaginationIndex < itemMap.size){
                    inflateShowMoreRow(binding.root.context, binding.insurancesContainer, itemMap, practiceLocation)
                }
            }

            //get location direction details
            binding.addressIconIv.tag = practiceLocation
            // Directions use the coordinates of the model stored in the tag.
            binding.addressIconIv.setOnClickListener {  view: View ->
                ExtensionUtils.disableViewToAvoidDoubleTap(view)
                val tagObj = view.tag as PracticeLocation
                openGoogleMapsNavigation(binding.root.context, tagObj.lat, tagObj.lng)
            }

            //option picker visibility
            if(isMyProfile) {
                // The options button exists only on the user's own profile and passes this
                // location to the shared click callback.
                binding.optionIv.visibility = View.VISIBLE
                binding.optionIv.setOnClickListener {  view: View ->
                    ExtensionUtils.disableViewToAvoidDoubleTap(view)
                    itemClick.onClick(ProviderProfileAdapter.Action.OPTION,  practiceLocation)
                }
            }else binding.optionIv.visibility = View.GONE

            //expand able arrow section
            binding.toggleIv.setOnClickListener { view: View ->
                ExtensionUtils.disableViewToAvoidDoubleTap(view)
                // Flipping the model flag, not just the views, keeps the choice when the row is
                // rebound.
                practiceLocation.isExpand = !practiceLocation.isExpand

                if(practiceLocation.isExpand) {
                    binding.toggleIv.setImageResource(R.drawable.ic_chevron_up)
                    binding.bodyLayout.visibility = View.VISIBLE

                    //mapView binding need to refreshed to show map view on Screen
                    mapView.getMapAsync(this)
                }else {
                    binding.toggleIv.setImageResource(R.drawable.ic_chevron_down)
                    binding.bodyLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Joins the non-empty city and state with a comma. A city alone gives just the city, and
         * neither gives an empty string.
         */
        private fun getCityStateString(pracLocation: PracticeLocation): String{
            val list = ArrayList<String>()
            if(!TextUtils.isEmpty(pracLocation.city)) list.add("${pracLocation.city}")
            if(!TextUtils.isEmpty(pracLocation.state)) list.add("${pracLocation.state}")
            return list.joinToString(", ")
        }

        /**
         * Adds one dark text row per insurance name. A null item or name leaves the row text
         * empty.
         */
        private fun inflateSpecialityRow(context: Context, layout: LinearLayout, insurances:Insurances?) {
            val rowBinder = TextRowBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            rowBinder.linkTv.text = insurances?.name
            rowBinder.linkTv.setTextColor(context.resources.getColor(R.color.textColorDark))
            layout.addView(rowBinder.root)
        }

        /**
         * The link clears the container, raises the model's page count by one, redraws pages 1
         * through the new count, then adds a fresh link if pages remain. It uses the itemMap
         * captured at bind time.
         */
        private fun inflateShowMoreRow(context: Context, layout: LinearLayout, itemMap: HashMap<Int, ArrayList<Insurances>>, pracLocation: PracticeLocation?) {
            val rowBinder = TextRowBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            rowBinder.linkTv.text = context.getString(R.string.show_more)
            rowBinder.linkTv.setOnClickListener {
                layout.removeAllViews()

                pracLocation?.let{ practice ->
                    practice.insurancePaginationIndex += 1
                    for (i in 1..practice.insurancePaginationIndex) {
                        //showing list after click on show more event
                        itemMap[i]?.forEach {
                            inflateSpecialityRow(context, layout, it)
                        }
                    }

                    if(practice.insurancePaginationIndex < itemMap.size){
                        inflateShowMoreRow(context, layout, itemMap, practice)
                    }
                }
            }
            layout.addView(rowBinder.root)
        }

        private fun inflateOfficeHourRow(layout: LinearLayout, firstKey: String, key: String, value: String) {
            val rowBinder = OfficeHourRowBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            // Availability is worked out by comparing the row text with the no-hours string. A
            // real hours value that matched that text would also be marked unavailable.
            rowBinder.isHourAvailable = (value != layout.context.getString(R.string.no_hours))

            val dayTv =  rowBinder.dayTv
            val timeTv =  rowBinder.timeTv

            // Today's row, the first key of the rotated week, is set in bold, and every other day
            // uses the normal app font.
            if(firstKey == key) {
                dayTv.typeface = ExtensionUtils.appFontBold(layout.context)
                timeTv.typeface = ExtensionUtils.appFontBold(layout.context)
            } else {
                dayTv.typeface = ExtensionUtils.appFont(layout.context)
                timeTv.typeface = ExtensionUtils.appFont(layout.context)
            }

            var dayStr = key
            // Only the first letter is upper-cased, so "monday" becomes "Monday".
            if(dayStr.isNotEmpty()) dayStr = dayStr[0].toString().uppercase(Locale.ROOT) + dayStr.substring(1)
            rowBinder.dayTv.text = dayStr
            rowBinder.timeTv.text = value

            layout.addView(rowBinder.root)
            // Forces the data binding to apply isHourAvailable now instead of on the next frame.
            rowBinder.executePendingBindings()
        }

        private fun openGoogleMapsNavigation(context: Context, lat:Double, lng:Double) {
            // Builds a turn-by-turn navigation URI to the given coordinates and sends it only to
            // the Google Maps app package.
            val intentUri = Uri.parse("google.navigation:q=$lat,$lng")
            val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        }

        private fun openDialer(context: Context, number: String) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.setData(Uri.parse("tel:$number"))
            // The dial intent is started only if some app can handle it, so a device without a
            // dialer does nothing.
            if (callIntent.resolveActivity(context.packageManager) != null) {
                // Needed because the context comes from the row view and may not be an Activity.
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(callIntent)
            }
        }

        private fun copyToClipboard(context: Context, text: String){
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Every copy action uses the same clip label, whatever the copied text is. A toast on
            // the row root confirms the copy.
            val clip: ClipData = ClipData.newPlainText("Fax", text)
            clipboard.setPrimaryClip(clip)
            InAppToast.make(binding.root, context.getString(R.string.copied_to_clipboard), InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show()
        }

    }
}
