package cn.cyromex.basic.tool;

import android.content.Context;
import android.view.View;

import cn.cyromex.basic.entity.CityBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Loads the city list from the assets into three picker levels and shows the city picker.
 */
public final class CityTool {
    /**
     * Static and filled once: initJsonData loads only while they are empty.
     * Index i in all three lists refers to the same first-level city.
     */
    private static List<CityBean> options1Items = new ArrayList<>();
    private static List<List<CityBean>> options2Items = new ArrayList<>();
    private static List<List<List<CityBean>>> options3Items = new ArrayList<>();
    public static final CityTool INSTANCE = new CityTool();

    public final List<CityBean> getOptions1Items() {
        return options1Items;
    }

    public final List<List<CityBean>> getOptions2Items() {
        return options2Items;
    }

    public final List<List<List<CityBean>>> getOptions3Items() {
        return options3Items;
    }

    /**
     * Reads the "msg" object of cityTree.json, whose keys become first-level ids. Each entry must
     * have "text", "key" and an object "data", or a JSONException escapes. Must run before
     * showPickerView.
     */
    public static void initJsonData(Context context) {
        if (options1Items.size() > 0) return;
        try {
            // get a json
            InputStream inputStream = context.getAssets().open("cityTree.json");
            Reader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it with an
            // 8192-char buffer.
            BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
            Throwable readError = null;
            String stringData;
            try {
                stringData = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                readError = e;
                throw e;
            } finally {
                // Closes the reader even when reading fails. A failure while closing is added as
                // suppressed to the read error rather than replacing it.
                CloseableKt.closeFinally(bufferedReader, readError);
            }
            JSONObject root = new JSONObject(stringData);
            JSONObject trunk = root.getJSONObject("msg");
            Iterator<String> keys = trunk.keys();
            while (keys.hasNext()) {
                String keyObject = keys.next();
                JSONObject branch = trunk.getJSONObject(keyObject);
                // At this level "data" is required and must be an object. The lower levels accept
                // a missing or JSON null "data".
                CityBean p1Bean = new CityBean(keyObject, branch.getString("text"), branch.getString("key"), branch.getJSONObject("data"));
                options1Items.add(p1Bean);
            }

            // After obtaining the first level labels, set the second and third level subcategory labels
            int length1 = options1Items.size();

            for (int i = 0; i < length1; i++) {
                List<CityBean> options2Items01 = new ArrayList<>();
                List<List<CityBean>> options3Items01 = new ArrayList<>();

                // If the first-level label has a second level sublabel, set the second level sublabel, otherwise set empty data to prevent crashes
                if (options1Items.get(i).getChildJSONObject() != null) {
                    Iterator<String> iterator = options1Items.get(i).getChildJSONObject().keys();

                    while (iterator.hasNext()) {
                        String keyObject = iterator.next();

                        JSONObject trunk01 = options1Items.get(i).getChildJSONObject().getJSONObject(keyObject);

                        JSONObject branch = null;
                        // opt returns null for a missing key and isNull also covers an explicit
                        // JSON null. Either way the entry gets no children.
                        if (trunk01.opt("data") != null && !trunk01.isNull("data")) {
                            // parse data label
                            branch = trunk01.getJSONObject("data");
                        }

                        CityBean cityBean = new CityBean(keyObject, trunk01.getString("text"), trunk01.getString("key"), branch);
                        options2Items01.add(cityBean);

                        // for each two-level label
                        List<CityBean> options3Items02 = new ArrayList<>();
                        if (cityBean.getChildJSONObject() != null) {
                            Iterator<String> iterator01 = cityBean.getChildJSONObject().keys();
                            while (iterator01.hasNext()) {
                                String keyObject01 = iterator01.next();
                                JSONObject trunk02 = cityBean.getChildJSONObject().getJSONObject(keyObject01);
                                JSONObject branch02 = null;
                                if (trunk02.opt("data") != null && !trunk02.isNull("data")) {
                                    branch02 = trunk02.getJSONObject("data");
                                }
                                options3Items02.add(new CityBean(keyObject01, trunk02.getString("text"), trunk02.getString("key"), branch02));
                            }
                        } else {
                            // For the data without three levels, set the blank data of the three-level sublabel to prevent crashes
                            options3Items02.add(new CityBean("", "", "null", null));
                        }
                        // Added once per second-level entry, keeping options3Items01 the same
                        // length as options2Items01.
                        options3Items01.add(options3Items02);
                    }
                }
                // Sub label data set
                options2Items.add(options2Items01);
                // Added even when empty, keeping both lists as long as options1Items.
                options3Items.add(options3Items01);
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including checked IOException or
            // JSONException. Entries added before the failure stay in the lists.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses whatever initJsonData loaded. The three selected indexes are looked up in the parallel
     * lists in the same order.
     */
    public static void showPickerView(Context context, final Function1<? super List<CityBean>, Unit> onSelect) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = CityTool.INSTANCE.getOptions1Items().get(options1).getId()
                        + CityTool.INSTANCE.getOptions2Items().get(options1).get(option2).getId()
                        + CityTool.INSTANCE.getOptions3Items().get(options1).get(option2).get(options3).getId();
                // Pass the beans selected by the user to the callback
                onSelect.invoke(CollectionsKt.mutableListOf(new CityBean[]{CityTool.INSTANCE.getOptions1Items().get(options1)
                        , CityTool.INSTANCE.getOptions2Items().get(options1).get(option2)
                        , CityTool.INSTANCE.getOptions3Items().get(options1).get(option2).get(options3)
                }));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(-16777216)
                .setTextColorCenter(-16777216)
                .setContentTextSize(20)
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .isDialog(false)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(CollectionsKt.toList(options1Items), CollectionsKt.toList(options2Items), CollectionsKt.toList(options3Items));
        pvOptions.show();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never fails. Callers write "throw sneakyThrow(e)"
        // only so the compiler sees the branch end.
        throw (T) thrown;
    }

    private CityTool() {
    }
}
