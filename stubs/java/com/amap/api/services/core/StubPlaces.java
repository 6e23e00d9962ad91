package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's search servers (AMap search SDK, its servers can't be reached here): the
 * place table the services stand-ins (geocoder, POI search, input tips, distance search) and the
 * location stand-in answer from. The rows are in stubs/resources/com/amap/api/services/core/places.tsv
 * (the government seat of each city and county of the app's city table, and a few places, with
 * province, city, district, adcode and POI type words). Distances are great-circle distances in
 * metres. Answers reach the caller's listener on the main looper, after the call returns, as the
 * SDK's asynchronous searches do.
 */
public final class StubPlaces {

    /** One row of the place table. */
    public static final class Place {
        public final String name, type, level, province, city, district, adcode, citycode, address;
        public final double lat, lng;
        final int row;

        Place(String[] c, int row) {
            name = c[0]; type = c[1]; level = c[2];
            lat = Double.parseDouble(c[3]); lng = Double.parseDouble(c[4]);
            province = c[5]; city = c[6]; district = c[7]; adcode = c[8]; citycode = c[9]; address = c[10];
            this.row = row;
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        /** Province + city + district, the way AMap writes a place's area ("上海市上海市浦东新区" is shortened). */
        public String area() {
            return (province.equals(city) ? "" : province) + city + district;
        }
    }

    private static final double EARTH_RADIUS_M = 6371008.8;
    private static List<Place> places;

    private StubPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = StubPlaces.class.getResourceAsStream("places.tsv")) {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    list.add(new Place(line.split("\t"), list.size()));
                }
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("place table places.tsv not on the class path", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static double distance(Place p, LatLonPoint to) {
        return distance(p.lat, p.lng, to.getLatitude(), to.getLongitude());
    }

    /** The row nearest to a point: reverse geocoding takes its province, city and district. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(p.lat, p.lng, lat, lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /** "浙江省" → "浙江", "杭州市" → "杭州": names are matched with or without their suffix. */
    static String shortName(String s) {
        for (String suffix : new String[]{"自治区", "省", "市", "区", "县"}) {
            if (s.length() > suffix.length() + 1 && s.endsWith(suffix)) return s.substring(0, s.length() - suffix.length());
        }
        return s;
    }

    private static boolean mentions(String text, String name) {
        return !name.isEmpty() && (text.contains(name) || text.contains(shortName(name)));
    }

    /** True when city is empty (nationwide) or names the row's city (name, citycode) or district adcode. */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        return c.equals(p.citycode) || c.equals(p.adcode) || shortName(c).equals(shortName(p.city));
    }

    /** True when the city string names some city of the table. */
    static boolean knownCity(String city) {
        for (Place p : all()) if (inCity(p, city)) return true;
        return false;
    }

    /** Keyword search over name, address, area and type words; an empty keyword matches every row. */
    public static boolean matchesKeyword(Place p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim();
        return p.name.contains(k) || p.type.contains(k) || (p.area() + p.address).contains(k);
    }

    /** POI type filter: "修理厂|加油站" matches either word in the row's type; empty matches all. */
    public static boolean matchesType(Place p, String types) {
        if (types == null || types.trim().isEmpty()) return true;
        for (String t : types.split("\\|")) if (!t.trim().isEmpty() && p.type.contains(t.trim())) return true;
        return false;
    }

    /**
     * Geocoding: the rows that best match an address such as "浙江省杭州市西湖区" or "萧山物流园".
     * A row scores for each of its province, city, district and name found in the address; the
     * centre of the city or district the address names outranks the places within it.
     * A city that names no city of the table does not narrow the search; within one that does, an
     * address that matches nothing (a street the table can't place) answers that city's centre.
     */
    public static List<Place> geocode(String address, String city) {
        List<Place> out = new ArrayList<>();
        if (address == null || address.trim().isEmpty()) return out;
        String q = address.trim();
        boolean narrow = knownCity(city);
        int bestScore = 0;
        for (Place p : all()) {
            if (narrow && !inCity(p, city)) continue;
            int score = 0;
            if (mentions(q, p.province)) score += 1;
            if (mentions(q, p.city)) score += 2;
            if (mentions(q, p.district)) score += 4;
            if (q.contains(p.name) || p.name.contains(q)) score += 8;
            if (score == 0) continue;
            boolean atNamedLevel = (score & 4) != 0 ? "district".equals(p.level) : (score & 2) != 0 && "city".equals(p.level);
            score = score * 2 + (atNamedLevel ? 1 : 0);
            if (score > bestScore) {
                bestScore = score;
                out.clear();
            }
            if (score == bestScore) out.add(p);
        }
        if (out.isEmpty() && narrow) for (Place p : all()) if ("city".equals(p.level) && inCity(p, city)) out.add(p);
        return out;
    }

    public static PoiItem toPoiItem(Place p) {
        return new PoiItem(p);
    }

    /** Delivers an answer on the main looper, after the calling code has returned. */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
