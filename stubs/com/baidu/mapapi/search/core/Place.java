// Not an SDK class: the stand-ins' place data (the search, reverse-geocoding and panorama servers'
// answers), read from stubs/backend/data/places.json relative to the working directory.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Place {
    public static final String FILE = "stubs/backend/data/places.json";
    private static List<Place> places;

    public final String uid, name, address, province, city, area, adcode, tag, pid;
    public final LatLng location;

    private Place(JSONObject o) {
        uid = o.optString("uid");
        name = o.optString("name");
        address = o.optString("address");
        province = o.optString("province");
        city = o.optString("city");
        area = o.optString("area");
        adcode = o.optString("adcode");
        tag = o.optString("tag");
        pid = o.optString("pid");
        location = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try {
                // Places come from this local JSON file, unlike the SDK, where searches are
                // answered by Baidu's servers; if the file cannot be read, the list stays empty.
                JSONArray array = new JSONArray(new String(Files.readAllBytes(new File(FILE).toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The nearest place within maxMetres of point (only those with a panorama if withPano), or null. */
    public static Place nearest(LatLng point, double maxMetres, boolean withPano) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double distance = DistanceUtil.getDistance(point, place.location);
            if (distance <= bestDistance && (!withPano || !place.pid.isEmpty())) {
                best = place;
                bestDistance = distance;
            }
        }
        return best;
    }

    public PoiInfo toPoiInfo() {
        PoiInfo info = new PoiInfo();
        info.uid = uid;
        info.name = name;
        info.address = address;
        info.province = province;
        info.city = city;
        info.area = area;
        info.tag = tag;
        info.location = location;
        return info;
    }
}
