package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search SDK's Inputtips (AMap's servers can't be reached here): suggestions for
 * a typed keyword from the stand-in's place table (see StubPlaces): the rows whose name, type
 * words or address contain it, within the query's city when it is city-limited. An empty keyword
 * gives no tips. The list reaches the listener set at answer time, on the main looper, with 1000.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        StubPlaces.deliver(() -> {
            List<Tip> tips = new ArrayList<>();
            String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
            for (StubPlaces.Place p : StubPlaces.all()) {
                if (keyword.isEmpty() || !StubPlaces.matchesKeyword(p, keyword)) continue;
                if (query.getCityLimit() && !StubPlaces.inCity(p, query.getCity())) continue;
                tips.add(new Tip(p));
            }
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
