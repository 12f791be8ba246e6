/*
 * Sets a row of service icons to an on or off image, depending on which service types an item
 * offers. An IconConfig supplies an ordered list of ServiceIcon entries, and bindIcons pairs the
 * i-th ImageView with the i-th entry. The config's order therefore decides which slot shows which
 * service.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import android.widget.ImageView
import com.baidu.navisdk.embed.R

class ServiceIconBinder {

    interface IconConfig {

        fun getIcons() : List<ServiceIcon?>
    }

    class ServiceIcon(
        val type : Int,
        val iconRes : Int,
        val offIconRes : Int
    ) {
        companion object {
            // 1 加油站, 2 充电, 8 停车, 64 卫生间
            fun create (type : Int) : ServiceIcon? {
                return when (type) {
                    2 -> ServiceIcon(type, R.drawable.bnav_service_icon_charge, R.drawable.bnav_service_icon_charge_no)
                    8 -> ServiceIcon(type, R.drawable.bnav_service_icon_park, R.drawable.bnav_service_icon_park_no)
                    64 -> ServiceIcon(type, R.drawable.bnav_service_icon_wc, R.drawable.bnav_service_icon_wc_no)
                    1 -> ServiceIcon(type, R.drawable.bnav_service_icon_gas_station, R.drawable.bnav_service_icon_gas_station_no)
                    else -> null
                }
            }
        }
    }

    class DefaultIconConfig : IconConfig {

        private val icons = ArrayList<ServiceIcon?>().apply {
            add(ServiceIcon.create(8))
            add(ServiceIcon.create(1))
            add(ServiceIcon.create(2))
            add(ServiceIcon.create(64))
        }

        override fun getIcons(): List<ServiceIcon?> {
            return icons
        }
    }

    class AltIconConfig : IconConfig {

        /**
         * Holds the same four services as DefaultIconConfig, in a different order with charging
         * first.
         */
        private val icons = ArrayList<ServiceIcon?>().apply {
            add(ServiceIcon.create(2))
            add(ServiceIcon.create(8))
            add(ServiceIcon.create(1))
            add(ServiceIcon.create(64))
        }

        override fun getIcons(): List<ServiceIcon?> {
            return icons
        }
    }

    companion object {

        /**
         * config.getIcons() must have at least imgList.size entries, or the index lookup throws. A
         * null entry leaves its view unchanged. Example with DefaultIconConfig and subTypes [1,
         * 64]: the parking slot gets bnav_service_icon_park_no, the gas station is on, charging
         * gets its _no image, and the toilet is on.
         */
        fun bindIcons(subTypes : List<Int>, imgList : List<ImageView>, config : IconConfig) {
            val size = imgList.size
            for (i in 0 until size) {
                val imageView = imgList[i]
                val item = config.getIcons()[i]
                if (item != null) {
                    if (subTypes.contains(item.type)) {
                        imageView.setImageResource(item.iconRes)
                    } else {
                        imageView.setImageResource(item.offIconRes)
                    }
                }
            }
        }
    }
}
